/*
 * Adds no members to BaseMarker and serves only as a distinct type.
 */
package o;

public interface MarkerSource extends BaseMarker {
}
