/*
 * Gson type token that keeps the generic List<ImageDownload> type for deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ImageDownloadListTypeToken extends TypeToken<List<ImageDownload>> {
}
