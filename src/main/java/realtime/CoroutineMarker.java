/*
 * Subtype of Marker that adds no members of its own.
 */
package realtime;

public interface CoroutineMarker extends Marker {
}
