/*
 * Backs a news detail screen. It reads a news id, section, url and title from the saved state,
 * then either loads the article with its bookmark status, shows a bare url, or shows a not-found
 * state. Screen state flows out through viewState, and one-off events such as toasts, share links,
 * close requests and load notices flow through message. Each load runs the news and bookmark
 * lookups in parallel, records read history, and remembers the article url so restoreSavedNews can
 * reopen it. A second bookmark path updates a separate uiState and broadcasts scrap changes on the
 * event bus.
 */
package com.torlavia.stockplus.ui.news

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.SharingContentFactory
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import com.torlavia.stockplus.model.data.share.ShareData
import o.ApiResult
import common.BookmarkRepository
import o.CharCursor
import common.Injected
import common.NewsRepository
import o.ReflectionCache
import common.ShareRepository
import common.StringTable
import common.UserRepository
import o.safeApiCall
import java.lang.reflect.Method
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
import okhttp3.ResponseBody
import androidx.annotation.StringRes
import com.torlavia.stockplus.event.Event
import common.BookmarkCompositionContext
import o.EventBus2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * _navigationRequests supplies findNews and addReadHistory, and the two bookmark dependencies back
 * the two separate toggleBookmark overloads.
 */
class StockNewsWebviewViewModel @Inject constructor(
    private val _navigationRequests: NewsRepository,
    private val userRepository: UserRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val sharingContentFactory: SharingContentFactory,
    private val shareRepository: ShareRepository,
    savedStateHandle: SavedStateHandle,
    private val eventBus: EventBus2,
    private val bookmark: BookmarkCompositionContext
) : ViewModel() {

    /**
     * -1 marks a missing id; the init block and canWritePost branch on it. Both fields are var
     * because load overwrites them on deep links and restores.
     */
    private var newsId: Long = savedStateHandle.get<Long>("") ?: -1L
    /**
     * Any section other than "news" makes canWritePost false and sets needZoomControl in the
     * loaded state.
     */
    private var section: String = savedStateHandle.get<String>("section") ?: "news"

    private val url: String?
    private val title: String?

    init {
        // The saved-state key for the url is computed at runtime by decodeString and interned
        // before the lookup.
        val urlKey = decodeString(
            View.resolveSize(0, 0) + 298,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2,
            true,
            3 - (ViewConfiguration.getPressedStateDuration() shr 16),
            charArrayOf()
        )
        // A missing entry leaves url null, which the second init block treats as having nothing to
        // show.
        url = savedStateHandle.get<String>(urlKey.intern())
        val titleKey = decodeString(
            TextUtils.getTrimmedLength("") + 294,
            Color.alpha(0) + 2,
            false,
            KeyEvent.normalizeMetaState(0) + 5,
            charArrayOf()
        )
        title = savedStateHandle.get<String>(titleKey.intern())
    }

    /**
     * Must stay declared before the init block that updates it, because Kotlin runs property
     * initializers and init blocks in textual order.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)

    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * No replay and no buffer: emit waits for active collectors, and an event emitted while nobody
     * collects is dropped.
     */
    private val _message: MutableSharedFlow<Event> =
        MutableSharedFlow()

    val message: SharedFlow<Event> = _message.asSharedFlow()

    /**
     * Maps a loaded article url to the id and section that produced it; a later load of the same
     * url overwrites the entry.
     */
    private val _savedNewsMap: HashMap<String, SavedNews> =
        hashMapOf()

    // Loads the news by id; without an id only the given url is shown
    init {
        if (newsId != -1L) {
            load(newsId, section, true)
        } else if (url != null) {
            _viewState.update {
                // Falls back to a StringTable entry when no title was saved.
                ViewState.UrlOnly(title ?: StringTable.get(1), url)
            }
        } else {
            _viewState.update { ViewState.NotFound }
        }
    }

    fun currentNewsId(): Long {
        return newsId
    }

    fun currentSection(): String {
        return section
    }

    fun canWritePost(): Boolean {
        // Only a loaded article in the news section whose newsType is 1001 or 1 allows posting;
        // Loading, UrlOnly and NotFound all give false.
        return if (newsId == -1L || section != "news") {
            false
        } else {
            _viewState.value.let {
                it is ViewState.NewsOrOriginDisclosure && (it.news.newsType == 1001 || it.news.newsType == 1)
            }
        }
    }

    fun reload() {
        load(newsId, section, true)
    }

    /**
     * Works only while an article is loaded; in any other state it does nothing.
     */
    fun toggleBookmark() {
        val id = newsId
        val state = viewState.value
        if (state is ViewState.NewsOrOriginDisclosure) {
            val isBookmark = state.isBookmark
            viewModelScope.launch {
                bookmarkRepository.setBookmark(id, !isBookmark)
                // If the state stopped being an article meanwhile, for example a reload set
                // Loading, it is kept unchanged.
                _viewState.update {
                    if (it is ViewState.NewsOrOriginDisclosure) {
                        // needLoadUrl is cleared so this bookmark-only change does not ask for the
                        // page to load again.
                        it.copy(isBookmark = !isBookmark, needLoadUrl = false)
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Stores id and section first so currentNewsId, currentSection and canWritePost refer to the
     * new article at once.
     */
    private fun load(newsId: Long, section: String, needLoadUrl: Boolean) {
        this.newsId = newsId
        this.section = section
        viewModelScope.launch {
            _viewState.update { ViewState.Loading }
            // loadNews starts its own coroutine and returns its Job without being awaited, so this
            // outer coroutine ends right after setting Loading.
            loadNews(newsId, section, needLoadUrl)
        }
    }

    /**
     * Runs both lookups concurrently; if each takes 300 ms, the state appears after about 300 ms
     * rather than 600.
     */
    private fun loadNews(newsId: Long, section: String, needLoadUrl: Boolean): Job {
        return viewModelScope.launch {
            val newsDeferred = async { _navigationRequests.findNews(newsId) }
            val bookmarkDeferred = async { bookmarkRepository.getBookmark(newsId) }
            // If either lookup throws, the exception propagates here and no further state is set.
            awaitAll(newsDeferred, bookmarkDeferred)
            val news = newsDeferred.await()
            // A missing article ends in NotFound with no read history and no saved-map entry.
            if (news == null) {
                _viewState.update { ViewState.NotFound }
                return@launch
            }
            _navigationRequests.addReadHistory(news.id, news.newsType, news.url, news.title)
            val bookmark: Bookmark? = bookmarkDeferred.await()
            // Bookmarked means a record exists with a non-empty createdAt; a null record or an
            // empty createdAt both give false.
            val isBookmark = !bookmark?.createdAt.isNullOrEmpty()
            _viewState.update {
                ViewState.NewsOrOriginDisclosure(news, isBookmark, needLoadUrl, section != "news")
            }
            // Keyed by the article's url, but stores the id that was requested.
            _savedNewsMap[news.url] = SavedNews(newsId, section)
            // A null publisher is sent as an empty string.
            _message.emit(Event.DataLoaded(news.publisher ?: "", news.newsType))
        }
    }

    /**
     * UrlOnly shares its title and url, a loaded article shares title, id, summary and image, and
     * Loading or NotFound yield null and a failure toast.
     */
    fun shareNews(type: ShareMenuType = ShareMenuType.DEFAULT) {
        val state = viewState.value
        val shareData: ShareData? = if (state is ViewState.UrlOnly) {
            sharingContentFactory.createNewsOnlyUrlShareData(
                state.title, state.url
            )
        } else {
            if (state is ViewState.NewsOrOriginDisclosure) {
                val news = state.news
                sharingContentFactory.createNewsShareData(
                    news.title,
                    news.id,
                    news.summary,
                    news.imageUrl
                )
            } else null
        }

        if (shareData == null) {
            viewModelScope.launch {
                _message.emit(Event.Toast(R.string.error_message_news_share_failed))
            }
        } else {
            viewModelScope.launch {
                val result = safeApiCall { shareRepository.createShareLink(shareData) }
                if (result is ApiResult.Success) {
                    // The response body text, decoded as UTF-8, is taken as the share link.
                    val shareUrl = String((result.data as ResponseBody).bytes(), Charsets.UTF_8)
                    _message.emit(Event.Share(shareUrl, type))
                } else if (result is ApiResult.Error || result == ApiResult.NetworkError) {
                    _message.emit(Event.Toast(R.string.error_message_news_share_failed))
                }
            }
        }
    }

    /**
     * Returns true only for a stockplus scheme with host newsDetail and a numeric id parameter,
     * and then loads that article in place. A non-numeric id returns false and keeps the current
     * article; a missing section parameter defaults to "news".
     */
    fun handleDeepLink(link: String?): Boolean {
        if (link == null) return false
        val uri = Uri.parse(link)

        if (uri.scheme != "stockplus") {
            return false
        }

        if (uri.host == "newsDetail") {
            val id = uri.getQueryParameter("")
                ?.toLongOrNull() ?: return false
            val linkSection = uri.getQueryParameter("section") ?: "news"
            load(id, linkSection, true)
            return true
        }
        return false
    }

    /**
     * Looks up the url in the map filled by loadNews; an unknown url does nothing. Reloads with
     * needLoadUrl false.
     */
    fun restoreSavedNews(banner: String) {
        val savedNews = _savedNewsMap[banner] ?: return
        load(
            savedNews.id,
            savedNews.section,
            false
        )
    }

    /**
     * Holds the running writePost lookup so that a second call is ignored while the first is still
     * active.
     */
    private var job: Job? = null
    fun writePost() {
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            // Fetches the article again instead of reading viewState, so the result does not
            // depend on which state is current.
            val news = _navigationRequests.findNews(currentNewsId())
            if (news != null) {
                _message.emit(Event.WritePostNews(news.id))
            } else {
                // Emits Close with a fixed message when the article cannot be found.
                _message.emit(Event.Close("해당 기사를 찾을 수 없습니다."))
            }
        }
    }

    /**
     * Value stored in _savedNewsMap so a url can be reloaded with its original id and section.
     */
    data class SavedNews(
        val id: Long,
        val section: String
    )

    /**
     * viewState always holds exactly one of these.
     */
    sealed interface ViewState {
        /**
         * needLoadUrl tells whether the page should load the url; needZoomControl is true outside
         * the news section.
         */
        data class NewsOrOriginDisclosure(
            val news: NewsRepository.News,
            val isBookmark: Boolean,
            val needLoadUrl: Boolean,
            val needZoomControl: Boolean
        ) :
            ViewState

        data class UrlOnly(
            val title: String,
            val url: String
        ) : ViewState

        data object Loading : ViewState

        data object NotFound : ViewState
    }

    sealed interface Event {
        // Close with a message
        data class Close(val message: String) :
            Event

        // Show message string resource
        data class Toast(val messageResId: Int) :
            Event

        // Show share sheet
        data class Share(val url: String, val type: ShareMenuType) :
            Event

        /**
         * Sent only after writePost has confirmed that the article exists.
         */
        data class WritePostNews(val newsId: Long) :
            Event

        /**
         * publisher is private, so collectors can read only newsType, though it still takes part
         * in equals.
         */
        data class DataLoaded(private val publisher: String, val newsType: Int) : Event
    }

    companion object {
        /**
         * Passed with each character to the reflected decoder method as its second argument.
         */
        private const val CHAR_KEY = 1398395600
        /**
         * Source read by decodeName for every byte after the first.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string constant
        private fun decodeString(base: Int, shift: Int, reverse: Boolean, length: Int, source: CharArray): String {
            // cursor carries the loop index and current character, and the same object is passed
            // to the reflected per-step call.
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // The loop ends only when cursor.index reaches length; within the body only the
            // reflected call is given the cursor.
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each character starts as base plus the source character's code and is then
                // replaced by the reflected decoder's result.
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val position = cursor.index
                val c = chars[position]
                val decoded = try {
                    // The resolved Method is cached in ReflectionCache under a fixed key, so class
                    // loading and lookup run only while the cache has no entry.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0', 0, 0) + 656
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val decoderClass = ReflectionCache.loadClass(
                            classId,
                            minVolume.compareTo(0.0f) + 59,
                            (11423 - scrollFriction.compareTo(0.0f)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val offset = (first - 1).toByte()
                        method = decoderClass.getMethod(
                            decodeName(first, offset.toShort(), (offset + 1).toByte()),
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", "", 0, 0) + 1466
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            classId,
                            38 - minVolume.compareTo(0.0f),
                            View.combineMeasuredStates(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift; with length 5 and shift 2, ABCDE becomes CDEAB. A shift
            // larger than length makes arraycopy throw.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reverses the characters, so CDEAB becomes BAEDC; this loop also advances only
            // through the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 1466
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                classId,
                                ImageFormat.getBitsPerPixel(0) + 39,
                                packedPosition.compareTo(0L).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds count*3+1 bytes. The first is 107 - first*4, and each next one subtracts the next
         * NAME_BYTES entry, read from index offset+5 onward.
         */
        private fun decodeName(first: Byte, offset: Short, count: Byte): String {
            val length = count * 3 + 1
            var index = offset + 4
            var value = 107 - first * 4
            val source = NAME_BYTES
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (++position == length) {
                    // The high-byte constructor with 0 maps each byte directly to a char in the
                    // range 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                index++
                value += -source[index]
            }
        }
    }

    /**
     * Separate from _viewState; only the bookmark toggle below writes it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    /**
     * Exposes only Content, so collectors see null while Loading. Eagerly starts collecting as
     * soon as the ViewModel is created.
     */
    val contentState: StateFlow<UiState.Content?> = _uiState
        .map { it as? UiState.Content }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * One buffered slot lets a single emit complete without waiting for a slow collector.
     */
    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)

    // Removes the bookmark when it is already set, otherwise adds it, and reports the outcome.
    fun toggleBookmark(isBookmarked: Boolean, id: Long) {
        viewModelScope.launch {
            if (isBookmarked) {
                val removed = bookmark.removeBookmarkFlag(id)
                if (removed) {
                    // The removal is broadcast on the event bus before the local state changes.
                    eventBus.sendEvent(com.torlavia.stockplus.event.Event.ChangeScrappedItems.Removed(id))
                    // Replaces the whole state with content carrying the new bookmark flag.
                    _uiState.update { UiState.Content(bookmarked = false) }
                    _effect.emit(Effect.Message(R.string.bookmark_remove))
                    return@launch
                }
                // A failed removal leaves uiState untouched and only reports the failure.
                _effect.emit(Effect.Message(R.string.bookmark_unregistering_failed))
                return@launch
            }
            // A null result is treated as a failed add.
            val newBookmark = bookmark.fetchBookmark(id)
            if (newBookmark != null) {
                eventBus.sendEvent(com.torlavia.stockplus.event.Event.ChangeScrappedItems.Added(newBookmark))
                _uiState.update { UiState.Content(bookmarked = true) }
                _effect.emit(Effect.Message(R.string.bookmark_scrapped))
            } else {
                _effect.emit(Effect.Message(R.string.bookmark_registering_failed))
            }
        }
    }

    /**
     * Loading is the start value; Content appears only after a successful toggle.
     */
    sealed interface UiState {
        object Loading : UiState

        data class Content(
            val bookmarked: Boolean
        ) : UiState
    }

    sealed interface Effect {
        /**
         * Carries a string resource id for the message to show.
         */
        class Message(@param:StringRes val stringId: Int) : Effect
    }
}
