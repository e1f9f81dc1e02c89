/*
 * Marker type with no members; implementing it only tags a class as this kind of ListItem.
 */
package o;

public interface ItemMarker extends ListItem {

}
