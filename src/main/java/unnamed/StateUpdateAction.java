package unnamed;

public final class StateUpdateAction implements Action {
    public final StateHolder target;
    public final StateConfig currentMode;
    public final Object payload;
    public final Object[] payloadArray;
    public final String key;
    public final StateMode nextMode;

    public StateUpdateAction(StateHolder target, StateConfig currentMode, StateMode nextMode, String key, Object payload, Object[] payloadArray) {
        this.target = target;
        this.currentMode = currentMode;
        this.nextMode = nextMode;
        this.key = key;
        this.payload = payload;
        this.payloadArray = payloadArray;
    }

    @Override
    public final Object invoke() {
        StateHolder holder = this.target;
        // Only mode and key count as changes; config and payloads are overwritten without forcing
        // re-registration.
        boolean changed = holder.mode != this.nextMode;
        if (changed) {
            holder.mode = this.nextMode;
        }
        if (!Strings.safeEquals(holder.key, this.key)) {
            holder.key = this.key;
            changed = true;
        }
        holder.config = this.currentMode;
        holder.payload = this.payload;
        holder.payloadArray = this.payloadArray;
        Registration registration = holder.registration;
        // Re-register when the mode or key changed
        if (registration != null && changed) {
            ((ActiveRegistration) registration).cancel();
            // Cleared before register() so the old, cancelled registration is not kept.
            holder.registration = null;
            holder.register();
        }
        return UnitValue.INSTANCE;
    }
}
