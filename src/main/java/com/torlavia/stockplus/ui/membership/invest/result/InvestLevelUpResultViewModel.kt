/*
 * Drives an investment-level result screen. A view model reads navigation arguments from a
 * SavedStateHandle, fetches a level for either the signed-in user or another user, and publishes
 * the outcome as one immutable UiState through a StateFlow. The level-up flag is read once at
 * construction. The level is fetched on demand, and loadLevelIfNeeded skips the fetch once a level
 * is present.
 */
package com.torlavia.stockplus.ui.membership.invest.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import common.ErrorReporter
import common.Injected as InjectConstructor
import common.InvestmentLevelMapper
import app.InvestmentLevelRepository
import common.UserSession as UserInfoSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InvestLevelUpResultViewModel @InjectConstructor constructor(
  private val repository: InvestmentLevelRepository,
  private val userInfo: UserInfoSource,
  internal val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  internal var isResultShown: Boolean = false

  data class UiState(
    internal val isLoading: Boolean = true,
    val isError: Boolean = false,

    val userName: String = "",
    internal val isLevelUp: Boolean = false,
    val level: InvestmentLevelResource? = null,
    val evaluationAmount: Long = 0L,
    val amountRange: LongRange = 0L..0L,
  ) {
    /** The level under the name the result screen reads. */
    val levelResource: InvestmentLevelResource? get() = level

    /** The amount the level was evaluated by, under the name the result screen reads. */
    val highestAmount: Long get() = evaluationAmount
  }

  /**
   * Starts with isLoading true, so the screen shows loading until the first fetch succeeds or
   * fails.
   */
  private val _state = MutableStateFlow(UiState())
  internal val state: StateFlow<UiState> = _state.asStateFlow()

  // The names the result screen reads.
  internal val uiState: StateFlow<UiState> get() = state

  internal val userProvider: UserInfoSource get() = userInfo

  fun userId(): String = targetUserId()

  /** Loads the level unless it is loaded already (the screen asks on every resume). */
  fun loadLevelIfNeeded() {
    // Only level is checked, so after a failed load it stays null and each call retries. Two calls
    // made before the first fetch finishes both launch a fetch.
    if (_state.value.level == null) loadInvestmentLevel()
  }

  init {
    // A missing "isLevelUp" argument counts as false.
    val isLevelUp: Boolean = savedStateHandle.get("isLevelUp") ?: false
    _state.value = _state.value.copy(isLevelUp = isLevelUp)
  }

  fun loadInvestmentLevel() {
    viewModelScope.launch {
      val levelResult = try {
        val isMeBoolean = savedStateHandle.get<Boolean>("is_me")
        // Only an explicit false for "is_me" means another user; a missing key loads the signed-in
        // user's level.
        if (isMeBoolean != null && isMeBoolean == false) {
          repository.getLevel(targetUserId())
        } else {
          repository.getLevel()
        }
      } catch (t: Exception) {
        ErrorReporter.report(t)
        _state.update {
          it.copy(
            isError = true,
            isLoading = false,
          )
        }
        return@launch
      }

      val level = InvestmentLevelMapper.toResource(levelResult.key)
      _state.update {
        it.copy(
          level = level,
          userName = run {
            val isMeBoolean = savedStateHandle.get<Boolean>("is_me")
            if (isMeBoolean != null && isMeBoolean == false) {
              savedStateHandle.get<String>("user_nickname") ?: ""
            } else {
              userInfo.getNickname()
            }
          },
          evaluationAmount = levelResult.evaluationAmount.toLong(),
          amountRange = levelResult.startEvaluationAmountRange.toLong()..levelResult.endEvaluationAmountRange.toLong(),
          isLoading = false,
        )
      }
    }
  }

  // Another user's id from the arguments when viewing someone else, else the signed-in user's id.
  fun targetUserId(): String {
    // Same rule as the fetch: a missing "is_me" means the signed-in user, and a missing "sp_uid"
    // gives an empty id.
    return if (savedStateHandle.get<Boolean>("is_me") == false) {
      savedStateHandle.get("sp_uid") ?: ""
    } else {
      userInfo.spuid()
    }
  }
}
