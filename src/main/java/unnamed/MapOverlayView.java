/*
 * Draws pins, a route line and a GeoJSON device-position overlay on a MapLibre MapView, and lets
 * the user drag draggable pins by touch. The public setters check input on the main thread and
 * then go through updatePins and setOverlay. Those two keep the overlays map and, once a style is
 * loaded, the matching GeoJSON sources and layers in step. Camera calls made before the map exists
 * are recorded in cameraPosition or pendingBounds. dispatchTouchEvent hit-tests draggable pins,
 * moves them through moveDraggedPin and reports drops to the controller held in listener.state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import org.maplibre.android.MapLibre;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.module.http.HttpRequestUtil;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.utils.ColorUtils;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

/**
 * Map view that renders pins, a route and GeoJSON overlays, and lets the user drag draggable pins.
 */
public final class MapOverlayView extends FrameLayout {
    public final MapCallbackAdapter mapCallback;
    public final MapResourceLoader options;
    public final SharedStateHolder listener;
    public final MapView mapView;
    /**
     * Overlay specs by id, in insertion order; setOverlay caps this at 64 entries, and each id
     * maps to the style source bora-source-<id> and the layer bora-<id>.
     */
    public final LinkedHashMap<String, MapOverlay> overlays = new LinkedHashMap<>();
    public final LinkedHashMap<String, Bitmap> pendingOverlays = new LinkedHashMap<>();
    public MapLibreMap map;
    public Style style;
    /**
     * Last known camera; setCamera writes it even before the map exists, and applyPendingBounds
     * refreshes it after moving the camera.
     */
    public CameraPosition cameraPosition;
    /**
     * Current pin list; only updatePins replaces it, after all its checks pass, so a rejected
     * update leaves the previous pins drawn.
     */
    public ArrayList<MapPin> pins = new ArrayList<>();
    public boolean destroyed;
    public int styleIndex;
    public String language = "en";
    public boolean needsRedraw;
    /**
     * Incremented by each loadStyle call and handed to that call's StyleLoadedCallback as its
     * generation number.
     */
    public long updateCounter;
    public boolean boundsDirty;
    public boolean mapCreated;

    /**
     * Touch position at ACTION_DOWN, used for the touch-slop test that starts a drag.
     */
    public float downX;
    public float downY;
    /**
     * Pin chosen at ACTION_DOWN; it keeps the coordinates it had then, while the moved copies live
     * in pins.
     */
    public MapPin dragPin;
    /**
     * Pin screen position minus touch position at ACTION_DOWN, added to later touch points so the
     * pin keeps its offset under the finger instead of jumping to it.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Becomes true only once the finger has moved past the touch slop; before that the gesture
     * still belongs to the map.
     */
    public boolean dragging;
    /**
     * Bounds from fitBounds waiting for a map; pendingPadding holds left, top, right and bottom in
     * pixels.
     */
    public LatLngBounds pendingBounds;
    public int[] pendingPadding;

    /**
     * Reports a state error through Log2 when called off the UI thread; the public setters such as
     * setCamera and setPins call it first.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log2.stateError("Map API requires main thread");
        }
    }

    public final void checkNotDestroyed() {
        if (destroyed) {
            Log2.stateError("Map is destroyed");
        }
    }

    /**
     * Rejects non-finite values, latitudes beyond the Web Mercator limit of about 85.0511 degrees,
     * and longitudes outside plus or minus 180. For example (-1.29, 36.82) passes, while (86.0,
     * 0.0) fails.
     */
    public static void checkMercatorCoordinate(double latitude, double longitude) {
        if (!Double.isFinite(latitude)
                || !Double.isFinite(longitude)
                || Math.abs(latitude) > 85.05112878
                || Math.abs(longitude) > 180) {
            Log2.argumentError("Invalid Mercator coordinate");
        }
    }

