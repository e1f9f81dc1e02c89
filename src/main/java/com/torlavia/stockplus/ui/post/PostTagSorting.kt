/*
 * Gathers tag, mention and outer-link entities from a spannable into one list ordered by offset; a
 * null spannable gives an empty list.
 */
package com.torlavia.stockplus.ui.post

import android.text.Spannable
import com.torlavia.stockplus.core.model.social.PostTagEntity
import o.PostSpanHelper

suspend fun collectSortedTags(spannable: Spannable?): List<PostTagEntity> {
    val tags = spannable?.let {
        buildList {
            addAll(PostSpanHelper.getTagEntities(spannable))
            addAll(PostSpanHelper.getMentionEntities(spannable))
            addAll(PostSpanHelper.getOuterLinkEntities(spannable))
        }
    } ?: emptyList()
    return tags.sortedBy { it.offset }
}
