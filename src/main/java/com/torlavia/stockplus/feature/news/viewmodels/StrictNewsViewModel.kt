/*
 * The view model backs a news screen that loads its sections in parallel and exposes each as a
 * StateFlow or LiveData. loadAll starts one job that loads plus-friend posts, featured unlisted
 * stocks, popular posts, recent news, grouped news and themes, then stamps lastRefreshTime and
 * fires refreshCompleted. refresh skips a non-forced reload made within a minute of the last
 * completed one, while a forced reload cancels the running job and emits a scroll-to-top event.
 * Derived StateFlows and one combined LiveData reshape those states into the lists the fragment
 * draws. The instance is registered on the EventBus from init until onCleared, so follow-state
 * events can change the plus-friend state. Companion helpers look up static methods by reflection
 * through a shared cache and turn encoded char arrays into strings, such as the key used to fetch
 * the plus friend id.
 */
package com.torlavia.stockplus.feature.news.viewmodels

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.feature.news.NewsGroupTab
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import o.NewsIssueCheck
import o.NewsThemeModel
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import o.BannerRepository
import o.SocialApi
import com.torlavia.stockplus.util.StockPlusBannerHelper
import o.CipherState
import common.ErrorLogger
import org.greenrobot.eventbus.Subscribe
import common.GptAnimationStore
import common.GptFloatingState
import common.Injected
import o.ApiResult as LoadResult
import o.NewsItem
import common.NewsRepository
import common.PlusFriendPostUiModel
import common.PlusFriendUiState
import common.PopularPostUiModel
import common.PostRepository
import realtime.PostContent as PostTimeFormatter
import o.NewsKey as ReadNewsKey
import o.NewsReadStore as ReadNewsRepository
import common.RealtimeRepository
import common.RealtimeStockUiModel
import o.ReflectionCache
import repository.RemoteConfigRepository
import o.ApiCall as SafeApiCall
import realtime.SingleLiveEvent
import common.getMarketConditionNews

/**
 * Only the load functions below use the repositories and APIs; savedStateHandle is read once, for
 * screenType, and is not kept.
 */
