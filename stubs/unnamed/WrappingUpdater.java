// Stand-in: Updater.set as the inlined node emit calls it: the setter runs on the node when the
// node is new or the value changed. The real Compose setters get the real layout node; a setter of the Java's own
// (a NodeSetter) gets it wrapped as the Java's LayoutNode.
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappingUpdater {
    private WrappingUpdater() {
    }

    @SuppressWarnings("unchecked")
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) setter;
            boolean javaSetter = setter instanceof NodeSetter;
            composer.apply(value, (Object node, Object v) -> {
                block.invoke(javaSetter ? LayoutNode.of(node) : node, v);
                return Unit.INSTANCE;
            });
        }
    }
}
