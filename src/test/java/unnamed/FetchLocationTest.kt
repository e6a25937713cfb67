/*
 * Builds a LocationRequester over the Robolectric application with plain lambdas for its result
 * callback and its three intent channels. It records what the callback and the second channel
 * receive, and idles the main looper by hand so the work on Dispatchers.Main runs between steps.
 * One case grants both location permissions and feeds a simulated GPS fix. The other grants none
 * and completes the pending permission result with a refusal.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The map section's "show my location": the requester runs FetchLocationSuspend and hands its fix on.
@RunWith(RobolectricTestRunner::class)
class FetchLocationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val results = ArrayList<Any?>()
    private val permissionsAsked = ArrayList<Any>()
    /**
     * The result callback and the second intent channel record into the lists above. The first and
     * third channels ignore what they get.
     */
    private val requester = LocationRequester(app, ActionHandler { results.add(it) }, CoroutineScope(Dispatchers.Main),
        IntentChannel { }, IntentChannel { permissionsAsked.add(it) }, IntentChannel { })

    @Test
    fun grantedFixIsPublishedToTheCallback() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        requester.request()
        // Runs the work that request() posted to the main dispatcher, so the requester is waiting
        // for a fix before one is simulated.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requester.isRequesting())
        // The shadow manager delivers this fix to listeners registered for GPS. Wall time and
        // elapsed-realtime are set so the fix carries current timestamps.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -1.2864; longitude = 36.8172; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(GeoPoint(-1.2864, 36.8172)), results)
        assertFalse(requester.isRequesting())
        assertEquals(null, requester.errorMessage.value)
    }

    @Test
    fun refusedPermissionShowsTheAppSettingsHint() {
        // No permission is granted in this case, so the request goes to the permission channel,
        // which records exactly one ask.
        requester.request()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, permissionsAsked.size)
        // Completes the pending permission result the way the system dialog would, with fine
        // location refused. The coarse permission is left out of the map.
        requester.permissionResult!!.complete(mapOf(Manifest.permission.ACCESS_FINE_LOCATION to false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Allow precise location in app settings to find your position.", requester.errorMessage.value)
        assertTrue(requester.showAppSettingsHint.value)
        assertFalse(requester.isRequesting())
        assertTrue(results.isEmpty())
    }
}
