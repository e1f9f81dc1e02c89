/*
 * Captures the generic type List<ChatGptScreen> so Gson can deserialize screen lists.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.ChatGptScreen;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatGptScreenListType extends TypeToken<List<ChatGptScreen>> {
}
