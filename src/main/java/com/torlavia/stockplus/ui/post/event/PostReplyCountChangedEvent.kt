package com.torlavia.stockplus.ui.post.event

/** [sender] is who posted the count (so a screen can skip the count its own view model posted). */
data class PostReplyCountChangedEvent(@JvmField val postId: Any, @JvmField val replyCount: Long, @JvmField val previousReplyCount: Long, @JvmField val sender: Any? = null) {
    /**
     * These labels replace the property names; equality still covers all three fields.
     */
    override fun toString(): String =
        "PostReplyCountChangedEvent(isValidPerfMetric=${postId}, ProtoBufTypeBuilder=${replyCount}, BuiltInFictitiousFunctionClassFactory=${previousReplyCount})"
}
