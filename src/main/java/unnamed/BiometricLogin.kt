package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher
import org.json.JSONObject

/** A running biometric prompt; cancel() dismisses it. */
fun interface PromptHandle {
    fun cancel()
}

/** The handle left when no prompt could be shown. */
class IdlePromptHandle(private val kind: Int) : PromptHandle {
    override fun cancel() = Unit
}

/**
 * The biometric login store: the session token encrypted under the keystore key (its IV under `iv`), with the role
 * and account it signs in, for one backend.
 */
class BiometricStore(application: Application, @JvmField val backend: String) {
    @JvmField val prefs: SharedPreferences = application.getSharedPreferences("biometric-session", 0)

    fun loadSession(): SavedSession? {
        if (prefs.getString("backend", null) != backend || prefs.getString("token", null) == null) return null
        val role = runCatching { Role.valueOf(prefs.getString("role", "") ?: "") }.getOrNull() ?: return null
        return SavedSession(role, prefs.getString("accountId", null) ?: return null)
    }

    /** Encrypts {backend, id, role, token}, as ActionDispatcher's unlock (kind 1) checks it. */
    fun save(session: AuthState, cipher: Cipher) {
        val payload = JSONObject().put("backend", backend).put("id", session.account.id).put("role", session.account.role.name)
            .put("token", session.token)
        val token = cipher.doFinal(payload.toString().toByteArray())
        prefs.edit().putString("backend", backend).putString("role", session.account.role.name)
            .putString("accountId", session.account.id).putString("token", Base64.encodeToString(token, Base64.NO_WRAP))
            .putString("iv", Base64.encodeToString(cipher.iv, Base64.NO_WRAP)).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        /** Shows the system biometric prompt for [cipher]; the authenticated cipher goes to [onSuccess]. */
        @JvmStatic fun showPrompt(activity: FragmentActivity, title: String, cipher: Cipher, onSuccess: (Cipher) -> Any?, onFailure: (String) -> Unit): PromptHandle {
            val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    val authenticated = result.cryptoObject?.cipher ?: return onFailure("Biometric login is unavailable. Use your email and password.")
                    onSuccess(authenticated)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onFailure(errString.toString())
            })
            val info = BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText("Use password")
                .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG).build()
            prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
            return PromptHandle { prompt.cancelAuthentication() }
        }
    }
}

/** API 30 key parameters: every use of the key needs a strong biometric. */
object KeyGenApi30 {
    @RequiresApi(30)
    @JvmStatic fun configure(builder: KeyGenParameterSpec.Builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
    }
}

/** Reports a biometric failure on the view model and ends the prompt. */
class ErrorHandler(val viewModel: SessionViewModel, private val kind: Int) : (String) -> Unit {
    fun report(message: String) {
        viewModel.biometricPrompt = null
        viewModel.setLaunching(false)
        viewModel.setErrorMessage(message)
    }

    override fun invoke(message: String) = report(message)
}

/** An unlocked token: signs in with it as a fresh client's session. */
class LoginCallback(private val viewModel: SessionViewModel, private val kind: Int, private val flag: Byte) : (String) -> Unit {
    override fun invoke(token: String) {
        viewModel.biometricPrompt = null
        viewModel.setLaunching(false)
        viewModel.launchTask {
            startSession(viewModel) { client ->
                client.setAuthState(AuthState(token, Account()))
                AuthState(token, client.execute(DeleteAccountAction(client, 5)) as Account).also { client.setAuthState(it) }
            }
        }
    }
}

/** Encrypts the signed-in session with the authenticated cipher and saves it. */
class EnrollCallback(private val session: AuthState, private val store: BiometricStore, private val onError: ErrorHandler, private val kind: Int) : (Cipher) -> Unit {
    override fun invoke(cipher: Cipher) {
        try {
            store.save(session, cipher)
        } catch (_: Exception) {
            store.clear()
            return onError.report("Biometric login is unavailable. Use your email and password.")
        }
        onError.viewModel.setCurrentSession(store.loadSession())
        onError.viewModel.setLaunching(false)
        onError.viewModel.biometricPrompt = null
    }
}

/** An enrollment that failed or was cancelled: nothing half-saved stays. */
class FailureCallback(private val kind: Int, private val store: BiometricStore, private val onError: ErrorHandler) : (String) -> Unit {
    override fun invoke(message: String) {
        store.clear()
        onError.report(message)
    }
}
