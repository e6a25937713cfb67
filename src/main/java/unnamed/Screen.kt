package unnamed

/**
 * The top-level screens of the app; SessionViewModel.currentScreen holds the one shown. The order is the step switch's
 * in CheckoutPanelContent: HOME is ordinal 3 (its completed variant on tab 2) and ONBOARDING ordinal 6.
 */
enum class Screen { ROLES, LOGIN, CHECKOUT, HOME, PARCEL, CATALOGUE, ONBOARDING }
