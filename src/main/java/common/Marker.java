/*
 * Declares an empty interface that other types can implement as a tag.
 */
package common;

public interface Marker {
}
