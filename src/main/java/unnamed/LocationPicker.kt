package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The app's location picker dialog. */
object LocationPicker {

    /**
     * The location picker: an address and a point, starting from [location] and [address] and kept per [cacheKey]
     * while the dialog is open. The place search (a PlaceSearchViewModel over a LocationNavigator on the engine the
     * routing settings build; none without it) searches what is typed in [searchLabel]'s field and lists the places
     * found, with its message; a place picked sets the address and the point. A tap on the map goes through
     * ActionDispatcher kind 10: inside the coverage it moves the pin and lists the places near it, outside it is refused
     * with the search's message.
     * [latitudeLabel] and [longitudeLabel] show the point and take typed numbers; the map shows it and refuses one
     * outside its coverage. "Use this location" hands a Callback(address, point) to [onPicked], only for a point the
     * section accepts. The labels default to ActionDialogContent 18-21.
     */
    @JvmStatic fun LocationPickerDialog(
        location: GeoPoint?, address: String, onDismiss: Any?, cacheKey: String, searchLabel: Any?, latitudeLabel: Any?,
        longitudeLabel: Any?, addressHint: Any?, c: Any?, d: Any?, onPicked: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.compose {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val engine = remember { AbstractValueDecoder.createBoraClient(context) }
        DisposableEffect(engine) { onDispose { engine?.close() } }
        val search = remember(engine) {
            engine?.let { PlaceSearchViewModel(scope, LocationNavigator(context, it)) }
        }
        val found = search?.queryState?.collectAsState()?.value as PlaceSearchState?
        // The pin a map tap sets, the tap counter and whether the typed search's places are listed (ActionDispatcher 10).
        val pinned = remember { MutableStateHolder(null, structuralEqualityPolicy()) }
        val pins = remember { mutableIntStateOf(0) }
        val searchOpen = remember { MutableStateHolder(false, structuralEqualityPolicy()) }
        var place by rememberSaveable(cacheKey) { mutableStateOf(address) }
        var latitude by rememberSaveable(cacheKey) { mutableStateOf(location?.latitude?.toString() ?: "") }
        var longitude by rememberSaveable(cacheKey) { mutableStateOf(location?.longitude?.toString() ?: "") }
        LaunchedEffect(pins.intValue) {
            (pinned.value as LatLng2?)?.let { latitude = it.latitude.toString(); longitude = it.longitude.toString() }
        }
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
                    if (search != null && found != null) {
                        OutlinedTextField(found.queryText, {
                            search.updateQuery(it)
                            search.searchIfValid()
                            searchOpen.value = true
                        }, label = { javaContent(searchLabel ?: ActionDialogContent(18)) }, singleLine = true)
                        found.message?.let { Text(it) }
                        // The typed search's places until one is picked or the map tapped; the places near a tapped pin.
                        if (searchOpen.value == true || found.queryText.isEmpty()) {
                            Column(Modifier.heightIn(max = 160.dp).verticalScroll(rememberScrollState())) {
                                for (result in found.results) {
                                    val picked = result as Callback
                                    Text(picked.address, Modifier.fillMaxWidth().clickable {
                                        place = picked.address
                                        latitude = picked.point.latitude.toString()
                                        longitude = picked.point.longitude.toString()
                                        searchOpen.value = false
                                    }.padding(vertical = 8.dp))
                                }
                            }
                        }
                    }
                    AbstractValueDecoder.MapAddressSection(
                        cacheKey, emptyList<MapMarker>(), null, null, null, null, if (lat != null && lng != null) GeoPoint(lat, lng) else null,
                        "$latitude,$longitude", 14.0, null, search?.let { ActionDispatcher(it, pinned, pins, searchOpen, 10) }, null, false,
                        0f, Modifier2(Modifier.height(240.dp)), Composer.wrap(currentComposer), 0, 0, 14396,
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(latitude, { latitude = it }, Modifier.weight(1f), label = { javaContent(latitudeLabel ?: ActionDialogContent(19)) })
                        OutlinedTextField(longitude, { longitude = it }, Modifier.weight(1f), label = { javaContent(longitudeLabel ?: ActionDialogContent(20)) })
                    }
                    OutlinedTextField(place, { place = it }, label = { Text("Address") }, supportingText = { javaContent(addressHint ?: ActionDialogContent(21)) })
                }
            },
        )
    }
}
