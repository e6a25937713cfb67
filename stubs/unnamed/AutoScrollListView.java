// Stand-in: appcompat's DropDownListView (package-private there), the list an auto-scroll listener scrolls: a real
// ListView.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class AutoScrollListView extends ListView {
    public AutoScrollListView(Context context) {
        super(context);
    }
}
