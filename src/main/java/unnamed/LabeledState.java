package unnamed;

/** A named state of a transition (the "<label> source" / "<label> target" names TransitionState gives). */
public final class LabeledState {
    public final String label;

    public LabeledState(String label) {
        this.label = label;
    }
}
