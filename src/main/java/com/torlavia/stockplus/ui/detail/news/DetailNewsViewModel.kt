/*
 * Drives a stock's news or disclosure list: a first-page load fetches the items and the remote
 * chat panel state in parallel, builds a DetailNewsUiState (a sort header for news, or category
 * tabs with year dividers for disclosures), and publishes it through uiState, while loadMore
 * appends further pages keyed by a cursor. selectedCategory, nextCursor and lastYear are shared by
 * selectCategory, applyCategory, loadMore and groupByYear, so callers reset them before a fresh
 * list. One-off actions go out on events and refreshCompleteEvent. The companion's decoders find
 * static methods by reflection through DecoderRegistry and cache them by integer key.
 */
package com.torlavia.stockplus.ui.detail.news

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem
import com.torlavia.stockplus.core.model.remoteconfig.GetChatGptEntity
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineDispatcher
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
import kotlinx.coroutines.withContext
import app.CharDecoderState
import shared.DateTimeConverter
import app.DecoderRegistry
import shared.DetailNewsEvent
import app.DetailNewsUiState
import shared.DisclosureCategoryTabs
import shared.GetCategoryListUseCase
import shared.GetDetailNewsItemsUseCase
import shared.GetDisclosureNewsItemsUseCase
import common.Injected as InjectConstructor
import shared.LongDecoderState
import shared.NewsClock
import shared.NewsInstant
import shared.PostNewsSearchClickUseCase
import shared.SystemTimeZone
import model.RelatedAsset

/**
 * Every collaborator arrives through the constructor; savedStateHandle is read only while the
 * fields initialise and is not kept.
 */
