/*
 * Only holds one package-visible app.StockMaster reference, with no behaviour of its own.
 */
package o;

public final class AIFinderFilter {
    app.StockMaster decrypt;
}
