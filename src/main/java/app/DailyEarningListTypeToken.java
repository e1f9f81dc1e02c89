/*
 * Captures the full generic type List<DailyEarning>, so Gson can deserialize a JSON array into it.
 */
package app;

import com.torlavia.stockplus.core.model.league.DailyEarning;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DailyEarningListTypeToken extends TypeToken<List<DailyEarning>> {
}
