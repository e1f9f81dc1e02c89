/*
 * Package-private subtype of Marker that declares no members of its own.
 */
package o;

interface StatusMarker extends Marker {
}
