package com.torlavia.stockplus.ui.userlevel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject as InjectConstructor
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.network.response.MembershipBenefits
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds the level-information screen state from the membership benefits in saved state and from
 * identity-verification status; every change goes through _uiState, so collectors of uiState see
 * one combined snapshot.
 */
class UserLevelInformationViewModel @InjectConstructor constructor(
    private val identityVerificationManager: IdentityVerificationManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // SavedStateHandle에서 받은 MembershipBenefits
    private var benefits: MembershipBenefits? =
        savedStateHandle["benefits"]

    /**
     * Holds UiState defaults (Platinum, empty slots, both flags false) until the init coroutine
     * fills it.
     */
    private val _uiState = MutableStateFlow(UiState())
    internal val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        // These run in order in one coroutine: the slots are filled first, then isUnlocked, then
        // isChecked.
        viewModelScope.launch {
            onLevelSelected(UserLevel.Platinum)
            refreshVerification()
            refreshUnlockStatus()
        }
    }

    /**
     * Rewrites every benefit and mission slot, so nothing from the previously selected level
     * remains.
     */
    fun onLevelSelected(level: UserLevel) {
        // Items fill slots by position: with two items, benefit1 and benefit2 are set and benefit3
        // and benefit4 stay null; items past the fourth are not shown, and a null benefits leaves
        // all four null.
        val items = benefits?.itemsFor(level)
        _uiState.update { cur ->
            cur.copy(
                level = level,
                benefit1 = items?.getOrNull(0)?.let { Benefit(it.name, it.desc) },
                benefit2 = items?.getOrNull(1)?.let { Benefit(it.name, it.desc) },
                benefit3 = items?.getOrNull(2)?.let { Benefit(it.name, it.desc) },
                benefit4 = items?.getOrNull(3)?.let { Benefit(it.name, it.desc) },

                // Family 레벨에는 미션이 없음
                mission1 = if (level == UserLevel.Family) null else Benefit("출석하기",      "10일 이상"),
                mission2 = if (level == UserLevel.Family) null else Benefit("커뮤니티 참여", "5회 이상"),
                mission3 = if (level == UserLevel.Family) null else Benefit("잔고동기화 하기", "1회 이상"),
            )
        }

    }

    private suspend fun refreshUnlockStatus() {
        // Any result other than true counts as unverified, and isChecked is its inverse, so an
        // unverified user gets isChecked = true.
        val verified = identityVerificationManager.fetchVerified(true) == true
        _uiState.update { it.copy(isChecked = !verified) }
    }

    private suspend fun refreshVerification() {
        // isUnlocked comes from isVerified, a different call from the fetchVerified behind
        // isChecked, so the two flags can disagree.
        val isVerified = identityVerificationManager.isVerified()
        _uiState.update { cur -> cur.copy(isUnlocked = isVerified) }
    }

    fun refreshLevelInformation() {
        viewModelScope.launch {
            // reload runs before the status is read again, so refreshLevelInformation updates only isChecked
            // and leaves isUnlocked as it was.
            identityVerificationManager.reload()
            refreshUnlockStatus()
        }
    }

    data class UiState(
        val level: UserLevel = UserLevel.Platinum,

        val benefit1: Benefit? = null,
        val benefit2: Benefit? = null,
        val benefit3: Benefit? = null,
        val benefit4: Benefit? = null,

        val mission1: Benefit? = null,
        val mission2: Benefit? = null,
        val mission3: Benefit? = null,

        val isUnlocked: Boolean = false,
        val isChecked: Boolean = false,
    ) {
        /** The verification footer shows once the user's identity is verified (the level is unlocked). */
        val isFooterVisible: Boolean
            get() = isUnlocked
    }

    /**
     * Carries a benefit's name and desc, or a mission's label and target.
     */
    data class Benefit(
        val title: String? = null,
        val subtitle: String? = null
    )
}
