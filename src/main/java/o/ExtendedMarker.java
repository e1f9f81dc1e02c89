/*
 * Empty interface that combines Marker and BaseMarker into one type.
 */
package o;

public interface ExtendedMarker extends Marker, BaseMarker {
}
