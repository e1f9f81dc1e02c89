/*
 * Package-private marker interface that adds no members to BaseMarker.
 */
package o;

interface ErrorCountMarker extends BaseMarker {
}
