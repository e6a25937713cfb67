/*
 * Mutable holder for the parts an alert dialog is built from: title, message, icon, views, list
 * adapter, button data, click listener and selection state. It is bound to one themed context, and
 * the constructor looks up that context's layout inflater once.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public boolean checked;
    /**
     * Starts at -1 until an index is assigned.
     */
    public int selectedIndex = -1;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    public View customView;
    public View view;
    public ListAdapter listAdapter;
    public ButtonAction buttonAction;
    public DialogInterface.OnClickListener onClickListener;
    public ButtonList buttonList;

    public AlertParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // getSystemService returns Object, so the result is cast to the LayoutInflater the layout
        // service provides.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
