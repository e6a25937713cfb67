package unnamed

/** A runner's delivery method from onboarding; FOOT needs no plate or licence. */
enum class TransportMode(@JvmField val label: String) {
    FOOT("On foot"), BICYCLE("Bicycle"), MOTORCYCLE("Motorcycle"), CAR("Car");

    companion object {
        @JvmField val ALL: List<TransportMode> = entries.toList()
    }
}
