/*
 * Shows program-trading trend rows for one period and market, with controls that switch the
 * market, a chart mode and an amount unit held in the view model. The companion builds the
 * fragment with its arguments and restores a key string at run time through decode, which looks up
 * static helper methods by reflection and caches them. The view model owns all data: initViews
 * turns UI events into view-model calls, observeViewModel pushes each state's items into
 * TradingTrendsAdapter and passes chart events to the chart view, and the chart's DataDelegate
 * callbacks ask the view model for more. onResume starts loading and onPause switches off and
 * disconnects the realtime feed.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartView
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingFragment as BindingFragment
import o.DecodeState
import o.TradingTrendsProgramTableItem
import common.Injected
import o.ReflectionCache
import o.TradingTrendsItemBinding
import o.FragmentTradingTrendsProgramTableBinding as TradingTrendsProgramTableBinding
import realtime.changeColorRes
import o.formatNumber
import o.marketLabel
import kotlin.math.roundToLong

/**
 * 프로그램 동향 테이블 화면입니다.
 */
class TradingTrendsProgramTableFragment: o.HiltBaseBindingFragment<TradingTrendsProgramTableBinding>(), ChartCandleDataManager.DataDelegate {
    /**
     * The counters here are static, so every fragment instance and every call to decode or
     * newInstance reads and updates the same values.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 85
        /**
         * decode rewrites branchCounter and branchSeed as sums modulo 128, so after the first
         * update they stay within 0..127, and the parity of each sum picks a branch.
         */
        private var branchCounter = 0
        private var branchSeed = 1
        private var callCounter = 0
        private var callSeed = 1
        private var keyData = intArrayOf()

        /**
         * Builds the fragment with two bundle entries: the period under "period" and the market
         * under a key that decode produces; a null market is stored as given.
         */
        fun newInstance(period: String, market: TradingTrendsProgramMarket?): TradingTrendsProgramTableFragment {
            val fragment = TradingTrendsProgramTableFragment()
            val periodPair = "period" to period
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The length is 7 minus the sign of the timeout: a positive timeout gives 6, zero
            // gives 7 and a negative value gives 8.
            val keyLength = 7 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
            val encoded = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            // decode writes its result into decoded[0], which is cast to String and interned
            // before it is used as the bundle key.
            decode(keyLength, encoded, decoded)
            fragment.arguments = bundleOf(
                periodPair,
                (decoded[0] as String).intern() to market
            )
            val next = callSeed + 21
            callCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return fragment
        }

