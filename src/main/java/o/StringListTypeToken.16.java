package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token that keeps the List<String> element type for Gson at runtime.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
