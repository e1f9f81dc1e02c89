package common

/** A post of the news home's popular posts section. */
sealed interface PopularPostUiModel {
    data class Item(
        val id: Long,
        val nickname: String,
        val profileUrl: String?,
        val createdAt: Long,
        val title: String,
    ) : PopularPostUiModel
}
