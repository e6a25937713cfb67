package unnamed

import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's screens from MainActivity: home and its navigation, map search. */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {
    private val email = "customer-${UUID.randomUUID()}@mail.test"

    /** A customer signs up through the role and register screens and lands on home. */
    private fun signUp(): Ui {
        val ui = Ui.start()
        // A first start asks for the role; a remembered customer role opens its login screen.
        if (runCatching { ui.waitFor("Runner", 3_000) }.isSuccess) ui.click("Customer")
        return ui.click("Create email account")
            .type("Full name", "Amina Wanjiru").type("Email address", email).type("Phone", "+254711000111").type("Password", "secret-pass")
            .click("Create account").waitFor("Hello, Amina Wanjiru.").click("Dismiss")
    }

    @Test fun homeNavigatesBetweenTabsAndBack() {
        val ui = signUp()
        assertTrue(ui.shows("Your orders") && ui.shows("Favourite vendors") && ui.shows("Your parcel deliveries"))
        ui.click("Map").waitFor("Search merchants")
        assertFalse(ui.shows("Your orders"))
        ui.click("Settings").waitFor("Login & security")
        // The top bar's back returns to the first tab.
        ui.click("Back").waitFor("Your orders")
        assertFalse(ui.shows("Login & security") || ui.shows("Back"))
    }

    @Test fun mapSearchFindsShopsFromThreeCharacters() {
        val ui = signUp().click("Map").type("Search merchants", "Gi").waitFor("Enter at least three characters to search.")
        assertFalse(ui.shows("Gikomba Fresh"))
        ui.type("Gi", "Westlands").waitFor("Westlands Books")
        assertFalse(ui.shows("Gikomba Fresh") || ui.shows("Enter at least three characters"))
        // A listed product's name finds its shop.
        ui.type("Westlands", "street atlas").waitFor("Westlands Books")
        assertFalse(ui.shows("Gikomba Fresh"))
    }
}
