/*
 * Runs the intro step where a new user picks a nickname and an avatar and then finishes signup.
 * Text typed into nicknameInput goes through a 500 ms debounce and a format check, then a server
 * check; messages about failures go out on nicknameChanges. submitUserInfo uploads the avatar
 * first, then saves the profile through UserDataManager, and calls completeSignup only when the
 * saved email and nick are both present. Results reach the screen as one-shot events or toasts.
 */
package com.torlavia.stockplus.ui.intro.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import o.ApiCall
import o.ApiResult
import o.AppContextHolder
import o.Logger
import common.SignupRepository
import realtime.SingleLiveEvent
import o.ToastHelper as ToastUtil
import o.StockPlusApi as UserApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PresetUserInfoViewModel @Inject constructor(
    private val userApi: UserApi,
    private val userDataManager: UserDataManager,
    private val signupRepository: SignupRepository
) : ViewModel() {
    /**
     * Two-way input source for the nickname field. Its initial "" is emitted to the collector, but
     * the empty check there skips it.
     */
    val nicknameInput = MutableLiveData("")
    /**
     * Holds the server check that is still running, so a newer nickname can cancel the older
     * request before its result arrives.
     */
    private var nicknameCheckJob: Job? = null
    /**
     * Only a value that stays unchanged for 500 ms passes. For example, typing "ab" and then "abc"
     * within 500 ms sends only "abc" to the checks.
     */
    private val debouncedNicknameInput = nicknameInput.asFlow()
        .debounce(500)

    val nicknameInvalid = SingleLiveEvent<Unit>()
    val emailReady = SingleLiveEvent<Unit>()
    val defaultGroupCreated = SingleLiveEvent<Unit>()

    /**
     * Has no replay and no buffer. With no collector, an emitted message is dropped. With a
     * collector, emit suspends until the collector takes the message.
     */
    private val mutableNicknameMessage = MutableSharedFlow<String>()
    val nicknameChanges = mutableNicknameMessage.asSharedFlow()
    private val mutableGeneratedNickname = MutableLiveData<String>()
    val suggestedNickname: LiveData<String> = mutableGeneratedNickname

    init {
        viewModelScope.launch {
            debouncedNicknameInput.collect { nick ->
                if (nick.isEmpty()) {
                    // Skips both checks when the field is empty, so clearing it produces no
                    // message.
                    return@collect
                }

                // 2 to 14 characters: Hangul, Latin letters, digits or the listed symbols
                val patternStr =
                    "^[가-힣ㄱ-ㅎㅏ-ㅣa-zA-Z0-9\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\-\\_\\+\\=\\|\\;\\:\\'\\,\\<\\.\\>\\/\\?]{2,14}$"
                val isMatch = patternStr.toRegex().matches(nick)

                if (isMatch) {
                    checkNickname(nick)
                } else {
                    mutableNicknameMessage.emit(
                        AppContextHolder.currentContext()
                            ?.getString(R.string.intro_preset_nickname_pattern_failed_message) ?: ""
                    )
                }
            }
        }
    }

    /** Asks the server for a random nickname; error and network failures leave the suggestion unset. */
    fun generateRandomNickname() {
        viewModelScope.launch {
            when (val result =
                ApiCall.execute(call = { userApi.generateNick() })) {
                is ApiResult.Success -> {
                    val data = result.response.data
                    if (data != null) {
                        mutableGeneratedNickname.value = data.nick
                    }
                }

                is ApiResult.Error -> {
                }

                is ApiResult.NetworkError -> {
                }
            }
        }
    }

    private fun checkNickname(nickname: String) {
        // Cancelling first keeps a stale response from emitting after a newer check has started.
        nicknameCheckJob?.cancel()
        nicknameCheckJob = viewModelScope.launch {
            when (val result = ApiCall.execute(call = { userApi.checkNickChangeable(nickname) })) {
                is ApiResult.Success -> {
                    // A successful checkNickChangeable response fires this event. As with the
                    // other events, it carries a null payload.
                    nicknameInvalid.value = null
                }

                is ApiResult.Error -> {
                    // Uses the server's own error text when there is one, and otherwise the
                    // default string resource.
                    mutableNicknameMessage.emit(
                        result.error?.message
                            ?: (AppContextHolder.currentContext()
                                ?.getString(R.string.intro_preset_nickname_failed_default_message) ?: "")
                    )
                }

                is ApiResult.NetworkError -> {
                    // Network failures show a toast and emit nothing on nicknameChanges.
                    ToastUtil.show(R.string.common_network_error)
                }
            }
        }
    }

    fun submitUserInfo(avatarPath: String?, userData: UserData) {
        viewModelScope.launch {
            // A null or empty path skips the upload and goes straight to saving the profile.
            if (!avatarPath.isNullOrEmpty()) {
                // The file is sent as a multipart part named "avatar" and is always labelled
                // image/png.
                when (val result = ApiCall.execute(call = {
                    val file = File(avatarPath)
                    val mediaType = "image/png".toMediaTypeOrNull()
                    val requestFile = RequestBody.create(mediaType, file)

                    val part = MultipartBody.Part.createFormData(
                        "avatar",
                        file.name,
                        requestFile
                    )

                    userApi.updateUser(part)
                })) {
                    is ApiResult.Success -> {}
                    is ApiResult.Error -> {
                        ToastUtil.show(
                            result.error?.message ?: KSApp.appContext().getString(R.string.common_network_error)
                        )
                        // If the upload fails, the coroutine stops here and the profile data is
                        // never saved.
                        return@launch
                    }

                    is ApiResult.NetworkError -> {
                        ToastUtil.show(R.string.common_network_error)
                        return@launch
                    }
                }
            }

            // Turns the listener-based update into a suspend call. It resumes with the saved
            // UserData, or with null after a toast when the message listener fires.
            val result = suspendCancellableCoroutine<UserData?> { continuation ->
                userDataManager.updateUserData(userData,
                    object : UserDataManager.UserDataListener {
                        override fun onUserData(result: UserData) {
                            continuation.resume(result)
                        }
                    },
                    object : UserDataManager.StringListener {
                        override fun onMessage(message: String?) {
                            ToastUtil.show(
                                message ?: KSApp.appContext().getString(R.string.common_network_error)
                            )
                            continuation.resume(null)
                        }
                    })
            }
            if (result != null) {
                // Decides using the data the server returned, not the data that was submitted. For
                // example, a result with nick "abc" and a null email fires emailReady and skips
                // signup completion.
                if (result.email.isNullOrEmpty() || result.nick.isNullOrEmpty()) {
                    emailReady.value = null
                } else {
                    // Runs only when both email and nick are present. If it returns null, no event
                    // is fired and the user stays on this step.
                    val authData = signupRepository.completeSignup()
                    Logger.log("signup complete ==> $authData")

                    if (authData != null) {
                        defaultGroupCreated.value = null
                    }
                }
            }
        }
    }
}
