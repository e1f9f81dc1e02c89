package app

/**
 * An image attachment of a support (Zendesk) conversation as the "zendeskAttachment" adapter
 * loads it: its [source] (an address, a Uri or a file) and the display [options].
 */
data class AttachmentItem(val source: Any?, val options: Options = Options()) {
    /** [crop] fills the view by cropping; otherwise the image is fitted inside it. */
    data class Options(val crop: Boolean = false)
}
