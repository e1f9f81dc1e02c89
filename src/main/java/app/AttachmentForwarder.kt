/*
 * Function object that passes each attachment it receives to the holder's handler through
 * onAttachmentClick.
 */
package app

internal class AttachmentForwarder(
    private val holder: NewsViewHolder
) : (NewsAttachment) -> Unit {
    override fun invoke(attachment: NewsAttachment) {
        holder.handler.onAttachmentClick(attachment)
    }
}
