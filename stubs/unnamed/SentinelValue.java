// Stand-in: the type of Compose's empty-slot marker (Composer.Empty) as the Java names it. The one instance is
// ComposerSentinel.EMPTY, which the Composer wrapper answers for an empty slot in place of the real marker
// (an EmptyStateMarker, the name other files use).
package unnamed;

public final class SentinelValue extends EmptyStateMarker {
    SentinelValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
