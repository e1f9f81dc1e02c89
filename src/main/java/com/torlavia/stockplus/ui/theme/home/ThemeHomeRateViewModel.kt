package com.torlavia.stockplus.ui.theme.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torlavia.stockplus.ui.theme.ThemeCountry
import common.ErrorReporter
import common.Injected
import common.ThemeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.ThemeHomeRatePagingSource
import realtime.SingleLiveEvent
import java.io.IOException

/**
 * The theme home's rate tab: the country's themes ranked by their rate over the chosen period
 * (1 day, 1 week, 1 month, 3 months), highest or lowest first, paged by the server's cursor.
 */
class ThemeHomeRateViewModel @Injected constructor(
    private val themeRepository: ThemeRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** A rate period: its sort key on the server and the label the filter row shows. */
    enum class RateTab(val key: String, val title: String) {
        DAY_1("RATE_1_DAY", "1일"),
        WEEK_1("RATE_1_WEEK", "1주"),
        MONTH_1("RATE_1_MONTH", "1개월"),
        MONTHS_3("RATE_3_MONTHS", "3개월"),
    }

    sealed interface LoadEvent {
        /** A page has been loaded (or failed): the pull-to-refresh spinner may stop. */
        data object Completed : LoadEvent
    }

    /** The country the tab was opened for (its one ThemeCountry argument); KOREA when none. */
    val country: ThemeCountry =
        savedStateHandle.keys().firstNotNullOfOrNull { savedStateHandle.get<Any>(it) as? ThemeCountry }
            ?: ThemeCountry.KOREA

    private var tab = RateTab.DAY_1
    private var descending = true
    private var nextKey: String? = null
    private val loadEvents = MutableSharedFlow<LoadEvent>(extraBufferCapacity = 1)
    private val headerChanged = SingleLiveEvent<Unit>()
    private val networkError = SingleLiveEvent<Unit>()

    private val pagingFlow: Flow<PagingData<Any?>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            ThemeHomeRatePagingSource(this) { viewModelScope.launch { loadEvents.emit(LoadEvent.Completed) } }
        },
    ).flow.cachedIn(viewModelScope)

    /** The period chosen in the filter row. */
    val themeInfo: RateTab get() = tab

    fun rateTab(): RateTab = tab

    /** The chosen period's sort key (RATE_1_DAY ...). */
    fun resolveRateIndicatorText(): String = tab.key

    fun isSort(): Boolean = descending

    fun loadStateEvent(): Flow<LoadEvent> = loadEvents.asSharedFlow()

    /** Fires when the period or order changed, so the filter row is bound again. */
    fun rateHeaderChanged(): LiveData<Unit> = headerChanged

    /** Fires when the first page could not be fetched for want of a network. */
    fun networkError(): LiveData<Unit> = networkError

    fun themePagingFlow(): Flow<PagingData<Any?>> = pagingFlow

    fun nextPageKey(): String? = nextKey

    /** One page of themes from [key] on (null: the first page); the next cursor is kept. */
    suspend fun loadPage(key: String?): List<Any?> = try {
        if (key == null) nextKey = null
        val page = themeRepository.getThemes(country.countryCode, key, tab.key, descending).data
        nextKey = page?.nextPageKey
        page?.themes.orEmpty()
    } catch (e: Exception) {
        if (key == null && e is IOException) networkError.setValue(null)
        ErrorReporter.report(e)
        emptyList()
    }

    fun setSort(desc: Boolean) = select(tab, desc)

    fun selectRate1Day() = select(RateTab.DAY_1, descending)

    fun selectRate1Week() = select(RateTab.WEEK_1, descending)

    fun selectRate1Month() = select(RateTab.MONTH_1, descending)

    fun selectRate3Months() = select(RateTab.MONTHS_3, descending)

    private fun select(newTab: RateTab, desc: Boolean) {
        tab = newTab
        descending = desc
        nextKey = null
        headerChanged.setValue(null)
    }

    companion object {
        /**
         * Calls by number from the filter row: 610063996 sets the order (args[1], true for highest
         * first), -1257342582 chooses the 1-day period, 1023207400 returns the period's sort key.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
            val viewModel = args[0] as ThemeHomeRateViewModel
            return when (code) {
                610063996 -> viewModel.setSort(args[1] as Boolean)
                -1257342582 -> viewModel.selectRate1Day()
                1023207400 -> viewModel.resolveRateIndicatorText()
                else -> throw IllegalArgumentException("ThemeHomeRateViewModel.dispatch: $code")
            }
        }
    }
}
