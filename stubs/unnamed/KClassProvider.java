package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

import java.util.Collection;

/**
 * Stand-in for kotlin's ClassBasedDeclarationContainer under its renamed name: the real interface. Members need
 * kotlin-reflect, which is absent, so asking for them throws as kotlin's own does.
 */
public interface KClassProvider extends ClassBasedDeclarationContainer {
    @Override
    default Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}
