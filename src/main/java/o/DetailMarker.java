/*
 * Extends MarkerBase without adding members, so it serves only as a type tag.
 */
package o;

public interface DetailMarker extends MarkerBase {
}
