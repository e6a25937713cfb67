package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** rememberComposableLambda (P), merged in the minified build with the app's location picker dialog (k). */
object l00 {
    @JvmStatic fun P(key: Int, block: Any, composer: Composer): ComposableEntry = ComposableEntry.remember(key, block, composer)

    /**
     * The location picker: an address and a point, starting from [location] and [address] and kept per [cacheKey]
     * while the dialog is open. The map (the address section) shows the point and refuses one outside its coverage; a
     * tap on the map picks a point. "Use this location" hands a Callback(address, point) to [onPicked], only for a
     * point the section accepts.
     */
    @JvmStatic fun k(
        location: GeoPoint?, address: String, onDismiss: Any?, cacheKey: String, title: Any?, hint: Any?, a: Any?,
        b: Any?, c: Any?, d: Any?, onPicked: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        var place by rememberSaveable(cacheKey) { mutableStateOf(address) }
        var latitude by rememberSaveable(cacheKey) { mutableStateOf(location?.latitude?.toString() ?: "") }
        var longitude by rememberSaveable(cacheKey) { mutableStateOf(location?.longitude?.toString() ?: "") }
        val lat = latitude.toDoubleOrNull()
        val lng = longitude.toDoubleOrNull()
        AlertDialog(
            onDismissRequest = action(onDismiss),
            confirmButton = {
                TextButton(
                    onClick = { ComposableEntry.call(onPicked, Callback(place, LatLng2(lat!!, lng!!))) },
                    enabled = lat != null && lng != null && LatLng2(lat, lng).isInsideTestRegion(),
                ) { Text("Use this location") }
            },
            dismissButton = { TextButton(onClick = action(onDismiss)) { javaContent(ActionLambda(26), this) } },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(place, { place = it }, label = { Text("Address") }, supportingText = { javaContent(ActionDialogContent(21)) })
                    val pick = ActionHandler { click ->
                        (click as MapClick).position.let { latitude = it.latitude.toString(); longitude = it.longitude.toString() }
                    }
                    AbstractValueDecoder.MapAddressSection(
                        cacheKey, emptyList<MapMarker>(), null, null, null, null, if (lat != null && lng != null) GeoPoint(lat, lng) else null,
                        "$latitude,$longitude", 14.0, null, pick, null, false, 0f, Modifier2(Modifier.height(240.dp)),
                        Composer.wrap(currentComposer), 0, 0, 14396,
                    )
                }
            },
        )
    }
}
