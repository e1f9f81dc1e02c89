package com.torlavia.stockplus.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.LoginType
import com.torlavia.stockplus.core.model.user.UserData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.util.agreement.UserAgreementService
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.UserAgreementManager
import realtime.SingleLiveEvent

/**
 * The login screen's step after the Kakao sign-in: with the Kakao token held by the SDK, the app
 * fetches its user. A user who still has to agree to the sign-up terms is sent to them first;
 * otherwise the screen goes on to authorize. Any failure reaches the screen as an error.
 */
class LoginViewModel @Inject constructor(
    private val userDataManager: UserDataManager,
    private val userAgreementManager: UserAgreementManager,
) : ViewModel() {

    private val _authorizeEvent = SingleLiveEvent<Unit>()
    val authorizeEvent: LiveData<Unit> = _authorizeEvent

    private val _termsAgreementEvent = SingleLiveEvent<Unit>()
    val termsAgreementEvent: LiveData<Unit> = _termsAgreementEvent

    private val _errorEvent = SingleLiveEvent<Throwable>()
    val errorEvent: LiveData<Throwable> = _errorEvent

    fun loginWithAccessToken(accessToken: String) {
        viewModelScope.launch {
            runCatching { userDataManager.fetchUserData() }
                .onSuccess {
                    if (userAgreementManager.isAgreementRequired(UserAgreementService.StockPlusSignUp)) {
                        _termsAgreementEvent.value = Unit
                    } else {
                        _authorizeEvent.value = Unit
                    }
                }
                .onFailure { _errorEvent.value = it }
        }
    }

    // The app's login screen (one page per sign-in type) reads the rest: the page shown, the
    // user's data it hands on to the main screen, and its loading, error and finish events.
    private val loginType = MutableLiveData<LoginType>()
    private val _finishEvent = SingleLiveEvent<Unit>()
    private val _loading = MutableLiveData(false)
    private val _errorMessage = SingleLiveEvent<String?>()
    private var userData: UserData? = null

    fun setLoginType(type: LoginType) {
        loginType.value = type
    }

    fun finishEvent(): LiveData<Unit> = _finishEvent

    fun loading(): LiveData<Boolean> = _loading

    fun errorMessage(): LiveData<String?> = _errorMessage

    /** The user's data, once [start] fetched it (the main screen is handed it). */
    fun payload(): UserData? = userData

    /** Fetches the user's data for the login screen; a failure reaches it as its message. */
    fun start() {
        _loading.value = true
        viewModelScope.launch {
            runCatching { userDataManager.fetchUserData() }
                .onSuccess { userData = it }
                .onFailure { _errorMessage.value = it.message }
            _loading.value = false
        }
    }

    companion object {
        private const val LOGIN_TYPE_FIRST = 1052667825
        private const val LOGIN_TYPE_SECOND = -1052667815

        /** The login screen's packed calls: (view model) under the login-type pair gives its page type. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            if (first == LOGIN_TYPE_FIRST && second == LOGIN_TYPE_SECOND) {
                return (args[0] as LoginViewModel).loginType
            }
            throw IllegalArgumentException("LoginViewModel.dispatch: no call under $first/$second")
        }
    }
}
