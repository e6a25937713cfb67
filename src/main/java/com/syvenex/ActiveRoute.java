/*
 * Pairs a native route handle with its route data; route stays null when the coordinate array is
 * empty.
 */
package com.syvenex;

import unnamed.RouteData;

public final class ActiveRoute {
    public final long handle;
    public final RouteData route;

    public ActiveRoute(long handle, double distance, double duration, double[] coordinates) {
        this.handle = handle;
        route = coordinates.length == 0 ? null : new RouteData(distance, duration, coordinates);
    }
}
