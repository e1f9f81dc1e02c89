/*
 * Empty marker interface with no methods or constants.
 */
package common;

public interface StateMarker {
}
