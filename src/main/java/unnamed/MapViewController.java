/*
 * Builds a MapLibre map view and draws its markers. The constructor sets up the state holders,
 * creates the MapOverlayView, asks for the map asynchronously and draws one 96x96 marker bitmap
 * per MarkerKind into the view's image registry. Afterwards the host forwards lifecycle events
 * through applyLifecycleState, pushes markers with setPins and adjusts zoom with zoomBy. Finally
 * release clears pins and overlays and replays the lifecycle events that sceneState computes. Most
 * view calls first run checkMainThread and checkNotDestroyed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.kargobora.merchant.staging.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.maplibre.android.camera.CameraPosition;

public final class MapViewController {
    public int mode;
    public final CameraStateHolder cameraState;
    public String cameraKey;
    public List pins;
    public ActionHandler style;
    public PinMoveHandler symbolHolder;
    public final StateHolder interactiveState;
    public final StateHolder loadingState;
    public final StateHolder refreshState;
    public final IntStateHolder stateVersion;
    public final HalfPixelConvolve sceneState;
    public final MapOverlayView mapView;
    /**
     * Extra overlay ids that resetPins removes after "route" and "location"; both sets are
     * replaced with empty sets rather than mutated.
     */
    public Set pendingRemovals;
    public Set activeSourceIds;
    public PinMoveHandler selection;
    public String styleUrl;

    /**
     * str is used both as the suffix of styleUrl and as the view's language; bundle, when present,
     * supplies the saved camera string and MapLibre's own saved state.
     */
    public MapViewController(Context context, MapSource host, MapResourceLoader resourceLoader, Bundle bundle, String str) {
        this.sceneState = new HalfPixelConvolve();
        this.cameraState = new CameraStateHolder(bundle != null ? bundle.getString("kargobora-camera") : null);
        this.cameraKey = bundle != null ? bundle.getString("kargobora-camera") : null;
        this.styleUrl = "streets:".concat(str);
        this.pendingRemovals = this.activeSourceIds = SetsKt.emptySet();
        this.pins = CollectionsKt.emptyList();
        // Loading starts true and only changes through setLoading; interactive and refresh start
        // false.
        this.loadingState = StateFactory.create(Boolean.TRUE);
        Boolean initiallyFalse = Boolean.FALSE;
        this.interactiveState = StateFactory.create(initiallyFalse);
        this.refreshState = StateFactory.create(initiallyFalse);
        this.stateVersion = new IntStateHolder(0);
        this.mapView = new MapOverlayView(context, resourceLoader, new SharedStateHolder(3, this));
        MapOverlayView mapOverlayView = this.mapView;
        mapOverlayView.setContentDescription("Map. Pan and zoom to explore locations.");
        MapOverlayView.checkMainThread();
        mapOverlayView.checkNotDestroyed();
        // The style is selected and loadStyle runs before the map exists; MapReadyCallback calls
        // loadStyle again once the map is stored.
        mapOverlayView.options.styleUrl(1, str);
        mapOverlayView.styleIndex = 1;
        mapOverlayView.language = str;
        mapOverlayView.loadStyle();
        MapOverlayView.checkMainThread();
        mapOverlayView.checkNotDestroyed();
        // Creating the map a second time on the same view is rejected here through
        // Errors.illegalState.
        if (mapOverlayView.mapCreated) {
            Errors.illegalState("Map already created");
            throw null;
        }
        mapOverlayView.mapCreated = true;
        org.maplibre.android.maps.MapView mapView = mapOverlayView.mapView;
        // MapLibre's onCreate gets the bundle only when the bundle carries its own saved-state
        // flag.
        if (bundle != null && bundle.getBoolean("maplibre_savedState")) {
            mapView.onCreate(bundle);
        }
        MapReadyCallback mapReadyCallback = new MapReadyCallback(mapOverlayView, bundle);
        // getMapAsync returns at once; the map field is set only later, inside MapReadyCallback.
        mapView.getMapAsync(mapReadyCallback);
        // Each kind is registered under its lower-case name, e.g. PICKUP becomes "pickup", the
        // same key setPins puts into each MapPin.
        List entries = MarkerKind.getEntries();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            MarkerKind markerKind = (MarkerKind) iterator.next();
            MapOverlayView mapOverlayView2 = this.mapView;
            String lowerCase = markerKind.name().toLowerCase(Locale.ROOT);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = Bitmap.createBitmap(96, 96, config);
            Canvas canvas = new Canvas(bitmap);
            // MERCHANT uses a drawable resource; if it is missing, the blank bitmap is still
            // registered.
            if (markerKind == MarkerKind.MERCHANT) {
                Drawable drawable = context.getDrawable(R.drawable.marker_merchant);
                if (drawable != null) {
                    drawable.setBounds(0, 0, 96, 96);
                    drawable.draw(canvas);
                }
            } else {
                Paint paint = new Paint(1);
                MarkerKind dropoff = MarkerKind.DROPOFF;
                MarkerKind merchantLocation = MarkerKind.MERCHANT_LOCATION;
                MarkerKind pickup = MarkerKind.PICKUP;
                if (markerKind == pickup || markerKind == merchantLocation || markerKind == dropoff) {
                    // pin-shaped marker with a letter label
                    Path path = new Path();
                    // Teardrop path with its tip at (48,94); the top curve peaks at t=0.5 at y =
                    // 0.125·36 + 0.375·(-8) + 0.375·(-8) + 0.125·36 = 3, so the shape stays inside
                    // the 96x96 bitmap.
                    path.moveTo(48.0f, 94.0f);
                    path.cubicTo(38.0f, 78.0f, 10.0f, 54.0f, 10.0f, 36.0f);
                    path.cubicTo(10.0f, -8.0f, 86.0f, -8.0f, 86.0f, 36.0f);
                    path.cubicTo(86.0f, 54.0f, 58.0f, 78.0f, 48.0f, 94.0f);
                    path.close();
                    // The outline is stroked first with width 5, then the same path is filled,
                    // which covers the inner half of the stroke and leaves an outline of about 2.5
                    // pixels.
                    paint.setColor(-1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(5.0f);
                    canvas.drawPath(path, paint);
                    paint.setStyle(Paint.Style.FILL);
                    // DROPOFF gets one fill colour; PICKUP and MERCHANT_LOCATION share the other.
                    paint.setColor(markerKind == dropoff ? -5218264 : -12419802);
                    canvas.drawPath(path, paint);
                    paint.setColor(-1);
                    paint.setTextSize(40.0f);
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(markerKind == pickup ? "P" : markerKind == merchantLocation ? "M" : "D", 48.0f, 50.0f, paint);
                } else {
                    // An outer circle of radius 44 under an inner circle of radius 36 leaves an
                    // 8-pixel ring in the first colour.
                    paint.setColor(-1);
                    canvas.drawCircle(48.0f, 48.0f, 44.0f, paint);
                    MarkerKind courier = MarkerKind.COURIER;
                    paint.setColor(markerKind == courier ? -14128720 : -8957029);
                    canvas.drawCircle(48.0f, 48.0f, 36.0f, paint);
                    paint.setColor(-1);
                    paint.setTextSize(40.0f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // COURIER is labelled "C" and every remaining kind "+"; the baseline at 62
                    // brings the 40-pixel text near the circle centre at 48.
                    canvas.drawText(markerKind == courier ? "C" : "+", 48.0f, 62.0f, paint);
                }
            }
            Map map2 = mapOverlayView2.pendingOverlays;
            MapOverlayView.checkMainThread();
            mapOverlayView2.checkNotDestroyed();
            // The name must match the pattern and the bitmap can be at most 512 pixels per side;
            // there can be at most 32 distinct names, but an existing name may be replaced even at
            // 32, so only a 33rd new name fails.
            if (!lowerCase.matches("[A-Za-z][A-Za-z0-9_-]{0,63}") || bitmap.getWidth() > 512 || bitmap.getHeight() > 512 || (!map2.containsKey(lowerCase) && map2.size() >= 32)) {
                Errors.illegalArgument("Invalid marker image");
                throw null;
            }
            // The registry keeps an immutable copy; if no style is loaded yet, the image is held
            // only in pendingOverlays.
            Bitmap bitmapCopy = bitmap.copy(config, false);
            map2.put(lowerCase, bitmapCopy);
            org.maplibre.android.maps.Style mapStyle = mapOverlayView2.style;
            if (mapStyle != null) {
                mapStyle.addImage(lowerCase, bitmapCopy);
            }
        }
    }

    // events by ordinal: start, resume, pause, stop, destroy
    public final void applyLifecycleState(MapLifecycleEvent event) {
        // Start and resume go through checkNotDestroyed, while pause, stop and destroy just skip a
        // destroyed view.
        switch (event.ordinal()) {
            case 0:
                MapOverlayView mapOverlayView = this.mapView;
                MapOverlayView.checkMainThread();
                mapOverlayView.checkNotDestroyed();
                mapOverlayView.mapView.onStart();
                break;
            case 1:
                MapOverlayView mapOverlayView2 = this.mapView;
                MapOverlayView.checkMainThread();
                mapOverlayView2.checkNotDestroyed();
                mapOverlayView2.mapView.onResume();
                break;
            case 2:
                MapOverlayView mapOverlayView3 = this.mapView;
                MapOverlayView.checkMainThread();
                if (!mapOverlayView3.destroyed) {
                    // finishDrag runs before MapLibre pauses, both here and on destroy.
                    mapOverlayView3.finishDrag();
                    mapOverlayView3.mapView.onPause();
                }
                break;
            case 3:
                MapOverlayView mapOverlayView4 = this.mapView;
                MapOverlayView.checkMainThread();
                if (!mapOverlayView4.destroyed) {
                    mapOverlayView4.mapView.onStop();
                }
                break;
            case 4:
                MapOverlayView mapOverlayView5 = this.mapView;
                MapOverlayView.checkMainThread();
                if (!mapOverlayView5.destroyed) {
                    mapOverlayView5.finishDrag();
                    // destroyed is set before the view's onDestroy, so a MapReadyCallback arriving
                    // later returns early; updateCounter is bumped and style and map are dropped.
                    mapOverlayView5.destroyed = true;
                    mapOverlayView5.updateCounter += 1L;
                    mapOverlayView5.style = null;
                    mapOverlayView5.map = null;
                    mapOverlayView5.mapView.onDestroy();
                    MapResourceLoader mapResourceLoader = mapOverlayView5.options;
                    MapCallbackAdapter connectionTask = mapOverlayView5.mapCallback;
                    // The shared static fields change only under pendingLock. With an access
                    // token, this view's callback is removed and retryCount is decremented; only
                    // the step from 1 to 0 clears sessionKey, and a count of 0 stays 0.
                    synchronized (MapResourceLoader.pendingLock) {
                        if (mapResourceLoader.accessToken != null) {
                            MapResourceLoader.pendingCallbacks.remove(connectionTask);
                            int i3 = MapResourceLoader.retryCount;
                            if (i3 > 0 && (MapResourceLoader.retryCount = i3 - 1) == 0) {
                                MapResourceLoader.sessionKey = null;
                            }
                        }
                    }
                    // The view's overlay, pending-image and pin maps are emptied last.
                    mapOverlayView5.overlays.clear();
                    mapOverlayView5.pendingOverlays.clear();
                    mapOverlayView5.pins.clear();
                    break;
                }
                break;
            default:
                // Reached only for an ordinal other than the five handled above.
                ThrowHelpers.noBranchMatched();
                break;
        }
    }

    /**
     * Runs once per controller, guarded by the released flag. It drops the handler references,
     * clears pins and overlays, then sends each event from sceneState.transitionsTo to
     * applyLifecycleState.
     */
    public final void release() {
        CameraStateHolder state = this.cameraState;
        if (!state.released) {
            state.released = true;
            state.restored = null;
            this.style = null;
            this.selection = null;
            this.symbolHolder = null;
            this.pins = CollectionsKt.emptyList();
            resetPins();
            Iterator it = this.sceneState.transitionsTo(false, false, true).iterator();
            while (it.hasNext()) {
                applyLifecycleState((MapLifecycleEvent) it.next());
            }
        }
    }

    /**
     * Clears all pins, removes the "route" and "location" overlays and every id in
     * pendingRemovals, then empties both id sets.
     */
    public final void resetPins() {
        List empty = CollectionsKt.emptyList();
        MapOverlayView mapOverlayView = this.mapView;
        mapOverlayView.setPins(empty);
        mapOverlayView.removeOverlay("route");
        mapOverlayView.removeOverlay("location");
        Set<String> set = this.pendingRemovals;
        for (String str : set) {
            mapOverlayView.removeOverlay(str);
        }
        this.activeSourceIds = this.pendingRemovals = SetsKt.emptySet();
    }

    public final void setInteractiveState(boolean z) {
        this.interactiveState.setValue(Boolean.valueOf(z));
    }

    public final void setLoading(boolean z) {
        this.loadingState.setValue(Boolean.valueOf(z));
    }

    /**
     * Converts each MapMarker into a MapPin. The image name is the kind's lower-case name,
     * matching the keys registered in the constructor, and the list is handed to the view in input
     * order.
     */
    public final void setPins(List list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MapMarker pin = (MapMarker) it.next();
            String str = pin.id;
            MarkerKind markerKind = pin.kind;
            double d = pin.position.latitude;
            double d2 = pin.position.longitude;
            String label = pin.label;
            // shorten the label until it fits into 256 bytes
            while (label.getBytes(Charsets.UTF_8).length > 256) {
                int length = label.length() - 1;
                if (length < 0) {
                    length = 0;
                }
                label = StringsKt.take(label, length);
            }
            String lowerCase = markerKind.name().toLowerCase(Locale.ROOT);
            // The last argument is true exactly for the three kinds the constructor draws as pins.
            arrayList.add(new MapPin(str, d, d2, label, lowerCase, pin.selected, CollectionsKt.listOf(MarkerKind.PICKUP, MarkerKind.DROPOFF, MarkerKind.MERCHANT_LOCATION).contains(markerKind)));
        }
        this.mapView.setPins(arrayList);
    }

    /**
     * Ignored after release. Increments that are not finite or exceed 3 in magnitude are rejected.
     * The new zoom is clamped to 0..22, e.g. 21.5 + 1 gives 22 and 1 - 3 gives 0; target, bearing
     * and tilt are kept.
     */
    public final void zoomBy(double d) {
        if (this.cameraState.released) {
            return;
        }
        MapOverlayView mapOverlayView = this.mapView;
        MapOverlayView.checkMainThread();
        mapOverlayView.checkNotDestroyed();
        if (!Double.isFinite(d) || Math.abs(d) > 3.0d) {
            Errors.illegalArgument("Invalid zoom increment");
            return;
        }
        org.maplibre.android.maps.MapLibreMap map = mapOverlayView.map;
        // Before the map is ready, the view's stored cameraPosition stands in for the live camera.
        CameraPosition cameraPosition = map == null ? mapOverlayView.cameraPosition : map.getCameraPosition();
        mapOverlayView.setCamera(cameraPosition.target.getLatitude(), cameraPosition.target.getLongitude(), Math.max(0.0d, Math.min(22.0d, cameraPosition.zoom + d)), cameraPosition.bearing, cameraPosition.tilt);
    }
}
