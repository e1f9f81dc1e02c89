/*
 * Marker subtype of MapEntries that adds no members of its own.
 */
package o;

public interface RemovableMapEntries extends MapEntries {
}
