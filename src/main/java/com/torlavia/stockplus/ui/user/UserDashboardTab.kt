package com.torlavia.stockplus.ui.user

/**
 * The user dashboard's tabs: posts and badges for every user, the ranking tab for investment
 * rankers only (UserDashboardViewModel builds the list).
 */
enum class UserDashboardTab {
    Post,
    Badge,
    Ranking
}
