package common

/** A post of the plus friend section. */
sealed interface PlusFriendPostUiModel {
    /** [timeText]: when it was written (and whether it was edited since), as the list shows it. */
    data class Item(
        val id: Long,
        val title: String,
        val timeText: String,
        val tag: String?,
    ) : PlusFriendPostUiModel {
        /** The post's id as the feed screens name it. */
        val feedId: Long get() = id
    }
}
