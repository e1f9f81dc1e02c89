/*
 * Marker interface adding no members beyond those inherited from Identifiable.
 */
package o;

public interface Inclination extends Identifiable {
}
