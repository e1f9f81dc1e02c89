package o;

/**
 * Delegate handed to a row view holder with its binding; its callers use no members of it.
 */
public interface RowDelegate {
}
