package o;

import com.torlavia.stockplus.core.model.league.League;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the List<League> type argument at runtime, which a plain List class literal
 * would lose.
 */
public final class LeagueListTypeToken extends TypeToken<List<League>> {
}
