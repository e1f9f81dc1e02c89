/*
 * Declares nothing of its own; every member comes from GapStrategyBase.
 */
package o;

public interface GapStrategy extends GapStrategyBase {
}