class StrictNewsViewModel @Injected constructor(
    private val realtimeRepository: RealtimeRepository,
    private val postRepository: PostRepository,
    private val socialApi: SocialApi,
    internal val newsRepository: NewsRepository,
    private val readNewsRepository: ReadNewsRepository,
    internal val bannerRepository: BannerRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getChatGptState: GetChatGptState,
    private val gptAnimationStore: GptAnimationStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * loadPlusFriendPosts replaces this state whole, while onEvent changes only isFollowed;
     * keyIssueItems and briefingItems both derive from it.
     */
    private val _plusFriendState = MutableStateFlow(PlusFriendUiState())
    val plusFriendState: StateFlow<PlusFriendUiState> = _plusFriendState.asStateFlow()

    /**
     * The state changes only when loadChatGptState gets a non-null entity, so a failed or empty
     * load keeps the previous floating state.
     */
    private val _gptState = MutableStateFlow(GptFloatingState())
    val gptState: StateFlow<GptFloatingState> = _gptState.asStateFlow()

    private val _realtimeStockState = MutableStateFlow(RealtimeStockUiState())
    val realtimeStockState: StateFlow<RealtimeStockUiState> = _realtimeStockState.asStateFlow()

    /**
     * init sets the country here before its first refresh, so the loadThemes call inside loadAll
     * reads that country.
     */
    private val _themeState = MutableStateFlow(ThemeUiState())
    val themeState: StateFlow<ThemeUiState> = _themeState.asStateFlow()

    /**
     * loadGroupNews sets this with .value, so it must run on the main thread, which viewModelScope
     * provides.
     */
    private val _groupNews = MutableLiveData<List<NewsItem>>(emptyList())
    val groupNews: LiveData<List<NewsItem>> = _groupNews

    /**
     * Written with postValue by loadRecentNews, and also fed into composeItems through asFlow.
     */
    private val _recentNews = MutableLiveData<List<NewsItem>>(emptyList())
    val recentNews: LiveData<List<NewsItem>> = _recentNews

    private val _popularPosts =
        MutableStateFlow<List<PopularPostUiModel.Item>>(emptyList())
    val popularPosts: StateFlow<List<PopularPostUiModel.Item>> =
        _popularPosts.asStateFlow()

    /**
     * Only a successful banner load overwrites this, so a failure keeps the banners already shown.
     */
    private val _banners = MutableLiveData<List<BannerGroupItem>>(emptyList())
    val banners: LiveData<List<BannerGroupItem>> = _banners

    /** The banner list, the screen type and the banner source under the names the view model's helpers use. */
    internal fun channelLiveData(): MutableLiveData<List<BannerGroupItem>> = _banners

    /**
     * Returns the fixed screenType from the saved state, not the selected news group tab.
     */
    internal fun tabType(): Int = screenType

    internal fun bannerRepository(): BannerRepository = bannerRepository

    /**
     * Fired once at the end of each completed loadAll job, never by the standalone reloads.
     */
    val refreshCompleted = SingleLiveEvent<Unit>()

    /** One-shot UI events. */
    private val _events = MutableSharedFlow<Event>()
    /**
     * The shared flow has no replay, so an event emitted while nothing collects is lost, and emit
     * suspends until every current collector takes it.
     */
    val events: SharedFlow<Event> = _events.asSharedFlow()

    companion object {
        /**
         * The fragment's indexed calls on [args] (the view model first): the two keys add up to
         * the index; 3 hands back the scroll-to-top events, 8 reloads the floating button state.
         */
        fun dispatch(args: Array<Any?>, first: Int, second: Int, @Suppress("UNUSED_PARAMETER") hash: Int): Any? {
            // args[0] must be this view model; any other value fails the cast with
            // ClassCastException.
            val viewModel = args[0] as StrictNewsViewModel
            // Only the sum of the two keys matters, so first 1 and second 2 give index 3 and
            // return the scroll flow; hash is ignored.
            return when (val index = first + second) {
                3 -> viewModel.scrollTopEvents.asSharedFlow()
                // Returns the Job started by loadChatGptState, so the caller can wait on or cancel
                // the reload.
                8 -> viewModel.loadChatGptState()
                else -> throw IllegalArgumentException("StrictNewsViewModel.dispatch: no call $index")
            }
        }

        // Used both as the page size asked of the API and as the cap applied again with take.
        const val FETCH_COUNT = 3
        // Caps the featured stock rows in loadUStocks; loadThemes does not use it.
        const val STOCK_THEME_COUNT = 5

        /** 전체 refresh 재호출 방지용 캐시 유지 시간 */
        const val REFRESH_CACHE_DURATION_MS = 60 * 1000L

        // decodeMethodName reads its byte increments from METHOD_NAME_TABLE, while decode passes
        // CIPHER_TABLE and CIPHER_KEY through mapChar to get its table and key.
        val METHOD_NAME_TABLE = byteArrayOf()
        val CIPHER_TABLE = charArrayOf()
        const val CIPHER_KEY = '\u50a1'

        /** 난독화된 문자열 키를 복원한다. */
        fun decode(shift: Byte, encoded: CharArray, length: Int): String {
            // The state object is handed to the reflective calls below, and the row and column
            // fields read after those calls come from it.
            val state = CipherState()
            // key serves as the table's row width, so a row and column pair maps to index row *
            // key + column.
            val table = CharArray(CIPHER_TABLE.size) { mapChar(CIPHER_TABLE[it].code) }
            val key = mapChar(CIPHER_KEY.code).code
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length the last char has no partner and is only shifted; with length 5,
            // chars 0–1 and 2–3 form pairs and char 4 becomes encoded[4] - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Two equal chars in a pair skip the table lookup, and both are only shifted
                    // down by shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - shift).toChar()
                        output[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column = invokeCached(
                            1832306056,
                            {
                                (ReflectionCache.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1297,
                                    KeyEvent.normalizeMetaState(0) + 4,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                ) as Class<*>).getMethod(
                                    decodeMethodName(0, 0, 1),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                            },
                            state, state, key, state, state, key, state, state, key, state, state, key, state,
                        ) as Int
                        // When the looked-up column equals secondColumn, the first char comes from
                        // a second reflective call and the second char from its own cell; with key
                        // 5, row 2 and column 3 give index 13.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                -1385506336,
                                {
                                    (ReflectionCache.loadClass(
                                        1443 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        4 - Color.red(0),
                                        (46078 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                    ) as Class<*>).getMethod(
                                        decodeMethodName(0, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                },
                                state, state, key, key, state, state, key, key, state, key, state,
                            ) as Int
                            val secondIndex = state.secondRow * key + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            output[state.index] = table[state.firstRow * key + state.firstColumn]
                            output[state.index + 1] = table[state.secondRow * key + state.secondColumn]
                        } else {
                            // Chars in different rows and columns swap columns: each keeps its own
                            // row and takes the other char's column.
                            output[state.index] = table[state.firstRow * key + state.secondColumn]
                            output[state.index + 1] = table[state.secondRow * key + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char is XORed with 0x359a after the pair step, including the unpaired last
            // one, before the array becomes the result string.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // The fixed cache key means the lookup runs at most once while the entry stays cached, and
        // later calls reuse the cached Method; the result is cast to Char.
        fun mapChar(value: Int): Char = invokeCached(
            -1802992752,
            {
                (ReflectionCache.loadClass(
                    27 - View.MeasureSpec.getMode(0),
                    38 - ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            },
            value,
        ) as Char

        /** 캐시된 리플렉션 메서드를 찾아 호출하고, 실패하면 원인 예외를 던진다. */
        fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any): Any? {
            // invoke receives a null receiver, so every cached Method must be static. Unwrapping
            // the cause lets callers see the invoked method's own exception instead of the
            // reflective wrapper.
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string of size bytes in ISO-8859-1. The first byte is 114 - third * 6, and each
        // later byte adds the next METHOD_NAME_TABLE entry to the previous one. With first = 0,
        // size is 1, so the function returns after one byte and never reads the table.
        fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // index is incremented before each table read, so the first read is at 4 - second * 3.
            var index = 3 - second * 3
            val size = 1 - first * 2
            var value = 114 - third * 6
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position++] = value.toByte()
                index++
                if (position == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += METHOD_NAME_TABLE[index]
            }
        }
    }

    /**
     * loadGroupNews captures this before loading and checks it again afterwards, so switching tabs
     * mid-load drops the older answer.
     */
    var selectedTab: NewsGroupTab = NewsGroupTab.entries[0]

    /**
     * A missing "screen_type" entry falls back to 1.
     */
    val screenType: Int = savedStateHandle.get<Int>("screen_type") ?: 1

    /**
     * A value of 0 means no refresh has finished yet, and refresh then never uses the cache.
     */
    private val lastRefreshTime = AtomicLong(0L)
    /**
     * Set only after a successful id load, so a later failed load keeps the previous id.
     */
    var plusFriendId: String? = null
        private set
    private var remoteConfigValues: RemoteConfigValues? = null
    private var refreshJob: Job? = null

    init {
        // The EventBus needs a @Subscribe method on this class, which onEvent provides, and the
        // registration lasts until onCleared.
        EventBus.getDefault().register(this)

        // Calendar.getInstance(Locale) still uses the device's default time zone; the locale does
        // not change the hour read here.
        val now = Calendar.getInstance(Locale.KOREA)
        // Encodes the time as hhmm. 21:29 gives 2129, which is in range and selects KOREA, while
        // 21:30 gives 2130 and 06:59 gives 659, which both select USA.
        val currentTime = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE)
        val initialCountry =
            if (currentTime in 700 until 2130) ThemeCountry.KOREA else ThemeCountry.USA
        _themeState.update { it.copy(country = initialCountry) }

        // lastRefreshTime is still 0 here, so the cache check fails and this non-forced refresh
        // always loads.
        refresh(force = false)
    }

    override fun onCleared() {
        // Unregistering first keeps EventBus from delivering to a view model that has been
        // cleared.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    private suspend fun loadPlusFriendPosts() {
        // Any exception, or a null id, clears the posts and returns; the copy keeps isFollowed as
        // it was.
        val friendId = runCatching {
            realtimeRepository.getSimpleData(
                decode((Color.red(0) + 59).toByte(), charArrayOf(), 30 - View.resolveSize(0, 0)).intern()
            ).data.data
        }.getOrNull()
        if (friendId == null) {
            _plusFriendState.update { it.copy(posts = emptyList()) }
            return
        }
        plusFriendId = friendId

        // A failed friend lookup counts as not followed.
        val isFollowed = runCatching {
            realtimeRepository.getPlusFriend(friendId).data.friend.isFollowed
        }.getOrNull() ?: false

        // A failed post request gives an empty list, which still replaces the state below.
        val posts = runCatching {
            socialApi.getPlusFriendPosts(friendId, size = FETCH_COUNT).data
        }.getOrNull() ?: emptyList()

        // A null title becomes an empty string, and the time label is built from both the created
        // and updated timestamps.
        val hotPosts = posts.take(FETCH_COUNT).map { post ->
            PlusFriendPostUiModel.Item(
                post.id,
                post.title ?: "",
                PostTimeFormatter.createdAtLabelWithModified(post.createdAtTimeStamp, post.updatedAtTimeStamp, false, false),
                post.tag,
            )
        }

        _plusFriendState.update { PlusFriendUiState(isFollowed, hotPosts) }
    }

    /**
     * 실시간 종목 API 호출과 내부 갱신 시각 갱신을 묶는다.
     */
    private suspend fun loadUStocks() {
        // On failure the state gets an empty list and lastUpdatedAt -1, the same values as
        // RealtimeStockUiState's defaults.
        val uStockData = runCatching {
            realtimeRepository.getUStockFeatured()
        }.getOrNull()
        // Each row's Change value is derived from its own changeRate, and only the first
        // STOCK_THEME_COUNT rows are kept.
        val realtimeStockItems = uStockData?.data?.data?.rows?.take(STOCK_THEME_COUNT)?.map { stock ->
            RealtimeStockUiModel.Item(
                stock.code,
                stock.name,
                stock.prevClosingPrice,
                stock.changeRate,
                Change.fromRate(stock.changeRate),
                stock.boardCount,
            )
        } ?: emptyList()

        _realtimeStockState.update {
            RealtimeStockUiState(realtimeStockItems, uStockData?.data?.data?.lastUpdatedAt ?: -1L)
        }
    }

    private suspend fun loadPopularPosts() {
        // The error is logged and treated like a null body, so either case gives an empty list.
        val posts = try {
            socialApi.getRecommendedBoardPosts().data
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        } ?: emptyList()

        // Only the first two posts are shown.
        _popularPosts.value = posts.take(2).map { post ->
            PopularPostUiModel.Item(
                post.id,
                post.user.nickname,
                post.user.profileUrl,
                post.createdAtTimeStamp,
                post.title ?: "",
            )
        }
    }

    /**
     * 최초/강제/전체 갱신 진입점.
     *
     * @param force 전체 갱신 강제 여부. false인 경우 전체 갱신 캐시가 유효한 동안 중복 호출을 막는다.
     */
    fun refresh(force: Boolean) {
        // With the last stamp at 100000 ms, a call at 150000 is 50000 ms later, under 60000, and
        // returns; a call at 170000 reloads.
        val now = System.currentTimeMillis()
        val canUseCache = !force && lastRefreshTime.get() != 0L &&
            now - lastRefreshTime.get() < REFRESH_CACHE_DURATION_MS
        if (canUseCache) {
            return
        }
        loadAll(force)
        // The scroll event is emitted as soon as the loads start, not when they finish.
        if (force) scrollTopAfterRefresh()
    }

    /**
     * 이전 갱신 작업 취소
     *
     * @param force 전체 갱신 강제 여부. false인 경우 이전 갱신 작업이 동작중이면 스킵한다.
     */
    private fun loadAll(force: Boolean) {
        // A forced load cancels the running job; a non-forced one leaves a running job alone and
        // returns.
        if (force) {
            refreshJob?.cancel()
        } else if (refreshJob?.isActive == true) {
            return
        }
        refreshJob = viewModelScope.launch {
            // The children run in the launched job's scope, so if any child throws, awaitAll fails
            // and the stamp and completion event below are skipped. The first async does nothing.
            awaitAll(
                async { },
                async { loadPlusFriendPosts() },
                async { loadUStocks() },
                async { loadPopularPosts() },
                async { loadRecentNews() },
                async { loadGroupNews() },
                async { loadThemes(_themeState.value.country) },
                async { loadBanners() },
            )

            // The stamp is set only after every child has finished, so a cancelled or failed job
            // never starts the one-minute cache window.
            lastRefreshTime.set(System.currentTimeMillis())
            // refreshCompleted is a SingleLiveEvent<Unit>, so null is the only value set here.
            refreshCompleted.value = null
        }
    }

    private suspend fun loadRecentNews() {
        runCatching {
            // Asks for five news items of type "recent"; any failure is swallowed, and the
            // previous list stays in place.
            val newsList = newsRepository.getNewsByType("RECENT".lowercase(Locale.ROOT), count = 5).data.list
            val items = ArrayList<NewsItem>()
            for (news in newsList) {
                // Entries for which NewsItem.create returns null are skipped.
                NewsItem.create(news)?.let { items.add(it) }
            }
            _recentNews.postValue(items)
        }
    }

    private suspend fun loadGroupNews() {
        // The tab is captured before the suspending call, so the checks below compare it with the
        // tab selected when the answer arrives.
        val tab = selectedTab
        val result = SafeApiCall.execute {
            when (tab) {
                NewsGroupTab.HOT -> newsRepository.getHotNews(null, 5).items.map { it.news }
                NewsGroupTab.FLASH -> newsRepository.getFlashNews(null, 5).items.map { it.news }
                NewsGroupTab.MARKET_CONDITIONS -> newsRepository.getMarketConditionNews(count = 5).data.list
            }
        }
        // An answer for a tab the user has left since is dropped.
        if (tab != selectedTab) return
        // An Error result clears the list, while any other non-success result leaves the shown
        // list unchanged.
        if (result !is LoadResult.Success<List<News>>) {
            if (result is LoadResult.Error) {
                _groupNews.value = emptyList()
            }
            return
        }

        val newsList: List<News> = result.data
        // An item is marked read when the read keys hold its id and type together.
        val readNews = readNewsRepository.getReadKeys(newsList.map { it.id })
        val items = ArrayList<NewsItem>()
        for (news in newsList) {
            NewsItem.create(news, readNews.contains(ReadNewsKey(news.id, news.type)))?.let { items.add(it) }
        }
        // The tab is checked again because getReadKeys suspends, and the user may switch tabs
        // during that call.
        if (tab == selectedTab) _groupNews.value = items
    }

    private fun loadBanners() {
        // The launched coroutine is separate from the loadAll job, so awaitAll does not wait for
        // banners, and cancelling the refresh job does not stop it.
        viewModelScope.launch {
            runCatching { bannerRepository.getBanners(StockPlusBannerHelper.Params.NEWSTAB_NEWS.value) }
                .onSuccess { _banners.value = it }
        }
    }

    /** Null while the remote config can't be read. */
    suspend fun getRemoteConfig(): RemoteConfigValues? =
        remoteConfigValues ?: remoteConfigRepository.loadRemoteConfigValues()?.also { remoteConfigValues = it }

    /**
     * On failure the list is empty and the update time 0, but the requested country is still
     * stored.
     */
    private suspend fun loadThemes(country: ThemeCountry) {
        val themeData = runCatching {
            realtimeRepository.getPopularThemes(country.countryCode)
        }.getOrNull()?.data

        _themeState.update {
            ThemeUiState(themeData?.themes ?: emptyList(), themeData?.calculatedAt ?: 0L, country)
        }
    }

    /**
     * 선택한 국가 기준으로 인기 테마를 조회한다.
     */
    fun selectThemeCountry(country: ThemeCountry) {
        // Each call starts its own job; with two quick calls, the one that finishes last sets the
        // state.
        viewModelScope.launch {
            loadThemes(country)
        }
    }

    @Subscribe
    fun onEvent(event: FollowStateChangedEvent) {
        // An event without service ids is ignored.
        val friendIds = event.serviceIds ?: return
        if (event.isFollowed) {
            // Each branch acts only when the event lists the current plusFriendId, so events for
            // other friends leave the state as it is.
            if (friendIds.contains(plusFriendId)) {
                _plusFriendState.update { it.copy(isFollowed = true) }
            }
        } else {
            if (friendIds.contains(plusFriendId)) {
                _plusFriendState.update { it.copy(isFollowed = false) }
            }
        }
    }

    /**
     * When the use case returns null, the coroutine ends and the previous floating state stays.
     */
    fun loadChatGptState(): Job = viewModelScope.launch {
        val chatGptEntity = getChatGptState.execute(GetChatGptState.ScreenGpt.FAVORITE_NEWS) ?: return@launch

        _gptState.update {
            GptFloatingState(
                chatGptEntity.text,
                chatGptEntity.isTextShow,
                chatGptEntity.isShow,
                chatGptEntity.getUrlWithReferer(),
                chatGptEntity.screenServiceName,
                chatGptEntity.needAnimation,
            )
        }
    }

    fun startGptAnimationIfNeeded() {
        val state = _gptState.value
        // No event is emitted when the current text matches the last animated text, so a given
        // text animates again only until saveGptAnimationText stores it.
        if (state.text == gptAnimationStore.getLastAnimatedText()) {
            return
        }

        // The text is read before launching, so a later state change does not alter the emitted
        // event.
        viewModelScope.launch {
            _events.emit(Event.StartGptFloatingAnimation(state.text))
        }
    }

    fun saveGptAnimationText(text: String) {
        gptAnimationStore.saveLastAnimatedText(text)
    }

    fun reloadPlusFriendPosts() {
        viewModelScope.launch {
            loadPlusFriendPosts()
        }
    }

    /**
     * The refresh check and the refresh job do not apply here, so a forced refresh does not cancel
     * this load.
     */
    fun reloadGroupNews(): Job = viewModelScope.launch {
        loadGroupNews()
    }

    // The names StrictNewsFragment calls.

    /** The plus friend (site) the key-issue section links to; null until it is loaded. */
    val siteId: String? get() = plusFriendId

    val selectedNewsGroupTab: NewsGroupTab get() = selectedTab

    val newsItems: LiveData<List<NewsItem>> get() = groupNews

    /** Selects the news group [tab] and reloads its news. */
    fun selectNewsGroupTab(tab: NewsGroupTab) {
        // selectedTab is set first so the reload captures the new tab, and any older load still
        // running drops its answer.
        selectedTab = tab
        reloadGroupNews()
    }

    /** Theme tab [index] 0 is Korea; every other index is USA. */
    fun selectThemeTab(index: Int) =
        selectThemeCountry(if (index == 0) ThemeCountry.KOREA else ThemeCountry.USA)

    /**
     * getRemoteConfig keeps the first non-null value and returns it on every later call.
     */
    suspend fun fetchRemoteConfigValues(): RemoteConfigValues? = getRemoteConfig()

    /** The key issue checks: the plus friend's latest posts, each opening its feed. */
    val keyIssueItems: StateFlow<List<NewsIssueCheck.Item>> = plusFriendState
        .map { state -> state.posts.map { NewsIssueCheck.Item(it.id, it.title, it.timeText, it.tag) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The popular themes of the selected country; the theme rate is a percentage. */
    val themeItems: StateFlow<List<NewsThemeModel.Item>> = themeState
        .map { state ->
            state.list.map {
                // The theme rate is divided by 100, so a rate of 12.5 becomes 0.125.
                NewsThemeModel.Item(it.key, it.imageUrl, it.name, it.desc.orEmpty(), it.themeRate.rate / 100.0)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The unlisted stock prices section: the featured unlisted stocks. */
    val unlistedPrices: StateFlow<List<o.FavoriteNewsModel.UstockEntity>> = realtimeStockState
        .map { state -> state.stocks.map { it.toUstockEntity() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The briefing section: the plus friend's (investment friend's) latest posts. */
    val briefingItems: StateFlow<List<PlusFriendPostUiModel.Item>> = plusFriendState
        .map { it.posts }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** What the compose part of the screen draws: popular posts, realtime stocks and recent news. */
    data class ComposeItems(
        val popularPosts: List<PopularPostUiModel.Item>,
        val realtimeStocks: RealtimeStockUiState,
        val recentNews: List<NewsItem>,
    )

    /**
     * combine emits only once all three sources have a value; recentNews starts with an empty
     * list, so the first item is ready immediately, and asLiveData collects only while the
     * LiveData is observed.
     */
    val composeItems: LiveData<ComposeItems> =
        combine(popularPosts, realtimeStockState, recentNews.asFlow()) { posts, stocks, news ->
            ComposeItems(posts, stocks, news)
        }.asLiveData()

    /** The last scroll offset of the screen, kept across view recreation. */
    var scrollPosition: Int = 0
        private set

    /**
     * The value lives in the view model, so it outlasts the fragment's view and can restore the
     * scroll position when the view is rebuilt.
     */
    fun updateScrollPosition(scrollY: Int) {
        scrollPosition = scrollY
    }

    /**
     * The flow is read-only to the outside through dispatch index 3; with no replay, a scroll
     * event emitted before the fragment collects is lost.
     */
    private val scrollTopEvents = MutableSharedFlow<Unit>()

    /** The news tab (screen type 1) shows the floating ChatGPT button: its state is loaded here. */
    fun initNewsTab() {
        // Does the same as dispatch index 8, but drops the returned Job.
        loadChatGptState()
    }

    /**
     * Asks to start the animation only after the button is visible, so an emitted event has
     * something on screen to animate.
     */
    fun onFloatingButtonShown() = startGptAnimationIfNeeded()

    /** A forced refresh (swipe) also takes the page back to the top. */
    private fun scrollTopAfterRefresh() {
        // emit suspends until collectors take the value, so it runs in its own coroutine instead
        // of blocking refresh.
        viewModelScope.launch { scrollTopEvents.emit(Unit) }
    }

    sealed interface Event {
        data class StartGptFloatingAnimation(val text: String) : Event
    }

    /**
     * An updatedAt of 0 means no themes have been loaded, which loadThemes also writes on failure.
     */
    data class ThemeUiState(
        val list: List<ThemeEntity> = emptyList(),
        val updatedAt: Long = 0L,
        val country: ThemeCountry = ThemeCountry.KOREA,
    )

    /**
     * A lastUpdatedAt of -1 means no stock data has been loaded, which loadUStocks also writes on
     * failure.
     */
    data class RealtimeStockUiState(
        val stocks: List<RealtimeStockUiModel.Item> = emptyList(),
        val lastUpdatedAt: Long = -1L,
    ) {
        override fun toString(): String =
            "isValidPerfMetric(ProtoBufTypeBuilder=$stocks, isCompatVectorFromResourcesEnabled=$lastUpdatedAt)"
    }
}

/** An unlisted stock as the news tab's unlisted price section shows it: base price and change ratio as text. */
private fun RealtimeStockUiModel.Item.toUstockEntity(): o.FavoriteNewsModel.UstockEntity =
    o.FavoriteNewsModel.UstockEntity(
        name = name,
        price = String.format("%,d", price),
        change = change,
        changeRatio = String.format("%.2f%%", kotlin.math.abs(changeRate)),
        code = code,
    )
