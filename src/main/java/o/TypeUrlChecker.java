/*
 * Marker interface adding no members beyond those inherited from CommonContract.
 */
package o;

public interface TypeUrlChecker
extends CommonContract {
}
