/*
 * Adds no members and only gives BaseStateContract a separate type name.
 */
package o;

public interface StateContract extends BaseStateContract {
}
