/*
 * Holder that wraps one StockCodeField reference in a public final field.
 */
package o;

public final class StockCodeHolder {

    public final StockCodeField field;

    public StockCodeHolder(StockCodeField field) {
        this.field = field;
    }
}
