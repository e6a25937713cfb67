package unnamed;

public final class ConstantScale implements ScaleProvider {
    public final int scaleKind;

    public ConstantScale(int scaleKind) {
        this.scaleKind = scaleKind;
    }

    /**
     * Both scales return 1.0 for every scaleKind. Adding cases changes nothing unless a case
     * returns another value.
     */
    @Override // unnamed.ScaleProvider
    public final float primaryScale() {
        switch (this.scaleKind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override // unnamed.ScaleProvider
    public final float secondaryScale() {
        switch (this.scaleKind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
