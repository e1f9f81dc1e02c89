/*
 * Declares no members of its own; anything implementing it is also a BaseMarker.
 */
package o;

public interface CompositeMarker extends BaseMarker {
}
