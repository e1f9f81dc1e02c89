/*
 * Immutable screen state pairing a follow flag with a list of briefing items.
 */
package app

data class InDepthBriefingUiState(
    val isFollowing: Boolean,
    val items: List<BriefingUiModel.Item>,
) {
    /**
     * No-argument default: not following, with an empty item list.
     */
    constructor() : this(
        isFollowing = false,
        items = listOf(),
    )

    companion object {
        // Builds the state from both values exactly as given.
        fun create(
            isFollowing: Boolean,
            items: List<BriefingUiModel.Item>,
        ): InDepthBriefingUiState {
            return InDepthBriefingUiState(
                isFollowing = isFollowing,
                items = items,
            )
        }
    }
}
