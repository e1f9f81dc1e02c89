/*
 * Shows a bottom sheet where the user switches holder certification on or off for one stock, picks
 * which figures to show (amount, profit rate or both), previews them on a card, and lists the
 * synchronized holdings. The view model's viewState flow drives bindViewState, which recomputes
 * quantity, average price, profit and colours each time a different metric arrives. Live trade
 * prices reach the view model through slideCallbackHolder, which is attached in onResume and
 * removed in onPause. The sheet's full and peek heights and the save button's top margin are set
 * when the dialog shows, and the margin then follows the sheet as it is dragged. A successful
 * return from the sync activity, or an IgnoreActivityShownEvent from EventBus, reloads the
 * holdings.
 */
package com.torlavia.stockplus.ui.certification

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.TraderData
import com.torlavia.stockplus.core.model.realtime.ViData
import com.torlavia.stockplus.event.IgnoreActivityShownEvent
import com.torlavia.stockplus.network.entities.OptionType
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment as BaseDialogFragment
import o.CharCursor
import o.DateUtils as DateFormatUtils
import realtime.EventLogger
import binding.FragmentCertificationBottomSheetBinding
import common.Injected as InjectField
import o.NumberFormatter as NumberFormatUtils
import common.CertificationInfoAndroidView
import common.OptionTypeMapper
import o.OptionSelectView
import common.RealtimeSlideCallback
import common.RealTimeSubscriber as RealtimeSubscriber
import o.ReflectionCache
import o.CertificationHoldingStockAdapter as StockListAdapter
import common.AssetPriceFormatter as StockNumberFormatter
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import common.dpToPx as toPixel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * newInstance packs the short code, holder config, holdings, valid event and apply-all flag into
 * the arguments under the keys listed there.
 */
class CertificationBottomSheetFragment : o.HiltByTypeBottomSheetDialogFragment<FragmentCertificationBottomSheetBinding>() {

    /**
     * Injected and lateinit, so it must be set before onResume first uses it. onResume, onPause
     * and onDestroy each call into it.
     */
    @InjectField
    lateinit var subscriber: RealtimeSubscriber

    /**
     * Layout params of the save button, captured when the dialog shows. Until then the margin
     * writes in onSlide go through ?. and do nothing. The pixel fields below are also only filled
     * at show time: titleHeight is the button's measured height, maxHeightOffset is the
     * collapsed-state top margin, and fullHeightValue is the expanded sheet height.
     */
    private var sheetLayoutParams: ConstraintLayout.LayoutParams? = null
    // size in px
    private var titleHeight: Int = 0
    // size in px
    private var maxHeightOffset: Int = 0
    // size in px
    private var fullHeightValue: Int = 0

