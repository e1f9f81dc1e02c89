package o;

/**
 * Group row of the purchase history list.
 */
public class PurchaseHistoryGroup {
}
