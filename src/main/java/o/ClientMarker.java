/*
 * Declares an empty marker interface that has no methods to implement.
 */
package o;

public interface ClientMarker {
}
