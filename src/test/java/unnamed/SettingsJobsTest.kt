package unnamed

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 21, Settings (HOME tab 2), from MainActivity: a new account of [role] signs up and opens the Settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val email = "${UUID.randomUUID()}@mail.test"

    private fun settings(role: String): Ui {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-role", 0).edit().clear().commit()
        val ui = Ui.start().click(role).click("Create an account")
        ui.type("Full name", "Amina Wanjiru").type("Email address", email).type("Password", "secret-pass").click("Create account")
        return ui.waitFor("Hello, Amina Wanjiru.").click("Settings").waitFor("Login & security")
    }

    @Test fun showsTheProfileAndSignsOut() {
        val ui = settings("Merchant")
        assertEquals(2, ui.vm.tabIndex.get())
        assertTrue(ui.shows("Settings") && ui.shows(email) && ui.shows("Active"))
        ui.click("Sign out").waitFor("How will you")
        assertNull(ui.vm.account)
    }
}
