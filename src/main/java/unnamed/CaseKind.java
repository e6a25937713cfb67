package unnamed;

/**
 * The enum CaseKindSwitchMap maps to switch cases; the first commit declares it nowhere and names no constant of it,
 * so its four kinds are named by ordinal. Companion is its Kotlin companion object.
 */
public enum CaseKind {
    KIND_0, KIND_1, KIND_2, KIND_3;

    public static final CaseKindCompanion Companion = new CaseKindCompanion();
}
