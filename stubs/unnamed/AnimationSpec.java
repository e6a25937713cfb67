// Stand-in: a composable lambda kept in a static field (ComposableLambdaImpl under the name ComposeUtils2 and
// AbstractValueDecoder type it with): a ComposableEntry, backed by the real ComposableLambdaImpl.
package unnamed;

public final class AnimationSpec extends ComposableEntry {
    public AnimationSpec(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
