package app

/**
 * Sizes, in dp, that the view-based membership profile shares with its Compose form
 * (MembershipProfileImageView draws the badge 2dp to the right as well).
 */
object MembershipProfileDimens {
    /** Horizontal shift of the badge past the bottom-end corner of the ring. */
    const val badgeOffsetX: Float = 2.0f
}
