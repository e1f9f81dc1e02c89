/*
 * Marker interface that adds nothing to SnapHelperBase.
 */
package o;

public interface LinearSnapHelper extends SnapHelperBase {
}
