/*
 * Copies the latest saver, registry, key and payload into a SaveableHolder and, if the registry or
 * key changed, replaces the holder's existing registry entry.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements Function0<Object> {
    public final SaveableHolder target;
    public final Saver currentMode;
    public final Object payload;
    public final Object[] payloadArray;
    public final String key;
    public final SaveableStateRegistry nextMode;

    public StateUpdateAction(SaveableHolder target, Saver currentMode, SaveableStateRegistry nextMode, String key, Object payload, Object[] payloadArray) {
        this.target = target;
        this.currentMode = currentMode;
        this.nextMode = nextMode;
        this.key = key;
        this.payload = payload;
        this.payloadArray = payloadArray;
    }

    @Override
    public final Object invoke() {
        SaveableHolder holder = this.target;
        // The registry is compared by reference and the key by value; either difference marks the
        // holder changed.
        boolean changed = holder.mode != this.nextMode;
        if (changed) {
            holder.mode = this.nextMode;
        }
        if (!Intrinsics.areEqual(holder.key, this.key)) {
            holder.key = this.key;
            changed = true;
        }
        // Saver and payload are overwritten on every call and never trigger re-registration by
        // themselves.
        holder.config = this.currentMode;
        holder.payload = this.payload;
        holder.payloadArray = this.payloadArray;
        SaveableStateRegistry.Entry registration = holder.registration;
        // Re-register when the mode or key changed
        if (registration != null && changed) {
            registration.unregister();
            holder.registration = null;
            holder.register();
        }
        return Unit.INSTANCE;
    }
}
