// Stand-in: Compose's effects under the names the UI Java calls (LaunchedEffect, DisposableEffect, SideEffect, the
// coroutine scope rememberCoroutineScope remembers) and Float's animation vector converter; each calls the real one
// on the real composer. A Java disposable-effect block may answer a DisposableEffectResult or a Function0 to run on
// dispose.
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
public final class Effects {
    public static final TwoWayConverter<Float, AnimationVector1D> FLOAT_CONVERTER =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private Effects() {
    }

    /** LaunchedEffect(key) running the suspend block. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2) running the suspend block. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block, composer.real, 0);
    }

    public static void launchedEffectWithList(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(key) running the suspend block. */
    public static void sideEffect(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** SideEffect: the action runs after every successful composition. */
    public static void sideEffect(Object action, Composer composer) {
        EffectsKt.SideEffect((Function0<kotlin.Unit>) () -> {
            ComposableEntry.call(action);
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
    }

    /** DisposableEffect(key). */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, disposable(effect), composer.real, 0);
    }

    /** DisposableEffect(key1, key2). */
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, disposable(effect), composer.real, 0);
    }

    /** DisposableEffect(key1, key2, key3). */
    public static void disposableEffectFor(Object key1, Object key2, Object key3, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, disposable(effect), composer.real, 0);
    }

    /** DisposableEffect(key). */
    public static void bind(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    /** The scope rememberCoroutineScope keeps in its slot (cancelled when the slot leaves the composition). */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    private static Function1<DisposableEffectScope, DisposableEffectResult> disposable(Object effect) {
        return scope -> {
            Object result = ComposableEntry.call(effect, scope);
            if (result instanceof DisposableEffectResult) return (DisposableEffectResult) result;
            return () -> ComposableEntry.call(result);
        };
    }
}
