/*
 * Backs a stock-finder filter screen. It reads the finder type from saved state, loads that type's
 * stored filter, and publishes LiveData for the title, section visibility, score-range labels,
 * score comments and the matching count. Every selection change edits the one shared filter and
 * then calls scheduleSearch. scheduleSearch waits 500 ms before running search, so a burst of taps
 * sends one request. search loads the score comments until they arrive once, then asks the quant
 * repository for the count under the current filter. applyFilter saves the filter as JSON and
 * publishes a result Intent carrying it.
 */
package com.torlavia.stockplus.view.activity.detail

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorDemandScoreComments
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.model.data.lead_investor.AIFinderFilter
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.lead_investor.FundamentalScoreRange
import com.torlavia.stockplus.model.data.lead_investor.LeadInvestorScoreType
import com.torlavia.stockplus.model.data.lead_investor.QuantSearch
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType
import com.torlavia.stockplus.model.data.lead_investor.TradeVolumeTrendType
import shared.AIFinderCache as AIFinderFilterStore
import o.CharDecodeState
import common.Injected as Injectable
import o.Logger
import realtime.QuantApi as QuantRepository
import o.ReflectionCache
import realtime.SingleLiveEvent
import o.ViewModelContract
import common.formatDecimal as formatCount
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import java.lang.reflect.Method

/**
 * Property initializers and init blocks run in the order they are written. So typeLive is resolved
 * first, the LiveData fields are created next, and only then does the second init call setType.
 */
