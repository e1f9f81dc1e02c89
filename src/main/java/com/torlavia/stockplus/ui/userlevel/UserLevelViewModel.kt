/*
 * Builds the item list for a membership level screen from three network calls. Creating the view
 * model starts `load`, and so does calling either public reload. `load` fetches the current
 * membership, the next-level status and the benefit table at the same time. Only when all three
 * succeed does it publish a header, a summary, a mission section and a footer through `state`, and
 * keep the benefits for the guide sheet. If any call fails, the previous state and benefits stay
 * in place and a network error toast is shown.
 */
package com.torlavia.stockplus.ui.userlevel

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.Membership
import com.torlavia.stockplus.model.data.user.MembershipMission
import com.torlavia.stockplus.model.data.user.MembershipNext
import com.torlavia.stockplus.network.response.MembershipBenefits
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AppContextHolder
import o.DateDiffs
import common.ToastUtil
import common.UserSession
import o.StockPlusApi

/**
 * Both public reload methods just run `load` again. If two loads overlap, the one that finishes
 * last decides the published state.
 */
class UserLevelViewModel @Inject constructor(
    private val api: StockPlusApi,
    private val userSession: UserSession,
) : ViewModel() {

    /**
     * The default empty list is what collectors see until the first successful load.
     */
    data class UiState(val items: List<UserLevelItem> = emptyList()) {
        companion object {
            fun of(items: List<UserLevelItem>) = UiState(items)
        }
    }

    /**
     * Only `load` writes this flow, and it replaces the whole list each time.
     */
    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /** The benefits of every level, from the last successful load; the benefit guide sheet shows them. */
    var membershipBenefits: MembershipBenefits? = null
        private set

    /**
     * Starting in `viewModelScope` ties the first load to the view model's lifetime, so clearing
     * the view model cancels it.
     */
    init {
        viewModelScope.launch { load() }
    }

    /** Reloads the screen: a synced holdings group can complete the asset mission. */
    suspend fun refreshFavoriteGroups() = load()

    /** Reloads the screen after the user verified their identity. */
    suspend fun reloadUserLevel() = load()

    private suspend fun load() {
        // The three fetches run in parallel inside this scope, and `load` returns only after all
        // of them finish. Each fetch catches its own exceptions, so one failing call does not
        // cancel the others.
        coroutineScope {
            val membershipDeferred = async { fetchMembership() }
            val nextMembershipDeferred = async { fetchNextMembership() }
            val benefitsDeferred = async { fetchBenefits() }

            // Once `awaitAll` returns, the three `await` calls below hand back results that are
            // already computed, without suspending again.
            awaitAll(
                membershipDeferred,
                nextMembershipDeferred,
                benefitsDeferred,
            )

            val membershipResponse = membershipDeferred.await()
            val nextMembershipResponse = nextMembershipDeferred.await()
            val benefits = benefitsDeferred.await()

            // Publishing is all or nothing. A null from any fetch means that call failed, and
            // nothing is changed.
            if (
                membershipResponse != null &&
                nextMembershipResponse != null &&
                benefits != null
            ) {
                val membership = membershipResponse.level
                val nextMembershipData = nextMembershipResponse.nextMembership
                // The day count passed to the summary comes from the next-membership date, not
                // from the current membership.
                val elapsedDaysFromJoined = DateDiffs.daysSince(nextMembershipData.date)

                // The list always holds exactly these four items, in this order.
                val items = listOf(
                    buildLevelHeader(membership, membershipResponse, benefits),
                    buildLevelSummary(nextMembershipResponse, benefits, elapsedDaysFromJoined),
                    buildMissionSection(nextMembershipResponse),
                    UserLevelItem.Footer(),
                )
                // State and benefits are updated together, and only on success, so the guide sheet
                // always matches the last published screen.
                mutableState.update { UiState.of(items) }
                membershipBenefits = benefits
            } else {
                // The toast is guarded so that an error while showing it cannot escape `load` and
                // fail the calling coroutine.
                try {
                    ToastUtil.show(R.string.fundamental_network_error)
                } catch (e: Throwable) {
                    // a failure while showing the error is ignored
                }
            }
        }
    }

    // api
    private suspend fun fetchMembership() = runCatching { api.getMembership().data }.getOrNull()
    /**
     * Like `fetchMembership`, this turns any thrown exception into null, which `load` treats as a
     * failed load.
     */
    private suspend fun fetchNextMembership() = runCatching { api.getMembershipNext().data }.getOrNull()
    /**
     * Unlike the two fetches above, this returns the whole response rather than its `data` field.
     */
    private suspend fun fetchBenefits() = runCatching {
        api.getMembershipBenefits()
    }.getOrNull()

    /* summary ------------- */
    private fun buildLevelHeader(
        membership: UserLevel,
        membershipResponse: Membership,
        benefits: MembershipBenefits
    ): UserLevelItem.LevelHeader {
        val userName = userSession.getNickname()
        // A guaranty is built only when the server sends one, a reason is present, and both counts
        // derived from `guarantyUntil` are positive. For example, months 0 and days 20 give no
        // guaranty.
        val guaranty: UserLevelItem.Guaranty? = membershipResponse.guaranty?.let {
            val guarantyReason = membershipResponse.guarantyReason
            val until = DateDiffs.monthsUntil(membershipResponse.guarantyUntil)
            val localUntil = DateDiffs.daysUntil(membershipResponse.guarantyUntil)
            if (guarantyReason != null && until > 0 && localUntil > 0) {
                UserLevelItem.Guaranty(
                    guarantyReason,
                    until,
                    localUntil,
                    it
                )
            } else {
                null
            }
        }

        val monthlyBenefits = benefits.itemsFor(membership)

        // The description is the nickname formatted into a string resource and parsed as legacy
        // HTML. If no app context is held, it becomes an empty `Spanned`.
        val content1: Spanned = HtmlCompat.fromHtml(
            AppContextHolder.context?.getString(
                R.string.monthly_user_level_desc,
                userName
            ) ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val label = membership.displayName
        // There are four fixed benefit slots. Missing positions stay null, and items after the
        // fourth are dropped.
        val benefit1 = monthlyBenefits.getOrNull(0)?.toBenefit()
        val benefit2 = monthlyBenefits.getOrNull(1)?.toBenefit()
        val benefit3 = monthlyBenefits.getOrNull(2)?.toBenefit()
        val benefit4 = monthlyBenefits.getOrNull(3)?.toBenefit()

        return UserLevelItem.LevelHeader(
            level = membership,
            content1 = content1,
            label = label,
            benefit1 = benefit1,
            benefit2 = benefit2,
            benefit3 = benefit3,
            benefit4 = benefit4,
            guaranty = guaranty,
        )
    }

    private fun MembershipBenefits.Item.toBenefit(): UserLevelItem.Benefit {
        val label = name
        val headline = desc
        val content = tag
        // Enablement is passed as the number 1f or 0.3f rather than a boolean. An empty scheme
        // becomes null.
        val enabled = if (enable) 1f else 0.3f
        // The benefit opens its scheme when it has one.
        return UserLevelItem.Benefit(label, headline, content, enabled, null, scheme.ifEmpty { null })
    }

    private fun buildLevelSummary(
        nextMembershipResponse: MembershipNext,
        benefits: MembershipBenefits,
        elapsedDaysFromJoined: Int,
    ): UserLevelItem.LevelSummary {
        val nextMembership = nextMembershipResponse.nextMembership

        val mission = nextMembershipResponse.mission
        val level = nextMembership.level
        val guaranty = nextMembership.guaranty
        // Above the guaranteed level the required mission count is shown,
        // otherwise the guaranty reason, falling back to the mission count.
        val nextCriteria = if (guaranty != null && level.ordinal > guaranty.ordinal) {
            AppContextHolder.context?.getString(
                R.string.completed_mission_count,
                level.requireMissionCount
            ) ?: ""
        } else {
            // An empty reason counts as missing. For example, when the level ordinal equals the
            // guaranty ordinal and the reason is "", the mission count text is used. A null
            // guaranty also lands in this branch.
            nextMembership.guarantyReason?.takeIf { it.isNotEmpty() } ?: (AppContextHolder.context?.getString(
                R.string.completed_mission_count,
                level.requireMissionCount
            ) ?: "")
        }

        // Unlike the header, the summary lists the benefits of the next level.
        val summaryBenefits = benefits.itemsFor(level)

        val label = AppContextHolder.context?.getString(
            R.string.user_level_benefit,
            level.displayName
        ) ?: ""
        // A slot can be null even when an item exists, because `toBenefitDetail` drops items
        // without `desc`.
        val benefitDetail1 = summaryBenefits.getOrNull(0)?.toBenefitDetail()
        val benefitDetail2 = summaryBenefits.getOrNull(1)?.toBenefitDetail()
        val benefitDetail3 = summaryBenefits.getOrNull(2)?.toBenefitDetail()
        val benefitDetail4 = summaryBenefits.getOrNull(3)?.toBenefitDetail()

        return UserLevelItem.LevelSummary(
            level = level,
            mission = mission,
            elapsedDaysFromJoined = elapsedDaysFromJoined,
            label = label,
            nextCriteria = nextCriteria,
            benefitDetail1 = benefitDetail1,
            benefitDetail2 = benefitDetail2,
            benefitDetail3 = benefitDetail3,
            benefitDetail4 = benefitDetail4
        )
    }

    private fun MembershipBenefits.Item.toBenefitDetail(): UserLevelItem.BenefitDetail? {
        // An item without a description produces no detail row.
        val value = desc ?: return null
        val unit = if (descAddTag) tag else ""
        // When `descAddTag` is false the unit is empty, so `desc` "5" gives the text "5 ", with a
        // trailing space.
        return UserLevelItem.BenefitDetail(name, "$value $unit")
    }

    private fun buildMissionSection(nextMembershipResponse: MembershipNext): UserLevelItem.MissionSection {
        val mission = nextMembershipResponse.mission
        // One flag from the next membership turns all three missions on or off. The exclusion
        // notice is shown exactly when it is off.
        val enabled = nextMembershipResponse.nextMembership.isMissionEnabled

        val signIn = mission.signIn.toMission(UserLevelItem.Mission.Type.SignIn, enabled)
        val social = mission.social.toMission(UserLevelItem.Mission.Type.Social, enabled)
        val syncAsset = mission.syncAsset.toMission(UserLevelItem.Mission.Type.SyncAsset, enabled)
        return UserLevelItem.MissionSection(
            exclusionVisible = enabled.not(),
            signIn = signIn,
            social = social,
            syncAsset = syncAsset,
        )
    }

    private fun MembershipMission.Item.toMission(
        type: UserLevelItem.Mission.Type,
        enabled: Boolean
    ): UserLevelItem.Mission {
        // The status text is chosen in this order of precedence: disabled, completed,
        // automatically adjusted, then the default participate text.
        val statusText =
            if (enabled.not()) "참여제한"
            else if (complete) "미션완료"
            else if (type.isAutoAdjusted) "자동출석"
            else "참여"

        val title = type.title
        val description = type.displayName
        // Progress counts appear only when enabled. For example, now 2 and target 5 show "2" and
        // "/5"; when disabled, both are empty.
        val titleCount = if (enabled) now.toString() else ""
        val mainTitleCount = if (enabled) "/$target" else ""
        // When disabled, only `disable` is true. `skip` is set only for enabled, incomplete
        // missions that are not adjusted automatically.
        val progress = enabled && !complete
        val done = enabled && complete
        val skip = enabled && !type.isAutoAdjusted && !complete
        val disable = !enabled

        return UserLevelItem.Mission(
            type,
            enabled,
            title,
            description,
            titleCount,
            mainTitleCount,
            progress,
            done,
            disable,
            statusText,
            skip
        )
    }
}
