/*
 * A ViewModel that serves a paged list of themes, ordered by last modification, for a country read
 * from saved state, and that passes the paging source's refresh and reload callbacks on to the
 * screen as events. The Pager builds a ThemeUpdatePagingSource around this ViewModel. fetchPage
 * loads one page from the repository, stores the next key in cachedKey and reports failures. The
 * listener callbacks emit onto updateEvents, which they obtain through dispatch, and events()
 * turns those into screen events. Property initializers run before the init block, so the country
 * and the event flows already exist when the pager is built.
 */
package com.torlavia.stockplus.ui.theme.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

import java.io.IOException
import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

import o.ClassResolver
import o.DecodeCursor
import common.ErrorReporter
import common.Injected
import realtime.SingleLiveEvent
import common.ThemeRepository
import shared.ThemeUpdatePagingSource

/**
 * Takes the repository that fetchPage queries and the saved state that supplies the country.
 */
class ThemeHomeUpdateViewModel @Injected constructor(
    private val bursaResponseMapper: ThemeRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The country is read once, at construction, and falls back to KOREA when the saved state has
     * no value under the decoded key.
     */
    private val countryHolder: ThemeCountry = run {
        val keyOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into keyOut[0], and the next line reads it as a String.
        decodeString(4, 0, 9768.toChar(), keyOut)
        savedStateHandle.get<ThemeCountry>((keyOut[0] as String).intern())
            ?: ThemeCountry.KOREA
    }

    /**
     * Set only by fetchPage, and only when the first page fails with an IOException.
     */
    private val lookupStateHolder = SingleLiveEvent<Unit>()

    /**
     * Built with no replay and no buffer, so emit suspends until every current collector has the
     * value, and events sent while nothing collects are lost.
     */
    private val updateEvents: MutableSharedFlow<ThemeHomeUpdateEvent> = MutableSharedFlow()

    private val sharedUpdates: SharedFlow<ThemeHomeUpdateEvent> = updateEvents.asSharedFlow()

    /**
     * Has no initializer here and is assigned once, in the init block.
     */
    private val pagingFlow: Flow<PagingData<ThemeEntity>>

    /**
     * Overwritten by every successful fetchPage, and becomes null when the response has no data or
     * no nextKey. A failed fetch leaves it unchanged.
     */
    private var cachedKeyValue: String? = null

    /** 테마 업데이트 목록의 Flow */
    val pagingData: Flow<PagingData<ThemeEntity>> get() = pagingFlow

    /** 공유된 업데이트 이벤트 Flow */
    val updates: SharedFlow<ThemeHomeUpdateEvent> get() = sharedUpdates

    /** 첫 페이지 로딩 중 네트워크 오류가 나면 발생하는 이벤트 */
    val lookupState: SingleLiveEvent<Unit> get() = lookupStateHolder

    /** 현재 국가 */
    val country: ThemeCountry get() = countryHolder

    /** 마지막 응답에서 받은 다음 페이지 키 */
    val cachedKey: String? get() = cachedKeyValue

    /**
     * A null lastModified marks the first page, as the error branch assumes. A response with null
     * data gives an empty list.
     */
    suspend fun fetchPage(lastModified: String?): List<ThemeEntity> {
        return try {
            val response = bursaResponseMapper.getThemes(
                countryHolder.countryCode,
                lastModified,
                "LAST_MODIFIED",
            )
            cachedKeyValue = response.data?.nextKey
            response.data?.themes.orEmpty()
        } catch (error: Exception) {
            // Only a network error on the first page fires lookupState. Errors on later pages, and
            // other exception types, are only reported.
            if (lastModified == null && error is IOException) {
                lookupStateHolder.setValue(null)
            }
            ErrorReporter.instance.report(error)
            // Failures return an empty page instead of rethrowing, so the caller cannot tell an
            // error from an empty result.
            emptyList()
        }
    }

    init {
        // Pages hold 20 items. Paging calls the factory for each new source, so each invalidation
        // builds a fresh ThemeUpdatePagingSource with its own listener.
        val pager = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                ThemeUpdatePagingSource(
                    this@ThemeHomeUpdateViewModel,
                    object : ThemeUpdatePagingSource.Listener {
                        override fun onRefresh() {
                            // emit is a suspend call, so it runs in viewModelScope and is
                            // cancelled when the ViewModel is cleared.
                            viewModelScope.launch {
                                (dispatch(arrayOf<Any?>(this@ThemeHomeUpdateViewModel), -1482361010, 1482361010, System.currentTimeMillis().toInt()) as MutableSharedFlow<ThemeHomeUpdateEvent>)
                                    .emit(ThemeHomeUpdateEvent.Refresh)
                            }
                        }

                        override fun onReload() {
                            viewModelScope.launch {
                                (dispatch(arrayOf<Any?>(this@ThemeHomeUpdateViewModel), -1482361010, 1482361010, System.currentTimeMillis().toInt()) as MutableSharedFlow<ThemeHomeUpdateEvent>)
                                    .emit(ThemeHomeUpdateEvent.Reload)
                            }
                        }
                    },
                )
            },
        )
        // cachedIn lets collectors share the loaded pages, which stay cached for as long as
        // viewModelScope lives.
        pagingFlow = pager.flow.cachedIn(viewModelScope)
    }

    /** The screen's events: the first page came (stop the spinner), the last page came (show the footer). */
    sealed interface Event {
        data object Refreshed : Event
        data object ShowFooter : Event
    }

    /** The order this tab lists by, as the screen names it. */
    enum class Sort(val title: String) { LAST_MODIFIED("업데이트순") }

    /**
     * Refresh becomes Refreshed and Reload becomes ShowFooter. The when is exhaustive over the
     * sealed interface, so a new event type needs a branch here. Each call opens its own
     * subscription to updates.
     */
    fun events(): Flow<Event> = updates.map {
        when (it) {
            ThemeHomeUpdateEvent.Refresh -> Event.Refreshed
            ThemeHomeUpdateEvent.Reload -> Event.ShowFooter
        }
    }

    /** Fires when the first page could not be fetched for want of a network. */
    fun contentVisible(): LiveData<Unit> = lookupState

    /**
     * Returns the same cached flow as the pagingData property.
     */
    fun pagingData(): Flow<PagingData<ThemeEntity>> = pagingFlow

    /**
     * Always LAST_MODIFIED, matching the sort string fetchPage sends to the repository.
     */
    fun currentSort(): Sort = Sort.LAST_MODIFIED

    /**
     * 테마 홈 업데이트 화면에서 발생하는 이벤트 집합입니다.
     */
    sealed interface ThemeHomeUpdateEvent {
        /** 페이징 소스의 onRefresh 콜백에서 발생하는 이벤트 */
        data object Refresh : ThemeHomeUpdateEvent

        /** 페이징 소스의 onReload 콜백에서 발생하는 이벤트 */
        data object Reload : ThemeHomeUpdateEvent
    }

    companion object {
        private val nameBytes = byteArrayOf()

        private val encodedChars = charArrayOf()

        /**
         * Passed unchanged to the mixing method for every character decodeString produces.
         */
        private val decodeKey = 7557157929611741076L

        private fun sharedFlowOf(args: Array<Any?>): Any {
            // args[0] must be a ThemeHomeUpdateViewModel, or the cast throws ClassCastException.
            val viewModel: ThemeHomeUpdateViewModel = args[0] as ThemeHomeUpdateViewModel
            return viewModel.updateEvents
        }

        /**
         * 인자 배열의 첫 번째 요소인 ViewModel의 이벤트 Flow를 반환한다.
         */
        @JvmStatic
        fun dispatch(callArgs: Array<Any?>, invocationContext: Int, decodeInput: Int, tokenSeed: Int): Any {
            // Only callArgs is used. The three Int arguments do not affect the result, which is
            // the given ViewModel's updateEvents.
            return sharedFlowOf(callArgs)
        }

        /**
         * 암호화된 이름 디코딩 함수
         */
        private fun decodeName(length: Short, offsetFactor: Byte, offsetAdjust: Byte, out: Array<Any?>) {
            // Each output byte is a running sum: the first is 116 - offsetAdjust, and each later
            // one adds the next nameBytes entry, read from index length*2+4 onward. For example,
            // offsetFactor -1 gives size 4, which reads three entries.
            var value = 116 - offsetAdjust
            var position = length * 2 + 4
            val source = nameBytes
            val size = 1 - offsetFactor * 3
            val buffer = ByteArray(size)
            var index = 0
            while (true) {
                buffer[index++] = value.toByte()
                if (index == size) {
                    // This String constructor takes a high byte of 0, so each char is the unsigned
                    // value of its byte.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                value += source[position++]
            }
        }

        /**
         * 문자열 디코딩 루틴
         * 각 문자를 리플렉션으로 찾은 메서드로 변환하며, 메서드는 캐시에 보관한다.
         */
        private fun decodeString(seed: Int, offset: Int, delta: Char, out: Array<Any?>) {
            // Builds seed characters in two passes: first each char of encodedChars, starting at
            // offset, is turned into a long, then each long is cut down to a char.
            try {
                val cursor = DecodeCursor()
                val values = LongArray(seed)
                cursor.index = 0

                // 커서를 한 칸 진행시키는 메서드를 호출한다.
                fun advance() {
                    // Each reflective method is looked up once and cached in
                    // ClassResolver.methodCache under a fixed key, and later calls reuse the
                    // cached Method.
                    var advanceMethod = ClassResolver.methodCache[-2093452903]
                    if (advanceMethod == null) {
                        val resolved = ClassResolver.resolveClass(1053, 27, 63876.toChar()) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, names)
                        advanceMethod = resolved.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-2093452903] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }

                while (cursor.index < seed) {
                    // The index is captured before the reflective calls, so the value is stored in
                    // the slot of the char it came from.
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    var charMethod = ClassResolver.methodCache[2033456071]
                    if (charMethod == null) {
                        val resolved = ClassResolver.resolveClass(453, 33, '\u0000') as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes.size.toByte(), names)
                        charMethod = resolved.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[2033456071] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ClassResolver.methodCache[498817154]
                    if (mixMethod == null) {
                        val resolved = ClassResolver.resolveClass(1342, 4, '\u0000') as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        mixMethod = resolved.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassResolver.methodCache[498817154] = mixMethod
                    }
                    // Mixes the char's value with its index, decodeKey and the code of delta.
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        cursor.index.toLong(),
                        decodeKey,
                        delta.code,
                    ) as Long
                    advance()
                }

                val chars = CharArray(seed)
                cursor.index = 0
                while (cursor.index < seed) {
                    // The Int conversion and then the Char conversion keep only the low 16 bits of
                    // each long.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance()
                }
                out[0] = String(chars)
            } catch (error: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to expose the original error.
                throw error.cause ?: error
            }
        }
    }
}
