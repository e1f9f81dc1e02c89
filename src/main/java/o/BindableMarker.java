/*
 * Marker interface that adds no members to GetB3.
 */
package o;

public interface BindableMarker extends GetB3 {
}
