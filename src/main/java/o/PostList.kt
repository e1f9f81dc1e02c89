/*
 * Holds the post list item: id, title, creation time and an optional time tag.
 */
package o

object PostList {
  data class Item(
    val postId: Long,
    val title: String,
    val createdAt: String,
    val timeTag: String?,
  )
}
