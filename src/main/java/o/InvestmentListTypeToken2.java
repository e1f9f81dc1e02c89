/*
 * A second TypeToken subclass capturing List of Investment for Gson.
 */
package o;

import com.torlavia.stockplus.model.data.league.Investment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InvestmentListTypeToken2 extends TypeToken<List<Investment>> {
}
