// Stand-ins: Play services' location-settings check and its listeners, which need the Play services app and cannot
// run here. LocationClients answers the settings check from the platform LocationManager (a failure while location
// is off), under the real names LocationServices.getSettingsClient, SettingsClient.checkLocationSettings and the
// Task's addOnSuccessListener/addOnFailureListener; ListenerAdapter/FailureResumer are the Task listeners,
// ContinuationCallback resumes a call with null.
package unnamed

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class LocationClients private constructor(private val context: Context) {
    private var failure: Exception? = null

    fun checkLocationSettings(@Suppress("UNUSED_PARAMETER") request: LocationSettingsRequest): LocationClients {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        failure = if (manager.isLocationEnabled) null else ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE))
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<Any?>): LocationClients {
        if (failure == null) listener.onSuccess(null)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): LocationClients {
        failure?.let { listener.onFailure(it) }
        return this
    }

    companion object {
        @JvmStatic fun getSettingsClient(context: Context) = LocationClients(context)
    }
}

class ListenerAdapter(@Suppress("UNUSED_PARAMETER") kind: Int, private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = callback(result)
}

class ContinuationCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val call: CancellableCall) : (Any?) -> Unit {
    override fun invoke(result: Any?) = call.resumeWith(Result.success(null))
}

class FailureResumer(private val call: CancellableCall) : OnFailureListener {
    override fun onFailure(e: Exception) = call.resumeWith(Result.success(e))
}
