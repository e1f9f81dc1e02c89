/*
 * Stateless helper giving the great-circle distance in meters between two latitude/longitude
 * points given in degrees, using the haversine formula on a sphere.
 */
package app.core;

public final class GeoUtils {
    public static final GeoUtils INSTANCE = new GeoUtils();

    private GeoUtils() {}

    public static final double haversineDistance(double aLatitude, double aLongitude, double bLatitude, double bLongitude) {
        double earthRadius = 6371000.0;  // Earth's radius in meters

        double deltaLatitude = Math.toRadians(bLatitude - aLatitude);
        double deltaLongitude = Math.toRadians(bLongitude - aLongitude);

        double haversine = Math.pow(Math.sin(deltaLatitude / 2), 2) +
            Math.pow(Math.sin(deltaLongitude / 2), 2) *
            Math.cos(Math.toRadians(aLatitude)) *
            Math.cos(Math.toRadians(bLatitude));

        // The arcsine gives half the central angle, so doubling and scaling by the radius gives
        // arc length; points one degree of latitude apart come out near 111,195 m.
        double arcSine = Math.asin(Math.sqrt(haversine));

        return 2 * earthRadius * arcSine;
    }
}
