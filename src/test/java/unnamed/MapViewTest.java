/*
 * Builds a MapViewController on the self-hosted dataset from the app's resources and tests the map
 * view it holds. Before each test, buildMap lays the view out at 1000 by 1600 pixels and drains
 * the main looper. Tests then push content through MapUpdateAction or call the view's setters
 * directly. They read the result back from the style's sources and layers and from the camera. The
 * handlers that MapUpdateAction receives append to per-test lists, which the gesture test inspects
 * after dispatching touch events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kargobora.merchant.staging.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map view built as the app builds it: controller, MapLibre stand-in, and map updates. */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    Context context;
    MapViewController controller;
    MapOverlayView view;
    /**
     * Each handler appends whatever it receives. JUnit makes a new instance for each test method,
     * so every test starts with empty lists.
     */
    final List<Object> moves = new ArrayList<>();
    final List<Object> taps = new ArrayList<>();
    final List<Object> pinTaps = new ArrayList<>();

    @Before
    public void buildMap() {
        context = RuntimeEnvironment.getApplication();
        String dataset = context.getString(R.string.map_dataset_url);
        MapSource source = new MapSource(dataset, context.getString(R.string.map_capabilities_url), "self-hosted");
        // The loader is built for the same dataset URL as the source, and the controller starts in
        // English.
        controller = new MapViewController(context, source, MapResourceLoader.forDataset(dataset), null, "en");
        view = controller.mapView;
        // An exact size gives the map a real projection between pixels and coordinates. With 1000
        // by 1600, the centre pixel 500,800 is the camera target that the tap check relies on.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1600);
        // Lets queued main-thread work, such as the style load, finish before any test reads the
        // style.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every pickup sits at the same point as the camera target in content, so it starts at the
     * screen centre.
     */
    static MapMarker pickup(String id, boolean selected) {
        return new MapMarker(id, new GeoPoint(-1.29, 36.82), "Pickup " + id, MarkerKind.PICKUP, selected);
    }

    /**
     * Always uses the "streets:en" style key and a camera at -1.29, 36.82, zoom 15. Tests vary
     * only the markers, the route key and the device overlays.
     */
    MapContent content(List<MapMarker> markers, String routeKey, ArrayList<DevicePosition> devices) {
        return new MapContent("order-1", markers, routeKey, null, "streets:en",
                new CameraPosition("c1", new GeoPoint(-1.29, 36.82), 15.0), devices);
    }

    /**
     * A non-null route sets the route flag. Pin ids, map clicks and pin moves are recorded in
     * pinTaps, taps and moves. invoke runs the update at once on the view.
     */
    void apply(MapContent content, List<GeoPoint> route, boolean fitRoute) {
        ActionHandler moveHandler = moves::add;
        new MapUpdateAction(controller, content, route != null, route, false, "en", pinTaps::add, fitRoute, 0,
                new IntStateHolder(0), null, taps::add, moveHandler).invoke(view);
    }

    Style style() {
        return view.map.getStyle();
    }

    /**
     * Maps an overlay name to its GeoJSON source, e.g. "pin-labels" to "bora-source-pin-labels". A
     * null filter returns every feature.
     */
    List<Feature> features(String overlay) {
        return ((GeoJsonSource) style().getSource("bora-source-" + overlay)).querySourceFeatures(null);
    }

    static String message(Class<? extends Throwable> type, org.junit.function.ThrowingRunnable call) {
        return assertThrows(type, call).getMessage();
    }

    @Test
    public void styleComesFromTheMapSettingsAndReloadsForLabelsAndLanguage() {
        // With no update applied yet, the controller starts on the dataset's streets-en style.
        assertEquals("https://127.0.0.1:18080/maps/v1/nairobi/styles/streets-en.json", style().getUri());
        // Marker images drawn by the controller reach the style once it loads.
        for (MarkerKind kind : MarkerKind.values()) {
            assertNotNull(kind.name(), style().getImage(kind.name().toLowerCase()));
        }
        assertFalse((Boolean) controller.loadingState.getValue());

        // The style key "hybrid:sw" with language "sw" asks for a different style. loadingState
        // stays true until the looper runs the reload, and then the URI becomes hybrid-sw.json.
        new MapUpdateAction(controller, new MapContent("order-1", Collections.emptyList(), null, null, "hybrid:sw",
                new CameraPosition("c1", new GeoPoint(-1.29, 36.82), 15.0), new ArrayList<>()),
                false, null, true, "sw", null, false, 0, new IntStateHolder(0), null, null, null).invoke(view);
        assertTrue((Boolean) controller.loadingState.getValue());
        idle();
        assertEquals("https://127.0.0.1:18080/maps/v1/nairobi/styles/hybrid-sw.json", style().getUri());
        assertFalse((Boolean) controller.loadingState.getValue());
        assertFalse((Boolean) controller.interactiveState.getValue());

        // A dataset on plain http is refused before any loader is made.
        assertEquals("HTTPS map dataset required", message(IllegalArgumentException.class,
                () -> MapResourceLoader.forDataset("http://127.0.0.1:18080/maps/v1/nairobi")));
        // With no dataset and a key, the loader builds ArcGIS style URLs. Style 2 is the imagery
        // style in English, and style 1 in "sw" is refused.
        MapResourceLoader arcgis = new MapResourceLoader(null, "key");
        assertEquals("https://basemapstyles-api.arcgis.com/arcgis/rest/services/styles/v2/styles/arcgis/imagery"
                + "?language=en&echoToken=false", arcgis.styleUrl(2, "en"));
        assertEquals("Unsupported map language", message(IllegalArgumentException.class, () -> arcgis.styleUrl(1, "sw")));
    }

    @Test
    public void pinsAreSetAndReadBackAndBadListsRefused() {
        // Features keep the order of the markers. The icon property is the lower-cased kind. The
        // selected pickup anchors at the bottom and the merchant at the centre.
        apply(content(Arrays.asList(pickup("a", true), new MapMarker("b", new GeoPoint(-1.3, 36.8), "Shop",
                MarkerKind.MERCHANT, false)), null, new ArrayList<>()), null, false);
        List<Feature> labels = features("pin-labels");
        assertEquals(2, labels.size());
        assertEquals("a", labels.get(0).id());
        assertEquals("pickup", labels.get(0).getStringProperty("icon"));
        assertEquals("bottom", labels.get(0).getStringProperty("bora_anchor"));
        assertEquals("center", labels.get(1).getStringProperty("bora_anchor"));
        assertEquals(36.8, ((Point) labels.get(1).geometry()).longitude(), 1e-9);
        assertEquals("{name}", style().getLayer("bora-pin-labels").getPropertyValue("text-field"));

        MapPin pin = new MapPin("x", -1.29, 36.82, "X", "", false, false);
        // Two pins with the same id are refused as a whole list.
        assertEquals("Duplicate pin id", message(IllegalArgumentException.class, () -> view.setPins(Arrays.asList(pin, pin))));
        List<MapPin> many = new ArrayList<>();
        // The loop runs from 0 to 10000 inclusive, so 10001 pins are refused.
        for (int i = 0; i <= 10000; i++) {
            many.add(new MapPin("p" + i, -1.29, 36.82, "P", "", false, false));
        }
        assertEquals("Too many pins", message(IllegalArgumentException.class, () -> view.setPins(many)));
        // A refused list leaves the pins as they were.
        assertEquals(2, features("pin-labels").size());
    }

    /**
     * All four events share one down time and are 10 ms apart. The middle move halfway along makes
     * the gesture count as a drag, not a tap.
     */
    void drag(float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * A down and up at one point 10 ms apart, with no move between them, is a tap.
     */
    void tap(float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void droppedPinReachesTheMoveHandlerInsideTheServiceAreaAndIsRestoredOutside() {
        // With one pin at the screen centre, the drag goes 60 px right and 40 px down. Screen y
        // grows downwards, so the reported point has a larger longitude and a smaller latitude.
        apply(content(Collections.singletonList(pickup("a", true)), null, new ArrayList<>()), null, false);
        MapLibreMap map = view.map;
        PointF at = map.getProjection().toScreenLocation(new LatLng(-1.29, 36.82));
        drag(at.x, at.y, at.x + 60, at.y + 40);
        assertEquals(1, moves.size());
        LatLng2 moved = (LatLng2) moves.get(0);
        assertTrue(moved.longitude > 36.82 && moved.latitude < -1.29);
        // The label feature follows the drop, and refreshState stays false because the point is
        // accepted.
        assertEquals(moved.longitude, ((Point) features("pin-labels").get(0).geometry()).longitude(), 1e-9);
        assertFalse((Boolean) controller.refreshState.getValue());
        // A tap without a drag reaches the tap handler as a MapClick; a tap on the pin hands on its id.
        tap(500, 800);
        // The centre pixel maps to the camera target, so the click reports the target's longitude.
        assertEquals(map.getCameraPosition().target.getLongitude(), ((MapClick) taps.get(0)).position.longitude, 1e-9);
        at = map.getProjection().toScreenLocation(new LatLng(moved.latitude, moved.longitude));
        // A tap 20 px above the pin's coordinate still hits the pin, and only its id reaches
        // pinTaps.
        tap(at.x, at.y - 20);
        assertEquals(Collections.singletonList("a"), pinTaps);

        // At zoom 8 a 300 px drag spans far more ground than at zoom 15. The drop lands outside
        // the service area, so no move is reported and refreshState turns true.
        view.setCamera(-1.29, 36.82, 8, 0, 0);
        at = map.getProjection().toScreenLocation(new LatLng(moved.latitude, moved.longitude));
        drag(at.x, at.y, at.x + 300, at.y);
        assertEquals(1, moves.size());
        assertTrue((Boolean) controller.refreshState.getValue());
        // The controller's pins are put back: the pin is where the app placed it.
        assertEquals(36.82, ((Point) features("pin-labels").get(0).geometry()).longitude(), 1e-9);
    }

    @Test
    public void routeLineIsDrawnAndFittedAndRemovedWithoutAKey() {
        // Two route points with key "route-1" and fitRoute true. The camera must then frame both
        // ends, so its target falls strictly between them.
        List<GeoPoint> route = Arrays.asList(new GeoPoint(-1.30, 36.80), new GeoPoint(-1.25, 36.85));
        apply(content(Collections.singletonList(pickup("a", false)), "route-1", new ArrayList<>()), route, true);
        Layer line = style().getLayer("bora-route");
        assertTrue(line instanceof LineLayer);
        assertEquals("rgba(22, 118, 210, 1)", line.getPropertyValue("line-color"));
        assertEquals(5.0f, line.getPropertyValue("line-width"));
        // The route keeps point order, so the second coordinate is the second GeoPoint.
        LineString geometry = (LineString) features("route").get(0).geometry();
        assertEquals(36.85, geometry.coordinates().get(1).longitude(), 1e-9);
        // The camera is fitted to the route and the pickup.
        LatLng target = view.map.getCameraPosition().target;
        assertTrue(target.getLatitude() > -1.30 && target.getLatitude() < -1.25);
        assertTrue(target.getLongitude() > 36.80 && target.getLongitude() < 36.85);

        // The same route with a null key removes the line layer, so the key, not the points,
        // decides whether a route is drawn.
        apply(content(Collections.singletonList(pickup("a", false)), null, new ArrayList<>()), route, false);
        assertNull(style().getLayer("bora-route"));
        // A two-value array is refused as route geometry.
        assertEquals("Invalid route geometry", message(IllegalArgumentException.class,
                () -> view.setRouteGeometry(new double[]{-1.3, 36.8})));
    }

    @Test
    public void geoJsonOverlayIsDrawnWithinItsLimits() {
        // One Point feature with id "d1". Its id is copied into the bora_feature_id property, and
        // point data is drawn as a circle layer.
        String points = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"id\":\"d1\",\"properties\":{},"
                + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[36.81,-1.28]}}]}";
        ArrayList<DevicePosition> devices = new ArrayList<>(Collections.singletonList(new DevicePosition(points)));
        apply(content(Collections.emptyList(), null, devices), null, false);
        List<Feature> drawn = features("map-device-position");
        assertEquals("d1", drawn.get(0).getStringProperty("bora_feature_id"));
        // The layer's class name loses "Layer" and is lower-cased, e.g. CircleLayer gives
        // "circle".
        assertEquals("circle", style().getLayer("bora-map-device-position").getClass().getSimpleName().replace("Layer", "").toLowerCase());

        // An empty device list removes the overlay layer.
        apply(content(Collections.emptyList(), null, new ArrayList<>()), null, false);
        assertNull(style().getLayer("bora-map-device-position"));

        // 33 opening and 33 closing brackets go past the nesting limit before the content is read
        // as GeoJSON.
        String deep = "[".repeat(33) + "]".repeat(33);
        assertEquals("Overlay nesting exceeds limit", message(IllegalArgumentException.class,
                () -> view.setDevicePositionOverlay(1, deep)));
        // Latitude -89 lies beyond the range that Web Mercator can show.
        assertEquals("Invalid Mercator coordinate", message(IllegalArgumentException.class,
                () -> view.setDevicePositionOverlay(1, points.replace("-1.28", "-89"))));
        // Index 0 is refused, where index 1 is accepted.
        assertEquals("Invalid overlay", message(IllegalArgumentException.class,
                () -> view.setDevicePositionOverlay(0, points)));
        // Counting overlays already present, this fills the view to exactly 64. The next
        // setOverlay fails with IllegalStateException, not IllegalArgumentException.
        for (int i = view.overlays.size(); i < 64; i++) {
            view.setOverlay("o" + i, new MapOverlay(null, 1, 0, 1f));
        }
        assertEquals("Overlay limit reached", message(IllegalStateException.class,
                () -> view.setOverlay("one-more", new MapOverlay(null, 1, 0, 1f))));
    }

    @Test
    public void cameraAndBoundsAreChecked() {
        // A bearing of -90 is stored as 270. Zoom 22.5 and a fifth argument of 61 are refused,
        // where 12 and 30 are accepted.
        view.setCamera(-1.28, 36.83, 12, -90, 30);
        assertEquals(270.0, view.map.getCameraPosition().bearing, 1e-9);
        assertEquals(12.0, view.map.getCameraPosition().zoom, 1e-9);
        assertEquals("Invalid camera", message(IllegalArgumentException.class, () -> view.setCamera(-1.28, 36.83, 22.5, 0, 0)));
        assertEquals("Invalid camera", message(IllegalArgumentException.class, () -> view.setCamera(-1.28, 36.83, 10, 0, 61)));

        // The bounds centre is the midpoint: (-1.35 + -1.20) / 2 = -1.275 and (36.72 + 36.90) / 2
        // = 36.81. Equal padding keeps the target on it.
        view.fitBounds(new double[]{-1.35, 36.72, -1.20, 36.90}, 10, 10, 10, 10);
        LatLng target = view.map.getCameraPosition().target;
        assertEquals(-1.275, target.getLatitude(), 1e-3);
        assertEquals(36.81, target.getLongitude(), 1e-3);
        // Bounds need four values, and padding may not be negative.
        assertEquals("Invalid map bounds", message(IllegalArgumentException.class,
                () -> view.fitBounds(new double[]{-1.3, 36.8}, 0, 0, 0, 0)));
        assertEquals("Invalid map bounds", message(IllegalArgumentException.class,
                () -> view.fitBounds(new double[]{-1.3, 36.8, -1.2, 36.9}, -1, 0, 0, 0)));

        // After release, every camera call fails instead of reaching a destroyed map.
        controller.release();
        assertEquals("Map is destroyed", message(IllegalStateException.class, () -> view.setCamera(-1.28, 36.83, 12, 0, 0)));
    }

    @Test
    public void drawableWithoutIntrinsicSizeBecomesABitmap() {
        // A ColorDrawable reports no intrinsic size, so the bitmap falls back to 1 by 1 pixels.
        Bitmap bitmap = ComposeHelpers2.drawableToBitmap(new ColorDrawable(Color.RED));
        assertEquals(1, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
    }

    @Test
    public void oneArcgisKeyIsActiveAtATime() {
        MapSource arcgis = new MapSource("", "", "arcgis");
        // The check spans controllers. While first holds "key-one", another controller with the
        // same key can be made and released, but "key-two" is refused.
        MapViewController first = new MapViewController(context, arcgis, new MapResourceLoader(null, "key-one"), null, "en");
        new MapViewController(context, arcgis, new MapResourceLoader(null, "key-one"), null, "en").release();
        assertEquals("Conflicting active map credentials", message(IllegalStateException.class,
                () -> new MapViewController(context, arcgis, new MapResourceLoader(null, "key-two"), null, "en")));
        // Once first is released, no key is active, so "key-two" is accepted. Each controller is
        // released so no key stays active after the test.
        first.release();
        new MapViewController(context, arcgis, new MapResourceLoader(null, "key-two"), null, "en").release();
    }
}
