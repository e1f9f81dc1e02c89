/*
 * Adds no members to BaseContract; it only provides a distinct named subtype.
 */
package o;

public interface ThinContract extends BaseContract {
}
