package o;

import com.torlavia.stockplus.core.model.wics.Stock;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StockListTypeToken extends TypeToken<List<Stock>> {
}
