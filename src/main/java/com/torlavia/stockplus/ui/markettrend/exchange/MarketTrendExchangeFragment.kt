/*
 * Shows the exchange-rate tab of the market trend screen as a Compose list inside a fragment,
 * driven by the uiState of MarketTrendExchangeViewModel. Scrolling in the list pushes
 * slide-animation flags into the parent fragment's MarketTrendViewModel. Tab reselect signals from
 * that view model and from the activity's MainViewModel both bump the tabIndex counter, and a
 * composable effect watches it to scroll the list back to the top. Clicks open detail or
 * calculator activities, or switch the rate group and re-subscribe realtime codes. Items coming
 * into view send analytics events, at most once per ranking type while the fragment instance
 * lives.
 */
package com.torlavia.stockplus.ui.markettrend.exchange

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.markettrend.MarketTrendViewModel
import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.BaseFragment
import o.CircularLoading
import common.AppTheme
import o.NetworkErrorView as ErrorRetryView
import realtime.ExchangeList
import o.NestedScrollHelperConnection as InteropScrollConnection
import common.ScreenTracker
import common.observe
import realtime.observeVisibleItems

@AndroidEntryPoint
class MarketTrendExchangeFragment : BaseFragment() {

  @Inject lateinit var amplitudeTracker: AmplitudeTracker
  /**
   * Scoped to the parent fragment, so this view model is shared with that parent rather than owned
   * here.
   */
  private val marketTrendViewModel by viewModels<MarketTrendViewModel>({ requireParentFragment() })
  private val exchangeViewModel by viewModels<MarketTrendExchangeViewModel>()
  private val mainViewModel by activityViewModels<MainViewModel>()
  /**
   * Compose state used as a counter, not as a tab position; each increment asks TabReselectEffect
   * to scroll to the top.
   */
  private var tabIndex by mutableStateOf(0)
  /**
   * Ranking types already sent as scroll events; trackRankingKey checks it so each type is sent
   * once per fragment instance.
   */
  private val trackedRankings = HashSet<String>()

