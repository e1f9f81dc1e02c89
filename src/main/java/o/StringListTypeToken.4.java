package o;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so the generic List<String> type survives erasure for Gson.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {}
