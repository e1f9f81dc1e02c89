/*
 * Marker interface with no members; implementing it adds neither methods nor state.
 */
package app;

public interface Markable {
}