  companion object {
    fun newInstance() = MarketTrendExchangeFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the fragment view's lifecycle, not to the fragment
      // itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppTheme {
          val uiState = exchangeViewModel.uiState.collectAsState()
          val view = LocalView.current
          rememberNestedScrollInteropConnection()
          // remember keeps one connection object across recompositions, so the list is not handed
          // a new connection on every state change.
          val nestedScrollConnection = remember {
            object : InteropScrollConnection(view) {
              override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
              ): Offset {
                // This runs on every pre-scroll delta, not once per gesture. The slide animation gets
                // true when available.y is negative, which is an upward drag, and false otherwise.
                // The offset is still passed to super unchanged.
                marketTrendViewModel.viewModelScope.launch { marketTrendViewModel.emitSlideAnimation(available.y < 0f) }
                return super.onPreScroll(available, source)
              }
            }
          }
          Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
          ) {
            // The list appears only when there is no error and otherItems is non-empty. If it is
            // empty and not loading, the box stays blank.
            if (!uiState.value.isError && uiState.value.otherItems.isNotEmpty()) {
              val listState = androidx.compose.foundation.lazy.rememberLazyListState()
              ExchangeList(
                connection = nestedScrollConnection,
                listState = listState,
                uiState = uiState.value,
                onClickForex = ::onClickForex,
                onClickCalculator = ::onClickCalculator,
                onClickTab = ::onClickTab,
              )
              // Must be called with the same listState the list uses, so a scroll request reaches
              // the visible list.
              TabReselectEffect(listState)
              listState.observeVisibleItems { visibleItems ->
                visibleItems.forEach { item ->
                  val key = item.key
                  // Items whose key is not a ForexKey are ignored for analytics.
                  if (key is ForexKey) trackRankingKey(key)
                }
              }
            }

            if (uiState.value.isError) {
              ErrorRetryView(Modifier.fillMaxSize(), { exchangeViewModel.onRetry() })
            }

            // Drawn after the other children, so the spinner sits on top of the list or error view
            // when both are present.
            if (uiState.value.isLoading) {
              CircularLoading(Modifier.align(Alignment.Center))
            }
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only a reselect of index 2 counts as this tab being reselected.
    observe(marketTrendViewModel.reselectedTab) { index ->
      if (index == 2) tabIndex += 1
    }
    val tabEventFlow = mainViewModel.tabEvent
    lifecycleScope.launch {
      // Collection runs only while the fragment is resumed. A tab event emitted while it is paused
      // is not seen by this collector.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        tabEventFlow
          .debounce(0)
          .collect { event ->
            if (event is MainViewModel.TabEvent.OnSelectTab &&
                event.tab == MainViewModel.Tab.MARKET_TREND) tabIndex += 1
          }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    ScreenTracker.track(screenName = "증시동향_환율", screenDetail = "화면진입")
    exchangeViewModel.resume()
  }

  override fun onPause() {
    super.onPause()
    // Turns the subscriber off before dropping every subscription; onResume calls resume() to
    // restart it.
    exchangeViewModel.realtimeSubscriber.setActive(false)
    exchangeViewModel.realtimeSubscriber.unsubscribeAll()
  }

  @Composable
  private fun TabReselectEffect(listState: LazyListState) {
    LaunchedEffect(LazyListState) {
      // snapshotFlow emits the current tabIndex first, so the list also scrolls to item 0 when the
      // effect starts. collectLatest cancels an unfinished scroll when another increment arrives.
      snapshotFlow { tabIndex }
        .collectLatest {
          listState.animateScrollToItem(0)
        }
    }
  }

  private fun onClickCalculator() {
    val intent = Intent(requireContext(), ForexCalculatingActivity::class.java)
    startActivity(intent)
  }

  private fun onClickForex(item: MarketTrendExchangeViewModel.ForexListItem, isMajor: Boolean) {
    val uiState = exchangeViewModel.uiState.value
    val currentList = if (isMajor) uiState.majorItems else uiState.otherItems
    // indexOfFirst gives -1 when the code is not found in the chosen list, and that -1 is passed
    // on as the index.
    val pos = currentList.indexOfFirst { it.code == item.code }

    // The close-button label is picked by list kind: major items get the first label, otherwise
    // rateType 0 gets the second and any other rateType the third.
    startActivity(
      DetailActivity.createListIntent(
        context = requireContext(),
        closeBtnText = if (isMajor) "주요 환율"
        else if (uiState.rateType == 0) "원화환율"
        else "달러화환율",
        codes = currentList.map { it.code },
        index = pos,
      )
    )

    val rankingType = if (isMajor) "환율탭_주요환율"
    else if (uiState.rateType == 0) "환율탭_원화환율탭"
    else "환율탭_달러화환율탭"
    amplitudeTracker.trackTabEvent(
      eventName = "종목_클릭",
      balanceType = "증시동향",
      rankingType = rankingType,
      tickerName = if (isMajor) item.subtitle else null,
      tickerCode = item.code,
    )
  }

  private fun onClickTab(index: Int) {
    // The switch is skipped when the tab is already selected or a load is still running. The click
    // analytics below are still sent in those cases.
    if (exchangeViewModel.currentTab != index && exchangeViewModel.loadJob?.isActive != true) {
      exchangeViewModel.currentTab = index
      exchangeViewModel.selectedItems.clear()
      val group = exchangeViewModel.majorGroups.getOrNull(index)
      if (group != null) {
        // Rebuilds the selection from allItems in allItems order, keeping only codes in the group;
        // an index with no group leaves the selection empty.
        exchangeViewModel.selectedItems.addAll(
          exchangeViewModel.allItems.filter { it.code in group.codes }
        )
      }
      // Pinned and selected codes are merged and deduplicated, so a code in both lists is
      // subscribed once.
      val allCodes = (exchangeViewModel.pinnedItems + exchangeViewModel.selectedItems)
        .map { it.code }.distinct()
      exchangeViewModel.realtimeSubscriber.subscribe(allCodes)
      // Copies selectedItems into a new list so the UI state does not share the view model's
      // mutable collection.
      exchangeViewModel.mutableUiState.update {
        it.copy(
          selectedTab = index,
          selectedItems = exchangeViewModel.selectedItems.toList(),
        )
      }
      ScreenTracker.track(
        screenName = "증시동향_환율",
        screenDetail = "화면진입",
        null,
        itemTitle = exchangeViewModel.majorGroups.getOrNull(index)?.name,
      )
    }

    // Only indices 0 and 1 map to a ranking label; any other index returns early and sends no
    // click event.
    val rankingType = when (index) {
      0 -> "원화환율탭"
      1 -> "달러화환율탭"
      else -> return
    }
    amplitudeTracker.trackTabEvent(
      eventName = "그룹/탭_클릭",
      balanceType = "증시동향",
      rankingType = "환율탭_원화환율/달러화환율",
      adminName = rankingType,
    )
  }

  /**
   * 환율 목록 항목 노출 시 목록 종류(상위10개/상위20개/전체)에 맞는 스크롤 이벤트를 발송한다.
   * 같은 이벤트가 1회만 발생되도록 trackedRankings에 등록한다.
   */
  private fun trackRankingKey(info: ForexKey) {
    // A null kind or an unknown kind ends the call without tracking. For example, "top20" maps to
    // its own label, and later "top20" items return at the set check.
    val kind = info.kind ?: return
    val rankingType = when (kind) {
      "top10" -> "환율목록_상위10개"
      "top20" -> "환율목록_상위20개"
      "last" -> "환율목록"
      else -> return
    }
    if (rankingType in trackedRankings) return
    // The label is recorded before the event is sent, so any later visible item of the same kind
    // stops at the check above.
    trackedRankings += rankingType
    amplitudeTracker.trackTabEvent(
      eventName = "스크롤",
      balanceType = "증시동향",
      rankingType = "환율탭",
      adminName = rankingType,
    )
  }

}