class DetailNewsViewModel @InjectConstructor constructor(
    private val getDetailNewsItemsUseCase: GetDetailNewsItemsUseCase,
    private val getDisclosureNewsItemsUseCase: GetDisclosureNewsItemsUseCase,
    private val postNewsSearchClickUseCase: PostNewsSearchClickUseCase,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val getChatGptState: GetChatGptState,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Year of the last news item added to the list, used to place year dividers
    private var lastYear = 0
    /**
     * The running page load, kept so that loadMore can refuse to start a second one while it is
     * active.
     */
    private var loadMoreJob: Job? = null
    /**
     * Null and DisclosureCategory.ALL both mean "no category filter" when disclosures are loaded.
     */
    private var selectedCategory: DisclosureCategory? = null
    /**
     * Cursor of the last loaded item; null means there is nothing to page from, and loadMore then
     * does nothing.
     */
    private var nextCursor: String? = null

    /**
     * An absent argument gives an empty code; getIsDelayMarket then reports "Y".
     */
    var shortCode: String = savedStateHandle.get<String>("shortCode") ?: ""

    /**
     * An unknown name makes valueOf throw, and runCatching turns that into NEWS, but an absent key
     * yields null rather than NEWS; loadNewsItems treats null like news.
     */
    var filterType: NewsFilterType? = runCatching {
        savedStateHandle.get<String>(
            decodeKey(
                Color.blue(0) + 141,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                false,
                4 - (Process.myPid() shr 22),
                charArrayOf(),
            ).intern()
        )?.let { NewsFilterType.valueOf(it) }
    }.getOrDefault(NewsFilterType.NEWS)
        /**
         * Nothing shown assigns it after construction, so the list kind is fixed for the
         * ViewModel's life.
         */
        private set

    /**
     * Changed only by toggleSort; only the news requests read it.
     */
    var sortType = NewsSortType.RECOMMENDATION
        private set

    private val _uiState = MutableStateFlow(DetailNewsUiState())
    val uiState: StateFlow<DetailNewsUiState> = _uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<DetailNewsEvent>()
    val events: SharedFlow<DetailNewsEvent> = _events.asSharedFlow()

    /**
     * Loads the first page for position and rebuilds the whole state. News and chat load
     * concurrently in viewModelScope, and the tabs are built only after both finish and only in
     * disclosure mode. useCache is only passed on into the tabs.
     */
    fun selectCategory(position: DisclosureCategory?, useCache: Boolean) {
        selectedCategory = position
        nextCursor = null
        viewModelScope.launch {
            // Only the flag changes here, so the old rows stay visible until the new state
            // replaces them.
            _uiState.value = _uiState.value.copy(isLoading = true)
            val newsDeferred = async { loadNewsItems(null, position) }
            val chatGptDeferred = async { loadChatGpt() }
            // Both must finish before any state is built; a news failure arrives as null rather
            // than an exception, because loadNewsItems catches it.
            awaitAll(newsDeferred, chatGptDeferred)
            val items = ArrayList<DetailNewsItemUiState>()
            val news = newsDeferred.await()
            val chatGpt = chatGptDeferred.await()
            // A failed news load yields an error state with no rows. The sort header is kept only
            // when filterType is exactly NEWS.
            val state = if (news == null) {
                if (filterType == NewsFilterType.NEWS) {
                    items.add(DetailNewsItemUiState.NewsHeader(sortType))
                }
                DetailNewsUiState(items = items, isEmpty = false, isLoading = false, isError = true)
            } else if (filterType != NewsFilterType.DISCLOSURE) {
                items.add(DetailNewsItemUiState.NewsHeader(sortType))
                items.addAll(news)
                DetailNewsUiState(
                    items = items,
                    isEmpty = news.isEmpty(),
                    isLoading = false,
                    isError = false,
                    scrollToTop = true,
                    chatGpt = chatGpt?.let { DetailNewsUiState.ChatGpt(it.isShow, it.url, it.screenServiceName) },
                )
            } else {
                // These two requests start only after the disclosures themselves have loaded.
                val categoriesDeferred = async { getDisclosureNewsItemsUseCase.getCategories() }
                val countsDeferred = async { getDisclosureNewsItemsUseCase.getCategoryCounts(shortCode) }
                awaitAll(categoriesDeferred, countsDeferred)
                val categories = categoriesDeferred.await()
                val counts = countsDeferred.await()
                // The tabs need both responses: names come from categories and counts from counts.
                if (categories != null && counts != null) {
                    val tabs = ArrayList<DisclosureCategoryItem>()
                    // An empty category list leaves tabs empty, and the selected index below falls
                    // back to 0.
                    if (categories.categoryList.isNotEmpty()) {
                        // Null counts add nothing; counts of 3, null and 5 give an ALL tab of 8.
                        var total = 0L
                        for (response in counts.categoryList) {
                            total += response.count ?: 0L
                        }
                        // Leading tab covering every category, carrying the summed count
                        tabs.add(
                            DisclosureCategoryItem(
                                DisclosureCategory.ALL,
                                decodeCategoryName(
                                    9521 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    charArrayOf('\udfb0', '\ufe31'),
                                ).intern(),
                                total,
                            )
                        )
                        // One tab per counts entry, sorted by the enum's ordinal after the ALL
                        // tab. A type missing from the categories list gets an empty name.
                        tabs.addAll(
                            counts.categoryList.map { response ->
                                val type = DisclosureCategory.fromType(response.categoryType)
                                // The first category whose type matches supplies the name, so
                                // duplicates after it are ignored.
                                val name = categories.categoryList
                                    .firstOrNull { it.categoryType == response.categoryType }?.name ?: ""
                                DisclosureCategoryItem(type, name, response.count ?: 0L)
                            }.sortedWith(compareBy<DisclosureCategoryItem> { it.type.ordinal })
                        )
                    }
                    // Grouping reads and moves lastYear, which refresh resets first.
                    items.addAll(groupByYear(news))
                    // When no tab matches position (for example null on first load), the first
                    // tab, normally ALL, is selected.
                    val selectedIndex = tabs.indexOfFirst { it.type == position }
                    DetailNewsUiState(
                        items = items,
                        categoryTabs = DisclosureCategoryTabs(
                            tabs,
                            if (selectedIndex != -1) selectedIndex else 0,
                            useCache,
                        ),
                        isEmpty = news.isEmpty(),
                        isLoading = false,
                        isError = false,
                        chatGpt = chatGpt?.let { DetailNewsUiState.ChatGpt(it.isShow, it.url, it.screenServiceName) },
                    )
                } else {
                    // Disclosures loaded but tabs could not be built: the rows are shown ungrouped
                    // and isError is still set.
                    items.addAll(news)
                    DetailNewsUiState(
                        items = items,
                        isEmpty = news.isEmpty(),
                        isLoading = false,
                        isError = true,
                        chatGpt = chatGpt?.let { DetailNewsUiState.ChatGpt(it.isShow, it.url, it.screenServiceName) },
                    )
                }
            }
            // The whole state is replaced. scrollToTop is set only in the news branch, and
            // categoryTabs is dropped in every other branch.
            _uiState.update { state }
            // Emitted after every first-page load, error states included, so the refresh indicator
            // always stops.
            _refreshCompleteEvent.emit(Unit)
            // Set after the state is published; a failed or empty load leaves null, which stops
            // loadMore.
            nextCursor = news?.lastOrNull()?.key
        }
    }

    /**
     * Every reload passes useCache = false into the tabs.
     */
    private fun reload(category: DisclosureCategory?) {
        selectCategory(category, false)
    }

    fun refresh() {
        // Reset so that the first year in the new list gets its divider again.
        lastYear = 0
        reload(selectedCategory)
    }

    fun toggleSort() {
        // Alternates between the two orders; the reload then fetches the first page in the new
        // order.
        sortType = when (sortType) {
            NewsSortType.RECOMMENDATION -> NewsSortType.LATEST
            NewsSortType.LATEST -> NewsSortType.RECOMMENDATION
        }
        reload(selectedCategory)
    }

    // Inserts a year divider before the first item of each year other than the current one
    private fun groupByYear(list: List<DetailNewsItemUiState.News>): List<DetailNewsItemUiState> {
        // With current year Y and items from Y, Y, Y−1, Y−1, Y−2, the result is Y, Y, [Y−1], Y−1,
        // Y−1, [Y−2], Y−2. lastYear survives between calls, so a next page that continues the same
        // year adds no divider.
        val result = ArrayList<DetailNewsItemUiState>()
        // The current year never gets a divider, even after older years.
        val currentYear = NewsClock.now().dateTime.date.year
        for (item in list) {
            // The year is taken in the device's current time zone, so an item near midnight at a
            // year boundary can fall in either year.
            val year = DateTimeConverter.toLocalDateTime(
                NewsInstant.from(item.publishAt),
                SystemTimeZone.current(),
            ).date.year
            // With lastYear at 0, the first item's year always differs from it.
            if (lastYear != year) {
                if (currentYear != year) {
                    result.add(DetailNewsItemUiState.DisclosureMonthHeader(year.toString()))
                }
            }
            lastYear = year
            result.add(item)
        }
        return result
    }

    /** The disclosure categories, as the category tabs are built from them. */
    internal suspend fun loadCategories() = getDisclosureNewsItemsUseCase.getCategories()

    /** The first page of disclosures of [category] (all of them for ALL). */
    internal suspend fun loadCategoryDetails(category: DisclosureCategory) = loadNewsItems(null, category)

    /**
     * Returns null on any failure and an empty list on an empty page, so callers can tell an error
     * from no data. It runs on the injected dispatcher.
     */
    private suspend fun loadNewsItems(
        cursor: String?,
        category: DisclosureCategory?,
    ): List<DetailNewsItemUiState.News>? =
        withContext(dispatcher) {
            val response = runCatching {
                when (filterType) {
                    NewsFilterType.DISCLOSURE -> {
                        // The category's type goes out as the filter, and ALL or null sends no
                        // filter.
                        val filterCategory =
                            if (category == null || category == DisclosureCategory.ALL) null else category
                        getDetailNewsItemsUseCase.getDisclosures(shortCode, cursor, filterCategory?.type)
                    }
                    else -> if (sortType == NewsSortType.RECOMMENDATION) {
                        getDetailNewsItemsUseCase.getRecommended(shortCode, cursor)
                    } else {
                        getDetailNewsItemsUseCase.getLatest(shortCode, cursor)
                    }
                }
            }.getOrNull() ?: return@withContext null
            // The read state is looked up for each item by timestamp, id and type; an unread item
            // shows the new badge.
            response.map { dto ->
                val isRead = postNewsSearchClickUseCase.isClicked(dto.publishedDatetimeTimestamp, dto.id, dto.type)
                DetailNewsItemUiState.News(
                    id = dto.id,
                    key = dto.cursor,
                    type = dto.type,
                    section = dto.section,
                    title = dto.getTitle(),
                    subtitle = dto.subTitle.orEmpty(),
                    url = dto.newsUrl,
                    publisher = dto.publisher.orEmpty(),
                    publishAt = dto.publishedDatetimeTimestamp,
                    imageUrl = dto.imageUrl,
                    relatedAssetList = dto.codes.map { RelatedAsset() },
                    scheme = dto.scheme,
                    isRead = isRead,
                    hasDetail = dto.hasDetail ?: false,
                    isNewBadge = !isRead,
                    disclosureType = dto.disclosureType.orEmpty(),
                    categoryKey = dto.categoryKey.orEmpty(),
                )
            }
        }

    /**
     * Loads with the current nextCursor and selectedCategory, not with item itself, so callers set
     * both, and reset lastYear, before calling. The item only decides which tab is marked
     * selected.
     */
    private suspend fun applyCategory(item: DisclosureCategoryItem, useCache: Boolean, scrollToTop: Boolean) {
        // Stays 0 when there are no tabs.
        var selectedIndex = 0
        _uiState.value.categoryTabs?.items?.let { tabItems ->
            selectedIndex = tabItems.indexOfFirst { it.type.type == item.type.type }
        }
        // The old rows stay visible during the load.
        _uiState.update { it.copy(isLoading = true) }
        val news = loadNewsItems(nextCursor, selectedCategory)
        if (news != null) {
            val grouped = groupByYear(news)
            _uiState.update { state ->
                state.copy(
                    items = grouped,
                    categoryTabs = state.categoryTabs?.let {
                        // The existing tabs are kept and only the selection and useCache change.
                        // Without tabs, categoryTabs stays null.
                        DisclosureCategoryTabs.withSelection(it, selectedIndex, useCache)
                    },
                    isEmpty = news.isEmpty(),
                    isLoading = false,
                    isError = false,
                    scrollToTop = scrollToTop,
                )
            }
            // A short or empty page leaves null here, which stops loadMore.
            nextCursor = news.lastOrNull()?.key
        } else {
            // On failure the rows are cleared, but the tabs and cursor are left as they were.
            _uiState.update { it.copy(items = emptyList(), isLoading = false, isError = true) }
        }
    }

    private suspend fun loadChatGpt(): GetChatGptEntity? =
        getChatGptState.fetch(GetChatGptState.ScreenGpt.STOCK_DETAIL_NEWS)

    /**
     * get(index) throws for an index outside the tabs. Choosing the category already shown emits
     * ReselectCategory instead of reloading.
     */
    fun selectTab(index: Int): Job = viewModelScope.launch {
        val item = _uiState.value.categoryTabs?.items?.get(index) ?: return@launch
        if (selectedCategory == item.type) {
            _events.emit(DetailNewsEvent.ReselectCategory)
            return@launch
        }
        // These three resets must come before applyCategory, which reads them to load the first
        // page of the new category.
        nextCursor = null
        selectedCategory = item.type
        lastYear = 0
        applyCategory(item, true, true)
    }

    fun openCategoryPicker() {
        // Nothing happens until tabs exist, meaning a disclosure list has been built.
        val tabs = _uiState.value.categoryTabs ?: return
        val items = tabs.items
        // Assumes selectedIndex lies inside items.
        val selected = items[tabs.selectedIndex]
        viewModelScope.launch {
            _events.emit(DetailNewsEvent.ShowCategoryPicker(items, selected))
        }
    }

    /**
     * Unlike selectTab, this reloads even when the item's category is already selected.
     */
    fun selectCategoryItem(item: DisclosureCategoryItem): Job = viewModelScope.launch {
        nextCursor = null
        selectedCategory = item.type
        lastYear = 0
        applyCategory(item, true, true)
    }

    /** A news row was opened, named by its opening info: recorded like [onNewsClick]. */
    fun onNewsItemClick(info: DetailNewsItemUiState.NewsInfoUiState) {
        // Records the click the same way onNewsClick does, but emits no OpenNews event.
        getCategoryListUseCase.record(info.articleId)
        getDetailNewsItemsUseCase.onNewsClicked(info.articleId, info.sourceType)
    }

    /**
     * "Y" when the stock's quotes come delayed (an overseas ticker, not a domestic "A"+digits code),
     * else "N": the events name the market by it.
     */
    fun getIsDelayMarket(): String {
        // "A123456" counts as domestic and gives "N"; "AAPL", "A" and "" give "Y". Only the
        // characters after the first are checked.
        val domestic = shortCode.length > 1 && shortCode.drop(1).all { it.isDigit() }
        return if (domestic) "N" else "Y"
    }

    fun onNewsClick(item: DetailNewsItemUiState.News) {
        // The click is recorded and reported before the open event is emitted.
        getCategoryListUseCase.record(item.id)
        getDetailNewsItemsUseCase.onNewsClicked(item.id, item.type)
        viewModelScope.launch {
            _events.emit(DetailNewsEvent.OpenNews(item))
        }
    }

    /**
     * Appends the next page, and does nothing while a page load is active or when no cursor is
     * left.
     */
    fun loadMore() {
        val job = loadMoreJob
        if (job != null && job.isActive) {
            return
        }
        val cursor = nextCursor ?: return
        // Cleared before launching, so a page load that fails leaves it null and paging stops
        // until a reload sets it again.
        nextCursor = null
        loadMoreJob = viewModelScope.launch {
            // No error state is shown for a failed page; the rows already loaded stay.
            val news = loadNewsItems(cursor, selectedCategory) ?: return@launch
            val grouped = groupByYear(news)
            // The page is appended after the current rows; its year dividers continue from
            // lastYear.
            _uiState.update { it.copy(items = it.items.orEmpty() + grouped) }
            // The page's last key becomes the next cursor; an empty page leaves null.
            nextCursor = news.lastOrNull()?.key
        }
    }

    /** The paging cursor under the name the category choice uses. */
    internal var nextKey: String?
        get() = nextCursor
        set(value) {
            // Writing here changes where the next page load starts.
            nextCursor = value
        }

    /** The disclosure category shown, under the name the category choice uses. */
    internal var selectedCategoryType: DisclosureCategory?
        get() = selectedCategory
        set(value) {
            // Writing here changes which category the next page and category loads request.
            selectedCategory = value
        }

    /** Drops the rows shown, before the rows of another category load. */
    internal fun resetList() {
        // Resetting lastYear lets the next list start with its own year divider.
        lastYear = 0
        _uiState.update { it.copy(items = emptyList()) }
    }

    /** Loads the first page of [item]'s category in place of the list. */
    internal suspend fun loadList(item: DisclosureCategoryItem, useCache: Boolean, scrollToTop: Boolean) =
        applyCategory(item, useCache, scrollToTop)

    /** The list's error state, when there is no category to show. */
    internal val viewStateFlow = MutableSharedFlow<o.ViewState>()

    /** The list's state, under the name the news tab observes. */
    val detailNewsUiState: StateFlow<DetailNewsUiState> get() = uiState

    /**
     * Declared below selectCategory but initialised during construction, before any method can
     * emit to it.
     */
    private val _refreshCompleteEvent = MutableSharedFlow<Unit>()
    /** A load of the list's first page finished (its pull-to-refresh indicator stops). */
    val refreshCompleteEvent: SharedFlow<Unit> = _refreshCompleteEvent.asSharedFlow()

    /** Reloads the list from its first page, showing it loading meanwhile. */
    fun setIsLoading() = refresh()

    /** The pull-to-refresh reload. */
    fun refreshNews() = refresh()

    /** The disclosure category tab at [position] was chosen. */
    fun setDisclosureCategoryIndex(position: Int): Job = selectTab(position)

    /** The more button of the category tabs: the category picker opens. */
    fun onClickMoreDisclosureCategory() = openCategoryPicker()

    /**
     * The tab's first load: a state kept from before (when [useCache]) is shown again as it was;
     * otherwise the first page of the list is loaded.
     */
    fun initViewModel(cachedState: DetailNewsUiState?, useCache: Boolean) {
        // The saved state is restored only when useCache is set and a state exists. Otherwise the
        // first page loads for selectedCategory, which is null on a fresh ViewModel.
        if (useCache && cachedState != null) {
            _uiState.value = cachedState
        } else {
            selectCategory(selectedCategory, false)
        }
    }

    /** The news list's order (recommended or latest), under the name the news tab reads. */
    fun getNewsType(): NewsSortType = sortType

    /** The list shown (news or disclosures), under the name the news tab reads. */
    fun getNewsFilterType(): NewsFilterType? = filterType

    /**
     * The decoders cache each reflected Method in DecoderRegistry.methodCache under a fixed
     * integer key, so the class load and lookup happen once per key.
     */
    companion object {
        // Encrypted tables and keys used by the string decoders below
        private val NAME_TABLE = byteArrayOf()
        private const val KEY_MASK = 1398395508
        private val CATEGORY_NAME_TABLE = byteArrayOf()
        private const val CATEGORY_NAME_SEED = -8205812566507323228L

        /**
         * Each byte maps to a char in 0–255 (the `and 0xff` lifts negative bytes to 128–255),
         * giving one char per byte.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * For each index, offset is added to the input char, the result goes through a reflected
         * (Int, Int) method with KEY_MASK, and then a reflected method receives state. The loop
         * never increments state.index itself, so that call must advance it. chars needs at least
         * length entries.
         */
        private fun decodeKey(offset: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            val state = CharDecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val code = decoded[position].code
                try {
                    // The same cache key serves every call, so the lookup below runs only on a
                    // miss.
                    var method = DecoderRegistry.methodCache[-126473159]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val decoderClass = DecoderRegistry.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 655,
                            58 - packedPosition.sign,
                            (View.resolveSizeAndState(0, 0, 0) + 11422).toChar(),
                        ) as Class<*>
                        method = decoderClass.getMethod(
                            decodeName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        DecoderRegistry.methodCache[-126473159] = method
                    }
                    // The reflected result replaces the char computed from offset.
                    decoded[position] = (method as Method).invoke(null, code, KEY_MASK) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to let
                    // callers see the original.
                    throw e.cause ?: e
                }
                try {
                    // This key is shared with the reverse loop below; whichever site misses first
                    // stores the method both use.
                    var method = DecoderRegistry.methodCache[-582734498]
                    if (method == null) {
                        val decoderClass = DecoderRegistry.loadClass(
                            1466 - View.MeasureSpec.getSize(0),
                            TextUtils.lastIndexOf("", '0', 0) + 39,
                            (SystemClock.elapsedRealtimeNanos().sign - 1).toChar(),
                        ) as Class<*>
                        method = decoderClass.getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-582734498] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab"; rotation must
            // not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // The reversal also depends on the reflected call advancing state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = DecoderRegistry.methodCache[-582734498]
                        if (method == null) {
                            val decoderClass = DecoderRegistry.loadClass(
                                1465 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.lastIndexOf("", '0', 0) + 39,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            ) as Class<*>
                            method = decoderClass.getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-582734498] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        /**
         * Builds 1 − 2·first bytes: the first byte is 117 − 10·third, and each following byte is
         * the previous value plus the next NAME_TABLE entry, starting at index 4·second + 4.
         */
        private fun decodeName(first: Short, second: Int, third: Short): String {
            var tableIndex = second * 4 + 4
            val shift = first * 2
            var value = 117 - third * 10
            val bytes = ByteArray(1 - shift)
            val last = 0 - shift
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The check comes before reading the table, so a one-byte name reads no table
                // entry.
                if (position == last) {
                    return asciiString(bytes)
                }
                position++
                value += NAME_TABLE[tableIndex]
                tableIndex++
            }
        }

        /**
         * Exposed to Java as a static method; it maps one code to a char through a reflected
         * single-Int method cached under its own key.
         */
        @JvmStatic
        fun decodeChar(code: Int): Char {
            try {
                var method = DecoderRegistry.methodCache[239555709]
                if (method == null) {
                    val decoderClass = DecoderRegistry.loadClass(
                        SystemClock.uptimeMillis().sign + 1442,
                        4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (46077 - Process.getGidForName("")).toChar(),
                    ) as Class<*>
                    method = decoderClass.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache[239555709] = method
                }
                return (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the callee's exception.
                throw e.cause ?: e
            }
        }

        /**
         * Runs two passes over chars. The first maps each char to a Long through a reflected (Int,
         * state, state) method and XORs it with a fixed mask. The second narrows each Long to a
         * char. Both loops rely on a reflected call to advance state.index.
         */
        private fun decodeCategoryName(key: Int, chars: CharArray): String {
            val state = LongDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    var method = DecoderRegistry.methodCache[570271308]
                    if (method == null) {
                        val decoderClass = DecoderRegistry.loadClass(
                            998 - TextUtils.indexOf("", "", 0),
                            51 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (64612 - SystemClock.uptimeMillis().sign).toChar(),
                        ) as Class<*>
                        // The reflected method's name is built from the table's first byte, so the
                        // table must hold at least one entry.
                        val first = CATEGORY_NAME_TABLE[0]
                        val second = (-first).toByte()
                        method = decoderClass.getMethod(
                            decodeCategoryMethodName((first - 1).toByte(), second, (second + 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        DecoderRegistry.methodCache[570271308] = method
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // XOR-ing the two constants yields a single fixed mask that is applied to every
                // value.
                values[position] = value xor (CATEGORY_NAME_SEED xor 0x77e78d67f0f91710L)
                try {
                    // Shared with the second pass below, so the first miss stores the method for
                    // both passes.
                    var method = DecoderRegistry.methodCache[801759352]
                    if (method == null) {
                        val decoderClass = DecoderRegistry.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1294,
                            4 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 22757).toChar(),
                        ) as Class<*>
                        val first = CATEGORY_NAME_TABLE[0]
                        val second = (-first).toByte()
                        method = decoderClass.getMethod(
                            decodeCategoryMethodName(first, second, (second + 1).toByte().toShort()),
                            Any::class.java,
                            Any::class.java,
                        )
                        DecoderRegistry.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt() and then toChar() keep only the low 16 bits of each Long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecoderRegistry.methodCache[801759352]
                    if (method == null) {
                        val decoderClass = DecoderRegistry.loadClass(
                            1293 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            View.getDefaultSize(0, 0) + 4,
                            (22757 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        ) as Class<*>
                        val first = CATEGORY_NAME_TABLE[0]
                        val second = (-first).toByte()
                        method = decoderClass.getMethod(
                            decodeCategoryMethodName(first, second, (second + 1).toByte().toShort()),
                            Any::class.java,
                            Any::class.java,
                        )
                        DecoderRegistry.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        /**
         * Builds 4·third + 1 bytes as a running sum. It starts from 4·first + 105 and adds
         * CATEGORY_NAME_TABLE entries from index second + 5 onward, because tableIndex is
         * incremented before the first addition.
         */
        private fun decodeCategoryMethodName(first: Byte, second: Byte, third: Short): String {
            val last = third * 4
            var value = first * 4 + 105
            var tableIndex = second + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                tableIndex++
                if (position == last) {
                    return asciiString(bytes)
                }
                value += CATEGORY_NAME_TABLE[tableIndex]
            }
        }
    }
}
