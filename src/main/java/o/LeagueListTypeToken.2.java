package o;

import com.torlavia.stockplus.core.model.league.League;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic list type so Gson can build an adapter for League lists despite erasure.
 */
public final class LeagueListTypeToken extends TypeToken<List<League>> {
}
