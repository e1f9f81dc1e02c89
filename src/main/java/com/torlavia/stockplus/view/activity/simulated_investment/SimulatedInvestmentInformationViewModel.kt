package com.torlavia.stockplus.view.activity.simulated_investment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.BaseUi

import com.torlavia.stockplus.R

import common.AnalyticsLogger
import o.ApiCall
import o.ApiResult
import common.ApiErrorHandler
import common.Injected as InjectConstructor
import common.OnNextClickListener
import common.SimulatedInvestmentRepository
import realtime.SingleLiveEvent
import common.ToastUtil

class SimulatedInvestmentInformationViewModel @InjectConstructor constructor(
    private val repository: SimulatedInvestmentRepository
) : ViewModel(), OnNextClickListener, BaseUi {
    internal val dialogEvent = SingleLiveEvent<Unit?>()

    internal val accountEvent = SingleLiveEvent<Unit?>()

    internal val tradeEvent = SingleLiveEvent<Unit?>()

    internal val buttonEvent = SingleLiveEvent<Unit?>()

    val buttonVisibility = MutableLiveData(View.GONE)
    val buttonText = MutableLiveData<String?>()

    val subtitleVisibility = MutableLiveData<Int?>()
    val contentVisibility = MutableLiveData<Int?>()

    internal var selectedTab = 0

    internal var hasAccount: Boolean? = null

    var isTradeAvailable: Boolean? = null
    internal var isRegistered: Boolean? = null

    /**
     * Returns null on API failure or network error, after the error has already been shown to the
     * user.
     */
    private suspend fun requestResult(): Boolean? =
        when (val result = ApiCall.safeApiCall {
            repository.getSimulatedInvestmentInfo()
        }) {
            is ApiResult.Success -> {
                result.data.result
            }
            is ApiResult.Failure -> {
                ApiErrorHandler.handle(result)
                null
            }
            is ApiResult.NetworkError -> {
                ToastUtil.show(R.string.common_network_error)
                null
            }
        }

    private suspend fun refreshButtons(isRegistered: Boolean, isAppInstalled: Boolean) {
        hasAccount = requestResult()

        when {
            // Only an explicit false shows the apply button; a null from a failed request falls
            // through to the registration checks below.
            hasAccount == false -> {
                buttonVisibility.value = View.VISIBLE
                buttonText.value = "서비스 신청하기"
            }
            // This reads the parameter, which shadows the isRegistered property.
            !isRegistered -> {
                buttonVisibility.value = View.GONE
                buttonText.value = null
            }
            else -> {
                buttonVisibility.value = View.VISIBLE
                buttonText.value = when {
                    isAppInstalled -> "모의투자 시작하기"
                    else -> "모의투자앱 설치하기"
                }
            }
        }
    }

    override fun onNextClicked() {
        // Clicks are ignored until the account, trade and registration states are all loaded; any
        // null returns without emitting an event.
        val hasAccount = hasAccount ?: return
        val isTradeAvailable = isTradeAvailable ?: return
        val isRegistered = isRegistered ?: return

        if (!hasAccount) {
            // Events carry Unit?, so null is the emitted value; observers react to the emission,
            // not the payload.
            dialogEvent.value = null
            AnalyticsLogger.logClickEvent(
                viewName = "모의투자_이용안내",
                buttonName = "서비스신청하기 클릭",
                tabName = when (selectedTab) {
                    0 -> "서비스소개"
                    else -> "이용안내"
                }
            )
        } else if (isRegistered) {
            // Registered users get the account or trade event plus buttonEvent; with an account
            // but no registration a click emits nothing.
            if (!isTradeAvailable) {
                accountEvent.value = null
            } else {
                tradeEvent.value = null
            }
            buttonEvent.value = null
        }
    }

    /** The tab the user reselected; the screen moves its pager to it. */
    val tabPosition = MutableLiveData<Int?>()

    val currentTabObserver: LiveData<Int?>
        get() = tabPosition

    /** The page the screen shows, kept in step by the pager (the tab the click log names). */
    var currentTab: Int
        get() = selectedTab
        set(value) {
            selectedTab = value
        }

    /** No account yet: the screen opens the service application page. */
    val openSearch: LiveData<Unit?>
        get() = dialogEvent

    /** Registered: the screen opens the trading app (its store page when it is missing or too old). */
    val openVirtualTradeApp: LiveData<Unit?> = MediatorLiveData<Unit?>().apply {
        addSource(tradeEvent) { value = it }
        addSource(accountEvent) { value = it }
    }

    /** The user has just registered: the screen tells the other screens that the service changed. */
    val initEvent = SingleLiveEvent<Unit?>()

    /** The account state could not be loaded (the error has been shown): the screen closes. */
    val finishActivity = SingleLiveEvent<Unit?>()

    /** Loads the account state for the screen the intent opened and sets up its button. */
    fun onIntent(justRegistered: Boolean, isNotOldVersion: Boolean) {
        isTradeAvailable = isNotOldVersion
        if (justRegistered) {
            initEvent.value = null
        }
        viewModelScope.launch {
            refreshButtons(isRegistered = true, isAppInstalled = isNotOldVersion)
            isRegistered = hasAccount
            if (hasAccount == null) {
                finishActivity.value = null
            }
        }
    }

    /** The usage tab (1) was reselected: its page scrolls back to the top. */
    val scrollToTopEvent: LiveData<Unit?> = MediatorLiveData<Unit?>().apply {
        addSource(tabPosition) { if (it == 1) value = null }
    }

    /** The service tab (0) was reselected: its page scrolls back to the top. */
    val scrollResetEvent: LiveData<Unit?> = MediatorLiveData<Unit?>().apply {
        addSource(tabPosition) { if (it == 0) value = null }
    }

    /** The service page's action button was tapped: it acts as the screen's next button. */
    val introClickEvent = MutableLiveData<Int>()

    private val introClickObserver = androidx.lifecycle.Observer<Int> { onNextClicked() }

    init {
        introClickEvent.observeForever(introClickObserver)
    }

    override fun onCleared() {
        introClickEvent.removeObserver(introClickObserver)
        super.onCleared()
    }
}
