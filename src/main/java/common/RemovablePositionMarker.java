/*
 * An empty subtype of RemovableMarker that adds no members.
 */
package common;

public interface RemovablePositionMarker extends RemovableMarker {
}
