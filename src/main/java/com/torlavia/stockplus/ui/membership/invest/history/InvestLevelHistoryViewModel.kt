package com.torlavia.stockplus.ui.membership.invest.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AmountFormatter
import o.DateFormatter
import o.DateTimeInstant as DateTimeValue
import o.EventBus2 as EventBus
import o.LevelHistoryItem as HistoryItem
import common.InvestmentLevelMapper
import common.UserRepository
import app.InvestmentLevelRepository
import fcl.garnetec.extension.StringResolver
import common.TimeZoneProvider
import o.ZonedDate

class InvestLevelHistoryViewModel @Inject constructor(
  private val stringResolver: StringResolver,
  private val repository: InvestmentLevelRepository,
  private val eventBus: EventBus,
  private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

  /**
   * 투자 레벨 달성 내역 화면 UI 상태
   */
  data class HistoryState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val summary: String = "",
    val resource: InvestmentLevelResource? = null,
    val updatedAt: Long = 0L,
    val remainingAmount: Long = 0L,
    val histories: List<HistoryItem> = emptyList(),
    val hasData: Boolean = false,
    /** Set by [reload] so the screen scrolls its list back to the top; the screen clears it. */
    val unshareCollision: Boolean = false,
  ) {
    /** A failed load (nothing to show) closes the screen. */
    val finished: Boolean get() = isEmpty

    /** The loading flag under the name the screen reads. */
    val loading: Boolean get() = isLoading

    /** The header's level under the shape the history view draws. */
    val levelItem: LevelItem get() = LevelItem(title = summary, resource = resource, remainingAmount = remainingAmount)

    /** The history rows as the list's entries (a row's section is its year). */
    val entries: List<o.HistoryEntry> get() = histories
  }

  /** The level header of the history view: the summary text, the level and what remains to the next. */
  data class LevelItem(
    val title: String,
    val resource: InvestmentLevelResource?,
    val remainingAmount: Long,
  )

  /** The signed-in user, for the uid of the share event; set by the view model's factory. */
  @Inject
  lateinit var userRepository: UserRepository

  internal val mutableState = MutableStateFlow(HistoryState())

  /**
   * 화면의 UI 상태
   */
  val state: StateFlow<HistoryState> = mutableState.asStateFlow()

  private var hasLoaded = false

  /** [hasLoaded] under the name the screen uses: kept here so a recreated screen does not load again. */
  var loaded: Boolean
    get() = hasLoaded
    set(value) {
      hasLoaded = value
    }

  /** The first load of the level and its history. */
  fun load() = loadHistories()

  /** Loads the level and its history again from the first page, and brings the list back to the top. */
  fun reload() {
    loadHistories()
    mutableState.update { it.copy(unshareCollision = true) }
  }

  /**
   * 다음 페이지 요청 키
   */
  private var nextKey: Long? = null

  /**
   * 투자 레벨 달성 내역 첫 항목 강조 여부
   */
  private var highlightLevel = true

  /**
   * Data loads only when a Refresh event arrives. Until then, state keeps its default isLoading =
   * true.
   */
  init {
    viewModelScope.launch {
      eventBus.events.collectLatest {
        when (it) {
          is Event.Refresh -> {
            loadHistories()
          }
          // Other bus events do not concern this screen.
          else -> Unit
        }
      }
    }
  }

  /**
   * 화면 첫 UI 상태 설정
   */
  private fun loadHistories() {
    // Restarts paging and highlighting, so the request below fetches the first page.
    nextKey = null
    highlightLevel = true

    viewModelScope.launch {
      mutableState.update { it.copy(isLoading = true) }

      val userLevel = async {
        runCatching { repository.getLevel() }.getOrNull()
      }
      val histories = async {
        runCatching { fetchHistories(nextKey) }.getOrNull()
      }
      val userLevelValue = userLevel.await()
      // The loaded state is shown only when both requests succeed. If either fails, loading ends
      // with isEmpty set.
      histories.await()?.let { histories ->
        if (userLevelValue != null) {
          val levelType = InvestmentLevelMapper.toResource(userLevelValue.key)
          // The remaining amount is clamped at zero. For example, a range end of 1,000,000 with an
          // evaluation of 700,000 gives 300,000, while an evaluation of 1,200,000 gives 0.
          val remainingAmount =
            maxOf(0L, userLevelValue.endEvaluationAmountRange.subtract(userLevelValue.evaluationAmount).toLong())
          mutableState.update {
            it.copy(
              isLoading = false,
              summary = stringResolver.value(),
              resource = levelType,
              updatedAt = userLevelValue.updatedAt,
              remainingAmount = remainingAmount,
              histories = histories,
              hasData = true,
            )
          }
          return@launch
        }
      }

      mutableState.update {
        it.copy(
          isLoading = false,
          isEmpty = true,
        )
      }
    }
  }

  /**
   * 투자 레벨 달성 내역 API 요청
   */
  private suspend fun fetchHistories(key: Long?): List<HistoryItem> {
    val response = repository.getInvestmentLevelHistories(key)

    // Stores the key for the next appendHistories call. It becomes null when the server reports no
    // further page.
    nextKey = if (response.data.hasNext) response.data.lastKey else null

    // Date parsing and formatting run on the injected dispatcher.
    return withContext(dispatcher) {
      response.data.histories.mapNotNull { history ->
        val createdAtDate = DateTimeValue.from(history.createdAt).let {
          ZonedDate.of(it, TimeZoneProvider.timeZone())
        }
        val date = DateFormatter.of("MM.dd").format(createdAtDate)
        val id = createdAtDate.date.id
        val type = history.achievedType

        // Entries with any other achievedType are dropped by mapNotNull.
        when {
          type == "AMOUNT" -> {
            // A missing achieved amount is shown as 0.
            val amount = AmountFormatter.format(history.achievedAmount?.toLong() ?: 0L)
            HistoryItem(
              id = id,
              date = date,
              message = "${amount}원 달성",
            )
          }
          type == "LEVEL" -> {
            val membership = InvestmentLevelMapper.toMembership(history.userMemberships)

            // Only the first LEVEL entry after a refresh is highlighted. The flag is reset only in
            // loadHistories, so later LEVEL entries on appended pages are never highlighted.
            val highlight = when {
              highlightLevel -> {
                highlightLevel = false
                true
              }
              else -> false
            }
            HistoryItem(
              id = id,
              date = date,
              message = "${membership.resource?.displayName ?: ""} 달성",
              membership = membership,
              highlight = highlight,
            )
          }
          else -> null
        }
      }
    }
  }

  /**
   * 투자 레벨 달성 내역 추가
   */
  fun appendHistories(key: Long) {
    viewModelScope.launch {
      val histories = runCatching { fetchHistories(key = key) }.getOrNull() ?: return@launch

      // New items are added after the existing list, keeping server order.
      mutableState.update {
        it.copy(
          histories = it.histories + histories,
        )
      }
    }
  }
}
