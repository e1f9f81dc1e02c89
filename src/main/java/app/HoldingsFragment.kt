/*
 * Shows a holdings screen with two tabs, a summary header of totals and notices, and a list that
 * asks for more content when a vertical scroll ends. onStart subscribes to view-model streams of
 * guide notices, date notices, terms prompts and update events, and turns each one into a dialog
 * or a navigation; AutoDispose ends these subscriptions when the fragment stops. initViews wires
 * the tabs, the filter, list gestures and header stretching, then observeViewModel sends summary
 * updates to onSummaryChanged. A tab change goes through selectTab, which runs resetContent before
 * requestContent so the list, which only appends, starts empty. Display strings and reflective
 * method names come from companion decoders that map encoded tables through runtime-resolved
 * methods, cached by numeric id.
 */
package app

import o.MessageDialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Method
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.BlockDecodeState
import o.CharDecodeState
import o.HiddenClasses
import o.PairDecodeState
import common.BaseBindingFragment
import core.AccountInfo

class HoldingsFragment : BaseBindingFragment<FragmentHoldingsBinding>() {

    /**
     * Created on first use because requireContext() only works once the fragment is attached;
     * every later adapter() call returns the same instance, so the list and the summary handler
     * share one item set.
     */
    private val lazyAdapter: Lazy<HoldingsAdapter> = lazy {
        HoldingsAdapter(requireContext())
    }
    override fun layoutId() = R.layout.fragment_holdings

    private fun adapter() = lazyAdapter.value

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        val guideModel = viewModel()
        // dispatch receives the model in an argument array and its result is cast to an Observable
        // of GuideNotice; each notice shows a GuideNoticeDialog on the main thread.
        @Suppress("UNCHECKED_CAST")
        (HoldingsViewModel.dispatch(
            arrayOf<Any?>(guideModel), 1404953926, -1404953914, System.identityHashCode(guideModel)
        ) as Observable<GuideNotice>)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { notice ->
                GuideNoticeDialog(NoticeKind.DEFAULT, notice!!, NoticeStyle.DEFAULT)
                    .show(parentFragmentManager, null)
                // A FragmentManager keeps one listener per request key, so registering again for
                // each notice replaces the earlier listener; binding it to viewLifecycleOwner
                // removes it when the view is destroyed.
                parentFragmentManager.setFragmentResultListener(
                    guideString(byteArrayOf(), 127),
                    viewLifecycleOwner
                ) { requestKey, bundle ->
                    if (requestKey == guideString(byteArrayOf(), 127) &&
                        !bundle.getBoolean(guideString(byteArrayOf(), 128))
                    ) {
                        // Reached only for the matching key with a false boolean in the result
                        // bundle; the model is then dispatched together with false.
                        val model = viewModel()
                        HoldingsViewModel.dispatch(
                            arrayOf<Any?>(model, false), 1197299124, -1197299113, System.identityHashCode(model)
                        )
                    }
                }
            }

        // A date notice that carries a message opens a confirm dialog; any other notice goes
        // straight to HoldingsDetailActivity.
        viewModel().dateNotices
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { notice ->
                val message = notice.message
                // Trimming every char up to ' ' strips spaces and control characters, so a message
                // made only of whitespace counts as empty and takes the direct navigation path.
                if (message != null && !TextUtils.isEmpty(message.trim { it <= ' ' })) {
                    val context = requireContext()
                    val date = notice.date
                    // The date must have at least eight characters, read as year, month and day at
                    // positions 0-3, 4-5 and 6-7; a shorter string makes substring throw.
                    val year = date.substring(0, 4)
                    val month = date.substring(4, 6)
                    val day = date.substring(6, 8)
                    // The three parts fill the decoded format string's placeholders in year,
                    // month, day order.
                    val text = String.format(noticeString(77, charArrayOf(), 186), year, month, day)
                    @Suppress("UNCHECKED_CAST")
                    val onConfirm = NoticeConfirmAction(this) as () -> Unit
                    val title = noticeString(50, charArrayOf(), 15)
                    val confirmText = noticeString(9, charArrayOf('\u001f', '\u001a'), 2)
                    val cancelText = noticeString(104, charArrayOf('\u0006', 'U'), 2)
                    ConfirmDialog(
                        context = context,
                        title = title,
                        message = text,
                        confirmText = confirmText,
                        cancelText = cancelText,
                        onConfirm = onConfirm
                    ).show()
                    // Returning here means a notice with a message never starts
                    // HoldingsDetailActivity directly.
                    return@subscribe
                }
                startActivity(Intent(requireContext(), HoldingsDetailActivity::class.java))
            }

