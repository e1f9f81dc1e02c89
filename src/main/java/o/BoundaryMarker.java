/*
 * Empty interface that only extends BaseMarker and adds no methods of its own.
 */
package o;

public interface BoundaryMarker extends BaseMarker {
}
