package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Anonymous-style subclass that keeps the List<String> type at runtime so Gson can read it.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
