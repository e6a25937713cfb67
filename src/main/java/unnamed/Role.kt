package unnamed

/** The three kinds of account: each has its own login, dashboard and backend endpoints. */
enum class Role {
    CUSTOMER, MERCHANT, RUNNER;

    companion object {
        /** The roles in order, as the role selection screen lists them. */
        @JvmField val ENTRIES = EnumEntriesList(entries.toTypedArray<Enum<*>>())
    }
}