        // A terms prompt first needs the account record; if the lookup yields null, no dialog is
        // shown.
        val termsModel = viewModel()
        @Suppress("UNCHECKED_CAST")
        (HoldingsViewModel.dispatch(
            arrayOf<Any?>(termsModel), -1287510606, 1287510623, System.identityHashCode(termsModel)
        ) as Observable<TermsPrompt>)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { prompt ->
                val client = Services.accountClient()
                val accountId = Services.session().accountId()
                // The lookup method is resolved by name on a runtime-loaded class.
                val info = try {
                    // The Method is cached under a fixed id, so the class resolution and getMethod
                    // run only on the first prompt and later prompts reuse them.
                    var method = HiddenTypes.methodCache[912400323]
                    if (method == null) {
                        method = (HiddenTypes.resolve('\u0000', 38, 150) as Class<*>)
                            .getMethod("findIgnoreUnknownProperties", String::class.java)
                        HiddenTypes.methodCache[912400323] = method
                    }
                    (method as Method).invoke(client, accountId) as AccountInfo?
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the lookup's own exception; an exception
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                if (info != null) {
                    TermsDialog(
                        info,
                        Services.session().userKey(),
                        TermsSource.DEFAULT,
                        prompt.terms,
                        prompt.required
                    ).show(parentFragmentManager, null)
                    // This listener is tied to the activity, not the view, so it stays registered
                    // until the activity is destroyed; a false flag in the result calls
                    // setAgreed(false).
                    parentFragmentManager.setFragmentResultListener(
                        termsString(byteArrayOf(), 127),
                        requireActivity()
                    ) { requestKey, bundle ->
                        if (requestKey == termsString(byteArrayOf(), 127) &&
                            !bundle.getBoolean(termsString(byteArrayOf(), 127))
                        ) {
                            viewModel().setAgreed(false)
                        }
                    }
                }
            }

        // Each update event shows a MessageDialog with the event's detail message; the confirm
        // action is built from both the event and this fragment.
        viewModel().updateEvents
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { event ->
                val context = requireContext()
                val message = event.detail.message
                @Suppress("UNCHECKED_CAST")
                val onConfirm = UpdateEventAction(event, this) as () -> Unit
                MessageDialog(context, message, onConfirm).show()
            }
    }

    /**
     * The first tab is checked and tabIndex is set to 0 before the change listener is attached, so
     * this starting state does not trigger selectTab and its reset and reload during setup.
     */
    override fun initViews() {
        val binding = requireBinding()
        binding.firstTab.isChecked = true
        viewModel().tabIndex().value = 0
        binding.tabGroup.setOnCheckedChangeListener(TabChangeListener(this))

        // The filter dialog opens with the current tab, sort, order and filter indexes, each
        // falling back to 0 while the view model has no value; FilterSelected receives the choice.
        ViewClicks.bind(binding.filterButton) {
            val context = requireContext()
            val callback = FilterSelected(this)
            val tab = viewModel().tabIndex().value ?: 0
            val sort = viewModel().sortIndex().value ?: 0
            val order = viewModel().orderIndex().value ?: 0
            val filter = viewModel().filterIndex().value ?: 0
            FilterDialog(context, callback, tab, sort, order, filter).show()
        }

        binding.holdingList.setAdapter(adapter())

        // During a gesture the list asks its parents not to intercept touches, and it releases
        // that request on ACTION_UP; every other action, ACTION_CANCEL included, keeps the request
        // on. Returning false lets the list still handle the event.
        binding.holdingList.setOnTouchListener { view, event ->
            val group = view as ViewGroup
            if (event.action == MotionEvent.ACTION_UP) {
                group.requestDisallowInterceptTouchEvent(false)
            } else {
                group.requestDisallowInterceptTouchEvent(true)
            }
            false
        }

        // Stretches the header while the list is pulled down.
        binding.holdingList.setVerticalScrollStartListener { distance ->
            binding.holdingList.setScrollHeaderViewMaxHeight(binding.headerView.height)
            // Before growing, the list's maximum header height is set to the header's current
            // height.
            binding.headerView.visibility = View.VISIBLE
            val layoutParams = binding.headerView.layoutParams
            // The absolute distance is added, so a pull in either direction grows the header.
            // Example: height 200 and distance -50 give 250; if maxHeaderHeight is 220 the result
            // is clamped to 220, and a total of 0 or less becomes 1.
            val height = binding.headerView.height + abs(distance)
            layoutParams.height = when {
                height <= 0 -> 1
                height > binding.holdingList.maxHeaderHeight -> binding.holdingList.maxHeaderHeight
                else -> height
            }
            binding.headerView.layoutParams = layoutParams
            // The new height takes effect on the next layout pass.
            binding.headerView.requestLayout()
        }

        binding.holdingList.setVerticalScrollUpListener(HeaderCollapseListener(binding))

        binding.holdingList.setScrollHeaderView(binding.headerView)

        // When a scroll ends and no load is running, any fling still moving is stopped before the
        // next request, so the list does not keep scrolling while content is added; during a load
        // the event is ignored.
        binding.holdingList.setVerticalScrollEndListener { listView ->
            if (!viewModel().isLoading()) {
                val runner = listView.flingRunner
                if (!runner.scroller.isFinished) {
                    runner.scroller.forceFinished(true)
                }
                requestContent()
            }
        }

        adapter().onItemClick = ItemClickHandler(this)

        val optionView: View = binding.optionText
        optionView.setOnClickListener(OptionClickListener(optionView, this))

        // A tap stores the HOLDINGS_TIP preference through Preferences.dispatch and hides the tip
        // at once; onResume later decides visibility from the same key.
        ViewClicks.bind(binding.tipText) {
            val preferences = Services.preferences()
            Preferences.dispatch(
                arrayOf<Any?>(preferences, PrefKeys.HOLDINGS_TIP, ""),
                -2115409694,
                2115409694,
                System.identityHashCode(preferences)
            )
            requireBinding().tipText.isVisible = false
        }
        // Runs last, after the adapter is attached to the list, so summary updates find the list
        // ready.
        observeViewModel()
    }

