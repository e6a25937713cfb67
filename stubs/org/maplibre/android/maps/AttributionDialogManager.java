// Stand-in for MapLibre Android (its native renderer cannot run here): shows the map's
// attribution in a dialog when the attribution is tapped.
package org.maplibre.android.maps;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class AttributionDialogManager implements View.OnClickListener {
    private final Context context;
    private final MapLibreMap mapLibreMap;
    private AlertDialog dialog;

    public AttributionDialogManager(Context context, MapLibreMap mapLibreMap) {
        this.context = context;
        this.mapLibreMap = mapLibreMap;
    }

    @Override
    public void onClick(View view) {
        Style style = mapLibreMap.getStyle();
        dialog = new AlertDialog.Builder(context).setTitle("MapLibre Maps SDK for Android")
                .setMessage(style == null ? "" : style.getUri()).show();
    }

    public void onStop() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
