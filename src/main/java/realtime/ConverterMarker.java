/*
 * Subtype of Marker that declares no members of its own.
 */
package realtime;

public interface ConverterMarker extends Marker {
}
