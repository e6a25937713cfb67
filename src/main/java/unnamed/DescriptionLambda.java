package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** The stage progress bar's semantics: its state reads as the stage line ("Delivery stage n of m"). */
public final class DescriptionLambda implements ActionHandler {
    private final DeliveryStage stage;

    public DescriptionLambda(int kind, DeliveryStage stage) {
        this.stage = stage;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) receiver,
                "Delivery stage " + stage.stage + " of " + stage.stageCount);
        return Unit.INSTANCE;
    }
}
