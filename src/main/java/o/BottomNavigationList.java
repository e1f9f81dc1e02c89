/*
 * Concrete final ItemList of BottomNavigationItem that adds no members of its own.
 */
package o;

public final class BottomNavigationList extends ItemList<BottomNavigationItem> {
}
