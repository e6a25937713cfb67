package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// The device location fetch's parts (FetchLocationSuspend): its state, the launch channels and the fix lookup.

/** A location fetch's state: the waits on the three launched screens, the hint and message shown, the request. */
open class LocationState {
    @JvmField var awaitingResult = false
    @JvmField var settingsResult: Waiter? = null
    @JvmField var permissionResult: Waiter? = null
    @JvmField var resolutionResult: Waiter? = null
    @JvmField val showAppSettingsHint = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    @JvmField var requestToken = 0
    protected val locating = mutableStateOf(false)

    fun setLocating(value: Boolean) {
        locating.value = value
    }
}

/** Hands what is sent to an activity-result launcher (an Intent, the permissions, an IntentSenderRequest). */
class IntentChannel(private val launcher: (Any) -> Unit) {
    fun send(input: Any) = launcher(input)
}

/** The device's current fix; throws when there is none. */
class LocationLookup(private val context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
                     @Suppress("UNUSED_PARAMETER") kind: Int) {
    suspend fun fetch(): LocationFix {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = suspendCancellableCoroutine<Location?> { call ->
            val signal = CancellationSignal()
            call.invokeOnCancellation { signal.cancel() }
            manager.getCurrentLocation(LocationManager.GPS_PROVIDER, signal, context.mainExecutor) { call.resume(it) }
        } ?: throw IllegalStateException()
        return LocationFix(location.latitude, location.longitude, location.accuracy, location.time)
    }
}
