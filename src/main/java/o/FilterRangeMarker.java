/*
 * Interface with no members, usable only as a marker type.
 */
package o;

public interface FilterRangeMarker {
}
