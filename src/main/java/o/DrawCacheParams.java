/*
 * Holds a list of DrawCacheEntry items with a symbol, weight, scale, prefix and suffix. Its hash
 * uses only the symbol, suffix and prefix, so the list, weight and scale never change it.
 */
package o;

import java.util.List;

public final class DrawCacheParams {
    private final char symbol;
    private final String suffix;
    private final String prefix;
    public final List<DrawCacheEntry> items;
    private final double weight;
    public final double scale;
    public DrawCacheParams(List<DrawCacheEntry> items, char symbol, double weight, double scale, String prefix, String suffix) {
        super();
        this.items = items;
        this.symbol = symbol;
        this.weight = weight;
        this.scale = scale;
        this.prefix = prefix;
        this.suffix = suffix;
    }
    @Override
    public final int hashCode() {
        // Throws NullPointerException if suffix or prefix is null.
        return (this.symbol * 31 + this.suffix.hashCode()) * 31 + this.prefix.hashCode();
    }
}
