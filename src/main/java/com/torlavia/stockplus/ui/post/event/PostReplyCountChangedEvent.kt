package com.torlavia.stockplus.ui.post.event

data class PostReplyCountChangedEvent(@JvmField val postId: Any, @JvmField val replyCount: Long, @JvmField val previousReplyCount: Long) {
    /**
     * These labels replace the property names; equality still covers all three fields.
     */
    override fun toString(): String =
        "PostReplyCountChangedEvent(isValidPerfMetric=${postId}, ProtoBufTypeBuilder=${replyCount}, BuiltInFictitiousFunctionClassFactory=${previousReplyCount})"
}
