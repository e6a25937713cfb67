/*
 * Scroll listener for a ListPopupWindow's list. When the scroll state becomes 1, it runs the
 * owner's resize runnable at once, unless the popup's input method mode is 2 or it has no content
 * view; onScroll does nothing.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopupWindow owner;

    public PopupScrollListener(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        ResizePopupRunnable resizeRunnable;
        ListPopupWindow popup = this.owner;
        resizeRunnable = popup.resizePopupRunnable;
        PopupWindow popupWindow = popup.popup;
        if (i == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popup.popup.getContentView() != null) {
                // Removing the posted callback first keeps a queued copy from running again after
                // the direct run.
                popup.handler.removeCallbacks(resizeRunnable);
                resizeRunnable.run();
            }
        }
    }
}
