/*
 * Marker interface that adds no members of its own to ValueContract.
 */
package o;

public interface ConstantValue extends ValueContract {
}