    /**
     * Walks a geometry recursively down to its points, checking each one and adding it to
     * count[0]. The one-element array is shared across calls, so a single array totals every
     * feature of a collection, and more than 100000 points trips the limit. Any other geometry
     * type, including a null geometry, is reported as unsupported. For example, a Polygon with one
     * closed five-point ring adds 5.
     */
    public static void countOverlayVertices(Geometry geometry, int[] count) {
        if (geometry instanceof Point) {
            Point point = (Point) geometry;
            checkMercatorCoordinate(point.latitude(), point.longitude());
            if (++count[0] > 100000) {
                Log2.argumentError("Too many overlay vertices");
            }
        } else if (geometry instanceof GeometryCollection) {
            for (Geometry child : ((GeometryCollection) geometry).geometries()) {
                countOverlayVertices(child, count);
            }
        } else if (geometry instanceof MultiPoint) {
            for (Point child : ((MultiPoint) geometry).coordinates()) {
                countOverlayVertices(child, count);
            }
        } else if (geometry instanceof LineString) {
            for (Point child : ((LineString) geometry).coordinates()) {
                countOverlayVertices(child, count);
            }
        } else if (geometry instanceof MultiLineString) {
            for (List<Point> line : ((MultiLineString) geometry).coordinates()) {
                for (Point child : line) {
                    countOverlayVertices(child, count);
                }
            }
        } else if (geometry instanceof Polygon) {
            for (List<Point> ring : ((Polygon) geometry).coordinates()) {
                for (Point child : ring) {
                    countOverlayVertices(child, count);
                }
            }
        } else if (geometry instanceof MultiPolygon) {
            for (List<List<Point>> polygon : ((MultiPolygon) geometry).coordinates()) {
                for (List<Point> ring : polygon) {
                    for (Point child : ring) {
                        countOverlayVertices(child, count);
                    }
                }
            }
        } else {
            Log2.argumentError("Unsupported overlay geometry");
        }
    }


    /**
     * Sets the default camera near (-1.29, 36.82) at zoom 13 and style index 1 before any map
     * exists. It then does process-wide setup under MapResourceLoader.pendingLock and builds the
     * MapView.
     */
    public MapOverlayView(final Context context, MapResourceLoader options, SharedStateHolder listener) {
        super(context);
        this.cameraPosition = new CameraPosition(new LatLng(-1.29, 36.82), 13.0, -1.0, -1.0, null);
        this.styleIndex = 1;
        checkMainThread();
        this.options = options;
        this.listener = listener;
        this.mapCallback = new MapCallbackAdapter(6, this);

        MapLibre.getInstance(context.getApplicationContext());
        // Only the first view in the process installs the shared OkHttp client, tracked by
        // MapResourceLoader.active. That client neither retries failed connections nor follows
        // redirects, uses a 25 second write timeout and sends every map request through
        // MapRequestInterceptor.
        synchronized (MapResourceLoader.pendingLock) {
            if (!MapResourceLoader.active) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.retryOnConnectionFailure(false);
                builder.followRedirects(false);
                builder.writeTimeout(25L, TimeUnit.SECONDS);
                builder.interceptors().add(new MapRequestInterceptor());
                HttpRequestUtil.setOkHttpClient(builder.build());
                MapResourceLoader.active = true;
            }
            // All views share one static session key, so a second view with a different non-null
            // token throws IllegalStateException instead of overwriting it. A matching token
            // increments retryCount and registers this view's callback.
            if (options.accessToken != null) {
                if (MapResourceLoader.sessionKey != null && !MapResourceLoader.sessionKey.equals(options.accessToken)) {
                    throw new IllegalStateException("Conflicting active map credentials");
                }
                MapResourceLoader.sessionKey = options.accessToken;
                MapResourceLoader.retryCount += 1;
                MapResourceLoader.pendingCallbacks.add(mapCallback);
            }
        }

