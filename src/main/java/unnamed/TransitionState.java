/*
 * Holds the state of one labelled transition: playing and paused flags, progress, start time and
 * speed as state holders, plus four plain long timestamps that start at -1. The label also names
 * the source and target LabeledStates; for example, "fade" gives "fade source" and "fade target".
 */
package unnamed;

public final class TransitionState {
    public final StateHolder playing = StateFactory.create(Boolean.TRUE);
    public final StateHolder paused = StateFactory.create(Boolean.FALSE);
    public final FloatStateHolder progress = new FloatStateHolder(0.0f);
    public final LabeledState sourceName;
    public final LabeledState targetName;
    public long lastSourceTime = -1;
    public long lastTargetTime = -1;
    public long lastFrameTime = -1;
    public long lastUpdateTime = -1;
    public final LongStateHolder startTime = new LongStateHolder(0L);
    public final FloatStateHolder speed = new FloatStateHolder(1.0f);

    public TransitionState(String label) {
        String sourceLabel = label.concat(" source");
        this.sourceName = new LabeledState(sourceLabel);
        String targetLabel = label.concat(" target");
        this.targetName = new LabeledState(targetLabel);
    }
}
