// Stand-in: the type of Compose's empty-slot marker as ComposeHelpers2/AbstractValueDecoder/RouteContent name it
// (EmptyStateMarker, StateFactoryMarker); SentinelValue (ComposerSentinel.EMPTY, what the Composer wrapper answers
// for an empty slot) is the one kind, and EMPTY is that instance (made here: the subclass's own init runs this first).
package unnamed;

public abstract class EmptyStateMarker implements StateFactoryMarker {
    public static final SentinelValue EMPTY = new SentinelValue();
}
