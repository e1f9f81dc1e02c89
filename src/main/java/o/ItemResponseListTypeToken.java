package o;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken keeps the generic List element type at runtime for Gson, which a plain
 * List class literal would erase.
 */
public final class ItemResponseListTypeToken extends TypeToken<java.util.List<ItemResponse.Item>> {
}
