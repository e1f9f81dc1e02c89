/*
 * Captures the generic type List of Investment for Gson deserialization.
 */
package o;

import com.torlavia.stockplus.model.data.league.Investment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InvestmentListTypeToken extends TypeToken<List<Investment>> {
}
