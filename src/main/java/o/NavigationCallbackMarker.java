/*
 * Package-private marker interface that adds no methods to BaseMarker.
 */
package o;

interface NavigationCallbackMarker extends BaseMarker {
}
