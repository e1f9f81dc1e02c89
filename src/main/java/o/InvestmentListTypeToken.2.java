package o;

import com.torlavia.stockplus.model.data.league.Investment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The anonymous subclass keeps the generic list type at runtime, so Gson can deserialize a JSON
 * array into a list of Investment rather than raw maps.
 */
public final class InvestmentListTypeToken extends TypeToken<List<Investment>> {
}
