/*
 * Adds no members; it only gives BaseCallback a separate type name.
 */
package o;

public interface ProfitRateCallback extends BaseCallback {
}
