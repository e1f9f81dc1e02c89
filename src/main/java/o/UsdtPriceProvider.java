/*
 * Configures a price provider for one symbol. Nothing is excluded, that symbol is the only
 * whitelisted one, and its entry in the inherited price map serves as the default price.
 */
package o;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class UsdtPriceProvider extends PriceProvider {
    private final Set<String> mExcludedSymbols = SetsKt.emptySet();
    private final Set<String> mWhitelistSymbols = SetsKt.setOf("CRIX.UPBIT.KRW-USDT");

    @Override
    public final Set<String> getExcludedSymbols() {
        return this.mExcludedSymbols;
    }

    @Override
    public final Set<String> getWhitelistSymbols() {
        return this.mWhitelistSymbols;
    }

    @Override
    protected final java.lang.Double getDefaultPrice() {
        // Reads the same key the whitelist holds and casts the entry to Double.
        return (java.lang.Double) getPrices().get("CRIX.UPBIT.KRW-USDT");
    }
}
