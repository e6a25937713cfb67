package unnamed

/** A position, latitude then longitude. */
data class LatLng2(@JvmField val latitude: Double, @JvmField val longitude: Double)