    /**
     * The adapter is emptied and the view model reset before the summary is cleared, so the next
     * summary's items are appended to an empty list.
     */
    override fun resetContent() {

        adapter().clear()

        viewModel().reset()

        clearSummary()
    }

    /**
     * Every summary text except the total gets the same decoded placeholder; the total is set to
     * null.
     */
    private fun clearSummary() {
        val placeholder = decodeText(intArrayOf(), byteArrayOf(1), true)
        // runCatching swallows any exception in the block, for example requireBinding throwing
        // once the view is gone, and its result is ignored.
        runCatching {
            requireBinding().apply {
                totalAmountText.text = null
                profitRateText.text = placeholder
                purchaseAmountText.text = placeholder
                evaluationAmountText.text = placeholder
                profitAmountText.text = placeholder
                depositAmountText.text = placeholder
            }

            // Colours are applied again after the texts change: the pair call covers the total and
            // the profit rate, the single call the profit amount.
            PriceColors.colorizePair(
                requireContext(),
                requireBinding().totalAmountText,
                requireBinding().profitRateText
            )

            PriceColors.colorize(
                requireContext(),
                requireBinding().profitAmountText
            )

            // Notices and both the list and empty views are hidden, so none of them shows until
            // the next summary decides which appears.
            requireBinding().noticeLayout.isVisible = false

            requireBinding().run {
                primaryNoticeText.text = null
                secondaryNoticeText.text = null
            }

            requireBinding().apply {
                listLayout.isVisible = false
                emptyView.isVisible = false
            }
        }
    }

    /**
     * Results do not come back from this call; they arrive through summary(), observed in
     * observeViewModel.
     */
    override fun loadContent() {
        viewModel().load()
    }

