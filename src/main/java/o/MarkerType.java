/*
 * Marker interface adding nothing to the members inherited from GetB3.
 */
package o;

public interface MarkerType extends GetB3 {
}
