/*
 * Gson TypeToken that keeps the generic List<Item> type for reading and writing.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListTypeToken extends TypeToken<List<Item>> {
}
