/*
 * Marker subtype of BaseSnackbarData that adds no members of its own.
 */
package o;

public interface SnackbarData extends BaseSnackbarData {
}
