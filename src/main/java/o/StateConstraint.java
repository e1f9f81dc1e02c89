/*
 * Marker interface that extends GetB3 and declares nothing further.
 */
package o;

public interface StateConstraint extends GetB3 {
}
