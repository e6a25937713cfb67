package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for appcompat's LinearLayoutCompat.LayoutParams: the platform LinearLayout's
 * params, which it mirrors (weight and gravity on margins). The one-int form gives both dimensions that size.
 */
public class LinearLayoutCompatParams extends LinearLayout.LayoutParams {
    public LinearLayoutCompatParams(int size) {
        super(size, size);
    }

    public LinearLayoutCompatParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutCompatParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
