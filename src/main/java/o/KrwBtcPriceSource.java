/*
 * Supplies a price source limited to the single KRW-BTC symbol, with no exclusions, and reads that
 * symbol's price from the inherited price map.
 */
package o;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * KRW-BTC 시세를 이용
 */
public final class KrwBtcPriceSource extends BasePriceSource {
    private final Set<String> excludedSymbols = SetsKt.emptySet();
    private final Set<String> includedSymbols = SetsKt.setOf("CRIX.UPBIT.KRW-BTC");

    public KrwBtcPriceSource() {
        super();
    }

    @Override
    protected final java.lang.Double getKrwBtcPrice() {
        // The cast expects the map to hold this key's price as a Double.
        return (java.lang.Double) this.getPriceMap().get("CRIX.UPBIT.KRW-BTC");
    }

    @Override
    public final Set<String> getExcludedSymbols() {
        return this.excludedSymbols;
    }

    @Override
    public final Set<String> getIncludedSymbols() {
        return this.includedSymbols;
    }
}
