/*
 * A deprecated generic interface with no members, in which P is not used.
 */
package common;

@Deprecated
public interface SpacingLength<P> {
}
