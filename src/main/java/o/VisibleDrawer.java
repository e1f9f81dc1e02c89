/*
 * Interface with no members of its own; it only adds the name VisibleDrawer to DrawerContract.
 */
package o;

public interface VisibleDrawer extends DrawerContract {
}
