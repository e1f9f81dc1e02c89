package com.torlavia.stockplus.ui.login

import androidx.lifecycle.LiveData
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
}
