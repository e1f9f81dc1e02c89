/*
 * Holds one list row for a request, with its id, comment text, update time, a color for that time
 * and a private comment count. Equality, hashing and text form are written by hand over the same
 * six values.
 */
package app

class ZendeskRequestItem(
    val id: String,
    val comment: String,
    val updatedAt: String,
    val updatedAtColor: Int,
    private val commentCount: Int
) : ListItem() {
    private val unreadVisibility = 8

    override fun toString(): String {
        val id = this.id
        val comment = this.comment
        val updatedAt = this.updatedAt
        val updatedAtColor = this.updatedAtColor
        val unreadVisibility = this.unreadVisibility
        val commentCount = this.commentCount
        return "ZendeskRequestItem(id=$id, comment=$comment, updatedAt=$updatedAt, updatedAtColor=$updatedAtColor, unreadVisibility=$unreadVisibility, commentCount=$commentCount)"
    }

    /**
     * Folds the fields in declaration order with multiplier 31; since an Int hashes to its own
     * value, updatedAtColor, unreadVisibility and commentCount enter the sum directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + comment.hashCode()
        result = result * 31 + updatedAt.hashCode()
        result = result * 31 + updatedAtColor.hashCode()
        result = result * 31 + unreadVisibility.hashCode()
        result = result * 31 + commentCount.hashCode()
        return result
    }

    /**
     * Checks the same fields as hashCode, so items that are equal also hash equal; the private
     * commentCount still takes part, so two rows that show the same text but have different counts
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZendeskRequestItem) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (comment != other.comment) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        if (updatedAtColor != other.updatedAtColor) {
            return false
        }
        if (unreadVisibility != other.unreadVisibility) {
            return false
        }
        return commentCount == other.commentCount
    }

}
