package com.torlavia.stockplus.ui.post.model

import com.torlavia.stockplus.core.model.social.PostReactionEntity

/**
 * The time field takes part in equality, so the same change at two times compares unequal.
 */
data class PostReactionChangedEvent(
    @JvmField val postId: Any,
    @JvmField val count: Long,
    @JvmField val reaction: PostReactionEntity?,
    @JvmField val previousCount: Long,
    @JvmField val time: Long
) {
    /**
     * Custom labels replace property names in this output.
     */
    override fun toString(): String =
        "PostReactionChangedEvent(BuiltInFictitiousFunctionClassFactory=${postId}, isValidPerfMetric=${count}, findIgnoreUnknownProperties=${reaction}, ProtoBufTypeBuilder=${previousCount}, isCompatVectorFromResourcesEnabled=${time})"
}
