package unnamed;

import android.os.Handler;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for appcompat's ListPopupWindow (not in the build; its popup, handler and resize runnable are private
 * there): a real PopupWindow showing a list, the handler that posts resizes, and the resize step.
 */
public final class DropDownPopup {
    public final PopupWindow popup;
    public final Handler handler;
    public final ListView list;
    public final int maxExpandedItems;
    public final PopupResizeRunnable resizeRunnable = new PopupResizeRunnable(this);

    public DropDownPopup(PopupWindow popup, Handler handler, ListView list, int maxExpandedItems) {
        this.popup = popup;
        this.handler = handler;
        this.list = list;
        this.maxExpandedItems = maxExpandedItems;
    }
}
