/*
 * Marker type with no methods; implementers take on no required behaviour.
 */
package common;

public interface ResourceHandle {
}
