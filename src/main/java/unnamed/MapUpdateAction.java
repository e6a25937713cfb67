/*
 * Applies one map content snapshot to a map controller and its overlay view, touching only the
 * parts that changed since the last applied snapshot. invoke installs fresh callbacks on the
 * controller, diffs the snapshot against the one cached in the controller's camera state, then
 * updates pins, route line, location dot, device overlays and camera in that order. It optionally
 * fits the camera around the route and stops, and reloads the map style only when the style URL or
 * size key changed. Any exception during these steps turns loading off and interaction back on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

public final class MapUpdateAction implements ActionHandler {
    public final MapContent routeState;
    /**
     * When false, the route is treated as empty, so a changed route is removed from the map and no
     * fit-to-bounds happens.
     */
    public final boolean hasRouteUpdate;
    public final List routePoints;
    public final boolean showLabels;
    public final String labelText;
    public final ActionHandler nextStep;
    public final boolean includePickups;
    /**
     * Extra pixels added to the last padding argument of fitBounds.
     */
    public final int padding;
    /**
     * Read once per invoke; a change in its value forces a style reload even when the style URL is
     * unchanged.
     */
    public final IntStateHolder sizeSource;
    public final ViewportSource viewportSource;
    public final ActionHandler onSuccess;
    public final ActionHandler onError;
    public final MapViewController mapState;

    public MapUpdateAction(MapViewController mapViewController, MapContent content, boolean hasRouteUpdate, List routePoints, boolean showLabels, String labelText, ActionHandler nextStep, boolean includePickups, int padding, IntStateHolder sizeSource, ViewportSource viewportSource, ActionHandler onSuccess, ActionHandler onError) {
        this.mapState = mapViewController;
        this.routeState = content;
        this.hasRouteUpdate = hasRouteUpdate;
        this.routePoints = routePoints;
        this.showLabels = showLabels;
        this.labelText = labelText;
        this.nextStep = nextStep;
        this.includePickups = includePickups;
        this.padding = padding;
        this.sizeSource = sizeSource;
        this.viewportSource = viewportSource;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object view) {
        MapViewController mapViewController = this.mapState;
        MapOverlayView mapOverlayView = mapViewController.mapView;
        List points = this.hasRouteUpdate ? this.routePoints : CollectionsKt.emptyList();
        int sizeKey = this.sizeSource.get();
        // Both callback objects are rebuilt on every call and installed on the controller below
        // unless its camera state is released.
        CallbackWrapper callbackWrapper = new CallbackWrapper(10, this.viewportSource, this.onSuccess);
        CallbackBinding callbackBinding = new CallbackBinding(this.viewportSource, this.onError, this.onSuccess, 4);
        IntStateHolder cameraCounter = mapViewController.stateVersion;
        MapContent content = this.routeState;
        CameraPosition camera = content.camera;
        String cameraKey = camera.key;
        GeoPoint location = content.location;
        String routeKey = content.routeKey;
        ArrayList devicePositions = content.devicePositions;
        String styleUrl = content.styleUrl;
        List markers = content.markers;
        points.getClass();
        CameraStateHolder cache = mapViewController.cameraState;
        boolean closed = cache.released;
        // Once the camera state is released the whole update is skipped and nothing on the
        // controller changes.
        if (!closed) {
            // Handlers are swapped in before diffing, so they are replaced even when no map part
            // changed.
            mapViewController.style = this.nextStep;
            mapViewController.selection = callbackWrapper;
            mapViewController.symbolHolder = callbackBinding;
            MapDiff diff;
            if (closed) {
                diff = null;
            } else {
                // Compare against the previously applied content to find what needs redrawing
                MapContent previous = (MapContent) cache.restored;
                // A differing id means a different content altogether: pins are reset and every
                // part, camera included, is redrawn. The first snapshot (no previous) redraws all
                // parts except the camera, without resetting pins.
                boolean contentChanged = previous != null && !previous.id.equals(content.id);
                boolean fullUpdate = previous == null || contentChanged;
                // Each flag is true on a full update or when that field differs by equals. The
                // camera flag instead compares camera keys, and with no previous snapshot compares
                // against the cache's initial key, so a camera whose key matches the initial key
                // is left where it is.
                diff = new MapDiff(contentChanged,
                        fullUpdate || !Intrinsics.areEqual(previous != null ? previous.markers : null, markers),
                        fullUpdate || !Intrinsics.areEqual(previous != null ? previous.routeKey : null, routeKey),
                        fullUpdate || !Intrinsics.areEqual(previous != null ? previous.location : null, location),
                        fullUpdate || !Intrinsics.areEqual(previous != null ? previous.styleUrl : null, styleUrl),
                        contentChanged || (previous == null ? !cameraKey.equals((String) cache.initialKey) : !Intrinsics.areEqual(previous.camera.key, cameraKey)),
                        fullUpdate || !Intrinsics.areEqual(previous != null ? previous.devicePositions : null, devicePositions));
                // The cache is updated before anything is applied, so if a later step throws, the
                // next call diffs against this snapshot and does not retry the failed parts unless
                // they change again.
                cache.restored = content;
            }
            if (diff != null) {
                try {
                    boolean routeChanged = diff.routeChanged;
                    if (diff.contentChanged) {
                        mapViewController.resetPins();
                    }
                    if (diff.markersChanged) {
                        mapViewController.pins = markers;
                        mapViewController.setPins(markers);
                        // Marker ids are collected into a set, so duplicate ids collapse into one
                        // entry.
                        ArrayList markerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers, 10));
                        Iterator iterator = markers.iterator();
                        while (iterator.hasNext()) {
                            markerIds.add(((MapMarker) iterator.next()).id);
                        }
                        mapViewController.activeSourceIds = CollectionsKt.toSet(markerIds);
                    }
                    if (routeChanged) {
                        // A route needs a key and at least two points; otherwise the route overlay
                        // is removed, which also happens when hasRouteUpdate is false.
                        if (routeKey != null && points.size() >= 2) {
                            // Points are flattened latitude first: three points give a six-slot
                            // array with point i at slots 2i and 2i+1.
                            double[] coordinates = new double[points.size() * 2];
                            Iterator iterator = points.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int next = index + 1;
                                // The index turns negative only after int overflow.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                GeoPoint point = (GeoPoint) item;
                                int offset = index * 2;
                                coordinates[offset] = point.latitude;
                                coordinates[offset + 1] = point.longitude;
                                index = next;
                            }
                            mapOverlayView.setRouteGeometry(coordinates);
                        } else {
                            mapOverlayView.removeOverlay("route");
                        }
                    }
                    if (diff.locationChanged) {
                        if (location != null) {
                            double latitude = location.latitude;
                            double longitude = location.longitude;
                            mapOverlayView.getClass();
                            MapOverlayView.checkMainThread();
                            mapOverlayView.checkNotDestroyed();
                            MapOverlayView.checkMercatorCoordinate(latitude, longitude);
                            // Point.fromLngLat takes longitude first, the reverse of the flat
                            // arrays used for route and bounds.
                            mapOverlayView.setOverlay("location", new MapOverlay(FeatureCollection.fromFeature(Feature.fromGeometry(Point.fromLngLat(longitude, latitude))), 1, -15305006, 7.0f));
                        } else {
                            mapOverlayView.removeOverlay("location");
                        }
                    }
                    if (diff.devicesChanged) {
                        // Every device maps to the same id "map-device-position", so the set holds
                        // one id when any device exists and none when the list is empty.
                        ArrayList overlayIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(devicePositions, 10));
                        Iterator deviceIterator = devicePositions.iterator();
                        while (deviceIterator.hasNext()) {
                            ((DevicePosition) deviceIterator.next()).getClass();
                            overlayIds.add("map-device-position");
                        }
                        Set overlayIdSet = CollectionsKt.toSet(overlayIds);
                        // Ids present last time but not now are removed: e.g. last set
                        // {map-device-position} and no devices now removes that overlay.
                        Set staleIds = SetsKt.minus(mapViewController.pendingRemovals, overlayIdSet);
                        Iterator staleIterator = staleIds.iterator();
                        while (staleIterator.hasNext()) {
                            mapOverlayView.removeOverlay((String) staleIterator.next());
                        }
                        Iterator positionIterator = devicePositions.iterator();
                        while (positionIterator.hasNext()) {
                            DevicePosition devicePosition = (DevicePosition) positionIterator.next();
                            devicePosition.getClass();
                            String positionId = devicePosition.geoJson;
                            int overlayType;
                            // The compared string is the literal "POINTS", so the first branch is
                            // taken and overlayType is 1 for every device.
                            if ("POINTS".equals("POINTS")) {
                                overlayType = 1;
                            } else if ("POINTS".equals("LINE")) {
                                overlayType = 2;
                            } else if ("POINTS".equals("POLYGON")) {
                                overlayType = 3;
                            } else if ("POINTS".equals("LABELS")) {
                                overlayType = 4;
                            } else {
                                Errors.illegalArgument("No enum constant com.syvenex.maps.BoraMapView.OverlayType.".concat("POINTS"));
                                overlayType = 0;
                            }
                            // Each device is drawn with its geoJson string.
                            mapOverlayView.setDevicePositionOverlay(overlayType, positionId);
                        }
                        // Stored so the next devices update can find stale overlay ids.
                        mapViewController.pendingRemovals = overlayIdSet;
                    }
                    if (diff.cameraChanged) {
                        MapOverlayView cameraView = mapViewController.mapView;
                        GeoPoint center = camera.center;
                        // The camera moves to the snapshot's center and zoom with both trailing
                        // arguments 0, and its key is recorded on the controller.
                        cameraView.setCamera(center.latitude, center.longitude, camera.zoom, 0.0d, 0.0d);
                        mapViewController.cameraKey = cameraKey;
                    }
                    // Fitting needs a route change, includePickups and at least two points; it
                    // does not require routeKey, so it can run even after the route overlay was
                    // removed above.
                    if (routeChanged && this.includePickups && points.size() >= 2) {
                        // Fit the camera to the route plus the pickup, drop-off and merchant stops
                        ArrayList stops = new ArrayList();
                        for (Object item : markers) {
                            MapMarker marker = (MapMarker) item;
                            // Only pickup, drop-off and merchant markers extend the bounds; other
                            // kinds are ignored.
                            if (ArraysKt.asList(new MarkerKind[]{MarkerKind.PICKUP, MarkerKind.DROPOFF, MarkerKind.MERCHANT_LOCATION}).contains(marker.kind)) {
                                stops.add(item);
                            }
                        }
                        ArrayList stopPositions = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops, 10));
                        Iterator stopIterator = stops.iterator();
                        while (stopIterator.hasNext()) {
                            stopPositions.add(((MapMarker) stopIterator.next()).position);
                        }
                        // Route points come first, then stop positions, flattened latitude first
                        // like the route.
                        List boundsPoints = CollectionsKt.plus(points, stopPositions);
                        double[] boundsCoordinates = new double[boundsPoints.size() * 2];
                        Iterator boundsIterator = boundsPoints.iterator();
                        int index = 0;
                        while (boundsIterator.hasNext()) {
                            Object item = boundsIterator.next();
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            GeoPoint point = (GeoPoint) item;
                            int offset = index * 2;
                            boundsCoordinates[offset] = point.latitude;
                            boundsCoordinates[offset + 1] = point.longitude;
                            index = next;
                        }
                        // Paddings are dp values scaled by screen density: with density 2.0 and
                        // padding 30 the arguments are 128, 400, 128 and 96 + 30 = 126.
                        float density = mapOverlayView.getResources().getDisplayMetrics().density;
                        MapOverlayView boundsView = mapViewController.mapView;
                        int sidePadding = (int) (64.0f * density);
                        boundsView.fitBounds(boundsCoordinates, sidePadding, (int) (200.0f * density), sidePadding, this.padding + (int) (48.0f * density));
                    }
                    // An unchanged style URL and size key return here without reloading the style
                    // or touching loading state.
                    if (Intrinsics.areEqual(mapViewController.styleUrl, styleUrl) && mapViewController.mode == sizeKey) {
                        return Unit.INSTANCE;
                    }
                    mapViewController.styleUrl = styleUrl;
                    mapViewController.mode = sizeKey;
                    // Loading is shown and interaction disabled while the new style loads;
                    // stateVersion goes up by one for each such reload.
                    mapViewController.setLoading(true);
                    mapViewController.setInteractiveState(false);
                    cameraCounter.set(cameraCounter.get() + 1);
                    // Style index 2 with labels, 1 without; labelText is passed along and stored
                    // as the view's language.
                    int styleIndex = this.showLabels ? 2 : 1;
                    mapOverlayView.getClass();
                    MapOverlayView.checkMainThread();
                    mapOverlayView.checkNotDestroyed();
                    mapOverlayView.options.styleUrl(styleIndex, this.labelText);
                    mapOverlayView.styleIndex = styleIndex;
                    mapOverlayView.language = this.labelText;
                    mapOverlayView.loadStyle();
                } catch (Exception e) {
                    mapViewController.setLoading(false);
                    mapViewController.setInteractiveState(true);
                }
            }
        }
        return Unit.INSTANCE;
    }

}
