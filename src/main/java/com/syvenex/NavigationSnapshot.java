/*
 * Holds one reading of navigation state, copied from two native arrays in its constructor and
 * never changed afterwards.
 */
package com.syvenex;

/**
 * Immutable navigation snapshot read from the native engine.
 */
public final class NavigationSnapshot {
    public final double latitude;
    public final double longitude;
    public final double bearing;
    public final double speed;
    public final long distanceToManeuver;
    public final long distanceRemaining;
    public final long fixAge;
    public final int trackingState;
    public final int segmentIndex;
    public final int statusCode;
    public final int errorCode;

    /**
     * Each field comes from a fixed slot, so the native layout must match these indices.
     * doubles[2] is not read, longs[4] is not read, and the long slots are narrowed to int where
     * the field is an int.
     */
    public NavigationSnapshot(double[] doubles, long[] longs) {
        latitude = doubles[0];
        longitude = doubles[1];
        bearing = doubles[3];
        speed = doubles[4];
        distanceToManeuver = longs[5];
        distanceRemaining = longs[1];
        fixAge = longs[2];
        errorCode = (int) longs[3];
        trackingState = (int) longs[6];
        segmentIndex = (int) longs[0];
        statusCode = (int) longs[7];
    }
}
