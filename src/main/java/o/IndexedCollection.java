/*
 * Marker interface that adds no members to BaseCollection.
 */
package o;

public interface IndexedCollection extends BaseCollection {
}
