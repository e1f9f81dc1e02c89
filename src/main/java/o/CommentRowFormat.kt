package o

import android.os.Build
import android.widget.TextView
import com.torlavia.stockplus.core.model.social.ProfitEntity
import realtime.loadProfileImage as loadProfileImageInto

/** The reply row's profit line, bound as the post rows bind theirs (ProfitInfoBinder). */
object ProfitTextBinder {
    fun bindProfitInfo(view: TextView, profit: ProfitEntity?) = with(ProfitInfoBinder) { view.bindProfitInfo(profit) }
}

/** Whether the text views can take a line height (TextView.setLineHeight needs API 28). */
object LineHeightSupport {
    fun isLineHeightEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

/** Loads a writer's profile image (the placeholder when [url] is null). */
fun loadProfileImage(view: DrawableImageView, url: String?) = view.loadProfileImageInto(url)

/** A reaction count as the rows show it, with digit grouping and no fraction. */
fun formatCount(count: Long): String = NumberFormatter.formatCount(count, 0)

/**
 * The reply body's text size per zoom step (the screen's zoom buttons step POST_ZOOM_LEVEL from 1
 * to 5): 15sp at step 1, 2sp more per step; the line height is one and a half times the size.
 */
object PostTextZoom {
    private const val BASE_TEXT_SIZE_SP = 15
    private const val STEP_SP = 2

    fun getTextSize(zoomLevel: Int): Int = BASE_TEXT_SIZE_SP + STEP_SP * (zoomLevel.coerceIn(1, 5) - 1)

    fun getLineHeight(zoomLevel: Int): Int = common.DimensionUtils.toPx(getTextSize(zoomLevel) * 1.5f)
}

/** When the reply was written, with the "edited" label when it was edited later (realtime.PostContent's label). */
fun formatTimeText(startAt: Long, endAt: Long, compactFormat: Boolean, showWithDash: Boolean): String =
    realtime.PostContent.createdAtLabelWithModified(startAt, endAt, compactFormat, showWithDash)

/**
 * A reply's body text: plain text with its web links marked when [linkifySource]. The reply's
 * images are shown by their own rows, so [imageItems] adds nothing to the text.
 */
@Suppress("UNUSED_PARAMETER")
fun buildPostContent(linkifySource: Boolean, originContent: String, imageItems: List<Comment.ImageGroup.Item>?): CharSequence {
    val text = android.text.SpannableString(originContent)
    if (linkifySource) android.text.util.Linkify.addLinks(text, android.text.util.Linkify.WEB_URLS)
    return text
}
