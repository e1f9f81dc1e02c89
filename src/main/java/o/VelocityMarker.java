/*
 * Marker interface extending the base marker type without adding methods.
 */
package o;

public interface VelocityMarker extends MarkerBase {
}
