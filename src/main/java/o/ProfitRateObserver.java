/*
 * Marker interface that adds nothing to ObserverBase beyond a distinct type.
 */
package o;

public interface ProfitRateObserver extends ObserverBase {
}
