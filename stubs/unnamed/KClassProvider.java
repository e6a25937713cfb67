package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

import java.util.Collection;

/**
 * Stand-in for kotlin's ClassBasedDeclarationContainer under its renamed name: the real interface, read as
 * getJavaClass. Members need kotlin-reflect, which is absent, so asking for them throws as kotlin's own does.
 */
public interface KClassProvider extends ClassBasedDeclarationContainer {
    Class getJavaClass();

    @Override
    default Class<?> getJClass() {
        return getJavaClass();
    }

    @Override
    default Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}
