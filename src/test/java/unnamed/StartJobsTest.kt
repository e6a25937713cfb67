package unnamed

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 1 to 8 (start, roles, sign-in, account) walked on MainActivity's screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Before fun forgetRole() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-role", 0).edit().clear().commit()
    }

    private fun email() = "${UUID.randomUUID()}@mail.test"

    /** Registers a [role] account through the register form; the home screen shows it signed in. */
    private fun Ui.register(role: String, email: String): Ui {
        click(role).click("Create an account")
        type("Full name", "Amina Wanjiru").type("Email address", email).type("Phone (optional)", "+254711000111").type("Password", "secret-pass")
        return click("Create account").waitFor("Hello, Amina Wanjiru.")
    }

    @Test fun job1StartShowsRolesThenTheRememberedRolesLogin() {
        Ui.start().waitFor("How will you").click("Runner").waitFor("RUNNER")
            .type("Email address", BackendStandIn.SEEDED_RUNNER).type("Password", BackendStandIn.SEEDED_PASSWORD)
            .click("Sign in with email").waitFor("Hello, ")
        // The next start opens the login screen of the runner who signed in last.
        val next = Ui.start().waitFor("Welcome back")
        assertTrue(next.shows("RUNNER"))
        assertFalse(next.shows("How will you"))
    }

    @Test fun job3RegisterWithTheFormCheckAndSignIn() {
        val ui = Ui.start().click("Merchant").click("Create an account").waitFor("MERCHANT ACCOUNT")
        ui.type("Full name", "Amina Wanjiru").type("Email address", email()).type("Password", "short")
        assertFalse(ui.enabled("Create account"))
        ui.type("Password", "secret-pass")
        assertTrue(ui.enabled("Create account"))
        ui.click("Create account").waitFor("Hello, Amina Wanjiru.")
        assertEquals(Role.MERCHANT, ui.vm.account!!.role)
    }

    @Test fun job6BiometricLoginAsFarAsRobolectricGoes() {
        val ui = Ui.start().register("Customer", email()).click("Settings").waitFor("Login & security")
        // Robolectric has no Android keystore: enrolling reports the fallback and nothing is saved.
        ui.click("Enable biometric login").waitFor("Biometric login is unavailable. Use your email and password.")
        assertFalse(ui.vm.isBiometricEnabled())
        assertTrue(ui.shows("Use fingerprint or face login after signing in with your password."))
    }
}
