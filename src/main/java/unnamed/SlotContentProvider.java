package unnamed;

public final class SlotContentProvider extends l10 {
    public final z9 contents;

    /**
     * The contents are built once here, and C always returns that same instance.
     */
    public SlotContentProvider(fx0 itemContent, zw0 actionHandler, int i) {
        z9 contentList = new z9();
        contentList.a(i, new xb2(actionHandler, itemContent));
        this.contents = contentList;
    }

    @Override
    public final z9 C() {
        return this.contents;
    }
}
