/*
 * Captures the generic type List of League for Gson deserialization.
 */
package o;

import com.torlavia.stockplus.core.model.league.League;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LeagueListTypeToken extends TypeToken<List<League>> {
}
