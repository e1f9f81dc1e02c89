package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<String> as a generic type that Gson can read at runtime (the service ids
 * of SecurityFirmsServiceIdTypeAdapter).
 */
public final class HashBiMapEntryForKey extends TypeToken<List<String>> {
}
