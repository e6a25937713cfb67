/*
 * Starts biometric enrollment on the view model when invoked as a Kotlin Function0, using the held
 * context as the prompt's activity.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Kind 1: "Enable biometric login" in Settings, prompting on the screen's activity. */
public final class BiometricAction implements Function0<Object> {
    public final Context context;
    public final SessionViewModel viewModel;
    public final int kind;

    public BiometricAction(Context context, SessionViewModel viewModel, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The context must be a FragmentActivity; any other context makes this cast throw
        // ClassCastException before enrollment starts.
        viewModel.enableBiometricLogin((FragmentActivity) context);
        return Unit.INSTANCE;
    }
}
