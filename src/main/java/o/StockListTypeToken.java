/*
 * TypeToken subclass that captures the generic type List<Stock> for Gson adapter lookups.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class StockListTypeToken extends TypeToken<java.util.List<com.torlavia.stockplus.core.model.wics.Stock>> {}
