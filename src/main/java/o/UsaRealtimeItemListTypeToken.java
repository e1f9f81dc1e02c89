/*
 * Captures the generic type List of UsaRealtimeItemsResponse.Item so Gson can deserialize that
 * list despite type erasure.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UsaRealtimeItemListTypeToken extends TypeToken<List<UsaRealtimeItemsResponse.Item>> {
}
