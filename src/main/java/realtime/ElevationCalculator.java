/*
 * Contract for computing a float elevation from button elevation data and a context.
 */
package realtime;

public interface ElevationCalculator {
    float calculateElevation(ButtonElevation buttonElevation, ElevationContext elevationContext);
}
