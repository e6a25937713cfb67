/*
 * Three Compose lambdas share one Function3 and are chosen by kind: 0 provides a color to a
 * StyleOwner's content, 1 shows a plain tooltip with String text, and any other kind returns a
 * Modifier that scales and fades with a Boolean visibility transition. The payload is cast to the
 * type its branch needs, so a kind paired with the wrong payload throws ClassCastException. Kinds
 * 0 and 1 return Unit and may skip their work; the last kind always composes and returns the new
 * modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Only 0 and 1 match exactly; every other value takes the modifier branch.
     */
    public final int kind;
    public final Object payload;

    public ComposeLambda(int arg, Object obj) {
        this.kind = arg;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int TOP = 2;
        boolean flag = true;

        Object context0 = this.payload;
        switch (kind) {
            case 0:
                long j = ((ColorValue) arg0).packed;
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                // With bits 1 and 2 clear, the color's state is unknown, so the composer compares
                // it and the flags gain 4 if it changed or 2 if not.
                if ((intValue & 6) == 0) {
                    intValue = (composer.changed(j) ? 4 : TOP) | intValue;
                }
                // Execution is skippable only when flags & 19 equals 18: flags 16 with an
                // unchanged color become 18 and pass false, while flags 0 become 2 and pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18 ? flag : false)) {
                    StyleOwner owner = (StyleOwner) context0;
                    // Shifting left by 3 and masking with 112 moves the color's bits from mask 14
                    // into the next argument's slot, since j follows styledContent; a flag of 4
                    // becomes 32.
                    ContentColorProviders.provideColor(owner.styledContent, j, composer, (intValue << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                WrappedTooltipScope scope = (WrappedTooltipScope) arg0;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                if ((intValue2 & 6) == 0) {
                    char minVal;
                    // Bit 8 chooses changedInstance over changed. Either way the result adds
                    // 4 when changed and 2 otherwise.
                    if ((intValue2 & 8) == 0) {
                        minVal = composer2.changed(scope) ? (char)4 : (char)TOP;
                    } else {
                        minVal = composer2.changedInstance(scope) ? (char)4 : (char)TOP;
                    }
                    intValue2 |= (int)minVal;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18 ? flag : false)) {
                    String str = (String) context0;
                    // Same skip rule as kind 0; the text goes into a remembered TextLambda built
                    // with kind 8, and the scope's bits (mask 14) pass through unchanged.
                    PlainTooltips.PlainTooltip(scope, null, 0.0F, null, 0L, 0L, ComposableEntry.remember(-999924215, new TextLambda(8, str), composer2), composer2, (intValue2 & 14) | 805306368);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Modifier modifier = (Modifier) arg0;
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                // The flags are unboxed and ignored, so this branch never skips. Each
                // startReplaceGroup below is closed by end(false) before the next opens, and this
                // outer group stays open until the modifier is built; dropping or reordering a
                // pair unbalances the composer's groups.
                composer3.startReplaceGroup(-1498516085);
                WrappedAnimationSpec sizedShapeFactory = MotionSpecs.specFor(MotionSchemeKeyTokens.FastSpatial, composer3);
                WrappedAnimationSpec sizedShapeFactory2 = MotionSpecs.specFor(MotionSchemeKeyTokens.FastEffects, composer3);
                VisibilityTransition transition = (VisibilityTransition) context0;
                ValueConverter converter = SideEffects.FloatVectorConverter;
                Object current = transition.currentState();
                MutableValue target = transition.target;
                boolean currentVisible = (Boolean) current;
                composer3.startReplaceGroup(-1553362193);
                float full = 1.0F;
                // Scale maps hidden to 0.8 and visible to 1.0, for the current state here and the
                // target state below; a null state throws on unboxing.
                float minVal = currentVisible ? 1.0F : 0.8F;
                composer3.end(false);
                Float obj = minVal;
                boolean targetVisible = (Boolean) target.getValue();
                composer3.startReplaceGroup(-1553362193);
                float minVal2 = targetVisible ? 1.0F : 0.8F;
                composer3.end(false);
                Float targetScale = minVal2;
                transition.getSegment();
                composer3.startReplaceGroup(386845748);
                composer3.end(false);
                // Scale animates with the FastSpatial spec, and alpha below uses FastEffects,
                // mapping hidden to 0 and visible to 1.
                TransitionAnimation scaleAnimation = StateFactory.animateValue(transition, obj, targetScale, sizedShapeFactory, converter, composer3, 196608);
                boolean currentShown = (Boolean) transition.currentState();
                composer3.startReplaceGroup(2073045083);
                float minVal3 = currentShown ? 1.0F : 0.0F;
                composer3.end(false);
                Float startAlpha = minVal3;
                boolean targetShown = (Boolean) target.getValue();
                composer3.startReplaceGroup(2073045083);
                float f3 = !targetShown ? 0.0F : full;
                composer3.end(false);
                Float endAlpha = f3;
                transition.getSegment();
                composer3.startReplaceGroup(-281714272);
                composer3.end(false);
                TransitionAnimation alphaAnimation = StateFactory.animateValue(transition, startAlpha, endAlpha, sizedShapeFactory2, converter, composer3, 196608);
                // The current scale fills the first two numeric arguments and the current alpha
                // the third, so a change from visible to hidden moves them from 1.0 toward 0.8 and
                // from 1 toward 0.
                Modifier layered = ComposeHelpers.withGraphicsLayerDefaults(modifier, ((Number) scaleAnimation.state.getValue()).floatValue(), ((Number) scaleAnimation.state.getValue()).floatValue(), ((Number) alphaAnimation.state.getValue()).floatValue(), 0.0F, null, 131064);
                composer3.end(false);
                return layered;
        }
    }

}
