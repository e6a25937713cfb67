/*
 * Runs a Google sign-in. It fetches a nonce from the backend, asks Credential Manager for a Google
 * ID token bound to that nonce, and exchanges the token with the backend for a login state. It
 * then installs a fresh ApiClient carrying that state and signs the view model in. Failures other
 * than coroutine cancellation become an error message on the view model. The fetcher's client is
 * closed on every path, and the syncing flag is cleared only if actionCounter still equals
 * actionStatus, so a newer action keeps its flag.
 */
package unnamed

import android.content.Context
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import java.util.concurrent.CancellationException

suspend fun signInWithGoogle(
    viewModel: SessionViewModel,
    context: Context,
    actionStatus: Long,
    backendUrl: String,
    webClientId: String,
) {
    viewModel.setSyncing(true)
    viewModel.setErrorMessage(null)
    var credentialFetcher: CredentialFetcher? = null
    try {
        credentialFetcher = CredentialFetcher(backendUrl, viewModel.allowPrivateHttp)
        val nonce = credentialFetcher.requestNonce()
        val option = GoogleIdRequest(clientId = webClientId, nonce = nonce.name)

        val response = CredentialManagerHelper(18).requestCredential(
            context = context,
            request = GetCredentialRequest(listOf(option)),
        )

        val credential = response.credential as? CustomCredential
            ?: throw IllegalStateException("Google did not return a credential.")
        // Only the two Google ID token credential types pass this check; any other type throws and
        // is reported through the generic catch below.
        check(
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" ||
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL",
        )
        val googleIdToken = GoogleIdTokenParser.parse(credential.data).idToken

        val loginState =
            credentialFetcher.exchangeIdToken(googleIdToken, nonce.serverNonce)

        viewModel.pendingLogin = loginState
        val resolvedBackendUrl = if (!viewModel.backendUrl.isBlank()) viewModel.backendUrl else backendUrl
        val oldClient = viewModel.api
        // The previous client's auth state is cleared and its HTTP client closed before it is
        // replaced.
        if (oldClient != null) {
            oldClient.authState = null
            oldClient.client.close()
        }
        viewModel.api = ApiClient(resolvedBackendUrl, viewModel.allowPrivateHttp).also { client ->
            client.setAuthState(
                viewModel.pendingLogin!!,
            )
        }

        val finalLoginState = viewModel.pendingLogin!!
        viewModel.signIn(finalLoginState)
    } catch (e: androidx.credentials.exceptions.GetCredentialCancellationException) {
        viewModel.setErrorMessage("Sign-in cancelled. You can try again.")
    } catch (e: androidx.credentials.exceptions.NoCredentialException) {
        viewModel.setErrorMessage("No Google credential is available. Add or reauthenticate a Google account on this device, then try again.")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.setErrorMessage(e.message ?: "Could not sign in with Google.")
    } finally {
        if (credentialFetcher != null) {
            credentialFetcher.client.close()
        }
        if (viewModel.actionCounter == actionStatus) {
            viewModel.setSyncing(false)
        }
    }
}
