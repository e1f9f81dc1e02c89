package o;

/**
 * A stock card kept by the page size registry under its key; its callers read no members of it.
 */
public class StockCard {
}
