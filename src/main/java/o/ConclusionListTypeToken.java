/*
 * Captures the generic type List<Conclusion> so Gson can deserialize Conclusion lists.
 */
package o;

import com.torlavia.stockplus.model.response.league.Conclusion;
import com.google.gson.reflect.TypeToken;

public final class ConclusionListTypeToken extends TypeToken<java.util.List<Conclusion>> {
}
