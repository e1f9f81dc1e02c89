package common

/** Where a main-menu link opens the community tab: a section, the ranking, or not at all. */
sealed class CommunityDeepLink {
    object None : CommunityDeepLink()

    data class Section(val section: String?) : CommunityDeepLink()

    data class Ranking(val selectedTab: String?) : CommunityDeepLink()
}
