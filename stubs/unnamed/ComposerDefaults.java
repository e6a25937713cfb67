// Stand-in: Composer.Companion as ComposeHelpers2 reads it; EMPTY is the empty-slot marker (ComposerSentinel.EMPTY).
package unnamed;

public final class ComposerDefaults {
    public static final SentinelValue EMPTY = ComposerSentinel.EMPTY;

    private ComposerDefaults() {
    }
}
