package com.torlavia.stockplus.ui.post.event

/**
 * Posted when a post is deleted: who posted it (so a screen can skip its own event) and the
 * post's id. This is a plain class, so equality is by reference, not by postKey and time.
 */
class PostDeletedEvent(
    @JvmField val postKey: Any,
    @JvmField val time: Long
) {
    /** The screen or view model that posted the event (the first field). */
    val sender: Any get() = postKey

    /** The deleted post's id (the second field). */
    val postId: Long get() = time
}
