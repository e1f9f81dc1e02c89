/*
 * Wraps a comment's creation time and HTML body as one entry, or returns an empty list if either
 * is null.
 */
package common

import zendesk.support.CommentResponse

fun CommentResponse.toCommentEntries(): List<CommentEntry> {
    val createdAt = this.createdAt ?: return emptyList()
    val content = this.htmlBody ?: return emptyList()
    return listOf(CommentEntry(createdAt, content))
}
