/*
 * Shows one user's holding or closed position in a single stock, plus a paged list of its trades
 * below. The investment and user ids come from the launching intent and are stored on the view
 * model. The holding data then arrives through LiveData and fills the static fields. Realtime
 * quotes recompute the price and profit views, and a Pager streams trade rows into the
 * RecyclerView adapter. A companion helper rebuilds string constants from a character table by
 * passing each character through methods loaded by reflection, caching each lookup in
 * ReflectionCache under a fixed key.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import java.lang.reflect.Method
import java.text.NumberFormat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.DecodeCursor
import common.AnalyticsLogger
import common.ChangeColors
import o.TradingDetailBinding
import realtime.TradingSpecPagingSource
import shared.BaseBindingActivity as BaseActivity
import common.observe
import common.dp
import common.ListDividerDecoration as SectionDecoration
import o.ToastHelper as ErrorToast
import o.QuestionDialog
import androidx.lifecycle.LifecycleOwner

/**
 * The activity also implements View.OnClickListener. setupViews, though, gives each button its own
 * lambda, so onClick runs only for views that register this activity as their listener.
 */
class UserHomeTradingDetailActivity : o.HiltSharedBindingActivity(), View.OnClickListener{

    companion object {
        /**
         * The extra keys here must match the ones setupViews reads. A missing extra comes back as
         * -1, which makes setupViews show a toast and stop before wiring any views.
         */
        fun createIntent(context: Context, investmentId: Long, userId: Long): Intent {
            return Intent(context, UserHomeTradingDetailActivity::class.java).apply {
                putExtra("investment_id", investmentId)
                putExtra("userId", userId)
            }
        }

        // Character table the encoded string constants are read from
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * Byte source that decodeMethodName walks, starting at index first * 4 + 4.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * params holds offset, length, shift and rotation, in that order. The table characters are
         * mapped first, then a slice is taken, then the slice is mask-transformed, rotated,
         * optionally reversed and shifted down. Rotation example: "abcde" with rotation 2 gives
         * split 3, so copy[0..2) lands at 3 and copy[2..5) at 0, producing "cdeab". A shift of 1
         * then turns each character down by one code point.
         */
        private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            // The cursor carries the loop index. It is also handed to the reflective call in the
            // mask loop, which is the only thing that advances that loop.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is non-null, every character is replaced by a reflectively computed
            // one before the slice is copied. With a null table, the arraycopy below receives
            // null.
            var table = encodedChars
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = try {
                        // Each Method is resolved once and stored in ReflectionCache.cache under
                        // this key. Later calls skip loadClass and getMethod.
                        var method = ReflectionCache.cache[239555709]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                1444 - java.lang.Long.signum(SystemClock.elapsedRealtime()),
                                java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 4,
                                (46078 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.cache[239555709] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause surfaces the underlying exception instead.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset. arraycopy throws if offset + length
            // runs past the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    result[position] = try {
                        // A mask byte of exactly 1 picks the cached method keyed -1437533432. Any
                        // other byte value picks the one keyed 1470903126.
                        if (mask[cursor.index] == 1.toByte()) {
                            var method = ReflectionCache.cache[-1437533432]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    java.lang.Long.signum(SystemClock.elapsedRealtime()) + 997,
                                    View.MeasureSpec.getSize(0) + 51,
                                    (64611 - View.resolveSize(0, 0)).toChar()
                                ) as Class<*>
                                method = owner.getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[-1437533432] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.cache[1470903126]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                // The class index is 1504 adjusted by the sign of AudioTrack's
                                // minimum volume (+1, 0 or -1).
                                val classIndex = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 1504
                                val classLength = (ViewConfiguration.getTouchSlop() shr 8) + 19
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    classIndex,
                                    classLength,
                                    (java.lang.Long.signum(globalActionKeyTimeout) - 1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[1470903126] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The output character, not the input, becomes the predecessor, so each result
                    // depends on every earlier one.
                    previous = result[cursor.index]
                    try {
                        var method = ReflectionCache.cache[1614150256]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0) + 99,
                                54 - (ViewConfiguration.getScrollBarSize() shr 8),
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[1614150256] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // This is a left rotation by rotation positions. A rotation larger than length makes
            // split negative and the arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts shift from each character code. The step is skipped when shift is
                    // zero or negative.
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index = cursor.index + 1
                }
            }
            return String(chars)
        }

        /**
         * Writes bytes starting from second * 3 + 117, and each next value is the previous minus
         * source[index]. The result holds 1 - third * 3 bytes, so third must be zero or negative.
         * Example: (0, 0, 0) gives count 0 and last 0, so the single byte 117 is written and the
         * method returns without reading the source.
         */
        private fun decodeMethodName(first: Int, second: Byte, third: Short): String {
            var index = first * 4 + 4
            val count = third * 3
            val source = methodNameBytes
            var value = second * 3 + 117
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor uses each byte as the low eight bits of a char, with
                    // the high byte 0.
                    return java.lang.String(bytes, 0).toString()
                }
                val next = source[index]
                position++
                index++
                value = -next + value
            }
        }
    }

    /**
     * The view model is scoped to this activity, so the ids set in setupViews survive
     * configuration changes.
     */
    private val viewModel: UserHomeTradingSpacDetailViewModel by viewModels()
    private val adapter: TradingSpecAdapter by lazy { TradingSpecAdapter() }

    /**
     * The factory lambda runs only when the flow is collected, and again on each invalidation.
     * Every TradingSpecPagingSource therefore reads the view model's current ids, and pages load
     * 20 items at a time.
     */
    private val pagingFlow = Pager(
        PagingConfig(pageSize = 20)
    ) {
        TradingSpecPagingSource(viewModel)
    }.flow

    override fun getLayoutId(): Int {
        return R.layout.activity_user_home_trading_detail
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        setupViews(binding as TradingDetailBinding)
    }

    /**
     * Order matters here: the holding observer, then quotes, then the realtime session, then
     * paging. bindQuote discards quotes that arrive before the holding value is set.
     */
    override fun setupObservers() {
        observe(this, viewModel.holdingLiveData) { item ->
            if (item != null) {
                bindHolding((binding as TradingDetailBinding).views, item)
            }
        }
        lifecycleScope.launch {
            // CREATED keeps quote collection running while the activity is stopped, and cancels it
            // only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.quoteFlow.collect { bindQuote(it) }
            }
        }
        bindToLifecycle(viewModel, this)
        startCollecting()
    }

    private fun setupViews(binding: TradingDetailBinding) {
        setPageTitle("")
        setupTitleView(R.id.toolbar_title_only_title_textview)

        // -1 serves as the missing-extra sentinel checked just below.
        viewModel.investmentId = intent.getLongExtra("investment_id", -1)
        viewModel.userId = intent.getLongExtra("userId", -1)

        if (viewModel.investmentId == -1L || viewModel.userId == -1L) {
            ErrorToast.show("잘못된 접근입니다.", 0)
            return
        }

        binding.views.run {
            returnPriceQuestion.run {
                // The tag becomes the dialog message in showQuestionDialog, which casts it to
                // String. A non-String tag would throw there.
                tag = ""
                setOnClickListener { onReturnPriceQuestionClick(it) }
            }
            returnRateQuestion.run {
                tag = ""
                setOnClickListener { onReturnRateQuestionClick(it) }
            }
            stockDetailButton.setOnClickListener {
                // This does nothing until the view model has a stockCode.
                viewModel.stockCode?.let {
                    startActivity(DetailActivity.createIntent(this@UserHomeTradingDetailActivity, it))
                    AnalyticsLogger.logEvent("", "", viewModel.stockCode, viewModel.userId.toString())
                }
            }
            tradingButton.setOnClickListener {
                // Without a stockCode the listener returns and logs nothing.
                val stockCode = viewModel.stockCode ?: return@setOnClickListener
                TradeHelper.getInstance().checkTradeable(this@UserHomeTradingDetailActivity, stockCode)
                AnalyticsLogger.logEvent("", "주문하기_버튼클릭", viewModel.stockCode, viewModel.userId.toString())
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@UserHomeTradingDetailActivity)
            adapter = this@UserHomeTradingDetailActivity.adapter
            val divideColor = ContextCompat.getColor(this@UserHomeTradingDetailActivity, R.color.line_light)
            addItemDecoration(
                SectionDecoration(
                    divideColor,
                    { outRect, _, position ->
                        outRect.bottom = if (position < this@UserHomeTradingDetailActivity.adapter.itemCount - 1) 1F.dp else 0F.dp
                    }
                )
            )
        }

        // The view event is logged during setup, and viewModel.stockCode may still be null at this
        // point.
        AnalyticsLogger.logEvent("", "", viewModel.stockCode, viewModel.userId.toString())
    }

    override fun onClick(v: View) {
        // Every branch, including the question icons, is ignored while stockCode is null.
        if (viewModel.stockCode == null) {
            return
        }

        when (v.id) {
            R.id.fragment_user_home_trading_detail_stock_detail -> {
                viewModel.stockCode?.let {
                    startActivity(DetailActivity.createIntent(this@UserHomeTradingDetailActivity, it))
                    AnalyticsLogger.logEvent("", "", viewModel.stockCode, viewModel.userId.toString())
                }
            }
            R.id.fragment_user_home_trading_detail_trading -> {
                // stockCode is non-null here because of the check at the top of onClick.
                TradeHelper.getInstance().checkTradeable(this@UserHomeTradingDetailActivity, viewModel.stockCode!!)
                AnalyticsLogger.logEvent("", "주문하기_버튼클릭", viewModel.stockCode, viewModel.userId.toString())
            }
            R.id.list_header_trading_detail_return_price_question,
            R.id.list_header_trading_detail_return_rate_question -> {
                showQuestionDialog(v.tag as String)
            }
        }
    }

    private fun onReturnPriceQuestionClick(v: View) {
        showQuestionDialog(v.tag as String)
    }

    private fun onReturnRateQuestionClick(v: View) {
        showQuestionDialog(v.tag as String)
    }


    private fun startCollecting() {
        // Collection pauses below STARTED. collectLatest cancels a pending submitData when newer
        // PagingData arrives.
        lifecycleScope.launchWhenStarted {
            pagingFlow.collectLatest { adapter.submitData(it) }
        }
    }

    /**
     * Updates only the realtime views, using the current holding value. Holdings with avgBuyPrice
     * of zero or less are skipped.
     */
    private fun bindQuote(quote: ShortRecentStockData) {

        viewModel.holdingLiveData.value?.let { data ->

            if (data.avgBuyPrice <= 0) {
                return
            }
            // The item is changed in place, so LiveData observers are not notified of the new
            // price. toInt drops any fraction, so 1234.9 becomes 1234.
            data.tradePrice = quote.tradePrice.toInt()
            data.change = quote.change

            (binding as TradingDetailBinding).views.run {
                ("" + data.tradePrice.format(0)).let {
                    SpannableString(it).apply {
                        // The change color is applied from character offset 5 to the end of the
                        // text.
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(this@UserHomeTradingDetailActivity, ChangeColors.colorFor(data.change))), 5, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        tradePriceView.text = this
                    }
                }

                changeRateView.apply {
                    // The rate is shown with two decimals plus "%". Its color comes from the sign
                    // of profitRate.
                    data.profitRate.format(2).let {
                        text = "${it}%"
                        setTextColor(ContextCompat.getColor(this@UserHomeTradingDetailActivity, ChangeColors.colorFor(Change.fromChange(data.profitRate))))
                    }
                }

                changePriceView.apply {
                    data.profitPrice.toPriceText().let {
                        text = it
                        // The color follows the sign of profitPrice through
                        // Change.fromChangePrice.
                        setTextColor(ContextCompat.getColor(this@UserHomeTradingDetailActivity, ChangeColors.colorFor(Change.fromChangePrice(data.profitPrice))))
                    }
                }
            }
        }
    }

    private fun bindHolding(binding: TradingDetailViews, data: HoldingStockItem) {
        // ETF or ETN holdings get empty fee notes. All other holdings show the fee-and-tax note in
        // both views.
        when (data.isETForETN) {
            true -> {
                binding.feeNoteView.text = ""
                binding.feeNoteSubView.text = ""
            }
            else -> {
                binding.feeNoteView.text = "(수수료, 세금 포함)"
                binding.feeNoteSubView.text = "(수수료, 세금 포함)"
            }
        }
        binding.run {

            stockNameView.text = data.korName

            // Exactly one of the two layouts is visible. Open positions show period, cost and
            // holding fields; closed ones show realized amounts.
            if (data.isOpenState()) {
                openStateLayout.visibility = View.VISIBLE
                closedStateLayout.visibility = View.GONE

                periodView.text = "${data.startDate} ~ ${data.endDate}"
                // NumberFormat uses the default locale's grouping. For example, 12345 is shown as
                // "12,345" in locales that group with commas.
                avgBuyPriceView.text = NumberFormat.getInstance().format(data.avgBuyPrice)
                holdQuantityView.text = "${NumberFormat.getInstance().format(data.holdQuantity)}"
                investPriceView.text = NumberFormat.getInstance().format(data.investPrice)
                holdingDaysView.text = "${data.holdingDays}"
            } else {
                openStateLayout.visibility = View.GONE
                closedStateLayout.visibility = View.VISIBLE

                buyAmountView.text = NumberFormat.getInstance().format(data.buyAmount)
                profitPriceView.apply {
                    // The realized profit is shown with no decimals. Its color follows its sign.
                    text = data.profitPriceFinished.format(0)
                    setTextColor(ContextCompat.getColor(this@UserHomeTradingDetailActivity, ChangeColors.colorFor(Change.fromChange(data.profitPriceFinished))))
                }
                profitRateView.apply {
                    text = "${data.profitRateInFinished.format(2)}%"
                    setTextColor(ContextCompat.getColor(this@UserHomeTradingDetailActivity, ChangeColors.colorFor(Change.fromChange(data.profitRateInFinished))))
                }
            }
        }
    }

    private fun showQuestionDialog(msg: String) {
        val args = Bundle().apply {
            // The Bundle key is produced by decodeString and interned. msg is the clicked icon's
            // tag.
            putString(decodeString(false, intArrayOf(), byteArrayOf()).intern(), msg)
        }
        QuestionDialog().apply {
            // The fixed tag names this dialog in the fragment manager.
            arguments = args
        }.show(supportFragmentManager, "dialog_return_question")
    }
}

/** Connects the view model's realtime session (the held stock's quotes) to [owner]'s lifecycle. */
private fun bindToLifecycle(viewModel: UserHomeTradingSpacDetailViewModel, owner: LifecycleOwner) =
    common.bindToLifecycle(viewModel.realtimeSession, owner)
