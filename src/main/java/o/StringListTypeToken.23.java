package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A concrete subclass captures List<String> as its generic superclass, which lets Gson read the
 * element type at runtime.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
