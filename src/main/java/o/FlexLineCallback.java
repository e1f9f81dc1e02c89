/*
 * Marker interface that declares nothing beyond LayoutCallback and only gives it a separate type.
 */
package o;

public interface FlexLineCallback extends LayoutCallback {
}