    @SuppressLint("CheckResult")
    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // onSummaryChanged does not run after the view is gone.
        viewModel().summary()
            .observe(viewLifecycleOwner, this::onSummaryChanged)
    }

    private fun onSummaryChanged(summary: HoldingsSummary?) {
        // A null value leaves the screen unchanged.
        summary ?: return
        val binding = requireBinding()
        binding.run {

            // The notice block shows when at least one notice is non-empty; each notice row is
            // then shown or hidden on its own.
            if (summary.primaryNotice.isNullOrEmpty() && summary.secondaryNotice.isNullOrEmpty()) {
                noticeLayout.isVisible = false
            } else {
                noticeLayout.isVisible = true
                if (!summary.primaryNotice.isNullOrEmpty()) {
                    primaryNoticeLayout.isVisible = true
                    primaryNoticeText.text = summary.primaryNotice
                } else {
                    primaryNoticeLayout.isVisible = false
                }
                if (!summary.secondaryNotice.isNullOrEmpty()) {
                    secondaryNoticeLayout.isVisible = true
                    secondaryNoticeText.text = summary.secondaryNotice
                } else {
                    secondaryNoticeLayout.isVisible = false
                }
            }

            // New items are appended, not swapped in, so pages add up until resetContent clears
            // the adapter. With no new items the empty view shows only if the adapter holds
            // nothing, and that also hides the notice block set above; an empty later page leaves
            // the existing rows as they are.
            if (!summary.items.isNullOrEmpty()) {
                listLayout.isVisible = true
                val holdingsAdapter = adapter()
                val totalCount = summary.totalCount
                // The total count reaches the adapter through HoldingsAdapter.dispatch before the
                // items are added.
                HoldingsAdapter.dispatch(arrayOf<Any?>(holdingsAdapter, totalCount), -1731671413, 1731671413, totalCount)
                adapter().addItems(summary.items)
            } else if (adapter().items.size == 0) {
                emptyView.isVisible = true
                noticeLayout.isVisible = false
            }

            // Each amount falls back to a decoded default text when it is null or empty.
            totalAmountText.text = if (!summary.totalAmount.isNullOrEmpty()) {
                summary.totalAmount
            } else {
                summaryString(110, charArrayOf('\u3618'), 1)
            }
            // A missing profit rate is treated as 0 before formatting; the shown text is the
            // decoded prefix, the formatted rate, then the decoded suffix.
            val rate = CommonUtil.formatFloat(summary.profitRate?.toDouble()?.toFloat() ?: 0f)
            val ratePrefix = summaryString(10, charArrayOf('\u35bc'), 1)
            val rateBuilder = StringBuilder(ratePrefix).append(rate)
            profitRateText.text = rateBuilder.append(summaryString(93, charArrayOf('\u3610'), 1)).toString()
            purchaseAmountText.text = if (!summary.purchaseAmount.isNullOrEmpty()) {
                summary.purchaseAmount
            } else {
                summaryString(79, charArrayOf('\u3606'), 1)
            }
            evaluationAmountText.text = if (!summary.evaluationAmount.isNullOrEmpty()) {
                summary.evaluationAmount
            } else {
                summaryString(79, charArrayOf('\u3606'), 1)
            }
            profitAmountText.text = if (!summary.profitAmount.isNullOrEmpty()) {
                summary.profitAmount
            } else {
                summaryString(79, charArrayOf('\u3606'), 1)
            }
            depositAmountText.text = if (!summary.depositAmount.isNullOrEmpty()) {
                summary.depositAmount
            } else {
                summaryString(79, charArrayOf('\u3606'), 1)
            }
            // The codes are copied into a new ArrayList for the adapter; a null list leaves the
            // adapter's codes unchanged.
            summary.codes?.let { adapter().setCodes(ArrayList<String>(it)) }
        }
        // Colours and content descriptions are refreshed only after all texts are set, so both see
        // the final values.
        PriceColors.colorizePair(requireContext(), binding.totalAmountText, binding.profitRateText)
        PriceColors.colorize(requireContext(), binding.profitAmountText)
        updateContentDescriptions()
    }

    /**
     * Each row's description is its label, a separator, the readable amount and a suffix chosen by
     * whether the second tab is checked; the total row also appends a separator and the profit
     * rate. It runs after each summary and each tab change, so the spoken text tracks the visible
     * values.
     */
    private fun updateContentDescriptions() {
        val checkedSuffix = decodeBlocks(1, charArrayOf('\u6038', '\u588e'))
        val uncheckedSuffix = decodeBlocks(5, charArrayOf())
        val separator = decodeBlocks(1, charArrayOf('\u8f66', '\ucbc9'))
        val binding = requireBinding()
        val checked = binding.secondTab.isChecked
        binding.purchaseRow.contentDescription = StringBuilder()
            .append(binding.purchaseLabel.text)
            .append(separator)
            .append(AccessibilityText.readable(binding.purchaseAmountText.text.toString()))
            .append(if (checked) checkedSuffix else uncheckedSuffix)
            .toString()
        binding.evaluationRow.contentDescription = StringBuilder()
            .append(binding.evaluationLabel.text)
            .append(separator)
            .append(AccessibilityText.readable(binding.evaluationAmountText.text.toString()))
            .append(if (checked) checkedSuffix else uncheckedSuffix)
            .toString()
        binding.profitRow.contentDescription = StringBuilder()
            .append(binding.profitLabel.text)
            .append(separator)
            .append(AccessibilityText.readable(binding.profitAmountText.text.toString()))
            .append(if (checked) checkedSuffix else uncheckedSuffix)
            .toString()
        binding.depositRow.contentDescription = StringBuilder()
            .append(binding.depositLabel.text)
            .append(separator)
            .append(AccessibilityText.readable(binding.depositAmountText.text.toString()))
            .append(if (checked) checkedSuffix else uncheckedSuffix)
            .toString()
        binding.totalRow.contentDescription = StringBuilder()
            .append(binding.totalLabel.text)
            .append(separator)
            .append(AccessibilityText.readable(binding.totalAmountText.text.toString()))
            .append(if (checked) checkedSuffix else uncheckedSuffix)
            .append(separator)
            .append(binding.profitRateText.text)
            .toString()
    }

    private fun updateTipVisibility() {
        // The tip is visible exactly when the check on HOLDINGS_TIP returns true.
        if (Services.preferences().check(PrefKeys.HOLDINGS_TIP, "")) {
            requireBinding().tipText.isVisible = true
        } else {
            requireBinding().tipText.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Visibility is checked again on every resume, not only once at setup.
        updateTipVisibility()
    }

    /**
     * Holds the tab and item callbacks used by the listeners, plus the decoders that build the
     * fragment's strings and the method names used in reflective lookups.
     */
    companion object {

        /**
         * Inputs for decodeMethodName and decodeText; keyPart1 to keyPart4 feed the rounds of
         * decodeBlocks, parts 1 and 3 passing through maskKey first.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val textTable: CharArray? = charArrayOf('\u8ec1')
        private const val keyPart1 = '\ubf84'
        private const val keyPart2 = '\u4bb9'
        private const val keyPart3 = '\u4795'
        private const val keyPart4 = '\u9d78'

        /**
         * Each group below gives one string helper its table, key and mode flags, plus the byte
         * array read by that group's method-name builder.
         */
        private val guideNameBytes: ByteArray? = byteArrayOf()
        private val guideTable: CharArray? = charArrayOf()
        private const val guideKey = -635250680
        private const val guideBytesMode = true
        private const val guideCharsMode = true

        private val noticeNameBytes: ByteArray? = byteArrayOf()
        private val noticeTable: CharArray? = charArrayOf()
        private const val noticeKey = '\u50af'

        private val termsNameBytes: ByteArray? = byteArrayOf()
        private val termsTable: CharArray? = charArrayOf()
        private const val termsKey = -635250688
        private const val termsBytesMode = true
        private const val termsCharsMode = true

        private val summaryNameBytes: ByteArray? = byteArrayOf()
        private val summaryTable: CharArray? = charArrayOf()
        private const val summaryKey = '\u50a7'

        /**
         * Int::class.java is the primitive int type, so getMethod matches methods that take int
         * parameters.
         */
        private val intType: Class<*> = Int::class.java
        private val objectType: Class<*> = Any::class.java

        /**
         * Public entry point that forwards to the private selectTab.
         */
        @JvmStatic
        fun onTabChecked(fragment: HoldingsFragment, checkedId: Int) {
            selectTab(fragment, checkedId)
        }

        @JvmStatic
        private fun selectTab(
            fragment: HoldingsFragment,
            checkedId: Int
        ) {

            // Only the two known tab ids update tabIndex and the fonts; any other id skips them
            // but still resets and reloads.
            when (checkedId) {
                R.id.first_tab -> {
                    fragment.viewModel().tabIndex().value = 0
                    fragment.requireBinding().secondTab.typeface = Typeface.DEFAULT
                    fragment.requireBinding().firstTab.typeface = Typeface.DEFAULT_BOLD
                }
                R.id.second_tab -> {
                    fragment.viewModel().tabIndex().value = 1
                    fragment.requireBinding().secondTab.typeface = Typeface.DEFAULT_BOLD
                    fragment.requireBinding().firstTab.typeface = Typeface.DEFAULT
                }
            }

            // resetContent runs before requestContent so the new tab's items are not appended to
            // the old tab's rows; the descriptions are then rebuilt with the new suffix.
            fragment.resetContent()
            fragment.requestContent()
            fragment.updateContentDescriptions()
        }

        @JvmStatic
        fun openItem(fragment: HoldingsFragment, item: HoldingItem) {
            val stock = item.stock
            if (stock != null) {
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope.launch(
                    block = OpenStockTask(stock, fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }

        /**
         * guideBytesMode is true, so decodeIndexed always takes its byte path and never reads the
         * null chars and ints arguments.
         */
        private fun guideString(bytes: ByteArray, offset: Int): String =
            decodeIndexed(guideTable, guideKey, guideBytesMode, guideCharsMode, { guideMethodName(0, 0, 0) }, null, bytes, offset, null)

        /**
         * termsBytesMode is true, so only the byte path of decodeIndexed runs here as well.
         */
        private fun termsString(bytes: ByteArray, offset: Int): String =
            decodeIndexed(termsTable, termsKey, termsBytesMode, termsCharsMode, { termsMethodName(0, 0, 0) }, null, bytes, offset, null)

        /**
         * The builder with position 1 supplies the column method here, while summaryString passes
         * its position-1 builder as the index method.
         */
        private fun noticeString(shift: Byte, chars: CharArray, length: Int): String =
            decodePairs(noticeTable, noticeKey, { noticeMethodName(0, 0, 1) }, { noticeMethodName(0, 0, 0) }, shift, chars, length)

        private fun summaryString(shift: Byte, chars: CharArray, length: Int): String =
            decodePairs(summaryTable, summaryKey, { summaryMethodName(0, 0, 0) }, { summaryMethodName(0, 0, 1) }, shift, chars, length)

        // Calls a static method of a runtime-loaded class, caching the resolved method by id.
        private fun invokeHidden(
            id: Int,
            offset: Int,
            length: Int,
            key: Char,
            name: () -> String,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The cache is keyed only by id, and name() is called only on a miss, so any given id
            // must always come with the same class, name and types. invoke receives null as its
            // receiver, so only static methods can be called here; rethrowing the cause shows the
            // method's own exception.
            try {
                var method = HiddenClasses.methodCache[id]
                if (method == null) {
                    method = (HiddenClasses.resolve(offset, length, key) as Class<*>).getMethod(name(), *types)
                    HiddenClasses.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Each char's int code goes through one cached method and the result is cast back to Char
         * in a new array; the source is not changed, a null source yields null, and the mapping is
         * redone on every decode call.
         */
        private fun mapTable(
            source: CharArray?,
            id: Int,
            offset: Int,
            length: Int,
            key: Char,
            name: () -> String
        ): CharArray? {
            if (source == null) {
                return null
            }
            val mapped = CharArray(source.size)
            for (i in source.indices) {
                mapped[i] = invokeHidden(id, offset, length, key, name, arrayOf(intType), source[i].code) as Char
            }
            return mapped
        }

        // Decodes a string by reading the table backwards through the given indexes.
        private fun decodeIndexed(
            source: CharArray?,
            key: Int,
            bytesMode: Boolean,
            charsMode: Boolean,
            methodName: () -> String,
            chars: CharArray?,
            bytes: ByteArray?,
            offset: Int,
            ints: IntArray?
        ): String {
            // The table is mapped and the shift is derived from key on each call. Output position
            // i comes from input element length-1-i; for example, bytes [3, 7] with offset 127
            // give out[0] = table[134] - shift and out[1] = table[130] - shift.
            val state = IndexedDecodeState()
            val table = mapTable(source, 96501822, 99, 54, '\u0000') { "" }
            val shift = invokeHidden(1295991082, 308, 11, '\u0000', methodName, arrayOf(intType), key) as Int
            if (bytesMode) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - shift
                    // No statement in this loop advances state.index itself; the loop can only
                    // move forward through this call, which receives the shared state object.
                    invokeHidden(1076070869, 1504, 19, '\u0000', { "" }, arrayOf(objectType, objectType), state, state)
                }
                return String(out)
            }
            if (charsMode) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The char and int paths subtract offset from each element, where the byte
                    // path adds it.
                    out[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - shift
                    invokeHidden(1076070869, 1504, 19, '\u0000', { "" }, arrayOf(objectType, objectType), state, state)
                }
                return String(out)
            }
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = table!![ints[state.length - 1 - state.index] - offset] - shift
                // Unlike the other two paths, this loop advances its own index.
                state.index++
            }
            return String(out)
        }

        // Decodes a string two characters at a time through a character grid.
        private fun decodePairs(
            source: CharArray?,
            key: Char,
            columnMethodName: () -> String,
            indexMethodName: () -> String,
            shift: Byte,
            chars: CharArray,
            length: Int
        ): String {
            // The mapped table is read as a grid of rows width cells wide: the cell at row r,
            // column c is table[r * width + c]. Width comes from key through the same cached
            // method that maps the table.
            val state = PairDecodeState()
            val table = mapTable(source, -1802992752, 27, 38, '\u0000') { "" }
            val width = (invokeHidden(-1802992752, 27, 38, '\u0000', { "" }, arrayOf(intType), key.code) as Char).code
            val out = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one final unpaired char, which is only shifted. Example: length
            // 5 gives pairEnd 4, so the pairs are 0-1 and 2-3 and out[4] = chars[4] - shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of two equal chars skips the grid; both are just lowered by shift.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - shift).toChar()
                        out[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // After this call the code compares the returned column with state.col2
                        // and reads row1, row2, col1 and col2 from state to choose among the three
                        // cases below.
                        val column = invokeHidden(
                            1832306056, 1297, 4, '\u0000', columnMethodName,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        // When the returned column equals col2, the first char's grid index comes
                        // from a second cached call and the second char's from row2 and col2
                        // directly.
                        if (column == state.col2) {
                            val first = invokeHidden(
                                -1385506336, 1443, 4, 46078.toChar(), indexMethodName,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val second = state.row2 * width + state.col2
                            out[state.index] = table!![first]
                            out[state.index + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            out[state.index] = table!![state.row1 * width + state.col1]
                            out[state.index + 1] = table[state.row2 * width + state.col2]
                        } else {
                            out[state.index] = table!![state.row1 * width + state.col2]
                            out[state.index + 1] = table[state.row2 * width + state.col1]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including the unpaired one and pairs of equal chars, is finally
            // XORed with 0x359a.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * toChar keeps only the low 16 bits, so only the lowest 16 bits of the 64-bit constant
         * affect the key.
         */
        private fun maskKey(key: Char): Char =
            (key.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar()

        // Decodes a string in two-character blocks over sixteen rounds.
        private fun decodeBlocks(length: Int, chars: CharArray): String {
            // chars is read two at a time, so it needs an even size. sum starts at 58224 for each
            // block and drops by 40503 after every round, and only the first length chars of the
            // output are returned.
            val state = BlockDecodeState()
            val out = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                var sum = 58224
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // Each round first rebuilds pair[1] from the old low and high chars, then rebuilds
                // pair[0] from the old high char and the new pair[1], so the two assignments must
                // stay in this order.
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    val lowMix = (high.code + sum) xor ((high.code shl 4) + maskKey(keyPart1).code)
                    pair[1] = invokeHidden(
                        1414262073, 287, 21, 17865.toChar(), { decodeMethodName(0, 0, 0) },
                        arrayOf(intType, intType, intType, intType),
                        low.code, lowMix, high.code ushr 5, keyPart2.code
                    ) as Char
                    val next = pair[1]
                    val highMix = (next.code + sum) xor ((next.code shl 4) + maskKey(keyPart3).code)
                    pair[0] = invokeHidden(
                        1414262073, 287, 21, 17865.toChar(), { decodeMethodName(0, 0, 0) },
                        arrayOf(intType, intType, intType, intType),
                        high.code, highMix, next.code ushr 5, keyPart4.code
                    ) as Char
                    sum -= 40503
                }
                out[state.index] = pair[0]
                out[state.index + 1] = pair[1]
                // As in decodeIndexed, this call on the shared state is the only step in the loop
                // that can advance state.index.
                invokeHidden(-1543416063, 0, 27, '\u0000', { "" }, arrayOf(objectType, objectType), state, state)
            }
            return String(out, 0, length)
        }

        // Decodes a slice of the text table, then rotates, reverses and shifts it.
        private fun decodeText(ints: IntArray, bytes: ByteArray?, reverse: Boolean): String {
            // ints must hold at least four values: start, count, shift and rotation. count chars
            // are copied from the mapped table starting at start before any later step.
            val state = CharDecodeState()
            val start = ints[0]
            val count = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            val table = mapTable(textTable, 239555709, 1443, 4, 46078.toChar()) { decodeMethodName(0, 0x13, 0) }
            var result = CharArray(count)
            System.arraycopy(table, start, result, 0, count)
            if (bytes != null) {
                val out = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    if (bytes[state.index] == 1.toByte()) {
                        out[state.index] = invokeHidden(
                            -1437533432, 998, 51, 64611.toChar(), { decodeMethodName(0, 0x16, 0) },
                            arrayOf(intType, intType), result[state.index].code, previous.code
                        ) as Char
                    } else {
                        out[state.index] = invokeHidden(
                            1470903126, 1504, 19, '\u0000', { "" },
                            arrayOf(intType, intType), result[state.index].code, previous.code
                        ) as Char
                    }
                    previous = out[state.index]
                    invokeHidden(1614150256, 99, 54, '\u0000', { "" }, arrayOf(objectType, objectType), state, state)
                }
                result = out
            }
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                // Rotates left by rotation places: with count 5 and rotation 2, split is 3, so
                // abcde becomes cdeab.
                val split = count - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val out = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    out[state.index] = result[count - state.index - 1]
                    state.index++
                }
                result = out
            }
            // Each char is lowered by ints[2], the same value held in shift.
            if (shift > 0) {
                state.index = 0
                while (state.index < count) {
                    result[state.index] = result[state.index] - ints[2]
                    state.index++
                }
            }
            return String(result)
        }

        /**
         * Builds an ISO-8859-1 string one byte at a time from a seed of base + 98, adding the next
         * delta from methodNameBytes for each later byte. The buffer size is 1 - 2 * length, so
         * with the length 0 that every caller passes it writes only the seed and returns before
         * reading the source.
         */
        private fun decodeMethodName(length: Int, base: Int, position: Int): String {
            val source = methodNameBytes
            var value = base + 98
            var index = 3 - position * 3
            val size = length * 2
            val out = ByteArray(1 - size)
            val last = 0 - size
            var i = -1
            if (source == null) {
                value += last
            }
            while (true) {
                i++
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += source!![index]
            }
        }

        /**
         * Follows the same scheme with a seed of base * 4 + 121 and a start index of 4 - position
         * * 4; it stops when i reaches -3 * length, so length 0 again yields only the seed byte.
         */
        private fun guideMethodName(base: Int, length: Int, position: Int): String {
            val source = guideNameBytes
            var index = 4 - position * 4
            val size = length * 3
            var value = base * 4 + 121
            val out = ByteArray(1 - size)
            val last = 0 - size
            var i = 0
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                i++
                value += step
                index++
            }
        }

        /**
         * Writes size + 1 bytes, where size is 3 * length, from a seed of 114 - position * 6, so
         * the two notice callers with positions 0 and 1 start from seeds six apart; deltas start
         * at index base * 4 + 4.
         */
        private fun noticeMethodName(base: Int, length: Int, position: Int): String {
            val size = length * 3
            var index = base * 4 + 4
            var value = 114 - position * 6
            val source = noticeNameBytes
            val out = ByteArray(size + 1)
            var i = 0
            if (source == null) {
                index++
                value += size
            }
            while (true) {
                out[i] = value.toByte()
                if (i == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                val step = source!![index]
                index++
                value += step
            }
        }

        /**
         * With a null termsNameBytes the seed is replaced by the start index plus last, instead of
         * staying at 121 - base * 2.
         */
        private fun termsMethodName(base: Int, position: Int, length: Int): String {
            var value = 121 - base * 2
            var index = 4 - position * 2
            val size = length * 4
            val source = termsNameBytes
            val out = ByteArray(1 - size)
            val last = 0 - size
            var i = 0
            if (source == null) {
                val previous = index
                index++
                value = previous + last
            }
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                val step = source!![index]
                index++
                value += step
            }
        }

        /**
         * Unlike the other builders, this one subtracts each delta. With a source present the seed
         * is written first and a size of 0 returns at once; without one, the first byte written is
         * already the seed minus size.
         */
        private fun summaryMethodName(length: Int, position: Int, base: Int): String {
            val size = length * 3
            val source = summaryNameBytes
            var value = base * 6 + 108
            var index = position * 3 + 4
            val out = ByteArray(size + 1)
            var step: Int
            var i: Int
            if (source == null) {
                step = size
                i = 0
            } else {
                out[0] = value.toByte()
                i = 1
                if (0 == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                step = source[index].toInt()
            }
            while (true) {
                value -= step
                index++
                val current = i
                out[current] = value.toByte()
                i = current + 1
                if (current == size) {
                    break
                }
                step = source!![index].toInt()
            }
            return String(out, Charsets.ISO_8859_1)
        }
    }

}
