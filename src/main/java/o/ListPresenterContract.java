/*
 * Adds no members and only gives BaseContract a separate type name.
 */
package o;

public interface ListPresenterContract extends BaseContract {
}
