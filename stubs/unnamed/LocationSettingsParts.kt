// Stand-ins: Play services' location-settings check and its listeners, which need the Play services app and cannot
// run here. LocationClients answers the settings check from the platform LocationManager (a failure while location
// is off); ListenerAdapter/FailureResumer are the Task listeners, ContinuationCallback resumes a call with null;
// LocationRequestSet (LocationSettingsRequest), SenderRequest (IntentSenderRequest) and ResolvableException hand on
// to the real classes; ActivityCompatHelper is ContextCompat's permission check.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

typealias LocationRequestSet = LocationSettingsRequest

fun LocationRequestSet(requests: List<LocationRequest>, alwaysShow: Boolean, needBle: Boolean): LocationRequestSet =
    LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(alwaysShow).setNeedBle(needBle).build()

fun SenderRequest(sender: IntentSender, fillIn: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(sender).setFillInIntent(fillIn).setFlags(flagsValues, flagsMask).build()

class ResolvableException(status: Status) : ResolvableApiException(status) {
    fun resolution(): PendingIntent = getResolution()
}

object ActivityCompatHelper {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)
}

class LocationClients private constructor(private val context: Context) {
    private var failure: Exception? = null

    fun checkSettings(@Suppress("UNUSED_PARAMETER") request: LocationRequestSet): LocationClients {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        failure = if (manager.isLocationEnabled) null else ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE))
        return this
    }

    fun addOnSuccess(listener: OnSuccessListener<Any?>): LocationClients {
        if (failure == null) listener.onSuccess(null)
        return this
    }

    fun addOnFailure(listener: OnFailureListener): LocationClients {
        failure?.let { listener.onFailure(it) }
        return this
    }

    companion object {
        @JvmStatic fun settingsClient(context: Context) = LocationClients(context)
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
