/*
 * Holds Item, an immutable value record for one post with an optional image URL.
 */
package o

object PostFeed {
    data class Item(
        val postId: Long,
        val name: String,
        val imageUrl: String?,
        val createdAt: Long,
        val body: String
    )
}
