/*
 * A member-less interface that other types can implement as a tag.
 */
package o;

public interface EmptyMarker {
}
