package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of a price source that follows a fixed set of symbols. Prices arrive through
 * update(symbol, price) and subclasses read them back through prices().
 */
public abstract class SymbolPriceSource {
    private final Map<String, Double> prices = new HashMap<>();

    /** Symbols whose prices this source follows. */
    public abstract Set<String> symbols();

    /** Further symbols that are followed alongside symbols(). */
    public abstract Set<String> extraSymbols();

    /** The price this source stands for, or null while it is not known. */
    protected abstract Double price();

    /** Latest known price of each symbol. */
    protected final Map<String, Double> prices() {
        return this.prices;
    }

    /** Stores the latest price of a symbol. */
    public final void update(String symbol, Double price) {
        this.prices.put(symbol, price);
    }

    /** The price this source stands for, or null while it is not known. */
    public final Double currentPrice() {
        return price();
    }
}
