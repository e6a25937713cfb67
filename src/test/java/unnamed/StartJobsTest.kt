/*
 * Drives MainActivity through the Ui helper across the role picker, registration, email and Google
 * sign-in, and biometric login, checking both screen text and the view model. Before each test the
 * stored login role is cleared, so a start opens on the role picker; a successful sign-in stores
 * its role again, and a second Ui.start() in the same test reads it. The biometric test needs a
 * keystore, so it installs SoftKeyStore under the platform keystore's provider name. touchSensor
 * then finishes the shown prompt by reflection.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.security.keystore.KeyGenParameterSpec
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** Start, roles, register, sign-in, Google and biometric login walked on MainActivity's screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A random address per test instance, so each registration uses an email no earlier test has
     * taken; the registration test shows a taken email is refused.
     */
    private val email = "${UUID.randomUUID()}@mail.test"

    @Before fun firstStart() {
        // commit() writes synchronously, so the cleared role is already on disk when the test's
        // first Ui.start() reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-role", 0).edit().clear().commit()
    }

    /** The software keystore is the biometric test's only (the provider list outlives a test). */
    @After fun noKeystore() = Security.removeProvider("AndroidKeyStore")

    /**
     * Returns whatever the last click returns, so a call site can keep chaining waitFor after
     * signing in.
     */
    private fun Ui.signIn(email: String, password: String) = type("Email address", email).type("Password", password).click("Sign in with email")

    @Test fun startShowsRolesThenTheRememberedRolesLogin() {
        val ui = Ui.start().waitFor("How will you")
        assertTrue(ui.shows("Customer") && ui.shows("Merchant") && ui.shows("Runner"))
        // This sign-in stores RUNNER as the remembered role, which is what the second start below
        // reads.
        ui.click("Runner").waitFor("RUNNER").signIn(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD).waitFor("Delivery requests")
        // The next start opens the login screen of the role that signed in last.
        val next = Ui.start().waitFor("Welcome back")
        assertTrue(next.shows("RUNNER"))
        assertFalse(next.shows("How will you"))
    }

    @Test fun chooseARoleAndSwitchItLater() {
        val ui = Ui.start().click("Customer").waitFor("CUSTOMER")
        // Back on the login screen returns to the roles, as does "Switch role" on the register form.
        ui.back().click("Merchant").click("Create email account").click("Switch role").waitFor("How will you").click("Runner").waitFor("RUNNER").signIn(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD).click("Dismiss").waitFor("Delivery requests")
        // Later: sign out, pick another role; the same email has no merchant account yet.
        ui.click("Settings").click("Sign out").click("Merchant").signIn(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD)
        // The same credentials that signed in as a runner fail as a merchant, so accounts are
        // looked up per role as well as per email.
        ui.waitFor("No merchant account uses this email. Create one with the same password.")
        // The failed sign-in still leaves the picked role in the view model, while no account is
        // set.
        assertEquals(Role.MERCHANT, ui.vm.role)
        assertNull(ui.vm.account)
    }

    @Test fun registerWithTheFormCheckAndSignIn() {
        val ui = Ui.start().click("Merchant").click("Create email account").waitFor("MERCHANT ACCOUNT")
        ui.type("Full name", "Amina Wanjiru").type("Email address", email).type("Phone (optional)", "+254711000111").type("Password", "short")
        // With the 5-character password the button stays disabled, and the 11-character one below
        // enables it, so the form's length limit lies between the two.
        assertFalse(ui.enabled("Create account"))
        ui.type("Password", "secret-pass")
        assertTrue(ui.enabled("Create account"))
        // An email that already holds a merchant account is refused with the backend's error.
        ui.type("Email address", BackendStandIn.SEEDED_MERCHANT).click("Create account").waitFor("A merchant account with this email already exists.")
        // The fresh email succeeds, and the greeting uses the full name typed into the form.
        ui.type("Email address", email).click("Create account").waitFor("Hello, Amina Wanjiru.")
        assertEquals(Role.MERCHANT, ui.vm.account!!.role)
    }

    @Test fun wrongPasswordShowsTheBackendsErrorThenSignsIn() {
        val ui = Ui.start().click("Merchant").signIn(BackendStandIn.SEEDED_MERCHANT, "not-the-password")
        ui.waitFor("Wrong email or password.")
        assertNull(ui.vm.account)
        // A failed attempt leaves the form usable; the greeting shows the account's name, not its
        // email.
        ui.signIn(BackendStandIn.SEEDED_MERCHANT, BackendStandIn.SEEDED_PASSWORD).waitFor("Hello, Gikomba Fresh.")
        // The sign-in offers biometric login; Dismiss closes the offer.
        ui.waitFor("Log in with biometrics?").click("Dismiss").waitUntil { !ui.shows("Log in with biometrics?") }
    }

    @Test fun googleSignInAsACustomer() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's AccountManager shadow now lists a com.google account with the test email;
        // the greeting below expects the part before '@' as the name.
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
        val ui = Ui.start().click("Customer").click("Sign in with Google").waitFor("Hello, ${email.substringBefore('@')}.")
        assertEquals(email, ui.vm.account!!.email)
        assertEquals(Role.CUSTOMER, ui.vm.account!!.role)
    }

    @Test fun biometricLoginEnableLockUnlockDisable() {
        // Installed before the activity starts, so every keystore lookup the app makes during this
        // test finds the software provider.
        SoftKeyStore.install()
        val ui = Ui.start().click("Customer").click("Create email account")
            .type("Full name", "Amina Wanjiru").type("Email address", email).type("Password", "secret-pass")
            .click("Create account").waitFor("Hello, Amina Wanjiru.")
        // The sign-in offers biometric login; its confirm enables it as Settings' button does.
        ui.waitFor("Log in with biometrics?").click("Enable biometric login").touchSensor()
        ui.click("Settings").waitFor("Biometric login is enabled on this device.")
        // Locking signs out but keeps the biometric session: the login screen offers the fingerprint.
        ui.click("Lock app").waitFor("Welcome back")
        assertNull(ui.vm.account)
        // Its "Switch role" leaves for the roles all the same.
        ui.click("Switch role").waitFor("How will you").click("Customer")
        // After the role switch and picking Customer again, the login screen still offers
        // biometric login, so the kept session survives the switch.
        ui.click("Biometric login").touchSensor().waitFor("Hello, Amina Wanjiru.")
        assertEquals(email, ui.vm.account!!.email)
        // The kept biometric session is not offered again.
        assertFalse(ui.shows("Log in with biometrics?"))
        ui.click("Settings").click("Disable biometric login").waitFor("Use fingerprint or face login after signing in")
        // Disabling from Settings turns the view model's flag off, not only the text.
        assertFalse(ui.vm.isBiometricEnabled())
    }

    /** The user touches the sensor: the shown biometric prompt succeeds with the prompt's own crypto object (Robolectric's
     *  prompt shadow answers without one). */
    private fun Ui.touchSensor(): Ui {
        // Scoped to the activity, the provider returns the same BiometricViewModel instance the
        // shown prompt reads and writes.
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        // Matches by name only and takes the first declared method, so overloads are not told
        // apart.
        fun call(name: String, vararg args: Any?) = BiometricViewModel::class.java.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(prompt, *args)
        // The result class has exactly one constructor, which single() insists on; it is made
        // accessible and given the prompt's crypto object and the biometric result type.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(call("getCryptoObject"), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        // Setting the result on the view model is what the prompt observes for success; idling
        // lets the main looper deliver it before the test reads the screen.
        call("setAuthenticationResult", result)
        Ui.idle()
        return this
    }

    /** Robolectric has no Android keystore: a software one under its provider name keeps AES keys by alias in memory. */
    private object SoftKeyStore : Provider("AndroidKeyStore", "1.0", "software keystore for tests") {
        /**
         * One map for the singleton provider, shared by every Store and Generator it creates;
         * nothing clears it, so keys stay for the rest of the JVM's tests.
         */
        private val saved = HashMap<String, Key>()

        init {
            // Each service returns a fresh SPI per request, but all of them work on the shared
            // map, so a key generated by one is found by any store.
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", "", null, null) { override fun newInstance(p: Any?) = Store() })
            putService(object : Service(this, "KeyGenerator", "AES", "", null, null) { override fun newInstance(p: Any?) = Generator() })
        }

        fun install() {
            // addProvider adds nothing when a provider of that name is already registered, so
            // removing first makes sure this object is the one in the list.
            Security.removeProvider(name)
            Security.addProvider(this)
        }

        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(keySize: Int, random: SecureRandom?) = Unit
            /**
             * Only this overload records an alias; the cast means any other spec type throws, and
             * keys generated after the other init forms go under the empty alias.
             */
            override fun engineInit(spec: AlgorithmParameterSpec?, random: SecureRandom?) { alias = (spec as KeyGenParameterSpec).keystoreAlias }
            /**
             * 32 random bytes make a 256-bit AES key; saving it during generation is what lets the
             * store return it by alias later.
             */
            override fun engineGenerateKey(): SecretKey = SecretKeySpec(ByteArray(32).also(SecureRandom()::nextBytes), "AES").also { saved[alias] = it }
        }

        class Store : KeyStoreSpi() {
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
            override fun engineGetKey(alias: String, password: CharArray?) = saved[alias]
            override fun engineContainsAlias(alias: String) = alias in saved
            override fun engineDeleteEntry(alias: String) { saved.remove(alias) }
            /**
             * A snapshot of the keys, so deleting entries while enumerating does not touch the
             * live map's key set.
             */
            override fun engineAliases() = java.util.Collections.enumeration(saved.keys.toList())
            override fun engineSize() = saved.size
            /**
             * Every saved alias is a key entry; with no certificate entries, the certificate
             * lookups below answer false or null.
             */
            override fun engineIsKeyEntry(alias: String) = alias in saved
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineGetCreationDate(alias: String): java.util.Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { saved[alias] = key }
            /**
             * Only Key objects can be stored; byte-encoded keys, certificate entries and writing
             * the store to a stream all throw.
             */
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineStore(stream: OutputStream, password: CharArray?) = throw UnsupportedOperationException()
        }
    }
}
