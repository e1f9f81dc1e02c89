/*
 * Declares no members of its own; implementers are also Markers.
 */
package o;

public interface FeatureMarker extends Marker {

}
