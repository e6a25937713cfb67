package unnamed

/** The top-level screens of the app; SessionViewModel.currentScreen holds the one shown. */
enum class Screen { ROLES, LOGIN, HOME, ONBOARDING, CATALOGUE, CHECKOUT, PARCEL }
