/*
 * Runs one location request as a resumable step machine: each pass through invokeSuspend starts at
 * the stage stored in label, then may open the app's settings page, ask for location permissions,
 * check and resolve device location settings, and finally wait up to 25 seconds for a fix. Each
 * prompt goes out through an IntentChannel while a Waiter is parked on LocationState with
 * awaitingResult set, so the UI side can complete it and resume this object. Results and errors
 * reach owner or state only while token equals state.requestToken, so a newer request overrides
 * older ones.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.net.Uri
import android.os.WorkSource
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlin.math.max

/**
 * Every fresh instance made by create gets copies of these constructor fields; token ties this run
 * to the value of state.requestToken at launch.
 */
class FetchLocationSuspend(
    @JvmField val precise: Boolean,
    @JvmField val state: LocationState,
    @JvmField val settingsChannel: IntentChannel,
    @JvmField val context2: Context,
    @JvmField val permissionChannel: IntentChannel,
    @JvmField val intentChannel: IntentChannel,
    @JvmField val token: Int,
    @JvmField val owner: MutableStateHolder,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * request and savedContext hold the settings request and context across the suspension at
     * label 3; later stages set them back to null.
     */
    @JvmField
    var request: LocationSettingsRequest? = null

    @JvmField
    var savedContext: Context? = null

    /**
     * label is the next resume point: 1 after the app settings page, 2 after the permission
     * prompt, 3 after the settings check, 4 after a resolution dialog, 5 after the system location
     * page, 6 after the lookup.
     */
    @JvmField
    var label = 0

    /**
     * This field first holds the CoroutineScope receiver set by create, and it is rewritten with
     * that receiver before each suspension so invokeSuspend can read it back on resume.
     */
    @JvmField
    var result: Any? = null

    /**
     * Each call builds a new instance through create and runs it from label 0, so every invoke
     * starts a full walk through the stages.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, receiver) as FetchLocationSuspend).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>?, receiver: Any?): Continuation<*> {
        return FetchLocationSuspend(
            this.precise,
            this.state,
            this.settingsChannel,
            this.context2,
            this.permissionChannel,
            this.intentChannel,
            this.token,
            this.owner,
            continuation
        ).also { it.result = receiver }
    }

    /**
     * The result argument carries the value produced by the suspended call, and each stage block
     * runs only when resumedAt is at or below its label. For example, resuming at label 4 skips to
     * the resolution handling with result as the dialog's Boolean.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val receiver = this.result as CoroutineScope
        val resumedAt = this.label
        val settingsChannel = this.settingsChannel
        val context = this.context2
        val token = this.token
        val state = this.state
        val suspended = COROUTINE_SUSPENDED
        if (resumedAt !in 0..6) {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            try {
                // A failure delivered on resume is rethrown here so the catch blocks below handle
                // it.
                Results.throwOnFailure(result)

                // Send the user to the app's settings page first when asked to.
                val openedAppSettings = resumedAt == 0 && precise
                if (openedAppSettings) {
                    state.awaitingResult = true
                    val waiter = Waiter.create().also { state.settingsResult = it }
                    settingsChannel.send(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + context.packageName)
                        )
                    )
                    this.result = receiver
                    this.request = null
                    this.label = 1
                    // If the waiter has already completed, await returns its value at once and
                    // execution continues without suspending.
                    if (waiter.await(this) === suspended) {
                        return suspended
                    }
                }
                // Cleanup runs on the direct path and after resuming at label 1, so the waiter and
                // flag are cleared in both cases.
                if (openedAppSettings || resumedAt == 1) {
                    state.settingsResult = null
                    state.awaitingResult = false
                }

                // Ask for the location permissions unless fine location is already granted.
                if (resumedAt <= 2) {
                    // On resume at label 2 the prompt has already been shown, so askedPermission
                    // is forced true to reach the recheck without a second prompt; a check result
                    // of 0 means granted.
                    val askedPermission = resumedAt == 2 || ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) != 0
                    if (resumedAt != 2 && askedPermission) {
                        state.awaitingResult = true
                        val waiter = Waiter.create().also { state.permissionResult = it }
                        permissionChannel.send(
                            arrayOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                        )
                        this.result = receiver
                        this.request = null
                        this.label = 2
                        if (waiter.await(this) === suspended) {
                            return suspended
                        }
                    }
                    if (askedPermission) {
                        state.permissionResult = null
                        state.awaitingResult = false
                        // Only the fine permission counts, so a coarse-only grant still throws
                        // here, and the hint flag lets the UI point to app settings.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) != 0
                        ) {
                            state.showAppSettingsHint.value = true
                            throw IllegalStateException("Allow precise location in app settings to find your position.")
                        }
                    }
                }

                // Check the device's location settings; the result is the failure, or null.
                var settingsError: Any? = result
                if (resumedAt <= 2) {
                    val requests = ArrayList<LocationRequest>()
                    requests.add(
                        LocationRequest.Builder(100, 1000L).setMinUpdateIntervalMillis(1000L)
                            .setMaxUpdateDelayMillis(max(0L, 1000L)).setWaitForAccurateLocation(true)
                            .setMaxUpdateAgeMillis(1000L).build()
                    )
                    val request = LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true)
                        .setNeedBle(false).build()
                    this.result = receiver
                    this.request = request
                    this.savedContext = context
                    this.label = 3
                    // The settings task is bridged into this coroutine: getResult returns the
                    // outcome at once or COROUTINE_SUSPENDED, in which case a listener later
                    // resumes this object at label 3.
                    val call = CancellableCall(1, intercepted())
                    call.initCancellability()
                    val checkSettings = LocationClients.getSettingsClient(context).checkLocationSettings(request)
                    val callback = ContinuationCallback(7, call)
                    checkSettings.addOnSuccessListener(ListenerAdapter(9, callback))
                    checkSettings.addOnFailureListener(FailureResumer(call))
                    settingsError = call.getResult()
                    if (settingsError === suspended) {
                        return suspended
                    }
                }

                var resolved: Any? = result
                // These flags record which prompt was shown, so the cleanup below runs after an
                // inline completion and after resuming at label 4 or 5.
                var resolutionAsked = resumedAt == 4
                var locationSettingsAsked = resumedAt == 5
                if (resumedAt <= 3) {
                    // A null error means the settings were satisfied, so both prompt branches are
                    // skipped.
                    val error = settingsError as Exception?
                    if (error is ResolvableApiException) {
                        state.awaitingResult = true
                        val waiter = Waiter.create().also { state.resolutionResult = it }
                        val intent: PendingIntent = error.resolution
                        val intentSender: IntentSender = intent.intentSender
                        intentChannel.send(IntentSenderRequest.Builder(intentSender).build())
                        this.result = receiver
                        this.request = null
                        this.savedContext = null
                        this.label = 4
                        resolved = waiter.await(this)
                        if (resolved === suspended) {
                            return suspended
                        }
                        resolutionAsked = true
                    } else if (error != null &&
                        !(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
                    ) {
                        // Location is switched off and cannot be resolved in place: open the system settings.
                        state.awaitingResult = true
                        // This branch runs only for a failure that cannot be resolved while
                        // location is off; such a failure with location on skips every prompt and
                        // goes straight to the lookup.
                        val waiter = Waiter.create().also { state.settingsResult = it }
                        settingsChannel.send(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                        this.result = receiver
                        this.request = null
                        this.savedContext = null
                        this.label = 5
                        if (waiter.await(this) === suspended) {
                            return suspended
                        }
                        locationSettingsAsked = true
                    }
                }
                if (resolutionAsked) {
                    // false ends the attempt with the message below, and the generic Exception
                    // handler copies that message into errorMessage.
                    val enabled = resolved as Boolean
                    state.resolutionResult = null
                    state.awaitingResult = false
                    if (!enabled) {
                        throw IllegalStateException("Location services are off. Tap your location to try again.")
                    }
                }
                // The system location page gives back no verdict, so only cleanup runs here, and
                // the lookup follows whether or not location was switched on.
                if (locationSettingsAsked) {
                    state.settingsResult = null
                    state.awaitingResult = false
                }

                // Look up the current position, giving up after 25 seconds.
                var location: Any? = result
                if (resumedAt != 6) {
                    this.result = receiver
                    this.request = null
                    this.savedContext = null
                    this.label = 6
                    val lookup = LocationLookup(context, null, 5)
                    // The lookup runs under a 25000 ms limit, and when time runs out a
                    // TimeoutCancellationException is raised, which the first catch turns into a
                    // message.
                    location = TimeoutKt.setupTimeout(TimeoutCoroutine(25000L, this), lookup)
                    if (location === suspended) {
                        return suspended
                    }
                }

                val fix = location as LocationFix
                // If the scope was cancelled during the lookup, ensureActive throws, so a
                // cancelled request never publishes a fix.
                receiver.coroutineContext.ensureActive()
                // Only a request that is still the current one may publish its result.
                if (token == state.requestToken) {
                    owner.value = fix
                }
            } catch (e: TimeoutCancellationException) {
                if (token == state.requestToken) {
                    state.errorMessage.value = "No precise location fix yet. Move to an open area and try again."
                }
            } catch (e: CancellationException) {
                // Other cancellations are rethrown so the coroutine stops, and the outer handler
                // still resets the locating state.
                throw e
            } catch (e: SecurityException) {
                // A SecurityException from the location calls is reported the same way as a
                // missing fine permission.
                if (token == state.requestToken) {
                    state.showAppSettingsHint.value = true
                    state.errorMessage.value = "Allow precise location in app settings to find your position."
                }
            } catch (e: Exception) {
                if (token == state.requestToken) {
                    // The IllegalStateExceptions thrown above land here, so their messages are
                    // what the user sees.
                    state.errorMessage.value = e.message ?: "Device location is unavailable. Try again."
                }
            }
        } catch (th: Throwable) {
            // Any escaping throwable also resets locating and awaitingResult before it is
            // rethrown, but only for the current token, so a stale run cannot clear a newer run's
            // flags.
            if (token == state.requestToken) {
                state.setLocating(false)
                state.awaitingResult = false
            }
            throw th
        }
        // This is the normal exit, also reached after a handled error, and it applies the same
        // token-gated reset.
        if (token == state.requestToken) {
            state.setLocating(false)
            state.awaitingResult = false
        }
        return Unit
    }
}
