// Stand-in for Google sign-in on the device (the Google ID library and the Google account provider behind Credential
// Manager), which cannot be had here. The request, response, credential and exception types are the real
// androidx.credentials ones; this file only answers the request: it signs in the first Google account on the device
// (AccountManager, type com.google) with an ID token for the asked client id and nonce, which the backend stand-in
// accepts at POST /v1/auth/google. No Google account gives NoCredentialException.
package unnamed

import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.exceptions.NoCredentialException
import java.security.MessageDigest
import org.json.JSONObject
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

private const val GOOGLE_ID_TOKEN = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

/** Asks for a Google ID token for the web [clientId], bound to [nonce] (stands for GetGoogleIdOption). */
class GoogleIdRequest(val clientId: String, val nonce: String?) :
    GetCustomCredentialOption(GOOGLE_ID_TOKEN, Bundle().apply { putString("serverClientId", clientId); putString("nonce", nonce) }, Bundle(), false)

/** Reads a Google ID token credential's data (stands for GoogleIdTokenCredential.createFrom). The build R8 made
 *  merged Compose helpers into this class too (ComposeUtils calls them here): materializeModifier,
 *  LifecycleEventEffect, a three-key DisposableEffect and coerceIn, each handing on to the real one. */
object GoogleIdTokenParser {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)

    /** LifecycleEventEffect(event, owner, onEvent); a null owner is LocalLifecycleOwner's. */
    @JvmStatic fun lifecycleEffect(event: Any, owner: LifecycleOwner?, onEvent: Any, composer: Composer, changed: Int) =
        composer.compose {
            val realEvent = event as? Lifecycle.Event ?: Lifecycle.Event.valueOf(event.toString())
            LifecycleEventEffect(realEvent, owner ?: LocalLifecycleOwner.current, action(onEvent))
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun keyedEffect(key1: Any?, key2: Any?, key3: Any?, effect: Any, composer: Composer, changed: Int) =
        composer.compose { DisposableEffect(key1, key2, key3) { ComposableEntry.call(effect, this) as DisposableEffectResult } }

    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
    @JvmStatic fun coerceInInt(value: Int, min: Int, max: Int) = value.coerceIn(min, max)


    class GoogleIdToken(val id: String, val idToken: String)

    fun parse(data: Bundle): GoogleIdToken = GoogleIdToken(
        data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID") ?: "",
        data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN") ?: throw IllegalArgumentException("No ID token."),
    )
}

/** The credential service: answers a request holding a [GoogleIdRequest] for the device's Google account. */
class CredentialManagerHelper(private val kind: Int) {
    suspend fun requestCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val option = request.credentialOptions.filterIsInstance<GoogleIdRequest>().firstOrNull()
            ?: throw NoCredentialException("No credential provider answers this request.")
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
            ?: throw NoCredentialException("No Google account on this device.")
        val email = account.name.lowercase()
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", option.clientId)
            .put("sub", hex(email).take(21)).put("email", email).put("email_verified", true).put("name", email.substringBefore('@'))
            .put("iat", now).put("exp", now + 3600)
        option.nonce?.let { claims.put("nonce", it) }
        val unsigned = encode("""{"alg":"RS256","typ":"JWT"}""") + "." + encode(claims.toString())
        val token = unsigned + "." + encode(hex(unsigned))
        val data = Bundle().apply {
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", email)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", token)
        }
        return GetCredentialResponse(CustomCredential(GOOGLE_ID_TOKEN, data))
    }

    private fun encode(text: String) = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun hex(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
