package unnamed;

/** Routing profile sent to the native engine; its ordinal is the profile id. */
public enum RouteMode {
    CAR,
    MOTORBIKE,
    FOOT
}
