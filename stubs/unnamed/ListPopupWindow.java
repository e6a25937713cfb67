package unnamed;

import android.os.Handler;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for appcompat's ListPopupWindow (not in the build; its popup, handler and resize runnable are private
 * there): a real PopupWindow showing a list, the handler that posts resizes, and the resize step.
 */
public final class ListPopupWindow {
    public final PopupWindow popup;
    public final Handler handler;
    public final ListView dropDownList;
    public final int listItemExpandMaximum;
    public final ResizePopupRunnable resizePopupRunnable = new ResizePopupRunnable(this);

    public ListPopupWindow(PopupWindow popup, Handler handler, ListView dropDownList, int listItemExpandMaximum) {
        this.popup = popup;
        this.handler = handler;
        this.dropDownList = dropDownList;
        this.listItemExpandMaximum = listItemExpandMaximum;
    }
}
