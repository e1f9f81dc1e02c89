package common

/** The news home's plus friend section: whether the user follows the friend, and its latest posts. */
data class PlusFriendUiState(
    val isFollowed: Boolean = false,
    val posts: List<PlusFriendPostUiModel.Item> = emptyList(),
)
