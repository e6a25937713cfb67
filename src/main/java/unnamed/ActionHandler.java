package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument action, such as a handler or a view update. */
public interface ActionHandler extends Function1<Object, Object> {
}
