/*
 * Marker interface that adds no members to BaseCollection, only a new type.
 */
package app;

public interface CollectionHolder extends BaseCollection {
}
