/*
 * Turns a support comment into display items and sizes its image attachments. buildCommentItems
 * picks Agent or User item types by the author's role, builds the text items, and adds one image
 * item per usable attachment. toImageAttachment filters out attachments without dimensions.
 * buildImageAttachment then resizes the rest through computeScaledSize, using limits from
 * ImageSizeLimits.
 */
package o

import android.net.Uri
import zendesk.support.Attachment
import zendesk.support.CommentResponse
import zendesk.support.User

/**
 * Zendesk 댓글 구조를 Agent/User 분기로 정규화하여 이미지 앞/뒤 배치 규칙을 적용한다.
 */
internal fun buildCommentItems(
    commentResponse: CommentResponse,
    user: User,
): List<CommentItem> {
    return if (user.isAgent) {
        if (commentResponse.attachments.size > 0) {
            // A comment that has attachments but no createdAt yields an empty list, which drops
            // its text items as well.
            val commentId = commentResponse.createdAt ?: return emptyList()
            val items = mutableListOf<CommentItem>()
            val images = commentResponse.attachments
                .mapNotNull { toImageAttachment(it) }
                .map { AgentImageItem(commentId, it) }
            // Inserting each image at index 0 reverses their order, and the text items are then
            // put in front, so attachments A, B give the text items, then B, then A.
            images.forEach { items.add(0, it) }
            items.addAll(0, AgentCommentItems.build(commentResponse))
            items
        } else {
            AgentCommentItems.build(commentResponse)
        }
    } else {
        if (commentResponse.attachments.size > 0) {
            val commentId = commentResponse.createdAt ?: return emptyList()
            val items = mutableListOf<CommentItem>()
            val images = commentResponse.attachments
                .mapNotNull { toImageAttachment(it) }
                .map { UserImageItem(commentId, it) }
            images.forEach { items.add(0, it) }
            items.addAll(0, UserCommentItems.build(commentResponse))
            items
        } else {
            UserCommentItems.build(commentResponse)
        }
    }
}

fun toImageAttachment(attachment: Attachment): ImageAttachment? {
    val uri = Uri.parse(attachment.contentUrl)
    // A missing or zero width or height becomes 0, so the attachment is skipped.
    val width = attachment.width?.toInt() ?: 0
    val height = attachment.height?.toInt() ?: 0
    return if (uri != null && width != 0 && height != 0) {
        buildImageAttachment(uri, width, height)
    } else {
        null
    }
}

fun buildImageAttachment(uri: Uri, width: Int, height: Int): ImageAttachment {
    val scaledSize = computeScaledSize(
        width = width,
        height = height,
        maxWidth = ImageSizeLimits.maxWidth(),
        maxHeight = ImageSizeLimits.maxHeight(),
        minWidth = ImageSizeLimits.minSize(),
        minHeight = ImageSizeLimits.minSize(),
    )
    return ImageAttachment(
        uri,
        scaledSize,
    )
}

/**
 * 이미지 사이즈 보정 규칙을 적용한다.
 */
fun computeScaledSize(
    width: Int,
    height: Int,
    maxWidth: Int,
    maxHeight: Int,
    minWidth: Int,
    minHeight: Int,
): ScaledSize {
    var newWidth = width
    var newHeight = height

    // Width is clamped first, and height is scaled by the same ratio using integer division:
    // 800x600 with maxWidth 400 becomes 400x300, and 50x100 with minWidth 100 becomes 100x200.
    if (newWidth > maxWidth) {
        newHeight = newHeight * maxWidth / newWidth
        newWidth = maxWidth
    } else if (newWidth < minWidth) {
        newHeight = newHeight * minWidth / newWidth
        newWidth = minWidth
    }

    // Height is then clamped on its own without changing width, so the ratio can shift;
    // isConverted is true only when this step clamps height, e.g. 400x300 with maxHeight 250
    // becomes 400x250 and true.
    var isConverted = true
    if (newHeight > maxHeight) {
        newHeight = maxHeight
    } else if (newHeight < minHeight) {
        newHeight = minHeight
    } else {
        isConverted = false
    }

    return ScaledSize(newWidth, newHeight, isConverted)
}
