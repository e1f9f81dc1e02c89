/*
 * Interface with no members of its own, which only extends BaseMarker.
 */
package o;

public interface RangeMarker extends BaseMarker {
}
