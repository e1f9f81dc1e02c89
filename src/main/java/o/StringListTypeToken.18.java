package o;

import com.google.gson.reflect.TypeToken;

/**
 * An anonymous-style subclass captures List<String> as a full generic type, which a class literal
 * cannot express.
 */
public final class StringListTypeToken extends TypeToken<java.util.List<String>> {
}
