package unnamed

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.UUID
import unnamed.Ui.Companion.call
import unnamed.Ui.Companion.str
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system picker's documents provider: each is a PDF named by its path (the bytes are registered by the test). */
class PickedDocuments : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}

/** From MainActivity: the merchant dashboard, its order actions, and onboarding. */
@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {
    private fun register(email: String, role: String) =
        call("POST", "/v1/auth/register", null, """{"email":"$email","password":"secret-pass","fullName":"Wanjiku Traders","phone":"+254711222333","role":"$role"}""").str("token")

    /** A merchant that went through onboarding and review (details, documents, verified email, approval). */
    private fun approvedMerchant(email: String): String {
        val token = register(email, "MERCHANT")
        call("PUT", "/v1/account/settings", token, """{"version":1,"values":{"fullName":"Wanjiku Traders","phone":"+254711222333","address":"Biashara Street","latitude":"-1.2841","longitude":"36.8230"}}""")
        val pdf = Base64.getEncoder().encodeToString("%PDF-1.4".toByteArray())
        call("POST", "/v1/account/documents", token, """{"type":"IDENTITY","fileName":"id.pdf","mimeType":"application/pdf","base64":"$pdf","version":2}""")
        call("POST", "/v1/account/documents", token, """{"type":"BUSINESS","fileName":"permit.pdf","mimeType":"application/pdf","base64":"$pdf","version":3}""")
        call("POST", "/v1/auth/email/request", token)
        call("POST", "/v1/auth/email/verify", token, """{"token":"${BackendStandIn.mailedTo(email)}"}""")
        call("POST", "/v1/verification", token)
        BackendStandIn.approve(email)
        return token
    }

    /** A customer orders the product named [name], to pay in cash; returns the order id. */
    private fun customerOrders(name: String): String {
        val token = register("${UUID.randomUUID()}@mail.test", "CUSTOMER")
        val product = (call("GET", "/v1/products", token) as JsonArray).first { it.str("name") == name }
        val id = call("POST", "/v1/orders", token, """{"productId":"${product.str("id")}","delivery":{"name":"Amina","phone":"+254711000111","address":"Kilimani","location":{"latitude":-1.29,"longitude":36.78}}}""").str("id")
        call("POST", "/v1/checkout/quote", token, """{"orderId":"$id","options":{"paymentMethod":"CASH"},"promoCode":""}""")
        return id
    }

    private fun orderStatus(merchantToken: String, id: String) = (call("GET", "/v1/orders", merchantToken) as JsonArray).first { it.str("id") == id }.str("status")

    private fun signedInMerchant(email: String): Ui {
        val ui = Ui.firstStart()
        // A role remembered on this device opens its login screen directly.
        if (ui.shows("Runner")) ui.click("Merchant")
        ui.waitFor("MERCHANT").type("Email address", email).type("Password", "secret-pass").click("Sign in with email").click("Dismiss")
        return ui
    }

    @Test fun merchantDashboardAddsAProductAndShowsOpenOrders() {
        val email = "${UUID.randomUUID()}@shop.test"
        MainActivityTest.startBackend()
        approvedMerchant(email)
        val ui = signedInMerchant(email).waitFor("Status: APPROVED")
        ui.click("Add a physical product").type("Product name", "Mango crate").type("Price (KES)", "850").type("Stock quantity", "12").type("Weight (grams)", "4000")
        ui.click("Add product").waitFor("Your product catalogue").waitFor("KES 850.00")
        customerOrders("Mango crate")
        ui.click("Refresh").waitFor("PLACED · Wanjiku Traders shop")
    }

    @Test fun merchantActsOnItsOrders() {
        val email = "${UUID.randomUUID()}@shop.test"
        MainActivityTest.startBackend()
        val merchant = approvedMerchant(email)
        call("POST", "/v1/products", merchant, """{"name":"Avocado box","priceMinor":60000,"stock":5,"weightGrams":2000}""")
        val first = customerOrders("Avocado box")
        val second = customerOrders("Avocado box")
        val ui = signedInMerchant(email).click("Accept").waitFor("ACCEPTED")
        ui.click("Ready").waitFor("READY")
        assertEquals("READY", orderStatus(merchant, first))
        // A runner takes the order; the merchant hands it over, and later receives it back.
        val runner = Ui.login(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD, "RUNNER")
        call("POST", "/v1/runner/offers/$first/accept", runner)
        ui.click("Handover").waitFor("IN_TRANSIT")
        call("POST", "/v1/orders/$first/actions", runner, """{"action":"return"}""")
        // Returned and cancelled orders leave the open orders.
        ui.click("Refresh").click("Receive return").waitUntil { !ui.shows("Receive return") }
        assertEquals("RETURNED", orderStatus(merchant, first))
        ui.click("Cancel").waitUntil { !ui.shows("PLACED") }
        assertEquals("CANCELLED", orderStatus(merchant, second))
    }

    @Test fun merchantOnboardingFormSavesDetailsAndDocuments() {
        val ui = Ui.firstStart()
        if (ui.shows("Runner")) ui.click("Merchant")
        val email = "${UUID.randomUUID()}@shop.test"
        ui.click("Create email account").type("Full name", "Wanjiku Traders").type("Email address", email).type("Phone (optional)", "+254711222333").type("Password", "secret-pass")
        ui.click("Create account").waitFor("Approval: NOT_SUBMITTED").click("Dismiss").click("Complete verification").waitFor("Complete onboarding")
        ui.type("Full name *", "Wanjiku Njeri").type("Identity type *", "National ID").type("Identity number *", "12345678").type("Date of birth (YYYY-MM-DD) *", "1990-04-01")
        assertEquals("Wanjiku Njeri", ui.vm.fieldValues["fullName"])
        ui.select("M-Pesa till").type("Account holder *", "Wanjiku Njeri").type("Till number *", "123456")
        // The identity document comes from the system picker: a PDF.
        ui.click("Choose file")
        val picker = shadowOf(ui.activity).nextStartedActivityForResult
        val uri = Uri.parse("content://picked.documents/id.pdf")
        Robolectric.buildContentProvider(PickedDocuments::class.java).create("picked.documents")
        shadowOf(ui.activity.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-1.4 identity".toByteArray()))
        shadowOf(ui.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        ui.waitFor("Selected: id.pdf").click("Save progress").waitFor("Your details have been saved.")
        // Saved: the details and the uploaded document (under its picked name) are listed in Settings, and the checklist counts them.
        ui.waitFor("Till").waitUntil { "id.pdf" in ui.texts() }
        // The identity number shows masked (its last four digits) until revealed; the till number in full.
        ui.waitFor("\u2022\u2022\u2022\u20225678")
        assertTrue(!ui.shows("12345678") && ui.shows("123456"))
        ui.click("Show", "Identity number").waitFor("12345678")
        // The document opens in a viewer: a content uri of the app's documents provider, readable through it.
        shadowOf(ui.activity).clearNextStartedActivities()
        val view = ui.click("View document").startedIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf", "com.kargobora.merchant.staging.documents"), listOf(view.action, view.type, view.data!!.authority))
        assertEquals("%PDF-1.4 identity", ui.activity.contentResolver.openInputStream(view.data!!)!!.reader().readText())
        // The checklist sheet the Map tab's footer opens: name, phone and identity document of six required steps.
        ui.click("Map").click("View checklist").waitFor("3 of 6 required steps complete")
        // Closed again: a sheet left opening animates on under the next test's start.
        ui.click("Close").waitUntil { !ui.shows("required steps complete") }
    }
}
