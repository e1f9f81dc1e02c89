/*
 * Backs a profile edit screen. loadProfile fetches the saved profile into both originalProfile and
 * the state flow. Each edit callback rewrites the matching field of state.profile and recomputes
 * isChanged, and checkNickname records whether a typed nickname is free. saveProfile sends only
 * the fields that differ from originalProfile, refreshes the user, and copies a new nickname into
 * preferences and, for registered users, into the simulated investment account. It then flags
 * completion, which navigation turns into an exit. Edits and saves do nothing until a load has
 * succeeded, since both need the loaded profile.
 */
package com.torlavia.stockplus.view.activity.more.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiResult
import o.UserSettingsComponent as AppComponent
import javax.inject.Inject as InjectConstructor
import o.JsonName
import o.Logger
import o.NicknameRepository
import o.SettingPreferences
import o.ProfileRepository
import o.ToastHelper as Toaster
import o.SimulatedInvestmentApi as UserApi
import o.UserInfoProvider
import o.UserRefresher
import o.safeApiCall as apiCall
import o.valueOrNull

class ProfileEditViewModel @InjectConstructor constructor(
    private val userRefresher: UserRefresher,
    private val profileRepository: ProfileRepository,
    private val nicknameRepository: NicknameRepository,
    private val userApi: UserApi,
    private val userInfo: UserInfoProvider,
    private val preferences: SettingPreferences,
    private val toaster: Toaster,
) : ViewModel() {

    /**
     * UI state. profile is null until a load succeeds, and isCheckingNickname is also raised while
     * saveProfile runs.
     */
    data class ProfileEditState(
        val profile: UserProfile? = null,
        val isNicknameDuplicated: Boolean = false,
        val nicknameMessage: String? = null,
        val isCheckingNickname: Boolean = false,
        val hasLoadError: Boolean = false,
        val isCompleted: Boolean = false // 저장 완료 시 TRUE
    ) {
        data class UserProfile(
            val profileImageUrl: String?,
            val nickname: String,
            val email: String,
            val biography: String?,
            val investmentLevelExist: Boolean,
            val displayInvestmentLevel: Boolean
        )
    }

    /**
     * Baseline that edits and saves are compared with. Only loadProfile sets it, so it stays the
     * last loaded profile, not the last saved one.
     */
    private var originalProfile: ProfileEditState.UserProfile? = null

    private val mutableState = MutableStateFlow(ProfileEditState())
    val state = mutableState.asStateFlow()

    /**
     * True when the edited profile differs from originalProfile and any nickname change has passed
     * the check. Only checkChanged writes it.
     */
    private val _isChanged = MutableStateFlow(false)
    val isChanged = _isChanged.asStateFlow()

    /**
     * Request body for changeNickname on the simulated investment API. JsonName fixes the field
     * keys.
     */
    data class NicknameRequest(
        @JsonName("uId") val uId: String,
        @JsonName("nickName") val nickName: String
    )

    /**
     * Sends only the changed fields, with null meaning unchanged for the nickname, image,
     * biography and display flag. It returns at once if no profile has been loaded.
     */
    fun saveProfile() {
        val newProfile = mutableState.value.profile ?: return
        val original = originalProfile ?: return

        // Compared untrimmed but sent trimmed: an original "kim" and a typed "kim " counts as a
        // change and sends "kim".
        val nicknameToUpdate = if (newProfile.nickname != original.nickname) newProfile.nickname.trim() else null
        var profileImage = if (newProfile.profileImageUrl != original.profileImageUrl) newProfile.profileImageUrl else null
        // True whenever the image URL differs, so a replaced image sets it as well as a removed
        // one.
        val isImageDeleted = newProfile.profileImageUrl != original.profileImageUrl
        val biography = if (newProfile.biography != original.biography) newProfile.biography else null
        val displayInvestmentLevel = if (newProfile.displayInvestmentLevel != original.displayInvestmentLevel) newProfile.displayInvestmentLevel else null

        // isCheckingNickname serves as the busy flag for the whole save.
        viewModelScope.launch {
            mutableState.update {
                it.copy(isCheckingNickname = true)
            }

            // When the update yields no value, the flag is cleared and isCompleted stays false, so
            // the screen stays open for another try.
            apiCall {
                profileRepository.updateProfile(
                    nicknameToUpdate,
                    profileImage,
                    isImageDeleted,
                    biography,
                    displayInvestmentLevel
                )
            }.valueOrNull() ?: run {
                mutableState.update {
                    it.copy(isCheckingNickname = false)
                }
                return@launch
            }

            // Runs only after the update returned a value, before the nickname is copied anywhere.
            userRefresher.refresh()

            nicknameToUpdate?.let { nickname ->
                preferences.putString("nickname", nickname)
                // The simulated investment nickname is synced only for registered users. If that
                // sync fails, a toast is shown, but the save still completes.
                if (AppComponent.userSettings.isSimulatedInvestmentRegistered()) {
                    updateNickname(nickname)
                }
            }

            // Setting isCompleted is what makes navigation emit Exit.Success.
            mutableState.update {
                it.copy(isCheckingNickname = false, isCompleted = true)
            }
        }
    }

    /** Where the screen goes next: it closes once the profile is saved. */
    sealed interface Navigation {
        sealed interface Exit : Navigation {
            data object Success : Exit

            data class WithMessage(val message: String) : Exit
        }
    }

    /** [Navigation.Exit.Success] once [saveProfile] has completed. */
    val navigation: Flow<Navigation> =
        state
            .mapNotNull { if (it.isCompleted) Navigation.Exit.Success else null }
            .distinctUntilChanged()

    /** Loads the profile to edit (the screen's name for [loadProfile]). */
    fun fetchProfile() = loadProfile()

    /** The saved profile, as last loaded: the nickname typed is compared with it before saving. */
    val profile: ProfileEditState.UserProfile? get() = originalProfile

    /** A typed nickname: it has to pass the duplicate check again. */
    fun onNicknameChanged(nickname: String) {
        // If no profile is loaded, profile stays null and the edit is dropped. Clearing the
        // message forces a new duplicate check before this nickname counts as a change.
        mutableState.update { currentState ->
            currentState.copy(
                profile = currentState.profile?.copy(nickname = nickname),
                nicknameMessage = null,
                isNicknameDuplicated = false
            )
        }
        checkChanged()
    }

    fun onIntroductionChanged(introduction: String?) {
        // The introduction is stored as biography. A null value is kept as is and compared with
        // the original biography.
        mutableState.update { currentState ->
            currentState.copy(profile = currentState.profile?.copy(biography = introduction))
        }
        checkChanged()
    }

    /** Whether the investment level is shown to others on the profile. */
    fun onDisplayInvestmentLevelChanged(display: Boolean) {
        mutableState.update { currentState ->
            currentState.copy(profile = currentState.profile?.copy(displayInvestmentLevel = display))
        }
        checkChanged()
    }

    /** A new image path, or null to delete the profile image. */
    fun updateProfileImage(newImageUrl: String?) {
        mutableState.update { currentState ->
            currentState.copy(profile = currentState.profile?.copy(profileImageUrl = newImageUrl))
        }
        checkChanged()
    }

    // A changed nickname only counts once it has passed the duplicate check.
    private fun checkChanged() {
        val original = originalProfile ?: return
        val current = state.value.profile ?: return
        // Example: original "kim" and typed "lee" with no check yet gives false. After a
        // successful check the message is set and isNicknameDuplicated is false, so the comparison
        // below decides.
        if (current.nickname != original.nickname && (state.value.nicknameMessage.isNullOrEmpty() || state.value.isNicknameDuplicated)) {
            _isChanged.value = false
            return
        }
        // Any one differing field makes it true. email and investmentLevelExist are not compared.
        _isChanged.value = (current.profileImageUrl != original.profileImageUrl)
                || (current.nickname != original.nickname)
                || (current.biography != original.biography)
                || (current.displayInvestmentLevel != original.displayInvestmentLevel)
    }

    /**
     * Success marks the nickname free with a fixed message, and Error marks it taken with the
     * server's message. A network error only shows a toast and leaves the state as it was. In
     * every case isChanged is recomputed afterwards.
     */
    fun checkNickname(nickname: String) {
        viewModelScope.launch {
            when (val result = apiCall {
                nicknameRepository.checkNickname(nickname)
            }) {
                is ApiResult.Success -> mutableState.update {
                    it.copy(
                        isNicknameDuplicated = false,
                        nicknameMessage = "사용 가능한 닉네임입니다."
                    )
                }
                is ApiResult.Error -> {
                    mutableState.update {
                        it.copy(
                            isNicknameDuplicated = true,
                            nicknameMessage = result.error?.message
                        )
                    }
                }
                is ApiResult.NetworkError -> {
                    toaster.show(
                        R.string.common_network_error, 0, true
                    )
                }
            }
            checkChanged()
        }
    }

    /***
     * 시뮬레이션 투자 닉네임 과 동일하게 함께 수정한다.
     */
    private suspend fun updateNickname(newNickname: String) {
        // Any exception is caught here, so a failed sync does not stop the rest of saveProfile.
        try {
            userApi.changeNickname(
                NicknameRequest(
                    userInfo.getUserId(),
                    newNickname
                )
            )
        } catch (e: Exception) {
            toaster.show(R.string.failed_change_simulated_investment_nickname, 0, true)
        }
    }

    /**
     * On failure it logs the error, sets hasLoadError and leaves profile null, so later edits stay
     * ignored.
     */
    fun loadProfile() {
        viewModelScope.launch {
            val user = try {
                profileRepository.getProfile()
            } catch (e: Exception) {
                Logger.error(e)
                mutableState.update { it.copy(hasLoadError = true) }
                return@launch
            }
            // The server's nick becomes nickname. The same instance goes into originalProfile and
            // the state, so nothing counts as changed until an edit.
            originalProfile = user.run {
                ProfileEditState.UserProfile(
                    profileImageUrl = profileImageUrl,
                    nickname = nick,
                    email = email,
                    biography = biography,
                    investmentLevelExist = investmentLevelExist,
                    displayInvestmentLevel = displayInvestmentLevel
                )
            }
            mutableState.update { it.copy(profile = originalProfile) }
        }
    }
}
