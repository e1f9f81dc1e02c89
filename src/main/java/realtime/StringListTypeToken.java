/*
 * Type token capturing List<String> so Gson can read generic string lists.
 */
package realtime;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
