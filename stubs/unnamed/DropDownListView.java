// Stand-in: appcompat's DropDownListView (package-private there), the list an auto-scroll listener scrolls: a real
// ListView.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }
}
