/*
 * Captures the same List of UsaRealtimeItemsResponse.Item type as a separate TypeToken subclass
 * for Gson deserialization.
 */
package o;

import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UsaRealtimeItemListTypeToken2 extends TypeToken<List<UsaRealtimeItemsResponse.Item>> {
}
