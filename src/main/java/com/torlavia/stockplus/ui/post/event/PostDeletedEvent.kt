package com.torlavia.stockplus.ui.post.event

/**
 * This is a plain class, so equality is by reference, not by postKey and time.
 */
class PostDeletedEvent(
    @JvmField val postKey: Any,
    @JvmField val time: Long
)
