/*
 * Captures the generic type List of ConclusionMessagesFirm so Gson can deserialize that list
 * despite type erasure.
 */
package o;

import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirm;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Declares no members; the type argument alone carries the captured list type.
 */
public final class ConclusionMessagesFirmListTypeToken extends TypeToken<List<ConclusionMessagesFirm>> {
}
