/*
 * Marker interface that adds no members to RemovableEntry.
 */
package o;

public interface RemovableHashMap extends RemovableEntry {
}
