/*
 * Marker interface extending MarkerBase and adding no methods.
 */
package common;

public interface InlinedMapMarker extends MarkerBase {
}
