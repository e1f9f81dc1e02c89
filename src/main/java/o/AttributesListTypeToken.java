/*
 * Captures the generic type List<AttributeItem> so Gson can read it at runtime despite type
 * erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class AttributesListTypeToken extends TypeToken<java.util.List<AttributeItem>> {
}
