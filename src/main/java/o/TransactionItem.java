package o;

/**
 * Element type of DisplayItems' display_items list; the callers read no fields of it.
 */
public class TransactionItem {
}