        final MapViewOptions opts = new MapViewOptions();
        opts.compassEnabled = true;
        opts.fadeCompassFacingNorth = true;
        opts.compassGravity = 8388661;
        opts.logoEnabled = true;
        opts.logoGravity = 8388691;
        opts.attributionTintColor = -1;
        opts.attributionEnabled = true;
        opts.attributionGravity = 8388691;
        opts.minZoom = 0.0;
        // maxZoom allows 25.5 here, but setCamera itself only accepts zoom up to 22.
        opts.maxZoom = 25.5;
        opts.minPitch = 0.0;
        opts.maxPitch = 60.0;
        opts.rotateGesturesEnabled = true;
        opts.scrollGesturesEnabled = true;
        opts.horizontalScrollGesturesEnabled = true;
        opts.tiltGesturesEnabled = true;
        opts.zoomGesturesEnabled = true;
        opts.doubleTapGesturesEnabled = true;
        opts.quickZoomGesturesEnabled = true;
        opts.prefetchesTiles = true;
        opts.prefetchZoomDelta = 4;
        opts.zMediaOverlay = false;
        opts.localIdeographFontFamilyEnabled = true;
        opts.crossSourceCollisions = true;
        opts.actionJournalEnabled = false;
        opts.actionJournalPath = "";
        opts.actionJournalLogFileSize = 1048576L;
        opts.actionJournalLogFileCount = 5L;
        opts.actionJournalRenderingReportInterval = 60;
        opts.textureMode = false;
        opts.translucentTextureSurface = false;
        // These overwrite the true values set above, so the MapView is built with logo and
        // attribution turned off.
        opts.attributionEnabled = false;
        opts.logoEnabled = false;
        mapView = new MapView(context, opts);
        mapView.setContentDescription("Map. Pan and zoom to explore locations.");
        addView(mapView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // The controller's ready callback sets map; until then fitBounds only records its bounds, and setCamera
        // only records its position.
    }

