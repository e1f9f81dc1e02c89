package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass captures the generic List<String> type so Gson can resolve it at runtime.
 */
public final  class StringListTypeToken
    extends TypeToken<List<String>> {
}
