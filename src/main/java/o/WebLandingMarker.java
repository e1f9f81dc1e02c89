/*
 * Marker type that declares no members of its own and only extends BaseMarker.
 */
package o;

public interface WebLandingMarker extends BaseMarker {
}
