/*
 * Extends BaseProvider with whenAvailable, which hands back a PendingResult.
 */
package o;

public interface AvailabilityProvider extends BaseProvider {
    PendingResult whenAvailable();
}
