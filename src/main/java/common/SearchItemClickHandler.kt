/*
 * Handles clicks in the search result list and acts according to the view model's current search
 * mode. In integration search it logs the choice and starts a lookup. It can also post the chosen
 * name to an event bus, or return the picked code to the calling activity and close it. Alarm and
 * trading picks run checks in a coroutine tied to the fragment before returning. Every click is
 * logged after the mode-specific work has been started, and the view model's favorite codes decide
 * the favorite state.
 */
package common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.model.data.search.SearchStockEvent
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import com.torlavia.stockplus.ui.search.SearchViewMode
import com.torlavia.stockplus.ui.search.SearchViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import o.ToastHelper
import core.SearchAssetAdapter
import o.AnalyticsTracker
import realtime.EventLogger

/**
 * Implements the adapter's listener, using the fragment for its scope, activity and child fragment
 * manager, and the view model for mode, jobs and repositories.
 */
class SearchItemClickHandler(
    private val fragment: Fragment,
    private val viewModel: SearchViewModel
) : SearchAssetAdapter.SearchItemListener {

    override fun onItemClick(item: SearchAssetItem) {
        when (viewModel.mode) {
            SearchViewMode.INTEGRATION_SEARCH -> {
                // Recording is launched on its own and does not wait for the lookup below.
                if (item.isIntegratedSearchActionLog()) {
                    viewModel.viewModelScope.launch {
                        viewModel.recordIntegratedSearch(item)
                    }
                }
                // Ignore the click while a previous lookup is still running
                if (viewModel.searchJob == null || viewModel.searchJob?.isActive == false) {
                    // US stock items skip the fetch and are published through uStockItem, so they
                    // never set searchJob and are not blocked by the running-job check on later
                    // clicks.
                    if (item is SearchAssetItem.UStock) {
                        viewModel.uStockItem.value = item
                    } else {
                        // Keeping the job lets the check above drop repeat clicks until this fetch
                        // finishes or is cancelled.
                        viewModel.searchJob = viewModel.viewModelScope.launch {
                            viewModel.fetchSearchAsset(item)
                        }
                    }
                }
            }
            SearchViewMode.ADD_FAVORITE_STOCK -> {
                // Crix names get their pair appended unless they already contain it, e.g. name
                // "ABC" with pair "XYZ" becomes "ABC(XYZ)", while "ABC XYZ" stays as is.
                val name = if (item is SearchAssetItem.Crix && !item.name.contains(item.pair)) {
                    "${item.name}(${item.pair})"
                } else {
                    item.name
                }
                EventBus.getDefault().post(SearchStockEvent.Select(name, item.shortCode))
            }
            SearchViewMode.ADD_ALARM -> {
                // The checks run in the fragment's lifecycle scope, so this coroutine is cancelled
                // along with the fragment.
                fragment.lifecycleScope.launch {
                    if (!item.isAvailableAlarmRegister()) {
                        ToastHelper.show(R.string.alarm_error_unsupported_asset)
                        return@launch
                    }
                    // Each failed check ends the coroutine early, leaving the screen open and
                    // returning no result.
                    if (viewModel.isAlarmRegistered(item.code)) {
                        ToastHelper.show(R.string.alarm_error_unsupported_asset)
                        return@launch
                    }
                    // Only non-index US stocks need the USA realtime agreement; indices and other
                    // markets go straight to the result.
                    if (item is SearchAssetItem.Stock && item.exchangeCountry == ExchangeCountry.USA && !item.isIndex) {
                        if (!viewModel.realtimeRepository.isRealtimeAgreed(ExchangeCountry.USA)) {
                            // The sheet's OK button opens the realtime signup screen and logs the
                            // tap, while its cancel button logs only.
                            NotificationGuideBottomSheet.create(
                                NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA,
                                onOk = {
                                    fragment.startActivity(UsaRealtimeActivity.createIntent(fragment.requireContext()))
                                    KSApp.component().analytics().track(
                                        "설정_클릭",
                                        "알림설정_종목탭_신규알림등록",
                                        AnalyticsTracker.EventParams(
                                            eventLabel = "15분지연시세_알림추가불가안내바텀시트",
                                            eventLabelValue = "신청하기",
                                            eventLabelAppend = item.eventLabel2,
                                            eventLabelAppend2 = item.eventDetail1
                                        )
                                    )
                                },
                                onCancel = {
                                    KSApp.component().analytics().track(
                                        "닫기_클릭",
                                        "알림설정_종목탭_신규알림등록",
                                        AnalyticsTracker.EventParams(
                                            eventLabel = "15분지연시세_알림추가불가안내바텀시트",
                                            eventLabelAppend = item.eventLabel2,
                                            eventLabelAppend2 = item.eventDetail1
                                        )
                                    )
                                }
                            ).show(fragment.childFragmentManager, null)
                            // Returning here keeps the search screen open, so the alarm is not
                            // added until the user has agreed.
                            return@launch
                        }
                    }
                    val resultIntent = Intent()
                    resultIntent.putExtra("shortCode", item.shortCode)
                    // The flag is true only for Future items, so the caller can tell futures apart
                    // from other assets with the same short code.
                    resultIntent.putExtra("future", item is SearchAssetItem.Future)
                    fragment.activity?.let {
                        it.setResult(Activity.RESULT_OK, resultIntent)
                        it.finish()
                    }
                }
            }
            // Crix and Future items are rejected with a toast, and the activity stays open.
            SearchViewMode.ADD_CHART -> {
                when (item) {
                    is SearchAssetItem.Crix -> ToastHelper.show("디지털 자산은 차트 비교 기능이 지원되지 않습니다.")
                    is SearchAssetItem.Future -> ToastHelper.show("선물은 차트 비교 기능이 지원되지 않습니다.")
                    else -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("shortCode", item.shortCode)
                        fragment.activity?.let {
                            it.setResult(Activity.RESULT_OK, resultIntent)
                            it.finish()
                        }
                    }
                }
            }
            SearchViewMode.TRADING, SearchViewMode.TRADING_WITH_USA -> {
                fragment.lifecycleScope.launch {
                    // If no master row matches the code, nothing is returned and the activity
                    // stays open.
                    val stockMaster = KSApp.component().stockMasterDao().getByCode(item.code)
                    stockMaster?.let {
                        val resultIntent = Intent(Intent.ACTION_VIEW)
                        val stockMasterList = mutableListOf<StockMasterWrapper>()
                        stockMasterList.add(StockMasterWrapper(it))
                        // Even a single pick is sent as a one-element JSON array under the list
                        // key.
                        resultIntent.putExtra("STOCK_MASTER_LIST", Gson().toJson(stockMasterList))
                        fragment.activity?.let {
                            // The result code is a fixed constant rather than RESULT_OK.
                            it.setResult(4_748 + 918, resultIntent)
                            it.finish()
                        }
                    }
                }
            }
            else -> Unit
        }

        // This runs right after the branch is dispatched, before any launched coroutine finishes,
        // so the pick is logged even if an alarm or trading check later rejects it.
        EventLogger.logSelect(
            "종목검색",
            "종목검색_종목선택",
            item.eventDetailName,
            shortCode = item.shortCode,
            referrer = viewModel.screenName
        )
    }

    /**
     * Opens the group picker for this single short code and logs the button tap.
     */
    override fun onAddFavorite(item: SearchAssetItem) {
        FavoriteGroupBottomSheetDialogFragment.newInstance(listOf(item.shortCode)) {
            // Nothing to do once a group is chosen
        }.show(fragment.childFragmentManager, "add")
        EventLogger.logClick(
            "종목검색",
            "관심종목 추가 버튼 클릭",
            item.eventDetailName,
            shortCode = item.shortCode,
            profilePosition = 16
        )
    }

    /**
     * The favorite state comes only from membership in the view model's favoriteCodes.
     */
    override fun isFavorite(code: String): Boolean = code in viewModel.favoriteCodes

}
