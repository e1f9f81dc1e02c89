/*
 * Empty marker interface with no members for classes to implement.
 */
package o;

public interface DeeplinkMarker {
}
