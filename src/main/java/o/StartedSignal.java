/*
 * Marker interface adding no members beyond those inherited from CommonContract.
 */
package o;

public interface StartedSignal
extends CommonContract {
}
