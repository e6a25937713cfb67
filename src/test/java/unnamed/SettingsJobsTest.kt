package unnamed

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings (HOME tab 2), sign out, delete account, account portal and email verification from MainActivity: a new
 * account of [role] signs up and opens the Settings tab.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val email = "${UUID.randomUUID()}@mail.test"

    private fun settings(role: String): Ui {
        val ui = Ui.firstStart().click(role).click("Create email account")
        ui.type("Full name", "Amina Wanjiru").type("Email address", email).type("Password", "secret-pass").click("Create account")
        return ui.waitFor("Hello, Amina Wanjiru.").click("Dismiss").click("Settings").waitFor("Login & security")
    }

    @Test fun showsTheProfileAndSignsOut() {
        val ui = settings("Merchant")
        assertEquals(2, ui.vm.tabIndex.get())
        assertTrue(ui.shows("Settings") && ui.shows(email) && ui.shows("Active"))
        // Reloading the saved details asks first: Keep leaves a typed edit, the confirm puts the saved details back.
        ui.click("Edit onboarding").type("Phone", "+254798112233").click("Reload saved details").click("Keep")
        assertTrue(ui.shows("+254798112233") && !ui.shows("Reload saved details?"))
        ui.click("Reload saved details").waitFor("Reload saved details?").click("Reload saved details").waitUntil { !ui.shows("+254798112233") }
        ui.click("Back").click("Sign out").waitFor("How will you")
        assertNull(ui.vm.account)
        // A plain sign-out keeps the role: the next start opens its login screen.
        assertTrue(Ui.start().waitFor("Welcome back").shows("MERCHANT"))
    }

    @Test fun deleteAccountAfterConfirmation() {
        val ui = settings("Customer").click("Delete account").waitFor("Delete account?")
        assertTrue(ui.shows("Personal data is erased after active deliveries and required settlements are complete."))
        ui.click("Cancel")
        assertFalse(ui.shows("Delete account?"))
        ui.click("Delete account").click("Delete account").waitFor("How will you")
        assertNull(ui.vm.account)
        // The clean sign-out forgets the role, and the backend no longer knows the account.
        val next = Ui.start().waitFor("How will you").click("Customer")
        next.type("Email address", email).type("Password", "secret-pass").click("Sign in with email").waitFor("Wrong email or password.")
    }

    @Test fun opensTheAccountPortalInTheBrowser() {
        // Signed in, the portal opens with a one-time ticket; signed out, the login screen's help opens its page.
        val ui = settings("Customer").click("Password, sessions and account support")
        val signedIn = ui.startedIntent()
        assertEquals(Intent.ACTION_VIEW, signedIn.action)
        assertTrue(signedIn.dataString!!.startsWith("http://127.0.0.1:18080/portal/#ticket="))
        ui.click("Sign out").waitFor("How will you").click("Customer").click("Recover or delete an account")
        assertEquals("http://127.0.0.1:18080/portal/", ui.startedIntent().dataString)
    }

    @Test fun verifiesTheEmailWithTheMailedToken() {
        val ui = settings("Customer").waitFor("Verify your email").type("Verification token", "not-the-token").click("Verify email")
        ui.waitFor("This verification link is invalid or expired.")
        ui.click("Send verification token")
        val end = System.currentTimeMillis() + 10_000
        while (BackendStandIn.mailedTo(email) == null && System.currentTimeMillis() < end) Thread.sleep(20)
        ui.type("Verification token", BackendStandIn.mailedTo(email)!!).click("Verify email")
        val until = System.currentTimeMillis() + 10_000
        while (ui.shows("Verify your email") && System.currentTimeMillis() < until) Thread.sleep(20)
        assertFalse(ui.shows("Verify your email"))
        assertTrue(ui.vm.account!!.emailVerified)
    }

    @Test fun runnersLocationCardAsksThenShowsAccessOn() {
        val ui = settings("Runner")
        val asked = shadowOf(ui.click("Allow location").activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // An approximate-only grant counts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION)
        ui.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, -1))
        ui.waitFor("Update my location")
    }
}
