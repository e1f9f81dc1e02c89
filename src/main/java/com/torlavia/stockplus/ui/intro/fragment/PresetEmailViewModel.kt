/*
 * Validates an email typed into the intro screen, checks it with the server, and then saves it and
 * completes signup. Text written to emailInput is debounced and checked against a pattern. A match
 * goes to submitEmail, whose server answer becomes an emailValid event, an errors message or a
 * toast. signUp first saves the email through UserDataManager and only then calls completeSignup,
 * ending with a signupComplete event.
 */
package com.torlavia.stockplus.ui.intro.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager

import o.ApiCall as ApiCaller
import o.ApiResult
import o.Logger as AppLogger
import o.ContextProvider as ContextHolder
import o.StockPlusApi as EmailRepository
import common.Injected
import common.SignupRepository
import realtime.SingleLiveEvent
import common.ToastUtil as Toaster

import kotlin.coroutines.resume

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@OptIn(FlowPreview::class)
class PresetEmailViewModel @Injected constructor(
    private val emailRepository: EmailRepository,
    private val userDataManager: UserDataManager,
    private val signupRepository: SignupRepository
) : ViewModel() {
    val emailInput = MutableLiveData<String>()
    /**
     * Emits only after 500 ms with no new input, so typing "a", "ab", "abc" quickly checks "abc"
     * alone.
     */
    private val debouncedEmail = emailInput.asFlow().debounce(500)
    val emailValid = SingleLiveEvent<Unit>()

    private val errorFlow = MutableSharedFlow<String>()
    /**
     * With no replay, a message emitted while nothing collects errors is lost.
     */
    val errors = errorFlow.asSharedFlow()

    val signupComplete = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            debouncedEmail.collect { email ->
                if (email.isEmpty()) {
                    return@collect
                }

                val reg = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

                // 이메일 유효성 검사
                if (reg.toRegex().matches(email)) {
                    submitEmail(email)
                } else {
                    errorFlow.emit(
                        ContextHolder.context()?.getString(
                            R.string.intro_preset_email_disable_notify
                        ) ?: ""
                    )
                }
            }
        }
    }

    internal fun submitEmail(email: String) {
        viewModelScope.launch {
            // safeCall turns the call into one of three outcomes, each handled below.
            when (val result = ApiCaller.safeCall { emailRepository.checkEmailChangeable(email) }) {
                is ApiResult.Success -> {
                    emailValid.setValue(null)
                }

                is ApiResult.Failure -> {
                    // Prefers the server's message, then the app string, and falls back to "" when
                    // no context is available.
                    val errorMsg = result.error?.message ?:
                        ContextHolder.context()?.getString(
                            R.string.intro_preset_email_disable_notify
                        ) ?: ""

                    errorFlow.emit(errorMsg)
                }

                is ApiResult.NetworkError -> {
                    Toaster.showRes(R.string.common_network_error)
                }
            }
        }
    }

    fun signUp(email: String) {
        viewModelScope.launch {
            val userData = UserData().apply { setEmail(email) }

            // Turns the callback API into a suspension that waits until either listener resumes
            // it.
            val saveComplete = suspendCancellableCoroutine<Boolean> { cont ->
                userDataManager.updateUserData(
                    userData,
                    object : UserDataManager.UserDataListener {
                        override fun onUserData(userData: UserData) {
                            cont.resume(true)
                        }
                    },
                    object : UserDataManager.StringListener {
                        override fun onMessage(e: String?) {
                            val errMsg = e ?: KSApp.Companion.appContext().getString(
                                R.string.common_network_error
                            )

                            Toaster.show(errMsg)
                            cont.resume(false)
                        }
                    }
                )
            }

            // A failed save stops here, so completeSignup is never called.
            if (!saveComplete) {
                return@launch
            }

            val response = signupRepository.completeSignup()
            AppLogger.Default.debug("signup complete ==> $response")

            // A null response leaves signupComplete unfired and shows no error.
            if (response != null) {
                signupComplete.setValue(null)
            }
        }
    }
}
