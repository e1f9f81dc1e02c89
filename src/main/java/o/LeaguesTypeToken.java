package o;

import com.google.gson.reflect.TypeToken;
import com.torlavia.stockplus.core.model.league.League;

import java.util.List;

/**
 * Subclassing keeps List<League> as a generic type that Gson can read at runtime.
 */
public final class LeaguesTypeToken extends TypeToken<List<League>> {
}
