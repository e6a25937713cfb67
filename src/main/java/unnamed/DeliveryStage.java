package unnamed;

/**
 * One line of a delivery's progress: stage n of stageCount with its title. A highlighted stage is drawn in the active
 * colour though it is no longer active (delivered); a cancelled stage, or one without progress, shows no bar and no
 * "stage n of m" line. Bits 16, 32 and 64 of defaults leave isHighlighted, isCancelled and showsProgress to their
 * defaults (false, false, true).
 */
public final class DeliveryStage {
    public final int stage;
    public final int stageCount;
    public final String title;
    public final boolean isActive;
    public final boolean isHighlighted;
    public final boolean isCancelled;
    public final boolean showsProgress;

    public DeliveryStage(int stage, int stageCount, String title, boolean isActive, boolean isHighlighted, boolean isCancelled, boolean showsProgress, int defaults) {
        this.stage = stage;
        this.stageCount = stageCount;
        this.title = title;
        this.isActive = isActive;
        this.isHighlighted = (defaults & 16) == 0 && isHighlighted;
        this.isCancelled = (defaults & 32) == 0 && isCancelled;
        this.showsProgress = (defaults & 64) != 0 || showsProgress;
    }

    public DeliveryStage(int stage, int stageCount, String title, boolean isActive, int defaults) {
        this(stage, stageCount, title, isActive, false, false, true, defaults | 112);
    }
}
