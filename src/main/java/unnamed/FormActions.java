package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The view-model actions of the onboarding form and its sheet, and the delivery screen's error dismiss; kind picks the action. */
public final class FormActions implements Function0<Object> {
    public final SessionViewModel vm;
    public final int kind;

    public FormActions(SessionViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Save and submit for approval.
                vm.saveOnboarding(true);
                break;
            case 1:
            case 2:
                // Save the draft (a customer's "Save changes").
                vm.saveOnboarding(false);
                break;
            case 4:
                vm.setOrderSheetVisible(false);
                break;
            case 6:
                // The delivery screen's dismiss: the action error goes.
                vm.setErrorMessage(null);
                break;
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
