package unnamed

/** A map tap at a position. */
data class MapClick(@JvmField val position: LatLng2)

/** What a map pin stands for; each kind has its own marker image, named after it in lower case. */
enum class MarkerKind { PICKUP, DROPOFF, MERCHANT_LOCATION, MERCHANT, COURIER, PLACE }

/** A pin the app puts on the map; the selected pin is the one the user may drag. */
data class MapMarker @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val position: GeoPoint,
    @JvmField val label: String,
    @JvmField val kind: MarkerKind = MarkerKind.PLACE,
    @JvmField val selected: Boolean = false,
)

/** Where the map looks; key names the camera so an unchanged key does not move it again. */
data class CameraPosition(@JvmField val key: String, @JvmField val center: GeoPoint, @JvmField val zoom: Double)

/** A GeoJSON layer of device positions drawn over the map. */
data class DevicePosition(@JvmField val geoJson: String)

/** One snapshot of everything the map shows; the map update applies only what changed since the last one. */
data class MapContent(
    @JvmField val id: String,
    @JvmField val markers: List<MapMarker>,
    @JvmField val routeKey: String?,
    @JvmField val location: GeoPoint?,
    @JvmField val styleUrl: String,
    @JvmField val camera: CameraPosition,
    @JvmField val devicePositions: ArrayList<DevicePosition>,
)
