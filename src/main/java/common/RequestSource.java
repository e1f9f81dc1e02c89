/*
 * Generic marker type with no members; it only carries its type parameter.
 */
package common;

public interface RequestSource<R> {
}
