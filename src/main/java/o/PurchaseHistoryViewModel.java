package o;

/**
 * View model of one purchase history row.
 */
public class PurchaseHistoryViewModel {
}
