/*
 * Marker type: a ListItem with no members of its own.
 */
package o;

public interface RecyclableItem extends ListItem {
}
