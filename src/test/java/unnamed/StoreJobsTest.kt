package unnamed

import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's parcel delivery (job 14) and merchant store checkout (job 11), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private fun signedInCustomer(): Ui {
        val ui = Ui.start()
        ui.click("Customer")
        ui.vm.fieldValues.putAll(mapOf("fullName" to "Amina Wanjiru", "email" to "${UUID.randomUUID()}@mail.test", "phone" to "+254711000111", "password" to "secret-pass"))
        ui.vm.register()
        return ui.waitFor("Hello, Amina Wanjiru.")
    }

    @Test fun parcelIsRoutedQuotedPaidAndTracked() {
        val ui = signedInCustomer()
        ui.click("Send a parcel").waitFor("Your delivery").waitFor("Choose locations")
        // The pickup and drop-off pins, as the map sets them.
        mapOf("pickupLatitude" to "-1.2921", "pickupLongitude" to "36.7856", "dropoffLatitude" to "-1.2644", "dropoffLongitude" to "36.8031")
            .forEach { (field, value) -> ui.vm.putOrderField(field, value) }
        ui.type("Packages", "2").type("Grams per package", "half")
        ui.waitFor("Enter each package's weight in grams.")
        ui.type("Grams per package", "500").waitFor(" min estimate")
        assertTrue(ui.texts().any { Regex("\\d+\\.\\d km · \\d+ min estimate").matches(it) })
        ui.click("Pay KES").waitFor("Confirm the M-Pesa prompt on your phone. Never share your PIN.")
        BackendStandIn.markPaid(ui.vm.currentPayment()!!.id)
        ui.click("Check payment status").waitFor("Track your request")
        ui.click("Track your request").waitFor("Your parcel deliveries")
    }
}
