/*
 * Declares a subtype of ParentInterface that adds no members of its own.
 */
package common;

public interface ChildInterface extends ParentInterface {
}
