/*
 * Declares an interface with no members, so it can serve only as a type tag.
 */
package o;

public interface EmptyMarkerInterface {
}
