/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package common;

public interface EmptyMarker {
}
