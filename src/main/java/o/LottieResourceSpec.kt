package o

import android.net.Uri

/**
 * The places a resource can be loaded from.
 */
sealed interface LottieResourceSpec {
    /** The whole json content as a raw string. */
    @JvmInline
    value class JsonString(val jsonString: String) : LottieResourceSpec

    /** A url to load the content from. */
    @JvmInline
    value class Url(val url: String) : LottieResourceSpec

    /** A raw resource id. */
    @JvmInline
    value class RawRes(val resId: Int) : LottieResourceSpec

    /** An asset name. */
    @JvmInline
    value class Asset(val assetName: String) : LottieResourceSpec

    /** A file name. */
    @JvmInline
    value class File(val fileName: String) : LottieResourceSpec

    /** A content uri, e.g. content:// */
    @JvmInline
    value class ContentProvider(val uri: Uri) : LottieResourceSpec
}
