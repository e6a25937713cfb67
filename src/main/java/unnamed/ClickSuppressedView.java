package unnamed;

import android.content.Context;
import android.view.View;

public final class ClickSuppressedView extends org.maplibre.android.maps.a {
    @Override
    public final void onClick(View view) {
    }

    public ClickSuppressedView(Context context, org.maplibre.android.maps.f map) {
        super(context, map);
    }
}
