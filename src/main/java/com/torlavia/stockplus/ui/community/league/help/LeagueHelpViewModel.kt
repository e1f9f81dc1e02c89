package com.torlavia.stockplus.ui.community.league.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.manager.UserDataManager
import o.ApiResult
import common.EventBus
import common.InjectConstructor
import common.LeagueRepository
import common.safeApiCall
import common.showToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * @name 리그 도움말 화면의 뷰모델
 */
class LeagueHelpViewModel @InjectConstructor constructor(
  // 레포지토리
  private val repository: LeagueRepository,

  // 사용자 데이터 관리자
  val userDataManager: UserDataManager,

  // EventBus
  private val eventBus: EventBus,
) : ViewModel() {
  // 상태 값
  private val stateFlow = MutableStateFlow(HelpState())
  /**
   * A read-only view for the screen. Only this class changes the state, through stateFlow.
   */
  val state = stateFlow.asStateFlow()

  // 에러 처리
  val error = MutableLiveData<Throwable?>(null)

  // 알림 받기 OFF
  fun loadHelpState() {
    viewModelScope.launch {
      // Asks the server to turn league alarms off. On failure the throwable goes to error, and the
      // local setting, state and badge stay unchanged.
      when (val response = safeApiCall { repository.turnOffLeagueAlarm() }) {
        is ApiResult.Failure -> error.value = response.throwable
        is ApiResult.Success -> {
          val body = response.data
          // The stored setting, the screen state and the badge event change only after the server
          // reports success, in that order.
          if (body.isSuccess()) {
            userDataManager.setLeagueAlarmEnabled(false)
            stateFlow.update { it.copy(isAlarmEnabled = false) }
            //알림 확인 뱃지 off
            eventBus.postEvent(Event.League.AlarmBadgeChanged(false))
          } else {
            // When the server sends no message, the failure is silent and nothing is shown.
            val message = body.getMessage() ?: return@launch
            message.showToast()
          }
        }
      }
    }
  }

  // 도움말 아이템
  class HelpItem(
    val type: LeagueHelpType,
    val titleRes: Int,
    val descriptionRes: Int
  )

  // 도움말 아이템 타입
  enum class LeagueHelpType {
    LEAGUE, AWARD, CONTRACT_NOTIFICATION, TERM, FAQ
  }

  // 화면 상태
  data class HelpState(
    // 알림 받기 설정 여부
    val isAlarmEnabled: Boolean = false,

    // 리그 도움말 아이템들
    val items: List<HelpItem> = listOf(
      HelpItem(
        LeagueHelpType.LEAGUE,
        R.string.league_help_title_league,
        R.string.league_help_description_league
      ),
      HelpItem(
        LeagueHelpType.AWARD, R.string.league_help_title_award,
        R.string.league_help_description_award
      ),
      HelpItem(
        LeagueHelpType.CONTRACT_NOTIFICATION, R.string.league_help_title_contract_notification,
        R.string.league_help_description_contract_notification
      ),
      HelpItem(
        LeagueHelpType.TERM, R.string.league_help_title_term,
        R.string.league_help_description_term
      ),
      HelpItem(
        LeagueHelpType.FAQ, R.string.league_help_title_faq,
        R.string.league_help_description_faq
      )
    )
  )
}
