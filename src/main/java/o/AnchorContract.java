/*
 * Declares no members of its own and only gives BaseContract a distinct type.
 */
package o;

public interface AnchorContract extends BaseContract {
}