        /**
         * 암호화된 문자열을 복원합니다.
         */
        private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
            val state = DecodeState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Key material starts as keyData, and the first pass maps each value through a
            // reflected static int-to-int method.
            var converted = keyData
            val firstStep = branchSeed + 49
            branchCounter = firstStep % 128
            val firstSize: Int
            val firstResult: IntArray
            if (firstStep % 2 != 0) {
                firstSize = converted.size
                firstResult = IntArray(firstSize)
            } else {
                firstSize = converted.size
                firstResult = IntArray(firstSize)
            }
            for (index in 0 until firstSize) {
                val value = converted[index]
                val result: Int = try {
                    // The Method is looked up once and stored in ReflectionCache.cache under a
                    // fixed int key, so later values and later decode calls reuse it without
                    // reflection.
                    var method: Any? = ReflectionCache.cache.get(-762911441)
                    if (method == null) {
                        // These platform calls return fixed results for these inputs: getMode(0)
                        // is 0, so the offset is 1049, and complexToFloat(0) is 0.0, so the second
                        // argument is 4.
                        val offset = View.MeasureSpec.getMode(0) + 1049
                        val complex = TypedValue.complexToFloat(0)
                        val loaded = ReflectionCache.loadClass(
                            offset,
                            4 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                            (64569 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With first 0 and second 2, start is -1, and decodeName returns a
                        // one-character name.
                        decodeName(first, second, (second - 3).toByte().toInt(), name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause shows callers the original
                    // exception.
                    throw e.cause ?: e
                }
                firstResult[index] = result
            }
            converted = firstResult

            // keys is sized from converted but filled from a second pass over keyData; both come
            // from keyData, so the arraycopy lengths match.
            val keySize = converted.size
            val keys = IntArray(keySize)
            val source = keyData
            val sourceSize = source.size
            val transformedSource = IntArray(sourceSize)
            val secondStep = branchCounter + 73
            branchSeed = secondStep % 128
            var index = 0
            // The parity of branchCounter + 119 picks the branch; both branches transform
            // source[index] with the same cached method under key -762911441 and differ only in
            // how a missing method is loaded and how index moves.
            while (index < sourceSize) {
                val step = branchCounter + 119
                branchSeed = step % 128
                if (step % 2 == 0) {
                    val value = source[index]
                    val result: Int = try {
                        var method: Any? = ReflectionCache.cache.get(-762911441)
                        if (method == null) {
                            val offset = 1049 - ExpandableListView.getPackedPositionGroup(0L)
                            // myTid() shr 22 is 0 for any thread id below 4,194,304, giving 4 as
                            // at the other sites; the packed child position for (0, 0) is
                            // negative, so the char argument is 64569 here too.
                            val size = 4 - (Process.myTid() shr 22)
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loaded = ReflectionCache.loadClass(
                                offset,
                                size,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 64570).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 3).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformedSource[index] = result
                    index = index ushr 1
                } else {
                    val value = source[index]
                    val result: Int = try {
                        var method: Any? = ReflectionCache.cache.get(-762911441)
                        if (method == null) {
                            // Color.green(0) is 0 and Color.rgb(0, 0, 0) is -16777216, so the
                            // first two arguments are again 1049 and 4; a touch slop below 256
                            // keeps the char at 64569.
                            val loaded = ReflectionCache.loadClass(
                                Color.green(0) + 1049,
                                Color.rgb(0, 0, 0) + 16777220,
                                (64569 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 3).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformedSource[index] = result
                    index++
                }
            }
            System.arraycopy(transformedSource, 0, keys, 0, keySize)

            // state.index selects the next pair of ints in data; once it reaches data.size, the
            // loop builds the result from the first length chars and returns.
            state.index = 0
            var step = branchSeed + 35
            while (true) {
                branchCounter = step % 128
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                // Each int splits into its high and low 16 bits, giving four chars; recombining
                // them rebuilds the same two ints as the left and right halves, e.g. 0x00010002
                // gives chars 0x0001 and 0x0002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                DecodeState.prepareKeys(keys)
                // Each of the 16 rounds xors left with keys[round], mixes it and passes it to the
                // reflected method with the state; the halves then rotate so that the result
                // becomes the new right half. keys must hold at least 18 entries, because indexes
                // 16 and 17 are read afterwards.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = DecodeState.mix(state.left)
                    val result: Int = try {
                        // This method is cached under its own key and takes the state object three
                        // times along with the mixed int.
                        var method: Any? = ReflectionCache.cache.get(-522361418)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 239,
                                20 - TextUtils.indexOf("", '0'),
                                (TextUtils.lastIndexOf("", '0', 0) + 17866).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 1).toByte().toInt(), name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the final rotation of the rounds; right is then xored with
                // keys[16] and left with keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                DecodeState.prepareKeys(keys)
                // The four output chars are written from state.index * 2 onward; nothing in this
                // loop body advances state.index, and the reflected call below receives the state
                // object.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.cache.get(-917877453)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            1296 - TextUtils.indexOf("", '0', 0),
                            52 - AndroidCharacter.getMirror('0').code,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here second is 1, so start is -1, and decodeName again returns a single
                        // character.
                        decodeName(first, second, (-second).toByte().toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = branchSeed + 41
            }
        }

        /**
         * 리플렉션에 쓰이는 메서드 이름을 복원합니다.
         */
        private fun decodeName(first: Byte, second: Byte, start: Int, out: Array<Any?>) {
            // last fixes the output at last + 1 bytes; with first 0 this is one byte.
            val last = first * 4
            var current = 104 - second
            val source = nameBytes
            var position = start + 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                current = -current + position
                index = 0
            } else {
                index = 0
            }
            // The loop stores current, returns once index reaches last, and otherwise subtracts
            // the next nameBytes entry from current; with last 0 it returns on the first pass
            // without reading nameBytes, and the byte is 104 - second.
            while (true) {
                bytes[index] = current.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with its unsigned value, so negative
                    // bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current = -source[position] + current
                index = nextIndex
            }
        }
    }

    override val layoutResId: Int = R.layout.fragment_trading_trends_program_table

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel by viewModels<TradingTrendsProgramTableViewModel>()
    /**
     * The adapter is created on first use in initViews, and its load-more callback forwards to
     * viewModel.loadMore.
     */
    private val adapter by lazy { TradingTrendsAdapter(loadMoreAction = { viewModel.loadMore() }) }
    /**
     * The cast runs on every read and is only valid after initViews has set a LinearLayoutManager
     * on the list.
     */
    private val layoutManager get() = binding.recyclerView.layoutManager as LinearLayoutManager

    override fun initViews() {
        // Chip i maps to viewModel.markets[i], so chip order and market order must stay the same.
        binding.chipFilter.setChipItems(viewModel.markets.map { it.marketLabel() })
        binding.chipFilter.setOnClickChip { index ->
            val market = viewModel.markets[index]
            viewModel.selectMarket(market)

            amplitudeTracker.logEvent(
                "",
                "",
                AmplitudeTracker.EventProperties(tabLabel(), market.marketLabel())
            )
        }
        binding.chipFilter.setVisibleFilter(false)
        binding.chipFilter.setOnClickChart {
            // The current state is read and flipped here, so the view model receives the new
            // value, not a toggle request.
            val isChartMode = !viewModel.stateFlow.value.isChartMode
            viewModel.setChartMode(isChartMode)

            amplitudeTracker.logEvent(
                "",
                "",
                AmplitudeTracker.EventProperties(tabLabel(), if (isChartMode) "" else "")
            )
        }

        // Registering as DataDelegate makes the chart view drive requestChartData and
        // valueInfoAddedByRealtime below.
        binding.chartView.setDelegate(this)
        binding.chartView.setChartActionListener(object : ChartView.SimpleChartActionListener() {
            override fun touchModeChanged(
                chartView: ChartView,
                nModeOld: ChartView.TouchMode,
                nModeNew: ChartView.TouchMode
            ) {
                logTouchMode()
            }

            override fun subChartFocusChanged(
                chartView: ChartView,
                bForeground: Boolean,
                chartType: String,
                areaId: String,
                nIndexFocus: Int
            ) {
                logChartFocus(nIndexFocus)
            }
        })
        binding.settingButton.setOnClickListener {
            // Flips isAmountUnit from the current state, the same way the chart toggle does.
            val isAmountUnit = !viewModel.stateFlow.value.isAmountUnit
            viewModel.setAmountUnit(isAmountUnit)

            amplitudeTracker.logEvent(
                "",
                "",
                AmplitudeTracker.EventProperties(tabLabel(), if (isAmountUnit) "" else "")
            )
        }
        // With a fixed size and no item animator, rows are replaced in place without change
        // animations when items update.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The retry button on the network error layout reloads through the view model.
        binding.errorLayout.setOnNetworkErrorLayoutListener {
            viewModel.reload()
        }
    }

    override fun observeViewModel() {
        val stateFlow = viewModel.stateFlow
        lifecycleScope.launch {
            // repeatOnLifecycle(CREATED) keeps collecting while the lifecycle is at least CREATED,
            // so items still reach the adapter while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                stateFlow.collect { state ->
                    submitItems(state.items)
                }
            }
        }
        val eventFlow = viewModel.eventFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only ChartData and ChartEnd touch the view; any other event type is ignored
                // here.
                eventFlow.collect { event ->
                    when (event) {
                        is ProgramTableEvent.ChartData -> binding.chartView.notifyDataChanged()
                        is ProgramTableEvent.ChartEnd -> binding.chartView.notifyDataEnded()
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loadData runs on every resume, so coming back to the screen reloads the data.
        viewModel.loadData()
        amplitudeTracker.logEvent("", "", AmplitudeTracker.EventProperties(tabLabel()))
    }

    override fun onPause() {
        super.onPause()

        // The feed is disabled before it is disconnected.
        viewModel.realtime.setEnabled(false)
        viewModel.realtime.disconnect()
    }

    override fun requestChartData(requestType: Int, requestIndex: Int, data: Any?) {
        // Null data is ignored, and request type 11 ends the chart data at once; any other type
        // asks the view model for the next chunk, and apart from type 11 the chart is only
        // notified through the events handled in observeViewModel.
        if (data == null) {
            return
        }
        if (requestType == 11) {
            binding.chartView.notifyDataEnded()
            return
        }
        viewModel.loadNextChartData()
    }

    override fun valueInfoAddedByRealtime(
        nMajorIndex: Int,
        nStartIndex: Int,
        nEndIndex: Int,
        nSubChartType: Int
    ) {
        super.valueInfoAddedByRealtime(
            nMajorIndex,
            nStartIndex,
            nEndIndex,
            nSubChartType
        )
        // After the default handling, the view model is asked to refresh each time realtime adds
        // values.
        viewModel.refresh()
    }

    /**
     * A period of "time" gives one fixed label, and any other value gives the other; every tracked
     * event in this fragment starts its properties with this label.
     */
    private fun tabLabel(): String =
        if (viewModel.period == "time") {
            "\ud504\ub85c\uadf8\ub7a8\ud0ed_\uc2dc\uac04\ubcc4\ud0ed"
        } else {
            "\ud504\ub85c\uadf8\ub7a8\ud0ed_\uc77c\ubcc4\ud0ed"
        }

    private fun logTouchMode() {
        amplitudeTracker.logEvent("", "", AmplitudeTracker.EventProperties(tabLabel() + ""))
    }

    private fun logChartFocus(index: Int) {
        // The focused sub chart is selected before its name is read, and nothing is logged when
        // the name is null.
        binding.chartView.selectSubChart(index)
        val subChartName = binding.chartView.subChartName(index)
        if (subChartName != null) {
            amplitudeTracker.logEvent(
                "",
                "",
                AmplitudeTracker.EventProperties(tabLabel() + "", subChartName)
            )
        }
    }

    private fun submitItems(items: List<TradingTrendsProgramTableItem>) {
        // The position is read before the list changes; it is -1 when no row is fully visible, so
        // only a list that showed its first row in full is scrolled back to the top after the diff
        // is applied.
        val currentFirstIndex = layoutManager.findFirstCompletelyVisibleItemPosition()

        adapter.submitList(items) {
            /**
             * 스크롤이 맨 위에 있던 경우 갱신 시 최상단으로 스크롤
             */
            if (currentFirstIndex == 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * 프로그램 동향 종목 리스트 어댑터입니다.
     */
    private class TradingTrendsAdapter(
        private val loadMoreAction: () -> Unit
    ): ListAdapter<TradingTrendsProgramTableItem, ChartCellViewHolder>(object : DiffUtil.ItemCallback<TradingTrendsProgramTableItem>() {
        /**
         * Rows are matched by timestamp, so two items with the same timestamp count as one row;
         * contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: TradingTrendsProgramTableItem, newItem: TradingTrendsProgramTableItem): Boolean = oldItem.timestamp == newItem.timestamp
        override fun areContentsTheSame(oldItem: TradingTrendsProgramTableItem, newItem: TradingTrendsProgramTableItem): Boolean = oldItem == newItem
    }) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChartCellViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return TradingTrendsItemBinding.inflate(layoutInflater, parent).let(::ChartCellViewHolder)
        }

        override fun onBindViewHolder(holder: ChartCellViewHolder, position: Int) {
            val item = getItem(position)

            holder.binding.title.text = item.timestampString

            // With showPrice, amounts are shown in millions, otherwise volumes in thousands; for
            // example a total of 2,500,000 gives 2.5, which roundToLong rounds to 3, and a volume
            // of 1,499 gives 1.499, shown as 1.
            val marketDivider = if (item.showPrice) 1_000_000.0 else 1_000.0

            // 순매수
            val value = if (item.showPrice) item.total else item.totalVolume.toDouble()
            // The colour uses the unscaled value together with the divider, while the text shows
            // the scaled, rounded value.
            holder.binding.value.text = (value / marketDivider).roundToLong().formatNumber()
            holder.binding.value.setTextColor(
                ContextCompat.getColor(holder.itemView.context, value.changeColorRes(marketDivider))
            )

            // 매수
            val buy = if (item.showPrice) item.profit else item.profitVolume.toDouble()
            holder.binding.buy.text = (buy / marketDivider).roundToLong().formatNumber()
            holder.binding.buy.setTextColor(
                ContextCompat.getColor(holder.itemView.context, buy.changeColorRes(marketDivider))
            )

            // 매도
            val sell = if (item.showPrice) item.nonProfit else item.nonProfitVolume.toDouble()
            holder.binding.sell.text = (sell / marketDivider).roundToLong().formatNumber()
            holder.binding.sell.setTextColor(
                ContextCompat.getColor(holder.itemView.context, sell.changeColorRes(marketDivider))
            )

            // Each bind of one of the last five rows calls loadMore; with 20 items, positions 15
            // to 19 each call it, so one page can request more several times, and a list of five
            // or fewer rows calls it on every bind.
            if (position >= itemCount - 5) {
                loadMoreAction.invoke()
            }
        }
    }

    /**
     * 프로그램 동향 아이템 뷰 홀더
     */
    private class ChartCellViewHolder(val binding: TradingTrendsItemBinding): RecyclerView.ViewHolder(binding.root)
}
