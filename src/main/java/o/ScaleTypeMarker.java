/*
 * Marker interface that adds no members to MarkerBase.
 */
package o;

public interface ScaleTypeMarker extends MarkerBase {
}
