/*
 * Marker interface that adds no members to KeyMarker.
 */
package o;

public interface ValueKey extends KeyMarker {
}
