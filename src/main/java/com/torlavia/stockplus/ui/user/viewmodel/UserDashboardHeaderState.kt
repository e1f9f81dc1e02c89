package com.torlavia.stockplus.ui.user.viewmodel

import app.MembershipInfo
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import o.NumberFormatter
import o.ResourceLookup

/**
 * The dashboard header (app.Root) as it reads [UserDashboardViewModel.UiState]: the profile's
 * picture, nickname, membership marks, follow counts and introduction, and the investment level
 * block.
 */
data class UserDashboardHeaderState(
    /** The viewer owns the dashboard, so the empty introduction shows its prompt. */
    val isEditable: Boolean = false,
    val profileImageUrl: String = "",
    val nickname: String = "",
    val profile: MembershipInfo? = null,
    val followerCount: String = "",
    val followingCount: String = "",
    /** The nickname and follow counts show once the profile is loaded. */
    val showProfileDetail: Boolean = false,
    val description: String? = null,
    val descriptionExpanded: Boolean = false,
    val profitKing: LevelBadge? = null,
) {
    /**
     * The investment level block: the level, the reached part of its range ([progress]) and the
     * part reached by the real-time evaluation ([maxProgress]), the evaluated asset and the
     * level's range. A level that is not there yet ([isVisible] false) shows the hidden badge.
     */
    data class LevelBadge(
        val isVisible: Boolean,
        val level: InvestmentLevelResource?,
        val progress: Float,
        val maxProgress: Float,
        val assetAmount: Long,
        /** The evaluation at which the level ends (the next level's start). */
        val profitAmount: Long,
        /** The evaluation at which the level starts. */
        val principalAmount: Long,
    )

    companion object {
        @JvmStatic
        fun of(state: UserDashboardViewModel.UiState, descriptionExpanded: Boolean): UserDashboardHeaderState {
            val data = state.profile ?: return UserDashboardHeaderState(
                descriptionExpanded = descriptionExpanded,
                profitKing = state.level?.let { badgeOf(it) },
            )
            val user = data.user
            val marks = ResourceLookup.findResources(user.userMemberships)
            return UserDashboardHeaderState(
                isEditable = user.spUid == data.viewer.spUid,
                profileImageUrl = user.profileImageUrl.orEmpty(),
                nickname = user.nick,
                profile = MembershipInfo(marks.investmentLevel, marks.profitKing, !state.isHidden),
                followerCount = NumberFormatter.formatCount(user.followerCount, 0),
                followingCount = NumberFormatter.formatCount(user.followingCount, 0),
                showProfileDetail = true,
                description = user.biography,
                descriptionExpanded = descriptionExpanded,
                profitKing = state.level?.let { badgeOf(it) },
            )
        }

        private fun badgeOf(level: UserDashboardViewModel.UiState.Level) = LevelBadge(
            isVisible = level.isValid,
            level = level.resource,
            progress = level.progress,
            maxProgress = level.nextProgress,
            assetAmount = level.evaluationAmount,
            profitAmount = level.rangeEnd,
            principalAmount = level.rangeStart,
        )
    }
}
