package realtime

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.torlavia.stockplus.core.model.social.PostTagEntity
import com.torlavia.stockplus.core.model.social.PostTagType
import common.CommentSpan

/**
 * A reply's text ready for the edit text: its mentions (the MENTION [tags], by offset and length)
 * marked so they are edited as wholes. [linkify] also marks the other tags.
 */
fun buildContentSpannable(linkify: Boolean, text: String, tags: List<PostTagEntity>?): Spannable {
    val spannable = SpannableStringBuilder(text)
    tags.orEmpty()
        .filter { linkify || it.type == PostTagType.MENTION.value }
        .forEach { tag ->
            val start = tag.offset
            val end = start + tag.length
            if (start >= 0 && end <= spannable.length && start < end) {
                spannable.setSpan(CommentSpan(spannable.substring(start, end)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    return spannable
}
