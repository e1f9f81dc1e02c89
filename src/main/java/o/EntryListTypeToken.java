package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<RequiredWidthEntry> as a generic type that Gson can read at runtime.
 */
public final class EntryListTypeToken extends TypeToken<List<RequiredWidthEntry>> {
}
