/*
 * Marker type that adds no members to RemovableFromMap.
 */
package o;

public interface ResettableState extends RemovableFromMap {
}
