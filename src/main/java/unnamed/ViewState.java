/*
 * Fields only, with no methods or checks: callers read and write each one directly, so nothing
 * keeps left, top, right and bottom ordered or keeps the views in step with the saved Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mutable view, layout and saved state.
 */
public final class ViewState {

    public View anchorView;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isSelected;
    public boolean isFocused;
    public boolean isPressed;
    public ModelHolder viewModel;
    public ViewPresenter presenter;
    public View targetView;
    public CoroutineScope scope;
    public StateListener listener;
    public Bundle savedState;

}
