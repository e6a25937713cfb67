// Stand-in: Composer.Companion as the Java reads it; EMPTY is the value rememberedValue() answers for an empty slot.
package unnamed;

public final class ComposerSentinel {
    public static final SentinelValue EMPTY = EmptyStateMarker.EMPTY;

    private ComposerSentinel() {
    }
}
