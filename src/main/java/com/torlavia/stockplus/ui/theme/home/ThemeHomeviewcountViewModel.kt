/*
 * Backs a theme list screen: a Paging 3 pager creates ThemeHomePagingSource instances that receive
 * this view model and call loadThemes, which fetches one page for the saved country and the
 * current viewPeriod and keeps the returned next page key. The period selectors clear that key,
 * change viewPeriod and fire refreshLock, which the screen observes through itemsChanged. A
 * refresh requested by a paging source is emitted on refreshEvents and reaches the screen as
 * UiEvent.LoadFinished through countFlow. A network failure on a first page fires errorLock
 * instead.
 */
package com.torlavia.stockplus.ui.theme.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import o.CipherState
import common.ErrorReporter
import common.Injected as Inject
import o.ReflectionCache
import realtime.SingleLiveEvent
import common.ThemeHomePagingSource
import common.ThemeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import java.io.IOException
import java.lang.reflect.Method

class ThemeHomeviewcountViewModel @Inject constructor(
    private val themeRepository: ThemeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction under a key built by decode; when the handle holds no value, KOREA
     * is used, and later changes to the handle do not reach this field.
     */
    val country: ThemeCountry =
        savedStateHandle.get<ThemeCountry>(decode(TextUtils.lastIndexOf("", '0') + 58980, charArrayOf()).intern())
            ?: ThemeCountry.KOREA
    /**
     * Sent to the repository as the period filter on every load; only the three period methods
     * change it.
     */
    var viewPeriod: String = "VIEW_1_DAY"
        private set
    val refreshLock = SingleLiveEvent<Unit>()
    val errorLock = SingleLiveEvent<Unit>()
    /**
     * Holds the key that came with the last loaded page and becomes null when a response has no
     * data.
     */
    var nextPageKey: String? = null
        private set

    /**
     * With no replay and no extra buffer, an emission reaches only collectors subscribed at that
     * moment and is lost when there are none.
     */
    private val _refreshFlow =
        MutableSharedFlow<RefreshEvent>(extraBufferCapacity = 0)

    // 외부에서 구독할 수 있도록 SharedFlow 제공
    val refreshEvents = _refreshFlow.asSharedFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that resubscribe, for example
     * after a configuration change, reuse them instead of reloading.
     */
    val pagingData: Flow<PagingData<ThemeEntity>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            ThemeHomePagingSource(
                this,
                // 페이징 소스의 요청 시 새로고침 이벤트 전달
                object : ThemeHomePagingSource.RefreshCallback {
                    override fun requestRefresh() {
                        // requestRefresh is not a suspend function while emit is, so the emit runs
                        // in a coroutine tied to this view model's lifetime.
                        viewModelScope.launch { _refreshFlow.emit(RefreshEvent.Refresh) }
                    }
                }
            )
        }
    ).flow.cachedIn(viewModelScope)

    // 로딩 메서드
    suspend fun loadThemes(nextKey: String?): List<ThemeEntity> = try {
        // The response's data may be null, so each read below is null-safe.
        val themes = themeRepository.getThemes(
            country.countryCode,
            nextKey,
            viewPeriod
        ).data
        nextPageKey = themes?.nextPageKey
        themes?.themes.orEmpty()
    } catch (e: Exception) {
        // Only a failed first page (nextKey null) caused by an IOException notifies the screen;
        // any other failure is only reported, and every failure yields an empty page.
        if (nextKey == null && e is IOException) errorLock.setValue(null)
        ErrorReporter.report(e)
        emptyList()
    }

    // 새로고침 메서드
    fun selectOneDay() {
        // The key is cleared before the period changes so the stored key never belongs to a
        // different period.
        clearNextPageKey()
        viewPeriod = VIEW_1_DAY
        refreshLock.setValue(null)

    }
    fun clearViewPeriod() {
        clearNextPageKey()
        // An empty period is sent as-is to the repository, and currentTab reports it as WEEK_1.
        viewPeriod = ""
        refreshLock.setValue(null)

    }
    fun selectOneMonth() {
        clearNextPageKey()
        viewPeriod = VIEW_1_MONTH
        refreshLock.setValue(null)

    }


    private fun clearNextPageKey() {
        nextPageKey = null
    }


    /** A view count period as the screen names it: the label of its filter. */
    enum class ViewTab(val title: String) { DAY_1("1일"), WEEK_1("1주"), MONTH_1("1개월") }

    /** What the screen hears: a page was loaded, so the refresh spinner may stop. */
    sealed interface UiEvent {
        data object LoadFinished : UiEvent
    }

    /**
     * Each refresh event becomes one LoadFinished with no payload.
     */
    fun countFlow(): Flow<UiEvent> = refreshEvents.map { UiEvent.LoadFinished }

    /** Fires when the period changed, so the filter header is bound again. */
    fun itemsChanged(): LiveData<Unit> = refreshLock

    /** Fires when the first page could not be fetched for want of a network. */
    fun loadingState(): LiveData<Unit> = errorLock

    /**
     * Returns the same cached flow as pagingData, so both share one set of loaded pages.
     */
    fun refreshFlow(): Flow<PagingData<ThemeEntity>> = pagingData

    /** The chosen period (the middle filter clears the period). */
    fun currentTab(): ViewTab = when (viewPeriod) {
        VIEW_1_DAY -> ViewTab.DAY_1
        VIEW_1_MONTH -> ViewTab.MONTH_1
        else -> ViewTab.WEEK_1
    }

    sealed interface RefreshEvent {
        data object Refresh : RefreshEvent

    }
    companion object {
        private const val VIEW_1_DAY = "VIEW_1_DAY"
        private  const val VIEW_1_MONTH = "VIEW_1_MONTH"

        /**
         * Used only after XOR with a second constant, as the mask applied to each value in decode.
         */
        private const val CIPHER_KEY = -1637598699551504410L
        private val NAME_BYTES = byteArrayOf()

        // 암호화된 문자열 복원
        private fun decode(seed: Int, encoded: CharArray): String {
            val state = CipherState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val c = encoded[state.index]
                val value = try {
                    // Methods are cached under fixed ids, so the class lookup and getMethod run
                    // only when the cache has no entry.
                    var method: Any? = ReflectionCache.methodCache.get(570271308)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            998 - TextUtils.indexOf("", "", 0),
                            (Process.myPid() shr 22) + 51,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 64611).toChar()
                        ) as Class<*>
                        val b = NAME_BYTES[2]
                        val b1 = (b + 1).toByte()
                        method = type.getMethod(
                            decodeName(b.toInt(), b1.toInt(), b1.toInt()),
                            Int::class.java, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                // Values are stored by the position captured before the call, since the reflected
                // methods receive the state and may move its index.
                values[position] = value xor (CIPHER_KEY xor 0x77e78d67f0f91710L)
                try {
                    var method: Any? = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            1294 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            Color.blue(0) + 4,
                            (22757 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        val b = NAME_BYTES[2]
                        method = type.getMethod(
                            decodeName(b.toInt(), (b + 1).toByte().toInt(), (-b).toByte().toInt()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the shared index from zero before reading the masked values
            // back.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1293,
                            4 - Drawable.resolveOpacity(0, 0),
                            (22757 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        val b = NAME_BYTES[2]
                        method = type.getMethod(
                            decodeName(b.toInt(), (b + 1).toByte().toInt(), (-b).toByte().toInt()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // 리플렉션 대상 메서드 이름 복원
        private fun decodeName(start: Int, half: Int, seed: Int): String {
            val last = half * 2
            var position = start + 4
            var value = seed * 4 + 105
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The check comes after the write, so the byte at index last is stored before the
                // string is returned.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
            }
        }

    }


}
