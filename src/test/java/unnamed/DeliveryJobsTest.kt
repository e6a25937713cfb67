package unnamed

import java.net.BindException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The delivery screen's M-Pesa payment through its actions: an unpaid check stays pending, a paid one confirms. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {
    /** Runs the main looper until [done] holds (the view models' coroutines and engine results arrive there). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    @Test fun parcelIsPaidWithMpesaCheckedAndTracked() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-role", 0).edit().clear().commit()
        val backend = try { BackendStandIn.start(18080) } catch (running: BindException) { null }
        try {
            val vm = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
            vm.switchRole(Role.CUSTOMER)
            vm.fieldValues.putAll(mapOf("fullName" to "Amina Wanjiru", "email" to "${UUID.randomUUID()}@mail.test", "phone" to "+254711000111", "password" to "secret-pass"))
            vm.register()
            await { !vm.isBusy() }
            mapOf("pickupLatitude" to "-1.2921", "pickupLongitude" to "36.7856", "dropoffLatitude" to "-1.2644", "dropoffLongitude" to "36.8031", "count" to "2", "weight" to "500")
                .forEach { (field, value) -> vm.putOrderField(field, value) }
            // The mode chip writes the parcel's mode.
            nb0(0, vm, "MOTORCYCLE", false).b()
            assertEquals("MOTORCYCLE", vm.orderForm["mode"])
            assertFalse(vm.paymentEligibility().eligible)
            // The fee is priced, then the parcel is sent and its M-Pesa payment starts unpaid.
            ob0(0, vm, false).b()
            await { !(vm.deliveryFeeLoading.value as Boolean) }
            assertNull(vm.deliveryFeeError.value)
            assertTrue(vm.paymentEligibility().eligible)
            ob0(2, vm, false).b()
            await { !vm.isBusy() }
            assertNull(vm.actionError())
            val payment = vm.currentPayment()!!
            assertEquals("PENDING", payment.status)
            assertEquals(payment.id, vm.operationPrefs.getString(vm.pendingOtp + ":payment", null))
            // Checking an unpaid payment keeps it pending; once the network confirms it, the check shows it paid.
            vm.checkDeliveryPayment()
            await { !vm.isBusy() }
            assertEquals("PENDING", vm.currentPayment()!!.status)
            BackendStandIn.markPaid(payment.id)
            vm.checkDeliveryPayment()
            await { vm.currentPayment()?.status == "CONFIRMED" }
            await { !vm.isBusy() }
            vm.finishDeliveryPayment()
            assertNull(vm.currentPayment())
            assertEquals(Screen.HOME, vm.screen)
            vm.signOut(true)
        } finally {
            backend?.stop()
        }
    }
}