    /**
     * Moves the camera to the recorded bounds only when the map exists and both bounds and padding
     * are set, then clears them so they apply once. The resulting position is copied into
     * cameraPosition, and padding is read as left, top, right, bottom.
     */
    public final void applyPendingBounds() {
        final MapLibreMap map = this.map;
        if (map != null && pendingBounds != null && pendingPadding != null) {
            final LatLngBounds bounds = pendingBounds;
            final int[] padding = pendingPadding;
            final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds,
                    padding[0], padding[1], padding[2], padding[3]);
            map.moveCamera(update);
            this.cameraPosition = this.map.getCameraPosition();
            pendingBounds = null;
            pendingPadding = null;
        }
    }

    /**
     * Clears the drag fields before updatePins runs, so nothing sees a half-finished drag. When a
     * drag was active, pins is rebuilt with dragPin, the object captured at touch-down, in place
     * of the moved copy with the same id, which puts that pin back where it was when touched. The
     * parent is always allowed to intercept touches again.
     */
    public final void finishDrag() {
        final MapPin dragged = dragPin;
        dragPin = null;
        final boolean active = dragging;
        dragging = false;
        if (active && dragged != null && !destroyed) {
            final ArrayList<MapPin> next = new ArrayList<>();
            for (final MapPin pin : pins) {
                MapPin resolved = pin.id.equals(dragged.id) ? dragged : pin;
                next.add(resolved);
            }
            updatePins(next);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Takes coordinates as latitude, longitude pairs: at least two pairs, an even length of at
     * most 200000 doubles, and no negative padding. For example {-1.30, 36.80, -1.20, 36.90} with
     * padding 16 on each side gives bounds from (-1.30, 36.80) to (-1.20, 36.90). The bounds are
     * stored and applied at once if the map exists, otherwise later through applyPendingBounds; a
     * later setCamera discards them.
     */
    public final void fitBounds(double[] coordinates, int left, int top, int right, int bottom) {
        checkMainThread();
        checkNotDestroyed();
        if (coordinates.length >= 4 && coordinates.length % 2 == 0 && coordinates.length <= 200000
                && Math.min(Math.min(left, right), Math.min(top, bottom)) >= 0) {
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < coordinates.length; i += 2) {
                checkMercatorCoordinate(coordinates[i], coordinates[i + 1]);
                builder.include(new LatLng(coordinates[i], coordinates[i + 1]));
            }
            pendingBounds = builder.build();
            pendingPadding = new int[]{left, top, right, bottom};
            boundsDirty = true;
            applyPendingBounds();
            return;
        }
        Log2.argumentError("Invalid map bounds");
    }

    /**
     * Rebuilds the two pin overlays from a new list; all checks run before pins is replaced, so a
     * rejected list changes nothing.
     */
    public final void updatePins(final List<MapPin> nextPins) {
        if (nextPins == null || nextPins.size() > 10000) {
            Log2.argumentError("Too many pins");
            return;
        }
        final ArrayList<Feature> labelFeatures = new ArrayList<>();
        final HashSet<String> ids = new HashSet<>();
        for (final MapPin pin : nextPins) {
            final String id = pin.id;
            // HashSet.add returns false for an id already seen, so duplicates are caught here
            // before any state changes.
            if (!ids.add(id)) {
                Log2.argumentError("Duplicate pin id");
                return;
            }
            final Point geometry = Point.fromLngLat(pin.longitude, pin.latitude);
            final Feature feature = Feature.fromGeometry(geometry, null, id);
            feature.addStringProperty("name", pin.name);
            feature.addStringProperty("icon", pin.icon);
            feature.addStringProperty("bora_feature_id", id);
            labelFeatures.add(feature);
            // bora_anchor feeds the icon-anchor expression of the symbol layer built in
            // updateOverlayLayer; it is set after the feature joins the list, but it is the same
            // object, so the collection still carries it.
            feature.addStringProperty("bora_anchor", pin.bottomAnchored ? "bottom" : "center");
        }

        final FeatureCollection labelCollection = FeatureCollection.fromFeatures(labelFeatures);
        // Rejects a label collection above 2 MiB of UTF-8 JSON, or one that would push overlays
        // past 64 entries once pins and pin-labels are counted as new when absent. For example, 63
        // existing overlays without either id gives 63 + 1 + 1 = 65, which is rejected.
        if (labelCollection.toJson().getBytes(StandardCharsets.UTF_8).length > 2097152
                || overlays.size()
                        + (overlays.containsKey("pins") ? 0 : 1)
                        + (overlays.containsKey("pin-labels") ? 0 : 1)
                        > 64) {
            Log2.argumentError("Pin collection exceeds scene capacity");
            return;
        }

        this.pins = new ArrayList<>(nextPins);
        // Pins without an icon are drawn as circles; every pin gets a label
        final ArrayList<Feature> markerFeatures = new ArrayList<>();
        // Marker features are the same Feature objects as the labels, picked by index where the
        // pin's icon is empty, so both overlays share properties.
        for (int i = 0; i < nextPins.size(); i++) {
            final String iconKey = nextPins.get(i).icon;
            if (nextPins.get(i).icon.isEmpty()) {
                markerFeatures.add(labelFeatures.get(i));
            }
        }
        // Markers use overlay kind 1 and labels kind 4; updateOverlayLayer maps each kind to a
        // layer type through EnumOrdinals.overlayKindOrdinal.
        setOverlay("pins", new MapOverlay(FeatureCollection.fromFeatures(markerFeatures),
                1, 0xFF147D64, 8F));
        setOverlay("pin-labels", new MapOverlay(labelCollection,
                4, 0xFF172E26, 12F));
    }

    /**
     * Adds or replaces an overlay: a new id is accepted only while fewer than 64 are stored, but
     * replacing an existing id always is. Without a style the spec is only recorded. With a style,
     * a change of kind, color or size, or a missing source or layer, rebuilds the layer; otherwise
     * only the source's GeoJSON is swapped and the layer stays in place.
     */
    public final void setOverlay(final String id, final MapOverlay overlay) {
        if (overlays.containsKey(id) || overlays.size() < 64) {
            final MapOverlay previous = overlays.put(id, overlay);
            if (style != null) {
                final GeoJsonSource source = (GeoJsonSource) style.getSource("bora-source-".concat(id));
                if (previous == null || previous.kind != overlay.kind
                        || previous.color != overlay.color
                        || previous.size != overlay.size
                        || source == null
                        || style.getLayer("bora-".concat(id)) == null) {
                    updateOverlayLayer(id, overlay);
                } else {
                    source.setGeoJson(overlay.features);
                }
            }
        } else {
            Log2.stateError("Overlay limit reached");
        }
    }

    /**
     * Intercepts touches for pin dragging and passes everything else to the MapView. When there is
     * no map or no style, every touch goes to the MapView.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (destroyed || map == null || style == null) return super.dispatchTouchEvent(ev);
        final int action = ev.getActionMasked();
        // ACTION_DOWN still falls through to the MapView below, so the map sees the gesture start
        // in case no drag follows.
        if (action == MotionEvent.ACTION_DOWN) {
            finishDrag();
            downX = ev.getX(); downY = ev.getY();
            // Hit-tests in density-scaled pixels: the touch must lie within 30dp either side of
            // the pin's anchor and between 60dp above and 12dp below it, and among hits the pin
            // nearest a point 24dp above its anchor wins. With density 2, a pin at (100, 200) and
            // a touch at (110, 160) give dx 10 and dy -40, inside the window. Then bodyDy = 48 -
            // 40 = 8, so the distance is 8*8 + 10*10 = 164.
            final float pixel = getResources().getDisplayMetrics().density;
            double best = Double.MAX_VALUE;
            for (final MapPin pin : pins) {
                if (!pin.draggable) continue;
                final PointF projected = map.getProjection().toScreenLocation(new LatLng(pin.latitude, pin.longitude));
                final float dx = downX - projected.x;
                final float dy = downY - projected.y;
                // Closest pin is measured to the marker body, drawn above the pin's anchor
                final float bodyDy = 24 * pixel + dy;
                final double distance = bodyDy * bodyDy + dx * dx;
                if (Math.abs(dx) <= 30 * pixel && dy >= -60 * pixel && dy <= 12 * pixel
                        && distance < best) { dragPin = pin;
                        dragOffsetX = projected.x - downX; dragOffsetY = projected.y - downY; best = distance; }
            }
        } else if (dragPin != null) {
            // A cancel or a second finger ends the drag through finishDrag, which puts the pin
            // back; the event is consumed only if a drag had started.
            if (action != MotionEvent.ACTION_CANCEL && ev.getPointerCount() <= 1) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Once movement passes the touch slop the drag starts. A copied ACTION_CANCEL
                    // is sent to the MapView so its own pan gesture stops, and the parent is asked
                    // not to take later events; moves before that reach the map unchanged.
                    if (!dragging && Math.hypot(ev.getX() - downX, ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragging = true; final MotionEvent cancel = MotionEvent.obtain(ev); cancel.setAction(MotionEvent.ACTION_CANCEL); super.dispatchTouchEvent(cancel); cancel.recycle();
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true); }
                    if (dragging) { moveDraggedPin(ev); return true; }
                } else if (action == MotionEvent.ACTION_UP) {
                    if (dragging) {
                        moveDraggedPin(ev);
                        final String id = dragPin.id;
                        // The dropped pin is looked up in pins by id because moveDraggedPin
                        // replaced it with copies; dragPin still holds the touch-down position and
                        // is only a fallback.
                        final MapPin dropped = pins.stream()
                                .filter(new PinIdFilter(id))
                                .findFirst().orElse(dragPin);
                        // The drag fields are cleared directly rather than through finishDrag,
                        // which would restore the old position.
                        dragPin = null; dragging = false;
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                        final double latitude = dropped.latitude;
                        final double longitude = dropped.longitude;
                        // The drop is reported only while the controller's camera state is not
                        // released, and only for the first marker in editor.pins that has this id
                        // and is selected.
                        final MapViewController editor = (MapViewController) listener.state;
                        final StateHolder outOfServiceArea = editor.refreshState;
                        if (!editor.cameraState.released) {
                            for (final Object entry : editor.pins) {
                                final MapMarker pinState = (MapMarker) entry;
                                if (!Intrinsics.areEqual(pinState.id, id) || !pinState.selected) continue;
                                final LatLng2 position = new LatLng2(latitude, longitude);
                                // Pins dropped outside this area are rejected and the previous pins restored
                                final boolean insideServiceArea = -1.35 <= latitude && latitude <= -1.2
                                        && 36.72 <= longitude && longitude <= 36.9;
                                // For example, a drop at (-1.30, 36.80) is inside, so the position
                                // goes to the handler; a drop at (-1.40, 36.80) sets the flag and
                                // re-applies editor.pins.
                                outOfServiceArea.setValue(!insideServiceArea);
                                if ((Boolean) outOfServiceArea.getValue()) {
                                    editor.setPins(editor.pins);
                                    return true;
                                }
                                // symbolHolder takes precedence over selection; with neither set,
                                // the move is not reported.
                                PinMoveHandler handler = editor.symbolHolder;
                                if (handler == null) handler = editor.selection;
                                if (handler != null) handler.onPinMoved(position);
                                break;
                            }
                        }
                        return true;
                    }
                    // An ACTION_UP without a drag clears the candidate and lets the tap reach the
                    // map.
                    dragPin = null;
                }
            } else { final boolean was = dragging; finishDrag(); if (was) return true; }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Converts the finger position plus the grab offset back to coordinates and ignores the move
     * when the result falls outside the Mercator range. Otherwise it rebuilds pins with a fresh
     * MapPin at the new position for the dragged id and redraws through updatePins, which still
     * applies its own checks.
     */
    public final void moveDraggedPin(final MotionEvent event) {
        final LatLng next = map.getProjection().fromScreenLocation(new PointF(event.getX() + dragOffsetX, event.getY() + dragOffsetY));
        if (!Double.isFinite(next.getLatitude()) || Math.abs(next.getLatitude()) > 85.05112878 || Math.abs(next.getLongitude()) > 180) return;
        final ArrayList<MapPin> updated = new ArrayList<>();
        for (final MapPin pin : pins) {
            final MapPin copy = pin.id.equals(dragPin.id)
                    ? new MapPin(pin.id, next.getLatitude(), next.getLongitude(), pin.name, pin.icon, true, pin.bottomAnchored) : pin;
            updated.add(copy);
        }
        updatePins(updated);
    }

    /**
     * Rebuilds one overlay's style objects. The layer is removed first because a layer whose id is
     * already in the style cannot be added again, and the source is either reused with new data or
     * created.
     */
    public final void updateOverlayLayer(final String id, final MapOverlay overlay) {
        final String sourceId = "bora-source-" + id;
        final String layerId = "bora-" + id;
        if (style.getLayer(layerId) != null) style.removeLayer(layerId);
        GeoJsonSource source = (GeoJsonSource) style.getSource(sourceId);
        if (source == null) {
            final GeoJsonSource created = new GeoJsonSource(sourceId);
            created.setGeoJson(overlay.features);
            style.addSource(created);
        }
        else source.setGeoJson(overlay.features);
        // Ordinals 0 to 3 give circle, line, fill and symbol layers; any other ordinal adds no
        // layer, leaving only the source.
        switch (EnumOrdinals.overlayKindOrdinal(overlay.kind)) {
            case 0 -> {
                final CircleLayer layer = new CircleLayer(layerId, sourceId);
                // Circles take overlay.size as their radius and get a white stroke 2 pixels wide.
                layer.setProperties(
                        new PaintPropertyValue("circle-color", ColorUtils.colorToRgbaString(overlay.color)),
                        new PaintPropertyValue("circle-radius", overlay.size),
                        new PaintPropertyValue("circle-stroke-color", ColorUtils.colorToRgbaString(0xFFFFFFFF)),
                        new PaintPropertyValue("circle-stroke-width", 2F));
                style.addLayer(layer);
            }
            case 1 -> {
                final LineLayer layer = new LineLayer(layerId, sourceId);
                layer.setProperties(
                        new PaintPropertyValue("line-color", ColorUtils.colorToRgbaString(overlay.color)),
                        new PaintPropertyValue("line-width", overlay.size));
                style.addLayer(layer);
            }
            case 2 -> {
                final FillLayer layer = new FillLayer(layerId, sourceId);
                // The fill ignores overlay.size and draws at a fixed 0.35 opacity.
                layer.setProperties(
                        new PaintPropertyValue("fill-color", ColorUtils.colorToRgbaString(overlay.color)),
                        new PaintPropertyValue("fill-opacity", 0.35F));
                style.addLayer(layer);
            }
            case 3 -> {
                final SymbolLayer layer = new SymbolLayer(layerId, sourceId);
                // Text comes from each feature's name and the icon from its icon property, and the
                // font depends on whether an access token is set. icon-anchor reads bora_anchor
                // and falls back to center for features without it. The optional flags let the
                // text or the icon show alone when the other collides.
                layer.setProperties(
                        new LayoutPropertyValue("text-field", "{name}"),
                        new LayoutPropertyValue("text-font", new String[]{options.accessToken != null ? "Arial Regular" : "Noto Sans Regular"}),
                        new LayoutPropertyValue("text-size", overlay.size),
                        new PaintPropertyValue("text-color", ColorUtils.colorToRgbaString(overlay.color)),
                        new PaintPropertyValue("text-halo-color", ColorUtils.colorToRgbaString(0xFFFFFFFF)),
                        new PaintPropertyValue("text-halo-width", 1F),
                        new LayoutPropertyValue("text-offset", new Float[]{0F, 1.3F}),
                        new LayoutPropertyValue("icon-image", "{icon}"),
                        new LayoutPropertyValue("icon-anchor", new Expression("coalesce", new Expression[]{
                                new Expression("get", new Expression[]{Expression.literal("bora_anchor")}),
                                Expression.literal("center")})),
                        new LayoutPropertyValue("icon-allow-overlap", Boolean.TRUE),
                        new LayoutPropertyValue("text-optional", Boolean.TRUE),
                        new LayoutPropertyValue("icon-optional", Boolean.TRUE));
                style.addLayer(layer);
            }
            default -> { }
        }
    }

    /**
     * Requests the style for the current styleIndex and language. Clearing style first means
     * setOverlay and removeOverlay only touch the overlays map until a style arrives. The drag is
     * ended because touch handling needs a style, and each call takes a new updateCounter value
     * that is passed to its StyleLoadedCallback.
     */
    public final void loadStyle() {
        if (this.map == null) {
            return;
        }
        finishDrag();
        style = null;
        final long generation = ++updateCounter;
        final MapLibreMap map = this.map;
        final Style.Builder request = new Style.Builder();
        request.fromUri(this.options.styleUrl(styleIndex, language));
        map.setStyle(request, new StyleLoadedCallback(this, generation));
    }

    /**
     * Removes the overlay record and, when a style is loaded, removes its layer before its source,
     * since a source still used by a layer cannot be removed. An unknown id leaves the map
     * unchanged.
     */
    public final void removeOverlay(String id) {
        checkMainThread();
        checkNotDestroyed();
        overlays.remove(id);
        final Style currentStyle = this.style;
        if (currentStyle != null) {
            currentStyle.removeLayer("bora-" + id);
            this.style.removeSource("bora-source-" + id);
        }
    }

    /**
     * Accepts zoom 0 to 22, tilt 0 to 60 and any finite bearing. Pending fitBounds bounds are
     * dropped so they cannot override this camera once the map arrives, and the position is
     * recorded even without a map.
     */
    public final void setCamera(double latitude, double longitude, double zoom, double bearing, double tilt) {
        checkMainThread();
        checkNotDestroyed();
        checkMercatorCoordinate(latitude, longitude);
        if (Double.isFinite(zoom) && !(zoom < 0.0) && !(zoom > 22.0) && Double.isFinite(bearing) && Double.isFinite(tilt)
                && !(tilt < 0.0) && !(tilt > 60.0)) {
            pendingBounds = null;
            pendingPadding = null;
            final LatLng target = new LatLng(latitude, longitude);
            // Java's remainder keeps the sign, so the loops fold the result into 0 up to 360: 725
            // gives 5, and -90 gives 270.
            bearing %= 360.0;
            while (bearing >= 360.0) {
                bearing -= 360.0;
            }
            while (bearing < 0.0) {
                bearing += 360.0;
            }
            final double clampedTilt = Math.max(0.0, Math.min(60.0, tilt));
            final CameraPosition position = cameraPosition = new CameraPosition(target, zoom, clampedTilt, bearing, null);
            boundsDirty = true;
            final MapLibreMap map = this.map;
            if (map != null) {
                final CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                map.moveCamera(update);
            }
            return;
        }
        Log2.argumentError("Invalid camera");
    }

    /**
     * Replaces the map-device-position overlay with GeoJSON text drawn in a fixed blue at size 7.
     * kind must be non-zero, and the text must be at most 2 MiB of UTF-8.
     */
    public final void setDevicePositionOverlay(int kind, String geoJson) {
        checkMainThread();
        checkNotDestroyed();
        if ("map-device-position".matches("[A-Za-z][A-Za-z0-9_-]{0,63}")
                && geoJson.getBytes(StandardCharsets.UTF_8).length <= 2097152 && kind != 0 && Float.isFinite(7.0F)) {
            // Reject deeply nested JSON before it reaches the parser
            boolean inString = false;
            boolean escaped = false;
            int depth = 0;
            // Counts unquoted opening brackets and braces, skipping string contents including
            // escaped quotes. For example {"a":"[[["} reaches depth 1 only, since the brackets sit
            // inside a string; more than 32 nested levels are rejected.
            for (int index = 0; index < geoJson.length(); index++) {
                final char ch = geoJson.charAt(index);
                if (inString) {
                    if (escaped) {
                        escaped = false;
                    } else if (ch == '\\') {
                        escaped = true;
                    } else if (ch == '"') {
                        inString = false;
                    }
                } else if (ch == '"') {
                    inString = true;
                } else if (ch != '{' && ch != '[') {
                    if (ch == '}' || ch == ']') {
                        depth--;
                    }
                } else if (++depth > 32) {
                    Log2.argumentError("Overlay nesting exceeds limit");
                    return;
                }
            }
            // After parsing, at most 10000 features and 100000 points in total are allowed, and
            // each point is checked against the Mercator range. Each feature's id is copied into
            // its bora_feature_id property.
            final FeatureCollection collection = FeatureCollection.fromJson(geoJson);
            if (collection.features() != null && collection.features().size() <= 10000) {
                final int[] count = {0};
                for (Feature feature : collection.features()) {
                    countOverlayVertices(feature.geometry(), count);
                    if (feature.id() != null) {
                        feature.addStringProperty("bora_feature_id", feature.id());
                    }
                }
                // The size is checked again on the re-serialized collection, which now includes
                // the added properties.
                if (collection.toJson().getBytes(StandardCharsets.UTF_8).length <= 2097152) {
                    setOverlay("map-device-position", new MapOverlay(collection, kind, 0xFF1676D2, 7.0F));
                    return;
                }
                Log2.argumentError("Overlay exceeds scene capacity");
                return;
            }
            Log2.argumentError("Invalid features");
            return;
        }
        Log2.argumentError("Invalid overlay");
    }

    /**
     * Ends any drag first, so the drag's own pin rebuild happens before the new list replaces it.
     */
    public void setPins(List<MapPin> list) {
        checkMainThread();
        checkNotDestroyed();
        finishDrag();
        updatePins(list);
    }

    /**
     * Takes latitude, longitude pairs, at least two and at most 100000, and swaps each pair into
     * GeoJSON longitude, latitude order. For example {-1.29, 36.82, -1.30, 36.83} becomes a single
     * two-point LineString stored as the route overlay with kind 2 and width 5.
     */
    public void setRouteGeometry(double[] coordinates) {
        checkMainThread();
        checkNotDestroyed();
        if (coordinates != null && coordinates.length >= 4 && coordinates.length <= 200000 && coordinates.length % 2 == 0) {
            final ArrayList<Point> points = new ArrayList<>(coordinates.length / 2);
            for (int i = 0; i < coordinates.length; i += 2) {
                final double latitude = coordinates[i];
                final double longitude = coordinates[i + 1];
                checkMercatorCoordinate(latitude, longitude);
                points.add(Point.fromLngLat(longitude, latitude));
            }
            setOverlay("route",
                    new MapOverlay(FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(points))), 2,
                    0xFF1676D2, 5.0F));
            return;
        }
        Log2.argumentError("Invalid route geometry");
    }
}
