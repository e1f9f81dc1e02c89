package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<LogEntry> as a generic type that Gson can read at runtime.
 */
public final class LogListTypeToken extends TypeToken<List<LogEntry>> {
}
