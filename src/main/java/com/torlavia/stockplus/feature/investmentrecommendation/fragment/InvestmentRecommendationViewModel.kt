/*
 * Loads the stock discovery screen's data and exposes it as one UiState flow plus one-shot events.
 * Each load starts six fetches in parallel in viewModelScope: placeholder, popular keywords,
 * themes for the current market's country, popular items, recommend section and ChatGpt state. It
 * waits for all of them, fetches the banner, then writes everything into the state in a single
 * update. A load starts from init and again from refresh when the device is connected, but only
 * while no other load is active. processingFlow is true while that load runs, and loadUpdates lets
 * a caller refresh and suspend until the load ends.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.network.entities.search.PlaceholderResponse
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.network.entities.search.PopularKeywordsResponse
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import o.ApiResult
import o.BannerRepository
import shared.PopularKeywordsRepository
import common.QuotationRepository
import shared.RecentSecuritiesRepository
import shared.RecommendSection
import common.ScreenLogger
import shared.SearchRepository
import shared.SecuritiesRepository
import model.ThemeListResponse
import o.safeApiCall
import java.util.Calendar
import java.util.Locale

/**
 * The search repository serves both the placeholder and the popular keywords;
 * recentSecuritiesRepository serves both themes and the recommend section.
 */
class InvestmentRecommendationViewModel @Inject constructor(
    private val recentSecuritiesRepository: RecentSecuritiesRepository,
    val logger: ScreenLogger,
    private val securitiesRepository: SecuritiesRepository,
    private val investmentRecommendationBannerRepository: SearchRepository,
    private val popularKeywordsRepository: PopularKeywordsRepository,
    private val getChatGptState: GetChatGptState,
    private val bannerRepository: BannerRepository,
    val quotationRepository: QuotationRepository,
    private val connectivity: Connectivity
) : ViewModel() {

    /**
     * One immutable snapshot of the screen, replaced as a whole through copy; chatGpt and banner
     * stay null until the first load finishes.
     */
    data class UiState(
        val isNetworkError: Boolean = false,
        val placeholder: String = "",
        val basePeriod: Long = 0,
        val popularKeywords: List<PopularKeywordItem> = emptyList(),
        val keywords: List<String> = emptyList(),
        val isRecommendShow: Boolean = false,
        val items: List<InvestmentRecommendUiState> = emptyList(),
        val updatedAt: Long = 0,
        val chatGpt: ChatGpt? = null,
        val banner: Banner? = null
    ) {
        /**
         * Mirrors the entity from getChatGptState, with url taken from its getUrlWithReferer.
         */
        data class ChatGpt(
            val text: String = "",
            val textShow: Boolean = false,
            val show: Boolean = false,
            val url: String = "",
            val screenServiceName: String = "",
            val needAnimation: Boolean = false
        )

        data class Banner(val items: List<BannerGroupItem>)
    }

    /**
     * Sent through a SharedFlow with no replay or buffer, so a collector that is not subscribed at
     * emit time never sees the event.
     */
    sealed interface Event {
        data class StartGptFloatingAnimation(val text: String) : Event
    }

    companion object {
        // 한국 시간 07:00 ~ 21:29 사이면 0, 그 외에는 1
        fun currentMarket(): Int {
            // Hour and minute are packed as hour*100+minute; for example 09:05 gives 905, which is
            // in range and returns 0, while 21:30 gives 2130, which the until bound excludes, so
            // it returns 1.
            val now = Calendar.getInstance(Locale.KOREA).get(Calendar.HOUR_OF_DAY) * 100 +
                Calendar.getInstance(Locale.KOREA).get(Calendar.MINUTE)
            return if (now in 700 until 2130) 0 // 한국장
            else 1 // 미국장
        }
    }

    /**
     * Holds the latest load; load checks isActive on it so that two loads never overlap.
     */
    private var loadJob: Job? = null

    /** The load now running, if any. */
    val job: Job? get() = loadJob

    /** The screen's refresh on return (see [loadUpdates]). */
    var updateJob: Job? = null

    /** The screen's update loop, under the name the placeholder check reads it by. */
    internal val pollingJob: Job? get() = updateJob

    /**
     * Set true just before a load launches and set false by that load's completion handler.
     */
    private val mutableProcessing = MutableStateFlow(false)

    /** Whether a load is running. */
    val processingFlow = mutableProcessing.asStateFlow()

    sealed interface UiEvent {
        /** The screen's state changed to [state]. */
        data class Changed(val state: UiState) : UiEvent
    }

    /** Reloads the screen and waits for the load to finish. */
    suspend fun loadUpdates() {
        // The call may not start a new load: when offline it only flags the error, and when a load
        // is active it leaves that one running.
        refresh()
        // Joins whichever job loadJob holds, so an earlier, already finished load makes this
        // return at once.
        loadJob?.join()
    }
    private var pendingJob: Job? = null

    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    private val mutableEvent = MutableSharedFlow<Event>()
    val event = mutableEvent.asSharedFlow()

    /**
     * Starts CLOSE and is not touched by load, so it survives refreshes.
     */
    var popularKeywordViewState = PopularKeywordViewState.CLOSE

    /** The popular keyword section's open/closed state, under the name the fragment uses. */
    var state: PopularKeywordViewState
        get() = popularKeywordViewState
        set(value) { popularKeywordViewState = value }

    init {
        // Runs on construction without the connectivity check that refresh makes.
        load()
    }

    internal suspend fun fetchPlaceholder(): PlaceholderResponse? {
        // runCatching turns any failure into null, so one failing request does not fail the
        // sibling asyncs in load.
        return runCatching { investmentRecommendationBannerRepository.getPlaceholder() }.getOrNull()
    }

    private suspend fun fetchPopularKeywords(): PopularKeywordsResponse? {
        return runCatching { investmentRecommendationBannerRepository.getPopularKeywords() }.getOrNull()
    }

    fun refresh() {
        // When offline, the previous content stays in place; only the error flag and updatedAt
        // change.
        if (!connectivity.isConnected) {
            mutableUiState.update {
                it.copy(
                    isNetworkError = true,
                    updatedAt = System.currentTimeMillis()
                )
            }
            return
        }

        load()
    }

    private fun load() {
        // A second call during a load returns here, so a refresh never cancels or repeats a
        // running load.
        if (loadJob?.isActive == true) return
        mutableProcessing.value = true
        loadJob = viewModelScope.launch {
            val placeholderDeferred = async { fetchPlaceholder() }
            val popularKeywordsDeferred = async { fetchPopularKeywords() }
            // The market is read once per load, and the same country is used for the themes
            // request and for the dashboard item.
            val country = if (
                currentMarket() == 0
            ) ThemeCountry.KOREA else ThemeCountry.USA
            val themesDeferred = async { fetchThemes(country) }
            val popularItemsDeferred = async { popularKeywordsRepository.getPopularItems() }
            val recommendDeferred = async { fetchRecommendSection() }
            val chatGptDeferred = async {
                getChatGptState.load(GetChatGptState.ScreenGpt.STOCK_DISCOVERING)
            }
            // If any of these throws, the launch ends before the state update and the state keeps
            // its old values; after this call the awaits below return at once.
            awaitAll(
                placeholderDeferred,
                popularKeywordsDeferred,
                themesDeferred,
                popularItemsDeferred,
                recommendDeferred,
                chatGptDeferred
            )

            // Item order is PopularItems (only when non-null), then ThemeDashboard (always added,
            // with an empty list and 0 when themes failed), then Recommend (always added, even
            // with a null section).
            val items = mutableListOf<InvestmentRecommendUiState>()
            popularItemsDeferred.await()?.let {
                items.add(InvestmentRecommendUiState.PopularItems(it))
            }

            val themeResponse = themesDeferred.await()
            items.add(
                InvestmentRecommendUiState.ThemeDashboard.create(
                    country,
                    themeResponse?.themes ?: emptyList(),
                    themeResponse?.calculatedAt ?: 0L
                )
            )

            val recommendSection = recommendDeferred.await()
            items.add(InvestmentRecommendUiState.Recommend(recommendSection))

            val chatGptEntity = chatGptDeferred.await()
            // The animation event is emitted before the state update; emit suspends until current
            // subscribers take it.
            if (chatGptEntity != null && chatGptEntity.needAnimation) {
                mutableEvent.emit(Event.StartGptFloatingAnimation(chatGptEntity.text))
            }

            val bannerResponse = placeholderDeferred.await()
            val keywordResponse = popularKeywordsDeferred.await()

            // placeholder keeps its previous value when the request fails, while keywords,
            // basePeriod and the recommend flag fall back to empty, zero or false.
            mutableUiState.update {
                it.copy(
                    isNetworkError = false,
                    placeholder = bannerResponse?.content
                        ?: it.placeholder,
                    basePeriod = keywordResponse?.basePeriod ?: 0L,
                    popularKeywords = keywordResponse?.popularKeywords ?: emptyList(),
                    isRecommendShow = recommendSection?.isShow ?: false,
                    items = items,
                    updatedAt = System.currentTimeMillis(),
                    banner = loadBanner(),
                    chatGpt = chatGptEntity
                        ?.let { entity ->
                            UiState.ChatGpt(
                                text = entity.text,
                                textShow = entity.isTextShow,
                                show = entity.isShow,
                                url = entity.getUrlWithReferer(),
                                screenServiceName = entity.screenServiceName,
                                needAnimation = entity.needAnimation
                            )
                        }
                )
            }
        }
        // The processing flag drops when the load ends, however it ends.
        loadJob?.invokeOnCompletion { mutableProcessing.value = false }
    }

    /**
     * The banner request runs after the parallel fetches and not alongside them; a null result
     * becomes an empty banner list.
     */
    private suspend fun loadBanner(): UiState.Banner {
        val banners = bannerRepository.getBanners(StockPlusBannerHelper.Params.DIGGING_HOME_PRODUCT.value)
        return UiState.Banner(banners ?: emptyList())
    }

    /**
     * A thrown error and a null data both give null here, which later hides the recommend section.
     */
    private suspend fun fetchRecommendSection(): RecommendSection? =
        runCatching { recentSecuritiesRepository.getRecommendSection() }
            .getOrNull()?.data

    private suspend fun fetchThemes(country: ThemeCountry): ThemeListResponse? =
        runCatching { recentSecuritiesRepository.getThemes(country.countryCode) }
            .getOrNull()?.data

    /** The recommend section and a country's themes, for the load helpers of this screen. */
    internal suspend fun fetchRecommendation(): RecommendSection? = fetchRecommendSection()

    internal suspend fun fetchForCountry(country: ThemeCountry): ThemeListResponse? = fetchThemes(country)

    /**
     * Returns 0.0 for every non-success result, and also when the list is empty or the first item
     * has no tradePrice.
     */
    suspend fun getTradePrice(code: String): Double {
        val result = safeApiCall { securitiesRepository.getRecentSecurities(arrayListOf(code)) }
        return when (result) {
            is ApiResult.Success -> result.data.firstOrNull()?.tradePrice ?: 0.0
            is ApiResult.Error, ApiResult.Empty, ApiResult.NetworkError -> 0.0
        }
    }
}
