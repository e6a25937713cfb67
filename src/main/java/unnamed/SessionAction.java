package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Clicks on the view model: kind 3 closes the approval-checklist sheet; kind 27 is the top bar's Close/Back (closes
 * onboarding, or leaves the store for home).
 */
public final class SessionAction implements Function0<Object> {
    public final SessionViewModel viewModel;
    public final int kind;

    public SessionAction(SessionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            viewModel.setOrderSheetVisible(false);
        } else if (viewModel.getScreen() == Screen.ONBOARDING) {
            viewModel.closeOnboarding();
        } else {
            viewModel.closeMerchant();
        }
        return Unit.INSTANCE;
    }
}
