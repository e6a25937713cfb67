/*
 * Adds six mutable public fields to LinearLayoutCompatParams, which start at false or 0, with
 * constructors that pass an int, a Context and AttributeSet, or existing ViewGroup.LayoutParams
 * straight to the parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContentLayoutParams extends LinearLayoutCompatParams {
    public boolean isCollapsed;
    public int topOffset;
    public int bottomOffset;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isExpanded;

    public ContentLayoutParams(int i) {
        super(i);
    }

    public ContentLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContentLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