class AIFinderFilterViewModel @Injectable constructor(
    private val repository: QuantRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelContract {
    /**
     * The finder type restored from saved state. It stays fixed for the life of the ViewModel and
     * is handed to setType once.
     */
    private val typeLive: AIFinderType

    init {
        // 저장된 화면 타입을 읽는 키는 인코딩된 문자열에서 복원한다
        val keyHolder = arrayOfNulls<Any>(1)
        decode(
            331 - AndroidCharacter.getMirror('0').code,
            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            true,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
            charArrayOf(),
            keyHolder
        )
        // When nothing is stored under the decoded key, get returns null and the screen falls back
        // to AIFinderType.All.
        typeLive = savedStateHandle.get<AIFinderType>((keyHolder[0] as String).intern()) ?: AIFinderType.All
    }

    private val titleLive = MutableLiveData<String>()
    private val scoreLive = MutableLiveData<String>()
    private val allTypeVisibleLive = MutableLiveData<Int>()
    private val fundamentalVisibleLive = MutableLiveData<Int>()
    private val leadVisibleLive = MutableLiveData<Int>()
    private val highestLive = MutableLiveData<String>()
    private val highLive = MutableLiveData<String>()
    private val normalLive = MutableLiveData<String>()
    private val lowLive = MutableLiveData<String>()
    private val lowestLive = MutableLiveData<String>()
    private val commentLive = MutableLiveData<String>()
    private val comment4Live = MutableLiveData<String>()
    private val comment3Live = MutableLiveData<String>()
    private val comment2Live = MutableLiveData<String>()
    private val comment1Live = MutableLiveData<String>()
    /**
     * Fired with null on every scheduleSearch, before the delay. Observers hear of each change at
     * once, without waiting for the count.
     */
    private val pageLive = SingleLiveEvent<Unit>()
    /**
     * Holds the Intent built by applyFilter. Observers read the filter under KEY_FILTER from it.
     */
    private val intentLive = MutableLiveData<Intent>()

    // 코멘트를 아직 받지 못한 동안 true
    private var isLoading: Boolean = true
    /**
     * The selection set that every is*Selected, pair-visibility and set* method reads or mutates
     * through !!. loadFilter always returns an instance, so it is non-null once construction
     * finishes. resetFilter replaces the object instead of clearing it.
     */
    private var filter: AIFinderFilter? = null
    private var type: AIFinderType? = null
    /**
     * Pending debounce timer. Each scheduleSearch cancels it and starts a new one.
     */
    private var scheduleJob: Job? = null
    /**
     * The running search. It is cancelled before a new one starts, so an older request does not
     * write scoreLive after a newer one.
     */
    private var fetchJob: Job? = null

    init {
        // This must stay below the LiveData fields, because updateViews and scheduleSearch write
        // to them.
        setType(typeLive)
    }

    fun getTitle(): MutableLiveData<String> = titleLive

    fun getScore(): MutableLiveData<String> = scoreLive

    fun getAllTypeVisible(): MutableLiveData<Int> = allTypeVisibleLive

    fun getFundamentalVisible(): MutableLiveData<Int> = fundamentalVisibleLive

    fun getLeadVisible(): MutableLiveData<Int> = leadVisibleLive

    fun getHighest(): MutableLiveData<String> = highestLive

    fun getHigh(): MutableLiveData<String> = highLive

    fun getNormal(): MutableLiveData<String> = normalLive

    fun getLow(): MutableLiveData<String> = lowLive

    fun getLowest(): MutableLiveData<String> = lowestLive

    fun getComment(): MutableLiveData<String> = commentLive

    fun getComment4(): MutableLiveData<String> = comment4Live

    fun getComment3(): MutableLiveData<String> = comment3Live

    fun getComment2(): MutableLiveData<String> = comment2Live

    fun getComment1(): MutableLiveData<String> = comment1Live

    fun getPageEvent(): SingleLiveEvent<Unit> = pageLive

    fun getResultIntent(): MutableLiveData<Intent> = intentLive

    /** The result and page events under the names the filter screen observes. */
    fun resultIntent(): MutableLiveData<Intent> = getResultIntent()
    /**
     * Same objects as getResultIntent and getPageEvent, so either name observes the same events.
     */
    fun refreshEvent(): SingleLiveEvent<Unit> = getPageEvent()

    /**
     * The filter is loaded before scheduleSearch because search returns silently while either type
     * or filter is null.
     */
    private fun setType(type: AIFinderType) {
        this.type = type
        this.filter = loadFilter(type)
        updateViews()
        scheduleSearch()
    }

    /**
     * Does nothing when type or filter is missing. The local copies fix the filter instance for
     * this run, even if resetFilter swaps it later.
     */
    private fun search() {
        val type = this.type ?: return
        val filter = this.filter ?: return

        // 이전 작업 취소
        fetchJob?.cancel()

        // Launched in viewModelScope, so the job ends when the ViewModel is cleared.
        fetchJob = viewModelScope.launch {
            // 코멘트를 아직 받지 못했다면 가져오기
            if (isLoading) {
                val comments = fetchComments()

                // 코멘트가 있다면 UI 업데이트
                if (comments != null) {
                    // The fifth comment goes to commentLive, the same object getScore5Text
                    // returns. Comments four to one map to matching fields.
                    commentLive.value = comments.getComment5()
                    comment4Live.value = comments.getComment4()
                    comment3Live.value = comments.getComment3()
                    comment2Live.value = comments.getComment2()
                    comment1Live.value = comments.getComment1()
                    // isLoading is cleared only when comments arrive. A null result leaves it
                    // true, so the next search tries again.
                    isLoading = false
                }
            }

            // Every filter group is sent as its own parameter, with the type's default order, a
            // null cursor and a count of 0. Only the total count is read from the reply.
            val result: QuantSearch = try {
                // 새로운 검색 결과 가져오기
                repository.searchQuant(
                    type.getServiceType(),
                    filter.toLeadInvestorParams(),
                    filter.toLeadInvestorScoreParams(),
                    filter.toTradeVolumeTrendParams(),
                    filter.toLeadInvestorShortSellingParams(),
                    filter.toFundamentalScoreTypeParams(),
                    filter.toFinancialScoreTypeParams(),
                    filter.toValueScoreTypeParams(),
                    filter.toSectorScoreTypeParams(),
                    type.getDefaultOrder().toString(),
                    null,
                    0
                )
            } catch (e: Exception) {
                // CancellationException is an Exception. A run cancelled by a newer search while
                // suspended in searchQuant ends here too, without touching scoreLive.
                Logger.Default.logError(e)
                return@launch
            }

            // 총 개수 업데이트
            scoreLive.value = formatCount(result.getTotalCount(), 0)
        }
    }

    // 코멘트를 가져오는 suspend 함수
    private suspend fun fetchComments(): QuantLeadInvestorDemandScoreComments? {
        // Any Throwable becomes null here. That includes cancellation during this call, after
        // which search goes on to the query.
        return try {
            repository.getDemandScoreComments()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Debounce example: taps at 0 ms and 300 ms. The first timer is cancelled by the second call,
     * so search runs once, near 800 ms, with both changes applied.
     */
    private fun scheduleSearch() {
        pageLive.setValue(null)
        scheduleJob?.cancel()
        scheduleJob = viewModelScope.launch {
            delay(PAGE_DELAY_TIME)
            search()
        }
    }

    /**
     * All shows the all-type, fundamental and lead-investor sections. Fundamental shows only its
     * section, and LeadInvestor only its section. Any other type hides all three. The range labels
     * are filled only when the fundamental section is shown.
     */
    private fun updateViews() {
        val type = this.type ?: return
        this.titleLive.value = "${type.getTitle()}"
        this.allTypeVisibleLive.value =
            if (AIFinderType.All == type) View.VISIBLE else View.GONE
        if (AIFinderType.All == type || AIFinderType.Fundamental == type) {
            fundamentalVisibleLive.value = View.VISIBLE
            highestLive.value = FundamentalScoreRange.HIGHEST.getScoreName()
            highLive.value = FundamentalScoreRange.HIGH.getScoreName()
            normalLive.value = FundamentalScoreRange.NORMAL.getScoreName()
            lowLive.value = FundamentalScoreRange.LOW.getScoreName()
            lowestLive.value = FundamentalScoreRange.LOWEST.getScoreName()
        } else {
            fundamentalVisibleLive.value = View.GONE
        }

        if (AIFinderType.All == type || AIFinderType.LeadInvestor == type) {
            leadVisibleLive.value = View.VISIBLE
        } else {
            leadVisibleLive.value = View.GONE
        }
    }

    // What the filter layout's binding (app.AIFinderFilterBinding) reads and calls: the score
    // comments, the title and section visibility, and the checks under the names it uses.
    fun getScore5Text(): MutableLiveData<String> = commentLive
    fun getScore4Text(): MutableLiveData<String> = comment4Live
    fun getScore3Text(): MutableLiveData<String> = comment3Live
    fun getScore2Text(): MutableLiveData<String> = comment2Live
    fun getScore1Text(): MutableLiveData<String> = comment1Live
    /**
     * getTitleVisibility shares allTypeVisibleLive with getAllTypeVisible, and getRootVisibility
     * shares leadVisibleLive with getLeadVisible. Views bound to them follow those two sections.
     */
    fun getTitleVisibility(): MutableLiveData<Int> = allTypeVisibleLive
    fun getRootVisibility(): MutableLiveData<Int> = leadVisibleLive
    fun isScoreSelected(type: LeadInvestorScoreType) = isScoreTypeSelected(type)
    fun isShortSellingSelected(type: ShortSellingTrendType) = isShortSellingTrendSelected(type)
    fun leadInvestorDividerVisibility(first: LeadInvestorType, second: LeadInvestorType) =
        getLeadInvestorPairVisibility(first, second)
    fun tradeVolumeDividerVisibility(first: TradeVolumeTrendType, second: TradeVolumeTrendType) =
        getTradeVolumeTrendPairVisibility(first, second)
    fun shortSellingDividerVisibility(first: ShortSellingTrendType, second: ShortSellingTrendType) =
        getShortSellingTrendPairVisibility(first, second)
    fun setLeadInvestorChecked(type: LeadInvestorType, checked: Boolean) = setLeadInvestorSelected(type, checked)
    fun setTradeVolumeChecked(type: TradeVolumeTrendType, checked: Boolean) = setTradeVolumeTrendSelected(type, checked)
    fun setShortSellingChecked(type: ShortSellingTrendType, checked: Boolean) = setShortSellingTrendSelected(type, checked)

    /**
     * Each is*Selected check is plain membership in the current filter, read again on every call,
     * so results follow resetFilter too.
     */
    fun isLeadInvestorSelected(type: LeadInvestorType): Boolean {
        return filter!!.contains(type)
    }

    fun isScoreTypeSelected(type: LeadInvestorScoreType): Boolean {
        return filter!!.contains(type)
    }

    fun isTradeVolumeTrendSelected(type: TradeVolumeTrendType): Boolean {
        return filter!!.contains(type)
    }

    fun isShortSellingTrendSelected(type: ShortSellingTrendType): Boolean {
        return filter!!.contains(type)
    }

    fun isScoreRangeSelected(type: FundamentalScoreRange): Boolean {
        return filter!!.contains(type)
    }

    fun isFinancialStatusSelected(type: FinancialStatusScoreType): Boolean {
        return filter!!.contains(type)
    }

    fun isValueScoreSelected(type: ValueScoreType): Boolean {
        return filter!!.contains(type)
    }

    fun isSectorScoreSelected(type: SectorScoreType): Boolean {
        return filter!!.contains(type)
    }

    /**
     * Gives the visibility of the divider between two neighbouring options. If first is selected
     * and second is not, the result is INVISIBLE, which keeps the divider's space. If neither is
     * selected, it is VISIBLE. The five methods below apply the same rule to their groups.
     */
    fun getLeadInvestorPairVisibility(first: LeadInvestorType, second: LeadInvestorType): Int {
        return if (filter!!.contains(first) || filter!!.contains(second)) View.INVISIBLE else View.VISIBLE
    }

    fun getTradeVolumeTrendPairVisibility(first: TradeVolumeTrendType, second: TradeVolumeTrendType): Int {
        return if (filter!!.contains(first) || filter!!.contains(second)) View.INVISIBLE else View.VISIBLE
    }

    fun getShortSellingTrendPairVisibility(first: ShortSellingTrendType, second: ShortSellingTrendType): Int {
        return if (filter!!.contains(first) || filter!!.contains(second)) View.INVISIBLE else View.VISIBLE
    }

    fun getValueScorePairVisibility(first: ValueScoreType, second: ValueScoreType): Int {
        return if (filter!!.contains(first) || filter!!.contains(second)) View.INVISIBLE else View.VISIBLE
    }

    fun getFinancialStatusPairVisibility(first: FinancialStatusScoreType, second: FinancialStatusScoreType): Int {
        return if (filter!!.contains(first) || filter!!.contains(second)) View.INVISIBLE else View.VISIBLE
    }

    fun getSectorScorePairVisibility(first: SectorScoreType, second: SectorScoreType): Int {
        return if (filter!!.contains(first) || filter!!.contains(second)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The filter is saved before the Intent is built, so the stored filter matches the one
     * returned. A failed save still delivers the result.
     */
    fun applyFilter() {
        saveFilter()
        val intent = Intent()
        // The live filter object is put in the Intent under KEY_FILTER. The cast picks the
        // Parcelable overload of putExtra.
        intent.putExtra(KEY_FILTER, filter as Parcelable?)
        intentLive.value = intent
    }

    /**
     * A JSONException from serialising is dropped. The store then keeps its previous value for
     * this type.
     */
    private fun saveFilter() {
        val type = this.type ?: return
        val filter = this.filter ?: return
        try {
            val filterJson = filter.toJsonString()
            AIFinderFilterStore.putFilterJson(type, filterJson)
        } catch (_: JSONException) {
        }
    }

    /**
     * Only the in-memory filter is replaced. The store changes on the next applyFilter, and
     * updateViews is not rerun because the type does not change.
     */
    fun resetFilter() {
        val type = this.type ?: return
        this.filter = AIFinderFilter.Companion.createDefault(type)
        scheduleSearch()
    }

    /**
     * Every set* method below follows this pattern: add or remove the option, then restart the
     * debounced search.
     */
    fun setLeadInvestorSelected(type: LeadInvestorType, isPress: Boolean) {
        if (isPress) {
            filter!!.add(type)
        } else {
            filter!!.remove(type)
        }
        scheduleSearch()
    }

    /**
     * Flips the view's own selected state and uses the new state as the choice. A view that is not
     * a ViewGroup is ignored, with no filter change and no search.
     */
    fun onScoreTypeClick(view: View, type: LeadInvestorScoreType) {
        if (view !is ViewGroup) return
        val isSelected = !view.isSelected
        view.isSelected = isSelected
        if (isSelected) {
            filter!!.add(type)
        } else {
            filter!!.remove(type)
        }
        scheduleSearch()
    }

    fun setTradeVolumeTrendSelected(type: TradeVolumeTrendType, isPress: Boolean) {
        if (isPress) {
            filter!!.add(type)
        } else {
            filter!!.remove(type)
        }
        scheduleSearch()
    }

    fun setShortSellingTrendSelected(type: ShortSellingTrendType, isPress: Boolean) {
        if (!isPress) {
            filter!!.remove(type)
        } else {
            filter!!.add(type)
        }
        scheduleSearch()
    }

    fun setScoreRangeSelected(type: FundamentalScoreRange, isPress: Boolean) {
        if (!isPress) {
            filter!!.remove(type)
        } else {
            filter!!.add(type)
        }

        scheduleSearch()

    }

    fun setValueScoreSelected(type: ValueScoreType, isPress: Boolean) {
        if (isPress) {
            filter!!.add(type)
        } else {
            filter!!.remove(type)
        }
        scheduleSearch()
    }


    /**
     * Both branches call scheduleSearch, so a change here behaves like the other set* methods.
     */
    fun setFinancialStatusSelected(type: FinancialStatusScoreType, isPress: Boolean) {
        if (isPress) {
            filter!!.add(type)
            scheduleSearch()
        } else {
            filter!!.remove(type)
            scheduleSearch()
        }
    }
    fun setSectorScoreSelected(type: SectorScoreType, isPress: Boolean) {
        if (isPress) {
            filter!!.add(type)
        } else {
            filter!!.remove(type)
        }
        scheduleSearch()
    }

    private companion object {
        /** The filter binding's calls by key (the sum of the first two): trade volume checked, score 4 text, score click. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? {
            val viewModel = args[0] as AIFinderFilterViewModel
            // Only the sum of k1 and k2 is used, so 1/2 and 0/3 both reach onScoreTypeClick. k3 is
            // never read.
            return when (k1 + k2) {
                2 -> viewModel.getScore4Text()
                3 -> viewModel.onScoreTypeClick(args[1] as View, args[2] as LeadInvestorScoreType)
                4 -> viewModel.isTradeVolumeTrendSelected(args[1] as TradeVolumeTrendType)
                else -> throw IllegalArgumentException("AIFinderFilterViewModel: unknown keys $k1/$k2")
            }
        }

        private const val KEY_FILTER = "filter"
        /**
         * Debounce delay in milliseconds, used by scheduleSearch.
         */
        private const val PAGE_DELAY_TIME: Long = 500
        private const val DECODE_KEY = 1398395586
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // 저장된 필터를 읽고, 읽을 수 없으면 기본 필터를 만든다
        private fun loadFilter(type: AIFinderType): AIFinderFilter {
            // Only a JSONException falls back to the type's default filter. Other exceptions from
            // the store or the parser propagate to the caller.
            val filterJson = AIFinderFilterStore.getFilterJson(type)
            return try {
                AIFinderFilter(filterJson)
            } catch (e: JSONException) {
                AIFinderFilter.Companion.createDefault(type)
            }
        }

        // 인코딩된 문자 배열을 문자열로 복원한다
        private fun decode(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // Each character is shifted by offset. It is then replaced by the result of a static
            // method found by reflection and called with its code and DECODE_KEY. The method is
            // looked up once and kept in ReflectionCache under a fixed id. The result is written
            // to out[0] instead of being returned.
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // No line in this loop increments state.index. The loop ends only if the reflected
            // call that receives state moves it forward.
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val encoded = decoded[position]
                val transformed = try {
                    val args = arrayOf<Any?>(encoded.code, DECODE_KEY)
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val decoderClass = ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 607,
                            Color.green(0) + 59,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 11421).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        method = decoderClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method. Rethrowing the cause passes
                    // the method's own exception up, or the reflection error when there is no
                    // cause.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            1465 - MotionEvent.axisFromString(""),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions. With length 5 and rotation 2, the first two
            // characters move to slots 3 and 4, and the rest shift to slots 0 to 2. So abcde
            // becomes cdeab. The rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reverses the characters into a new array. As in the first loop, the index moves only
            // through the reflected call on state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                1466 - View.getDefaultSize(0, 0),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 37,
                                (TextUtils.indexOf("", '0') + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The caller reads the result from out[0], which is why init passes a one-slot array.
            out[0] = String(decoded)
        }

        // 인코딩된 바이트에서 메서드 이름을 복원한다
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            val doubledSecond = second * 2
            var value = 107 - third * 2
            var sourceIndex = 3 - first * 3
            val source = NAME_BYTES
            val result = ByteArray(1 - doubledSecond)
            val lastIndex = 0 - doubledSecond
            var targetIndex = 0
            if (source == null) {
                value = -sourceIndex + lastIndex
            }
            while (true) {
                result[targetIndex] = value.toByte()
                sourceIndex++
                if (targetIndex == lastIndex) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                targetIndex++
                value = -source!![sourceIndex] + value
            }
        }
    }
}

// The finder's filter store, quant API and type keep these under other names.
private fun AIFinderFilterStore.getFilterJson(type: AIFinderType): String = load(type)

/**
 * Writes the serialised filter for this type. The store's save takes the same arguments.
 */
private fun AIFinderFilterStore.putFilterJson(type: AIFinderType, json: String) = save(type, json)

/**
 * Builds the starting filter for a type. loadFilter uses it when stored JSON fails to parse, and
 * resetFilter uses it on reset.
 */
private fun AIFinderFilter.Companion.createDefault(type: AIFinderType): AIFinderFilter =
    AIFinderFilter.createDefaultFilter(type)

private fun AIFinderType.getServiceType(): String = serviceType

private fun AIFinderType.getDefaultOrder(): AIFinderSort = defaultOrder

private fun AIFinderType.getTitle(): String = title

/**
 * Passes all twelve arguments to getQuantSearch in the same positional order. Most are String?, so
 * reordering parameters here or at the call in search would swap filter groups without a compile
 * error.
 */
private suspend fun QuantRepository.searchQuant(
    serviceType: String,
    leadInvestorTypes: String?,
    demandScores: String?,
    tradeVolumeTrends: String?,
    shortSellingTrends: String?,
    fundamentalScoreRanges: String?,
    financialStatusScoreTypes: String?,
    valueScoreTypes: String?,
    sectorScoreTypes: String?,
    orderBy: String?,
    cursor: Long?,
    count: Int?,
): QuantSearch = getQuantSearch(
    serviceType, leadInvestorTypes, demandScores, tradeVolumeTrends, shortSellingTrends,
    fundamentalScoreRanges, financialStatusScoreTypes, valueScoreTypes, sectorScoreTypes,
    orderBy, cursor, count
)
