/*
 * Shows a Compose screen with investor trading trends for one market: a market tab row, a chart
 * header, a chart and an expandable list. All of these are driven by two state flows on the view
 * model. Taps on a tab, the market sheet, the unit header or the list's more action are forwarded
 * to the view model or open the detail screen, and each logs an analytics event. onResume loads
 * data and onPause disables and resets the chart panel. The companion builds instances that carry
 * the market in their arguments, under a key string rebuilt at runtime from a character table
 * through reflective calls cached in MethodCache.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity
import fcl.garnetec.ChartView
import o.AnalyticsTracker
import o.ChartHeader
import o.ComposeBaseFragment
import o.ComposeContainer
import o.DecodeCursor
import realtime.ErrorView
import common.FragmentComposeViewBinding
import javax.inject.Inject
import o.InvestorMarkets
import o.InvestorTrendChart
import o.ScrollScreen as InvestorTrendList
import o.MarketTabRow
import o.MethodCache
import o.ScrollHeader as UnitHeader
import java.lang.reflect.Method

class TradingTrendsInvestorOverallFragment : ComposeBaseFragment<FragmentComposeViewBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes. It supplies uiState, chartUiState, markets and chartPanelState.
     */
    private val viewModel: TradingTrendsInvestorOverallViewModel by viewModels()

    /**
     * Field-injected and lateinit, so touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var amplitudeTracker: AnalyticsTracker

    /**
     * The layout must contain the composeView that initViewDataBinding fills.
     */
    override fun layoutId(): Int = R.layout.fragment_compose_view

    /**
     * Nothing to look up because all UI is built in Compose.
     */
    override fun bindViews() = Unit

    /** ChartView/TAB/Touch 콜백을 ViewModel/콜백에 연결. */
    override fun initViewDataBinding() {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view while the fragment sits on the back stack.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            ComposeContainer {
                Column(modifier = Modifier.fillMaxSize()) {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED and recomposes on each new value.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    val chartUiState by viewModel.chartUiState.collectAsStateWithLifecycle()

                    // Labels, selected index and the tap callback all go through
                    // viewModel.markets, so its order must stay stable. If selectedMarket is not
                    // in the list, indexOf gives -1.
                    MarketTabRow(
                        viewModel.markets.map { InvestorMarkets.label(it) },
                        viewModel.markets.indexOf(uiState.selectedMarket),
                        { index -> onMarketSelected(viewModel.markets[index]) },
                        onClickMore = { onClickMarketType() },
                        showDivider = false,
                    )

                    // On error the retry view replaces everything below the tab row.
                    if (uiState.isError) {
                        ErrorView(Modifier.fillMaxSize()) { viewModel.retry() }
                    } else {
                        // The header text is null while summary is absent.
                        ChartHeader(
                            Modifier.padding(horizontal = 13.dp),
                            chartUiState.summary?.headerText,
                        )
                        // The touch-mode and sub-chart focus callbacks only log. Clearing the
                        // selection is forwarded to the view model.
                        InvestorTrendChart(
                            chartUiState.chartConfig,
                            chartUiState.summary,
                            chartUiState.chartData,
                            chartUiState.indicators,
                            legends = chartUiState.legends,
                            onTouchModeChanged = ::onChartTouchModeChanged,
                            onSubChartFocusChanged = ::onSubChartFocusChanged,
                            onClearSelection = { viewModel.clearChartSelection() },
                        )
                        Divider(color = colorResource(R.color.bg_ground), thickness = 10.dp)
                        // remember keeps one function reference across recompositions, so the
                        // header is not handed a new lambda instance on each pass.
                        UnitHeader(uiState.isExpanded, remember { ::onClickUnit })
                        // Receives the same isExpanded flag as the header, so both stay in step
                        // after onClickUnit toggles it.
                        InvestorTrendList(
                            Modifier.fillMaxHeight(),
                            uiState.isExpanded,
                            uiState.items,
                            remember { ::onClickMore },
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail activity loads again.
        viewModel.load()

        // Screen-entry event, logged on every resume.
        amplitudeTracker.logEvent(
            eventName = "화면진입_매매동향_투자자별탭",
            pageName = "",
            params = AnalyticsTracker.EventParams(subViewName = "투자자별탭_종합탭")
        )
    }

    override fun onPause() {
        super.onPause()
        // 탭 이탈 시 차트 패널 비활성화 및 리셋
        viewModel.chartPanelState.setEnabled(false)
        // The panel is disabled before it is reset.
        viewModel.chartPanelState.reset()
    }

    /** 투자자별 차트 터치 모드 변경 시 amplitude 로깅. */
    private fun onChartTouchModeChanged(chartView: ChartView, oldMode: ChartView.TouchMode, newMode: ChartView.TouchMode) {
        // None of the parameters are used; only the fixed sub view name is sent.
        amplitudeTracker.logEvent(
            eventName = "",
            pageName = "",
            params = AnalyticsTracker.EventParams(subViewName = "투자자별탭_종합탭_차트")
        )
    }

    /** 서브 차트 포커스 변경 시 amplitude 로깅. */
    private fun onSubChartFocusChanged(focusedIndex: Int, focusedChartType: String) {
        // The focused chart type goes in as the value; the index is ignored.
        amplitudeTracker.logEvent(
            eventName = "",
            pageName = "",
            params = AnalyticsTracker.EventParams(
                subViewName = "투자자별탭_종합탭_차트",
                value = focusedChartType,
            )
        )
    }

    /** 시장 종류 선택 시트를 띄우고, 선택된 시장을 반영한다. */
    private fun onClickMarketType() {
        // Snapshot of the current state, used only to preselect the market in the sheet.
        val uiState = viewModel.uiState.value
        // The callback runs once a market is picked: it updates the selection, then logs that
        // market's label.
        InvestorMarkets.showSelectionSheet(this, viewModel.markets, uiState.selectedMarket) { market ->
            viewModel.selectMarket(market)

            amplitudeTracker.logEvent(
                eventName = "",
                pageName = "",
                params = AnalyticsTracker.EventParams(
                    subViewName = "투자자별탭_종합탭_시장종류바텀시트",
                    value = InvestorMarkets.label(market),
                )
            )
        }

        // Logged when the sheet opens, whether or not a market is later chosen.
        amplitudeTracker.logEvent(
            eventName = "더보기/상세보기_클릭",
            pageName = "",
            params = AnalyticsTracker.EventParams(
                subViewName = "투자자별탭_종합탭",
                value = "시장종류더보기",
            ),
        )
    }

    private fun onClickUnit() {
        // Toggles the state read just before; the label below is chosen from the value before the
        // toggle.
        val current = viewModel.uiState.value.isExpanded
        viewModel.setExpanded(!current)

        val unitLabel = if (!current) "" else ""
        amplitudeTracker.logEvent(
            eventName = "",
            pageName = "",
            params = AnalyticsTracker.EventParams(
                subViewName = "투자자별탭_종합탭",
                value = unitLabel,
            ),
        )
    }

    private fun onClickMore() {
        // requireContext throws if the fragment is not attached.
        startActivity(TradingTrendsInvestorOverallDetailActivity.newIntent(requireContext()))

        amplitudeTracker.logEvent(
            eventName = "더보기/상세보기_클릭",
            pageName = "",
            params = AnalyticsTracker.EventParams(
                subViewName = "투자자별탭_종합탭",
                value = "",
            ),
        )
    }

    /**
     * Same path as the sheet's callback: the selection is updated first, then the label is logged.
     */
    private fun onMarketSelected(market: TradingTrendsInvestorMarket) {
        // 1. 시장 선택 상태 업데이트
        viewModel.selectMarket(market)

        // 2. amplitude 로깅
        val marketLabel = InvestorMarkets.label(market)

        amplitudeTracker.logEvent(
            eventName = "",
            pageName = "",
            params = AnalyticsTracker.EventParams(
                subViewName = "투자자별탭_종합탭",
                value = marketLabel,
            )
        )
    }

    companion object {
        /**
         * Byte table read by decodeMethodName.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameBytesSeed = 244
        /**
         * These counters are only ever updated modulo 128.
         */
        private var branchState = 0
        private var branchSeed = 1
        private var instanceState = 0
        private var instanceSeed = 1
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Builds the fragment with the market stored in its arguments under a key decoded at call
         * time.
         */
        fun newInstance(market: TradingTrendsInvestorMarket): TradingTrendsInvestorOverallFragment {
            val fragment = TradingTrendsInvestorOverallFragment()
            val result = arrayOfNulls<Any>(1)
            // decodeString writes the argument key into result[0].
            decodeString(true, intArrayOf(), byteArrayOf(), result)
            // bundleOf accepts only value types a Bundle can hold and throws
            // IllegalArgumentException for others.
            fragment.arguments = bundleOf((result[0] as String).intern() to market)
            val next = instanceSeed + 75
            instanceState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return fragment
        }

        /** 인코딩된 문자 테이블에서 인자 키 문자열을 복원한다. */
        private fun decodeString(reverse: Boolean, header: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // One shared cursor drives the mask pass, the reversal and the shift pass; each pass
            // resets it before use.
            val cursor = DecodeCursor()
            val start = header[0]
            val length = header[1]
            val shift = header[2]
            val rotation = header[3]
            var source = encodedChars
            if (source != null) {
                val next = branchSeed + 113
                branchState = next % 128
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val ch = source[index]
                    mapped[index] = try {
                        // Each reflective method is looked up once and stored in MethodCache under
                        // a fixed integer key; later calls reuse it.
                        var method = MethodCache.cache[239555709]
                        if (method == null) {
                            val owner = MethodCache.findClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 1443,
                                View.MeasureSpec.getMode(0) + 4,
                                (46077 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            val first = (nameBytes[1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), second.toShort(), name)
                            // The method takes one int and is invoked statically with a null
                            // receiver.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache[239555709] = method
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException;
                        // rethrowing the cause lets the underlying exception escape instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }

            var chars = CharArray(length)
            // System.arraycopy throws IndexOutOfBoundsException if start plus length runs past the
            // table.
            System.arraycopy(source, start, chars, 0, length)

            // The mask byte picks one of two cached methods for each position. Both receive the
            // current character and the previously decoded one, so each output depends on the one
            // before and the pass must run left to right.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val next = branchSeed + 49
                    branchState = next % 128
                    try {
                        if (mask[cursor.position] == 1.toByte()) {
                            val index = cursor.position
                            val ch = chars[cursor.position]
                            var method = MethodCache.cache[-1437533432]
                            if (method == null) {
                                val classOffset = 998 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = MethodCache.findClass(
                                    classOffset,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 52,
                                    (View.resolveSizeAndState(0, 0, 0) + 64611).toChar()
                                ) as Class<*>
                                val first = nameBytes[1]
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(second.toShort(), second.toInt(), first.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.cache[-1437533432] = method
                            }
                            decoded[index] = (method as Method).invoke(null, ch.code, previous.code) as Char
                        } else {
                            val index = cursor.position
                            val ch = chars[cursor.position]
                            var method = MethodCache.cache[1470903126]
                            if (method == null) {
                                method = (MethodCache.findClass(
                                    1504 - (Process.myTid() shr 22),
                                    TextUtils.indexOf("", '0', 0, 0) + 20,
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache[1470903126] = method
                            }
                            decoded[index] = (method as Method).invoke(null, ch.code, previous.code) as Char
                        }
                        // The chain carries the decoded output, not the input character.
                        previous = decoded[cursor.position]
                        // The cursor is advanced by a reflective call on the cursor itself, not by
                        // direct increment.
                        var method = MethodCache.cache[1614150256]
                        if (method == null) {
                            method = (MethodCache.findClass(
                                View.MeasureSpec.getMode(0) + 99,
                                54 - TextUtils.indexOf("", "", 0),
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache[1614150256] = method
                        }
                        // 커서 위치를 다음 문자로 이동
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation. For length 5, rotation 2 and "abcde", offset is 3: "ab"
            // lands at positions 3 and 4 and "cde" at 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val offset = length - rotation
                System.arraycopy(copy, 0, chars, offset, rotation)
                System.arraycopy(copy, rotation, chars, 0, offset)
            }

            // Reversal writes chars[length - position - 1] into each slot, so "cdeab" becomes
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                val seed = branchSeed + 7
                branchState = seed % 128
                while (cursor.position < length) {
                    val next = branchSeed + 69
                    branchState = next % 128
                    val position: Int
                    if (next % 2 != 0) {
                        reversed[cursor.position] = chars[(length shr cursor.position) / 0]
                        position = cursor.position
                    } else {
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        position = cursor.position + 1
                    }
                    cursor.position = position
                }
                chars = reversed
            }

            // Subtracts the shift from each character code; with a shift of 3, 'd' (100) becomes
            // 'a' (97).
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.position = position
                    if (cursor.position >= length) {
                        break
                    }
                    val next = branchSeed + 119
                    branchState = next % 128
                    if (next % 2 != 0) {
                        chars[cursor.position] = chars[cursor.position] - header[5]
                        position = cursor.position
                        continue
                    }
                    chars[cursor.position] = chars[cursor.position] - header[2]
                    position = cursor.position + 1
                }
            }
            // The finished characters become the output string.
            out[0] = String(chars)
        }

        /** 바이트 테이블에서 리플렉션 대상 메서드 이름을 복원한다. */
        private fun decodeMethodName(seed: Short, count: Int, offset: Short, out: Array<Any?>) {
            val table: ByteArray? = nameBytes
            val last = count * 4
            var index = 4 - seed * 4
            var value = offset * 3 + 117
            val bytes = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = last + value
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The loop exits after writing the byte at last, so the final table read happens
                // before that write.
                if (position == last) {
                    // 각 바이트를 상위 바이트 0인 문자로 변환
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table!![index]
                index++
            }
        }
    }
}
