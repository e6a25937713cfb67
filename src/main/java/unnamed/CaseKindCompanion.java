package unnamed;

/** CaseKind's companion object; nothing reads members of it. */
public final class CaseKindCompanion {
}
