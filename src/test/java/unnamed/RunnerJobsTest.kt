package unnamed

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The runner's jobs from MainActivity: the dashboard's delivery requests and the Map tab's route screen. */
@RunWith(RobolectricTestRunner::class)
class RunnerJobsTest {
    private fun runner(): Ui {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-role", 0).edit().clear().commit()
        val ui = Ui.start()
        // A role or session another test left behind is let go first.
        ui.vm.signOut(true)
        ui.click("Runner").type("Email address", BackendStandIn.SEEDED_RUNNER).type("Password", BackendStandIn.SEEDED_PASSWORD)
        return ui.click("Sign in with email").waitFor("Delivery requests")
    }

    @Test fun routeIsCalculatedAndNavigatedOnTheMapTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val ui = runner().click("Map").waitFor("Route options")
        // A point outside the service area gets the routing rule's error.
        ui.type("Pickup latitude", "-1.2676").type("Pickup longitude", "36.9500")
        ui.type("Destination latitude", "-1.2864").type("Destination longitude", "36.8172")
        ui.click("Confirm points and calculate route").waitFor("Both points must be inside the Nairobi test region.")
        ui.type("Pickup longitude", "36.8108").click("FOOT").waitFor("\u2713 FOOT")
        ui.click("Confirm points and calculate route").waitFor(" min estimate")
        ui.click("Start navigation").waitFor("Stop navigation")
        // A location fix along the route feeds the engine; the guidance line shows the distance left.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -1.2700; longitude = 36.8120; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        ui.waitFor(" m remaining · fix age ")
        ui.click("Stop navigation").waitFor("Start navigation")
    }
}
