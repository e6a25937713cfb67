package unnamed;

public final class ModifierFactory implements ComposableContent2 {
    public final IndicationSpec indication;
    public final SwitchState switchState;
    public final boolean enabled;
    public final UiRole scrollState;
    public final Action onClick;

    public ModifierFactory(IndicationSpec indication, SwitchState switchState, boolean enabled, UiRole scrollState, Action onClick) {
        this.indication = indication;
        this.switchState = switchState;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.onClick = onClick;
    }

    @Override // unnamed.ComposableContent2
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        Modifier2 modifier = (Modifier2) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // This group key must stay paired with the endGroup below.
        composer.startGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The tracker is created once and remembered. The indication and the toggle then share it
        // across recompositions.
        if (remembered == Composers.EMPTY) {
            remembered = new InteractionTracker();
            composer.updateRememberedValue(remembered);
        }
        InteractionTracker interactions = (InteractionTracker) remembered;
        // The indication is applied before the toggle element, and both take the same tracker
        // instance.
        Modifier2 result = Indications.indication(EmptyModifier.INSTANCE, interactions, this.indication).then(new ToggleableElement(this.switchState, interactions, null, this.enabled, this.scrollState, this.onClick));
        composer.endGroup(false);
        return result;
    }
}
