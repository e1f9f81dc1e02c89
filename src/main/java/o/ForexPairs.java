/*
 * Supplies a SymbolPriceSource with one watched symbol, FRX.KRWUSD, and no extra symbols. Its
 * price is looked up in the inherited prices() result under that same key. The same Set instances
 * are returned on every call.
 */
package o;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ForexPairs extends SymbolPriceSource {
    private final Set<String> pairs = SetsKt.setOf("FRX.KRWUSD");
    private final Set<String> emptyPairs = SetsKt.emptySet();

    @Override // o.SymbolPriceSource
    public final Set<String> symbols() {
        return this.pairs;
    }

    @Override // o.SymbolPriceSource
    public final Set<String> extraSymbols() {
        return this.emptyPairs;
    }

    @Override // o.SymbolPriceSource
    protected final java.lang.Double price() {
        return (java.lang.Double) prices().get("FRX.KRWUSD");
    }
}
