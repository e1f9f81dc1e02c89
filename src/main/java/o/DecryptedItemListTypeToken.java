/*
 * Captures List<DecryptedItem> as a Gson type so lists deserialize with their element type.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class DecryptedItemListTypeToken extends TypeToken<java.util.List<DecryptedItem>> {
}
