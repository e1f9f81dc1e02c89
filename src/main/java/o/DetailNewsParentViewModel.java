/*
 * Declares no members; it only extends GetB3 under another name.
 */
package o;

public interface DetailNewsParentViewModel extends GetB3 {
}
