/*
 * Declares a member-less marker type, so implementing it adds only a type that other code can
 * check against.
 */
package o;

public interface ListChangeMarker {
}
