package o;

import com.google.gson.reflect.TypeToken;
import com.torlavia.stockplus.core.model.league.DailyEarning;

import java.util.List;

/**
 * Subclassing keeps List<DailyEarning> as a generic type that Gson can read at runtime.
 */
public final class DailyEarningsTypeToken extends TypeToken<List<DailyEarning>> {
}
