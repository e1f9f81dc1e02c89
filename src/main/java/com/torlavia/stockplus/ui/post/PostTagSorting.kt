package com.torlavia.stockplus.ui.post

import android.text.Spannable
import com.torlavia.stockplus.core.model.social.PostTagEntity
import shared.SpanEntityExtractor.mentionEntities
import shared.SpanEntityExtractor.outerLinkEntities
import shared.SpanEntityExtractor.tagEntities

suspend fun collectSortedTags(spannable: Spannable?): List<PostTagEntity> {
    // A null spannable yields an empty list rather than failing.
    val tags = spannable?.let {
        buildList {
            addAll(spannable.tagEntities)
            addAll(spannable.mentionEntities)
            addAll(spannable.outerLinkEntities)
        }
    } ?: emptyList()
    // The three kinds are gathered separately, so sorting by offset restores text order; sortedBy
    // is stable, so equal offsets keep tag, mention, link order.
    return tags.sortedBy { it.offset }
}
