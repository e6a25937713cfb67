package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for appcompat's LinearLayoutCompat.LayoutParams under its minified name: the platform LinearLayout's
 * params, which it mirrors (weight and gravity on margins). The one-int form gives both dimensions that size.
 */
public class xm1 extends LinearLayout.LayoutParams {
    public xm1(int size) {
        super(size, size);
    }

    public xm1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public xm1(ViewGroup.LayoutParams source) {
        super(source);
    }
}
