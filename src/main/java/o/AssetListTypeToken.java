/*
 * Captures the generic type List<AssetItem> so Gson can build typed lists.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AssetListTypeToken extends TypeToken<List<AssetItem>> {
}
