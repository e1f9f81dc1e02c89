/*
 * Declares no members of its own and only extends BaseTabSelectionListener.
 */
package o;

public interface TabSelectionListener extends BaseTabSelectionListener {
}
