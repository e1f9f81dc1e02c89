/*
 * Marker type that adds no members beyond those inherited from BaseMarker.
 */
package o;

public interface DerivedMarker extends BaseMarker {
}
