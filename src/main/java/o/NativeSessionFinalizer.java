/*
 * Marker interface that adds no members to the base interface.
 */
package o;

public interface NativeSessionFinalizer extends BaseInterface {
}
