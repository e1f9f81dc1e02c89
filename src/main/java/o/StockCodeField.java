package o;

/**
 * Field of a stock code that a stock code holder keeps; its callers read no members of it.
 */
public class StockCodeField {
}
