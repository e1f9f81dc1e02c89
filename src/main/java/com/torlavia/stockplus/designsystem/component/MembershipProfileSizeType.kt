/*
 * Holds fixed avatar dimensions for three layouts: ring, thumbnail, ring stroke and badge sizes,
 * readable only within this module.
 */
package com.torlavia.stockplus.designsystem.component

enum class MembershipProfileSizeType(
    internal val ringSize: Float,
    internal val thumbnailSize: Float,
    internal val ringWidth: Float,
    internal val badgeSize: Float
) {
    /**
     * The ring is 10 larger than the thumbnail here, versus 6 in the other two entries.
     */
    HOME(
        ringSize = 78f,
        thumbnailSize = 68f,
        ringWidth = 2f,
        badgeSize = 32f
    ),
    LIST(
        ringSize = 42f,
        thumbnailSize = 36f,
        ringWidth = 1f,
        badgeSize = 20f
    ),
    FOLLOW_LIST(
        ringSize = 46f,
        thumbnailSize = 40f,
        ringWidth = 1f,
        badgeSize = 20f
    );
}
