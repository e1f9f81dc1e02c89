package com.torlavia.stockplus.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.terms.dialog.TermsAgreementType
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.Logger
import realtime.SingleLiveEvent

/**
 * Shared by the login activity and its fragments: which terms sheet to open, and when the login
 * is complete (the user's data synced and stored), after which the activity moves on.
 */
class AuthorizeViweModel @Inject constructor(
    private val userDataManager: UserDataManager,
) : ViewModel() {

    private val termsAgreementType = SingleLiveEvent<TermsAgreementType?>()

    private val loginCompleted = SingleLiveEvent<Unit>()

    fun termsAgreementType(): LiveData<TermsAgreementType?> = termsAgreementType

    fun loginCompleted(): LiveData<Unit> = loginCompleted

    fun openTermsAgreement(type: TermsAgreementType) {
        termsAgreementType.value = type
    }

    /** Syncs and stores the user's data; the login completes only when that worked. */
    fun authorize() {
        viewModelScope.launch {
            runCatching {
                userDataManager.syncUserData()
                userDataManager.saveUserData()
            }.onSuccess {
                loginCompleted.value = Unit
            }.onFailure {
                Logger.error(it)
            }
        }
    }
}