    /**
     * The owner lambda returns this fragment, so the view model is scoped to the sheet and cleared
     * with it rather than shared with the host activity.
     */
    private val viewModel: CertificationBottomSheetFragmentViewModel by viewModels({ this })
    override fun isScrimVisible(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.fragment_certification_bottom_sheet

    /**
     * The last metric that was bound. initObservers compares each new metric against it with !=
     * (equals) and skips rebinding when they are equal.
     */
    private var viewState : CertificationBottomSheetFragmentViewModel.CertificationViewState? = null

    /**
     * Created on first access in initView and reused across binds; bindViewState replaces its
     * fields and then notifies it.
     */
    private val stockListAdapter by lazy { StockListAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogBind = dialog as BottomSheetDialog

        // Caps the sheet at the screen height minus 30 converted by toPixel; the show listener
        // then applies the same value to the container and the behavior.
        dialogBind.behavior.maxHeight = resources.displayMetrics.heightPixels -  30.0f.toPixel()

        // Runs when the dialog is shown rather than when it is created, so the sheet container and
        // the binding's views exist and the save button's height can be read.
        dialogBind.setOnShowListener {
            it as BottomSheetDialog

            // design_bottom_sheet is the Material container that holds the content. If it is not
            // found, none of the heights or margins are set.
            val bottomSheetInternal = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {

                // 다이얼로그 상단 마진 타겟
                sheetLayoutParams = binding.saveButton.layoutParams as ConstraintLayout.LayoutParams

                // 초기 스크린 전체 크기 및 상단 마진 크기 설정
                BottomSheetBehavior.from(bottomSheetInternal).state =
                    BottomSheetBehavior.STATE_COLLAPSED
                // Forces the container to the full height so that expanding fills it; for example,
                // a 2400 px screen where the 30 converts to 90 px gives 2310.
                val layoutParams = bottomSheetInternal.layoutParams
                val displayMetrics = resources.displayMetrics
                layoutParams.height = displayMetrics.heightPixels - 30.0f.toPixel()
                fullHeightValue = layoutParams.height
                // The peek height is the full height divided by 1.7 and truncated: 2310 / 1.7 =
                // 1358.8, so the peek is 1358.
                val peekHeightValue = (fullHeightValue / 1.7).toInt()
                bottomSheetInternal.layoutParams = layoutParams

                BottomSheetBehavior.from(bottomSheetInternal).peekHeight = peekHeightValue
                BottomSheetBehavior.from(bottomSheetInternal).setMaxHeight(fullHeightValue)

                // The button's height is read here and not in initView because only now has it
                // been measured. A height of 0 would make the collapsed margin equal the peek.
                titleHeight = binding.saveButton.height
                // A top margin of peek minus button height puts the button's bottom at the peek
                // line, measured from the sheet's top. For example, 1358 − 150 = 1208.
                maxHeightOffset = peekHeightValue - titleHeight
                sheetLayoutParams?.topMargin = maxHeightOffset
                binding.saveButton.layoutParams = sheetLayoutParams
            }
        }

        // Moves the save button with the sheet. slideOffset runs from 0 (collapsed) to 1
        // (expanded) and goes negative while the sheet heads toward hidden.
        dialogBind.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Interpolates the margin from maxHeightOffset at 0 to fullHeightValue −
                // titleHeight at 1. With 2310, 150 and 1208 at offset 0.5, that is (2310 − 150 −
                // 1208) × 0.5 + 1208 = 1684.
                if (slideOffset > 0) {
                    sheetLayoutParams?.topMargin =
                        ((fullHeightValue - titleHeight - maxHeightOffset) * slideOffset + maxHeightOffset).toInt()
                } else {
                    // Negative offsets hold the collapsed margin, so the button does not move up
                    // while the sheet is dragged below its peek.
                    sheetLayoutParams?.topMargin = maxHeightOffset
                }
                // Reassigning the params makes the view request a new layout; changing the margin
                // field alone would not take effect.
                binding.saveButton.layoutParams = sheetLayoutParams
            }
        })
        return dialogBind
    }

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires to be before the fragment is started. Only RESULT_OK dismisses
     * the sheet and reloads; other results are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                dismiss()
                viewModel.reloadHolding()
            }
        }

    /**
     * Opens the holding sync screen for the current stock's country. "KOREA" is used when there is
     * no current stock or its country code is null.
     */
    private fun moveToStockSync() {
        val context = requireContext()
        val nation = viewModel.currentStock?.countryCode ?: "KOREA"
        resultLauncher.launch(
            HoldingAssetSyncActivity.createIntentWithDefaults(
                context,
                "",
                nation
            )
        )
    }

    /**
     * The sheet starts with switch feedback off, the save button disabled and the holdings list
     * faded to 0.3 alpha.
     */
    override fun initView() {
        binding.apply {

            certificationBottomSheet.setEnableEffect(false)
            saveButton.isEnabled = false
            holdingStocks.alpha = 0.3f
            // Flips the icon first, logs the checked or unchecked event, then tells the view
            // model. The next bindViewState sets the icon from viewState.applyAllChecked, so the
            // view model's value is the one that sticks.
            allCheckLayout.setOnClickListener {
                allCheckIcon.isSelected = !allCheckIcon.isSelected
                EventLogger.logEvent(
                    "",
                    if (allCheckIcon.isSelected) "\uc8fc\uc8fc\uc778\uc99d_\ub3d9\uc77c\ud558\uac8c\uc801\uc6a9_\uccb4\ud06c"
                    else "\uc8fc\uc8fc\uc778\uc99d_\ub3d9\uc77c\ud558\uac8c\uc801\uc6a9_\uccb4\ud06c\ud574\uc81c",
                    viewModel.shortCode
                )
                viewModel.setApplyAllChecked(binding.allCheckIcon.isSelected)
            }
            // Sync-row clicks go through this listener object; the companion's handleClick is
            // documented as the method it forwards to.
            syncLayout.setOnClickListener(o.CertificationClickListener(this@CertificationBottomSheetFragment))
            stockList.adapter = stockListAdapter
            // Asks the view model to save and then logs. The sheet is not dismissed here.
            saveButton.setOnClickListener {
                viewModel.saveHolderConfig()
                EventLogger.logEvent(
                    "",
                    "\uc8fc\uc8fc\uc778\uc99d_\uc800\uc7a5\ud558\uae30",
                    null,
                    viewModel.shortCode
                )
            }
            (optionLayout as OptionSelectView).setOnClickedOptionListener { clickedOption ->
                viewModel.selectOptionType(clickedOption)
                // Only EVERY gets a non-empty label for the log. It is produced by decodeChars
                // from a two-char source. The length argument must not exceed that source's size,
                // or source[cursor.index] throws.
                val label = when (clickedOption) {
                    OptionType.DEFAULT -> ""
                    OptionType.AMOUNT -> ""
                    OptionType.RATE -> ""
                    OptionType.EVERY -> {
                        val offset = 51854 - Color.alpha(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val rotation = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val length = 3 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(offset, rotation, true, length, charArrayOf('\u0258', '\ufda8'), decoded)
                        (decoded[0] as String).intern()
                    }
                }
                // Logged after selectOptionType has already been sent, with the label worked out
                // above.
                EventLogger.logEvent(
                    "",
                    "\uc8fc\uc8fc\uc778\uc99d_\uc635\uc158\uc120\ud0dd",
                    label,
                    viewModel.shortCode
                )
            }
            // isChecked changes made by bindViewState also reach this listener, because
            // CompoundButton reports programmatic changes too. A state arriving with a different
            // enable value therefore calls setHolderEnabled again and logs an event.
            certificationBottomSheet.setOnCheckedChangeListener { _, checked ->
                viewModel.setHolderEnabled(checked)
                if (checked) {
                    EventLogger.logEvent(
                        "",
                        "\uc8fc\uc8fc\uc778\uc99d_\ud65c\uc131\ud654",
                        null,
                        viewModel.shortCode
                    )
                } else {
                    EventLogger.logEvent(
                        "",
                        "\uc8fc\uc8fc\uc778\uc99d_\ube44\ud65c\uc131\ud654",
                        null,
                        viewModel.shortCode
                    )
                }
            }
            // Resync clicks use their own listener object; handleClick's doc names resync as one
            // of the clicks it handles.
            resyncText.setOnClickListener(o.CertificationBottomSheetFragmentClickListener(this@CertificationBottomSheetFragment))
        }

        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime rather than the fragment's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The ticker request and session listener are paired with their removal in onPause, so prices
     * only flow while the sheet is resumed.
     */
    override fun onResume() {
        super.onResume()
        subscriber.tickerRequestBySubscription(true)
        subscriber.addSessionListener(slideCallbackHolder)
    }

    /**
     * Collects in the fragment's lifecycleScope. States with a null metric, or a metric equal to
     * the last one bound, leave the views untouched.
     */
    override fun initObservers() {
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                val info = state.metric
                if (info != null && info != viewState) {
                    viewState = info
                    bindViewState(info)
                }
            }
        }
    }

    /**
     * The date is formatted from validAt only when a valid event is given; otherwise validDate is
     * null. All six capital-event warnings use the same resource with the same arguments. Expired
     * and EmptyHolding use their own strings, and None yields no title. The when is an expression,
     * so any new warning case must be handled here before this compiles.
     */
    fun getWarningTitle(
        warning: CertificationBottomSheetFragmentViewModel.TitleWarning,
        validEvent: StockEventEntity?
    ): String? {
        val validDate = validEvent?.let {
            DateFormatUtils.formatDate(DateFormatUtils.parseDate(it.validAt), "")
        }
        return when (warning) {
            CertificationBottomSheetFragmentViewModel.TitleWarning.None -> null
            CertificationBottomSheetFragmentViewModel.TitleWarning.StockSplit ->
                getString(R.string.certification_bottom_sheet_valid_event_title, "", validDate)
            CertificationBottomSheetFragmentViewModel.TitleWarning.ReverseStockSplit ->
                getString(R.string.certification_bottom_sheet_valid_event_title, "", validDate)
            CertificationBottomSheetFragmentViewModel.TitleWarning.FreeCapitalIncrease ->
                getString(R.string.certification_bottom_sheet_valid_event_title, "", validDate)
            CertificationBottomSheetFragmentViewModel.TitleWarning.FreeCapitalReduction ->
                getString(R.string.certification_bottom_sheet_valid_event_title, "", validDate)
            CertificationBottomSheetFragmentViewModel.TitleWarning.PaidCapitalIncrease ->
                getString(R.string.certification_bottom_sheet_valid_event_title, "", validDate)
            CertificationBottomSheetFragmentViewModel.TitleWarning.PaidCapitalReduction ->
                getString(R.string.certification_bottom_sheet_valid_event_title, "", validDate)
            CertificationBottomSheetFragmentViewModel.TitleWarning.Expired ->
                getString(R.string.certification_bottom_sheet_expiration_synchronized_title)
            CertificationBottomSheetFragmentViewModel.TitleWarning.EmptyHolding ->
                getString(R.string.certification_bottom_sheet_empty_stock_warning_text)
        }
    }

    private fun bindViewState(viewState: CertificationBottomSheetFragmentViewModel.CertificationViewState) {
        val holderConfig = viewState.holderConfig
        val holdingStocks = viewState.holdingStocks
        val stock = viewState.stock
        val currentPrice = viewState.recentPrice
        val profileImageUrl = viewState.profileUrl

        // Writes isChecked only on a mismatch, which avoids triggering the checked listener when
        // the value is already right.
        if (binding.certificationBottomSheet.isChecked != holderConfig.enable) {
            binding.certificationBottomSheet.isChecked = holderConfig.enable
        }
        // The option view gets both the mapped option and the enable flag, so it can reflect a
        // disabled config.
        val optionType = OptionTypeMapper.from(holderConfig)
        (binding.optionLayout as OptionSelectView).setOptionSelectLayout(optionType, holderConfig.enable)
        val isEmpty = holdingStocks.isEmpty()
        val previewCard = binding.previewCard as CertificationInfoAndroidView
        previewCard.setProfileImageUrl(profileImageUrl)
        binding.stockName.text = stock.name ?: ""
        val hasHoldings = !isEmpty
        binding.syncDate.visibility = if (hasHoldings) View.VISIBLE else View.GONE
        // Parses every holding's synchronizedAt and shows the earliest. minOrNull returns null for
        // no holdings, which leaves the text empty.
        val syncTimes = holdingStocks.map { DateFormatUtils.parseDate(it.synchronizedAt).time }
        val oldestSyncTime = syncTimes.minOrNull()
        val syncDateText = if (oldestSyncTime != null) {
            DateFormatUtils.formatDate(Date(oldestSyncTime), "")
        } else {
            ""
        }
        binding.syncDate.text = "" + syncDateText
        binding.allCheckIcon.isSelected = viewState.applyAllChecked

        // With no holdings, the preview shows fixed sample values: a 29.99 rate for RATE and
        // EVERY, and a 1.0E7 amount for AMOUNT and EVERY. Other options get null for that field.
        if (isEmpty) {
            previewCard.setProfitRate(
                when (optionType) {
                    OptionType.RATE, OptionType.EVERY -> 29.99
                    else -> null
                }
            )
            previewCard.setAmount(
                when (optionType) {
                    OptionType.EVERY, OptionType.AMOUNT -> 1.0E7
                    else -> null
                }
            )
        } else {
            // Sums quantity and cost over the holdings. For example, 10 @ 100 and 30 @ 200 give 40
            // shares and a cost of 1000 + 6000 = 7000.
            var totalQuantity = 0.0
            for (holding in holdingStocks) {
                totalQuantity += holding.qty
            }
            var quantity = 0.0
            for (holding in holdingStocks) {
                quantity += holding.qty
            }
            var totalBuyAmount = 0.0
            for (holding in holdingStocks) {
                totalBuyAmount += holding.avgBuyPrice * holding.qty
            }
            val buyAmount = totalBuyAmount / quantity * quantity
            // The rate is relative to cost. At a price of 250: (40 × 250 − 7000) / 7000 ≈ 0.4286,
            // which the card receives as 42.86 when RATE or EVERY is selected.
            val profitRate = (quantity * currentPrice - buyAmount) / buyAmount
            // The card's amount slot receives the summed quantity, here 40, and only for AMOUNT
            // and EVERY.
            previewCard.setAmount(
                if (optionType != OptionType.AMOUNT && optionType != OptionType.EVERY) null else totalQuantity
            )
            previewCard.setProfitRate(
                if (optionType == OptionType.RATE || optionType == OptionType.EVERY) profitRate * 100.0 else null
            )
        }

        // The summary, resync link, divider and sync date show only with holdings; the empty text
        // and layout show only without them.
        binding.contentLayout.visibility = View.VISIBLE
        binding.holdingSummaryLayout.visibility = if (hasHoldings) View.VISIBLE else View.GONE
        binding.emptyHoldingText.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.emptyHoldingLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.resyncText.visibility = if (hasHoldings) View.VISIBLE else View.GONE
        binding.summaryDivider.visibility = if (hasHoldings) View.VISIBLE else View.GONE

        // All adapter inputs are replaced before the single notifyDataSetChanged at the end of
        // this method.
        stockListAdapter.country = viewState.stock
        stockListAdapter.holdings = viewState.holdingStocks
        stockListAdapter.currentPrice = viewState.recentPrice
        stockListAdapter.icons = viewState.logoUrlList
        stockListAdapter.event = viewState.validEvent
        stockListAdapter.stateHolder = viewState

        // The formatter is chosen from the stock and formats both the quantity and the prices
        // below.
        val formatter = StockNumberFormatter.from(stock)
        var holdingQuantity = 0.0
        for (holding in holdingStocks) {
            holdingQuantity += holding.qty
        }
        var holdingBuyAmount = 0.0
        for (holding in holdingStocks) {
            holdingBuyAmount += holding.avgBuyPrice * holding.qty
        }
        // With the earlier example, the average is 7000 / 40 = 175, the purchase amount is 40 ×
        // 175 = 7000, the profit is 250 × 40 − 7000 = 3000, and the rate is about 0.4286.
        val averagePrice = holdingBuyAmount / holdingQuantity
        val purchaseAmount = holdingQuantity * averagePrice
        val profit = currentPrice * holdingQuantity - purchaseAmount
        val profitRate = profit / purchaseAmount

        binding.totalQuantity.text = formatter.formatQuantity(holdingQuantity.toBigDecimal()) + ""
        binding.averagePrice.text = formatter.formatPrice(averagePrice, false)
        // non-KOREA profit is compared at 1/100 precision
        val colorRes = if (((if (ExchangeCountry.KOREA != stock.exchangeCountryType) 100 else 1) * profit).toInt() == 0) {
            R.color.g90
        } else if (profit > 0.0) {
            R.color.increase
        } else {
            R.color.decrease
        }
        val color = ContextCompat.getColor(requireContext(), colorRes)
        binding.profitRate.setTextColor(color)
        binding.profitAmount.setTextColor(color)
        // Any exception while formatting is swallowed, leaving the previous texts in place; the
        // colours above are already applied.
        runCatching {
            binding.profitRate.text = NumberFormatUtils.formatDecimal(profitRate * 100.0, 2) + "%"
            binding.profitAmount.text = formatter.formatPrice(profit, true)
        }
        stockListAdapter.notifyDataSetChanged()
    }

    /**
     * Only session updates are used: each trade price goes to the view model. Every other realtime
     * callback is ignored.
     */
    private val slideCallbackHolder = object : RealtimeSlideCallback {
        override fun onSessionReceived(data: ShortRecentStockData) {
            viewModel.updateRecentPrice(data.tradePrice)
        }

        override fun onInvestorReceived(data: InvestorData) {}

        override fun onProgramReceived(data: ProgramData) {}

        override fun onViReceived(data: ViData) {}

        override fun onTraderReceived(data: TraderData) {}

        override fun onTradeReceived(data: TradeData) {}

        override fun onShortIndexReceived(data: ShortIndexData) {}

        override fun onShortForexReceived(data: ShortForexData) {}

        override fun onRecentStockReceived(data: RecentStockData) {}

        override fun onQuoteSizeReceived(data: QuoteSizeData) {}

        override fun onIndexReceived(data: IndexData) {}

        override fun onFutureReceived(data: FutureData) {}

        override fun onForexReceived(data: ForexData) {}
    }

    /**
     * Delivered on the main thread by EventBus while the view is registered; it reloads the
     * holdings without dismissing the sheet.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: IgnoreActivityShownEvent) {
        viewModel.reloadHolding()
    }

    /**
     * Reverses onResume in the opposite order: it stops ticker requests, then detaches the
     * listener.
     */
    override fun onPause() {
        subscriber.tickerRequestBySubscription(false)
        subscriber.removeSessionListener()
        super.onPause()
    }

    /**
     * The subscriber's resources are released only when the fragment itself is destroyed, not when
     * the view goes away.
     */
    override fun onDestroy() {
        subscriber.releaseResources()
        super.onDestroy()
    }

    companion object {
        /** The stock-sync rows' click (sync and resync), as [o.CertificationClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: CertificationBottomSheetFragment) = with(fragment) {
            // The sync screen is launched before the event is logged; its result comes back
            // through resultLauncher.
            moveToStockSync()
            EventLogger.logEvent(
                "",
                "\uc8fc\uc8fc\uc778\uc99d_\ubcf4\uc720\uc885\ubaa9\ub3d9\uae30\ud654\uc120\ud0dd",
                "",
                viewModel.shortCode
            )
        }

        /** The holder switch's change (as its own checked listener), as [app.CertificationToggleListener] hands it on. */
        @JvmStatic
        fun handleToggle(fragment: CertificationBottomSheetFragment, on: Boolean) = with(fragment) {
            viewModel.setHolderEnabled(on)
            EventLogger.logEvent(
                "",
                if (on) "\uc8fc\uc8fc\uc778\uc99d_\ud65c\uc131\ud654" else "\uc8fc\uc8fc\uc778\uc99d_\ube44\ud65c\uc131\ud654",
                null,
                viewModel.shortCode
            )
        }

        /**
         * The table that decodeBytes walks. decodeBytes changes its starting index and value only
         * when this is null.
         */
        private val DECODE_TABLE: ByteArray? = byteArrayOf()
        /**
         * Passed as the second Int argument to the per-char transform in decodeChars.
         */
        private const val CHAR_KEY = 1398395483

        /**
         * The holdings are taken as an ArrayList so the Bundle can store them with
         * putSerializable. validEvent may be null and is stored as such.
         */
        fun newInstance(
            portfolioName: String,
            holderConfigEntity: HolderConfigEntity,
            holdingStocks: ArrayList<HoldingStockEntity>,
            validEvent: StockEventEntity?,
            allChecked: Boolean
        ) = CertificationBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("short_code", portfolioName)
                putSerializable("holder_config", holderConfigEntity)
                putSerializable("holding_stocks", holdingStocks)
                putSerializable("valid_event", validEvent)
                putBoolean("all_checked", allChecked)
            }
        }

        // Decodes an encoded char array through reflectively resolved transforms
        private fun decodeChars(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // Each char of source is shifted by offset, passed with CHAR_KEY through a static
            // method found by reflection, and stored back. The cursor is then moved by a second
            // reflected method, which must advance cursor.index or the loop never ends.
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val transformed: Char
                try {
                    // Both reflected methods are cached in ReflectionCache.methodCache under fixed
                    // keys, so the class lookup and name building happen only on the first miss.
                    var transform = ReflectionCache.methodCache.get(-126473159)
                    if (transform == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val ownerClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 655,
                            60 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (11422 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // The name of the transform method is built by decodeBytes before
                        // getMethod looks it up with two int parameters.
                        decodeBytes(0, 0, 0, methodName)
                        transform = ownerClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-126473159, transform)
                    }
                    transformed = (transform as Method).invoke(null, result[position].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the real exception.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    var advance = ReflectionCache.methodCache.get(-582734498)
                    if (advance == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advance = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1465,
                            (ViewConfiguration.getTouchSlop() shr 8) + 38,
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places through a copy. For length 5 and rotation 2, "abcde"
            // becomes "cdeab". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Builds the reversed array into a fresh buffer, again relying on the reflected
            // advance to step cursor.index.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-582734498)
                        if (advance == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            advance = (ReflectionCache.loadClass(
                                1465 - Process.getGidForName(""),
                                38 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table
        private fun decodeBytes(seed: Int, step: Short, start: Int, out: Array<Any?>) {
            // The byte count is 1 − 3 × step. Each later byte is the previous value minus the next
            // table entry, and the loop returns once position reaches size.
            val size = 1 - step * 3
            val table = DECODE_TABLE
            var index = seed * 4 + 4
            var value = start * 2 + 107
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = -value + size
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte is masked with 0xff so it maps to a char from 0 to 255 rather than
                    // a negative code.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value = -table!![index] + value
                index++
                position = next
            }
        }
    }
}

/** Turns the toggle's click feedback (sound and haptics) on or off; the sheet starts it off. */
private fun android.widget.CompoundButton.setEnableEffect(enabled: Boolean) {
    isSoundEffectsEnabled = enabled
    isHapticFeedbackEnabled = enabled
}
