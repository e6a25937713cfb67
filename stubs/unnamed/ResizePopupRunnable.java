package unnamed;

import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for appcompat's ListPopupWindow.ResizePopupRunnable: while the attached list holds more items than it
 * shows (and no more rows than the expand limit), the popup stops needing the input method and is laid out again.
 */
public final class ResizePopupRunnable implements Runnable {
    public final ListPopupWindow owner;

    public ResizePopupRunnable(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ListView list = owner.dropDownList;
        if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()
                && list.getChildCount() <= owner.listItemExpandMaximum) {
            owner.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            owner.popup.update();
        }
    }
}
