/*
 * Loads the securities firms that support firm-message SMS, joins each with its logo from a second
 * firm list, and publishes them as screen rows. loadFirms does the work in viewModelScope: if the
 * first call fails, the rows are cleared and it stops; if the second call fails, the rows are
 * still built but have blank icons. uiState holds the rows, state mirrors them eagerly as State,
 * and smsSettingState returns that same flow. refreshStates and loadSmsSettings both simply call
 * loadFirms.
 */
package com.torlavia.stockplus.ui.community.league

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.league.SourceType
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import com.torlavia.stockplus.model.response.league.ConclusionMessagesFirmsResponse
import o.StockPlusApi as ApiClient
import common.Injected as Inject
import common.SmsSettingFirmItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map as mapEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LeagueSmsSettingViewModel @Inject constructor(
    private val apiClient: ApiClient
) : ViewModel() {
    /**
     * The default empty list is what observers see before any load finishes, and again after the
     * first call fails.
     */
    data class UiState(
        val firms: List<SmsSettingFirmItem> = emptyList(),
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** The SMS setting screen's names: its rows are the firms, reloaded on every resume. */
    val state: StateFlow<State> = uiState.mapEach { State(it.firms) }.stateIn(viewModelScope, SharingStarted.Eagerly, State(emptyList()))

    /**
     * State only rewraps UiState.firms as items, so both flows always carry the same list.
     */
    data class State(val items: List<SmsSettingFirmItem>)

    fun refreshStates() = loadFirms()

    /** The league join page's names for the same rows and their reload. */
    val smsSettingState: StateFlow<State> get() = state

    fun loadSmsSettings() = loadFirms()

    /**
     * Each call launches its own coroutine and replaces the whole firms list, so when loads
     * overlap, whichever finishes last decides the rows.
     */
    fun loadFirms() {
        viewModelScope.launch {
            // 1. 체결 메시지 지원 증권사 목록 가져오기
            val conclusionMessagesFirms: ConclusionMessagesFirmsResponse = runCatching {
                // Any exception here becomes null, which clears the rows and returns before the
                // logo request is made.
                apiClient.getConclusionMessagesFirms()
            }.getOrNull() ?: run {
                _uiState.update { it.copy(firms = emptyList()) }
                return@launch
            } // API 호출 실패 시 빈 리스트

            // 2. 증권사 API로 firm정보 가져오기
            val securityFirmsResponse = runCatching {
                // A failure here is tolerated: the map ends up empty and every row gets an empty
                // iconUrl.
                apiClient.getSecurityFirms()
            }.getOrNull()
            // associateBy keeps the last firm for a duplicate key.
            val securityFirmsMap: Map<String, SecurityFirm> = securityFirmsResponse?.data?.securityFirms?.associateBy { firm ->
                firm.key
            } ?: emptyMap()

            // 3. 파싱 및 변환: Api 모델(ConclusionMessagesFirm) -> UI 모델(SmsSettingFirmItem)
            // - availableSourceTypes에 FIRM_MESSAGE가 포함된 firm만 필터링
            val firms = conclusionMessagesFirms.data.firms
                .filter { firm -> firm.availableSourceTypes.contains(SourceType.FIRM_MESSAGE.key) }
                .map { firm ->
                val securityFirmKey = firm.securityFirmKey
                // A firm with no matching key here still gets a row, just with an empty iconUrl.
                val securityFirm = securityFirmsMap[securityFirmKey]
                // Example: a firm whose availableSourceTypes contains the FIRM_MESSAGE key but
                // whose registeredSourceTypes does not is shown with isActive false, and missing
                // installation or confirmation data becomes empty strings.
                SmsSettingFirmItem(
                    iconUrl = securityFirm?.logoUrl ?: "",
                    firmName = firm.name,
                    securityFirmKey = securityFirmKey,
                    mtsRefScheme = firm.mtsRefScheme,
                    isActive = firm.registeredSourceTypes.contains(SourceType.FIRM_MESSAGE.key),
                    installationDataPackageName = firm.getInstallationData()?.packageName ?: "",
                    confirmationTitle = firm.getConfirmationData()?.title ?: "",
                    confirmationBody = firm.getConfirmationData()?.body ?: "",
                    mtsInitScheme = firm.mtsInitScheme,
                    confirmationDataTitleCancel = firm.getConfirmationData()?.titleCancel ?: "",
                    confirmationDataBodyCancel = firm.getConfirmationData()?.bodyCancel ?: "",
                )
            }

            // 4. 상태 업데이트
            _uiState.update { it.copy(firms = firms) }
        }
    }
}
