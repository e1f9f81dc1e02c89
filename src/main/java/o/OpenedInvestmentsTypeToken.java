package o;

import com.google.gson.reflect.TypeToken;
import com.torlavia.stockplus.model.data.league.Investment;

import java.util.List;

/**
 * Subclassing keeps List<Investment> as a generic type that Gson can read at runtime.
 */
public final class OpenedInvestmentsTypeToken extends TypeToken<List<Investment>> {
}
