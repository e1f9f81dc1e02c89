/*
 * Builds navigation targets for posts from the base address in
 * StockPlusWebViewUtils.representative. Most functions wrap a web URL in a
 * StockPlusWebViewActivity intent, postDetailIntent can open the native PostDetailActivity
 * instead, and the last six return only URL strings. No state is shared, and each call reads the
 * base address again.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torlavia.stockplus.ui.post.PostDetailActivity
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity

object PostNavigation {
    /**
     * The query string is fixed at referer=share and embed=attachments, and nothing varies per
     * call.
     */
    fun sharePostIntent(context: Context): Intent {
        return StockPlusWebViewActivity.Companion.createIntent(
            context,
            "${StockPlusWebViewUtils.representative}/post/write?referer=share&embed=attachments"
        )
    }

    fun newPostIntent(context: Context): Intent {
        return newPostIntentWithReferer(context, null)
    }

    /**
     * A null referer and an empty referer are handled alike: the parameter is left off, so
     * newPostIntent yields the bare write URL.
     */
    fun newPostIntentWithReferer(context: Context, referer: String?): Intent {
        val urlBuilder = Uri.parse("${StockPlusWebViewUtils.representative}/post/write").buildUpon()
        if (!referer.isNullOrEmpty()) {
            urlBuilder.appendQueryParameter("referer", referer)
        }
        return StockPlusWebViewActivity.Companion.createIntent(context, urlBuilder.toString())
    }

    fun investmentLevelPostIntent(context: Context, tag: String?, referer: String): Intent {
        // The tag value always starts with the fixed tag, and a non-empty tag is added after a
        // comma. For example, tag abc gives the fixed tag followed by ",abc", which
        // appendQueryParameter then encodes.
        val urlBuilder = Uri.parse("${StockPlusWebViewUtils.representative}/post/write").buildUpon()
            .appendQueryParameter("category", "event")
            .appendQueryParameter("embed", "investmentLevel")
            .appendQueryParameter("tag", if (tag.isNullOrEmpty()) "투자레벨인증" else "투자레벨인증,$tag")
        // Here referer is non-null, so only an empty string drops the parameter.
        if (referer.isNotEmpty()) {
            urlBuilder.appendQueryParameter("referer", referer)
        }
        return StockPlusWebViewActivity.Companion.createIntent(context, urlBuilder.toString())
    }

    fun newsDetailPostIntent(context: Context, newsId: Long): Intent {
        return StockPlusWebViewActivity.Companion.createIntent(
            context,
            "${StockPlusWebViewUtils.representative}/post/write?referer=newsDetail&category=news&embed=news&newsId=$newsId"
        )
    }

    /**
     * Uri.encode escapes the tag, so a slash or space in it stays inside one path segment.
     */
    fun tagPostListIntent(context: Context, tag: String): Intent {
        return StockPlusWebViewActivity.Companion.createIntent(
            context,
            "${StockPlusWebViewUtils.representative}/tag/${Uri.encode(tag)}/keyword/post-list"
        )
    }

    @JvmStatic
    fun postDetailIntent(
        context: Context,
        postId: Long,
        source: String? = null,
        isWebView: Boolean = false,
        origin: String? = null
    ): Intent {
        // The web detail page carries only postId, and origin is forwarded only on the native
        // path.
        return if (isWebView) {
            StockPlusWebViewActivity.Companion.createIntent(
                context,
                "${StockPlusWebViewUtils.representative}/post/$postId/detail"
            )
        } else {
            PostDetailActivity.Companion.createIntent(context, postId, origin)
        }
    }

    fun assetPostListUrl(assetCode: String): String {
        return "${StockPlusWebViewUtils.representative}/asset/$assetCode/post-list"
    }

    /**
     * The keyword is encoded, so spaces or '&' cannot break it into extra query parameters.
     */
    fun searchPostListUrl(keyword: String): String {
        return "${StockPlusWebViewUtils.representative}/search-plus/post-list?keyword=${Uri.encode(keyword)}"
    }

    fun communityTabUrl(): String {
        return "${StockPlusWebViewUtils.representative}/community-tab"
    }

    fun userPostListUrl(nickname: String): String {
        return "${StockPlusWebViewUtils.representative}/user/$nickname/post-list"
    }

    fun investmentLevelIntroUrl(): String {
        return "${StockPlusWebViewUtils.representative}/investment-level/intro"
    }

    fun investmentLevelGuideUrl(): String {
        return "${StockPlusWebViewUtils.representative}/investment-level/guide"
    }
}
