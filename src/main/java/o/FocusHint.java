/*
 * Marker interface adding no members beyond those inherited from FocusHintBase.
 */
package o;

public interface FocusHint extends FocusHintBase {
}
