/*
 * Subtype of BaseListener that declares no members of its own.
 */
package o;

public interface RemovableListener extends BaseListener {
}
