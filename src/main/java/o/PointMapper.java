/*
 * Callback that maps a pair of floats to a MappedValue.
 */
package o;

public interface PointMapper {
   MappedValue map(float f, float f2);
}
