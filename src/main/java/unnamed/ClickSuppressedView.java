/*
 * A MapLibre attribution dialog manager whose click handler is empty, so tapping the attribution
 * control opens nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ClickSuppressedView extends org.maplibre.android.maps.AttributionDialogManager {
    @Override
    public final void onClick(View view) {
    }

    public ClickSuppressedView(Context context, org.maplibre.android.maps.MapLibreMap map) {
        super(context, map);
    }
}
