package unnamed;

public abstract class ComponentHandler {
    public static final StreamRefuser DEFAULT = new StreamRefuser();

    /**
     * The default only throws NullPointerException on a null bindTarget; binder is unused.
     */
    public void bind(Binder binder, BindTarget bindTarget) {
        bindTarget.getClass();
    }

    public abstract void apply(FrameWriter writer);
}
