/*
 * Holds one content entry as an immutable record of ids, text, links, attachments and read or
 * pinned flags, with position defaulting to 0 when it is not given.
 */
package o

/**
 * As a data class, its equals, hashCode and copy cover all seventeen properties, position
 * included, so two records that differ only in position are unequal.
 */
data class ContentRecord(
    val id: Long,
    val title: String,
    val type: Int,
    val subtitle: String?,
    val body: String,
    val category: String,
    val imageUrl: String?,
    val createdAt: Long,
    val linkUrl: String?,
    val attachments: List<ContentAttachment>,
    val thumbnailUrl: String?,
    val isPinned: Boolean,
    val badge: String?,
    val isRead: Boolean,
    val tag: String?,
    val extra: String?,
    val position: Int = 0,
) {

    /**
     * Replaces the generated toString, and each label differs from its property name, so logs show
     * these labels rather than id, title and the rest; values appear in declaration order, and
     * nulls print as null.
     */
    override fun toString(): String =
        "addTouchables(findIgnoreUnknownProperties=" + id + ", setIconSize=" + title +
            ", access43200=" + type + ", OverwritingInputMerger=" + subtitle +
            ", setRepresentative=" + body + ", accessgetDefaultAlphaAndScaleSpringp=" + category +
            ", unshareCollision=" + imageUrl + ", updateCustomInfoIndex=" + createdAt +
            ", BuiltInFictitiousFunctionClassFactory=" + linkUrl +
            ", UserApiClientshippingAddresses2=" + attachments + ", ChannelKtcollect1=" + thumbnailUrl +
            ", UserApiClientshippingAddresses1=" + isPinned + ", setIosMarketParams=" + badge +
            ", ProtoBufTypeBuilder=" + isRead + ", isValidPerfMetric=" + tag +
            ", isCompatVectorFromResourcesEnabled=" + extra +
            ", SeparatorsKtinsertEventSeparatorsseparatorState1=" + position + ")"
}
