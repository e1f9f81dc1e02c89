package shared

/**
 * A row of the plus friend message list (PlusFriendMessageViewModel): a message, or the date
 * header that closes each run of messages sent at the same time.
 */
sealed class MessageListItem {

    data class Message(
        val body: String,
        val createdAt: String,
        val imageWidth: Int,
        val imageHeight: Int,
        val imageUrl: String?,
        val senderAvatarUrl: String?,
        val senderName: String,
        val senderIsMe: Boolean,
    ) : MessageListItem()

    data class DateHeader(val createdAt: String) : MessageListItem()
}
