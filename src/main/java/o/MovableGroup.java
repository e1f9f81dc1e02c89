/*
 * A marker interface that adds no members to BaseMarker.
 */
package o;

public interface MovableGroup extends BaseMarker {}
