/*
 * Runs an exchange screen. It inflates a data-bound layout, wires its buttons and radio group to
 * static handlers in the companion, and observes the activity-scoped ExchangeViewModel so the mode
 * selector and amount field follow the model. Most clicks pass through the companion's dispatch,
 * which picks a handler from the sum of two integer keys, so reset, max-fill, help link and mode
 * changes all run as static functions that take the fragment and binding as arguments. confirm
 * checks the account state, amount and rates, then fills and shows ExchangeConfirmDialog, whose
 * callback launches the model's SubmitTask on the IO dispatcher. Messages and the strings the
 * input is compared with are built at run time by decoders that call methods found by reflection
 * and cached in MethodCache, and binding and dialog exist only from onCreateView until onDestroy.
 */
package app
import common.ResetClickListener
import o.Analytics
import realtime.ConfirmClickListener
import o.KeyboardVisibilityListener
import com.torlavia.stockplus.ui.certification.StateObserver
import o.AmountFormatter

import com.torlavia.trading.BaseFragment

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.CipherState
import o.MethodCache

/**
 * Holds two pieces of per-view state, the binding and the confirm dialog, as nullable fields that
 * onCreateView sets and onDestroy clears. Everything else is read on demand from the shared view
 * model or from AppSession.
 */
class ExchangeFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroy. Read it through requireBinding or
     * bindingOf, which throw instead of returning null.
     */
    private var binding: FragmentExchangeBinding? = null
    /**
     * Created in onCreateView and reused for every confirm. Read it through requireConfirmDialog,
     * which throws when it is null.
     */
    private var dialog: ExchangeConfirmDialog? = null

    /**
     * activityViewModels scopes the model to the host activity, so the amount, mode, rate and
     * balance state outlive this fragment's view and are shared with other fragments of the same
     * activity.
     */
    private val viewModel: ExchangeViewModel by activityViewModels()

    /**
     * Resolved once, on first access through requireAppConfig, and kept afterwards. confirm reads
     * AppSession.config() directly instead, so the two can differ if the session config changes
     * later.
     */
    private val sequenceView: AppConfig by lazy {
        AppSession.config()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val spare = 2 % 2
        // The layout is inflated without attaching to container; the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange, container, false)
        val companion = requireBinding()
        // With the view lifecycle owner set, LiveData expressions in the layout update while this
        // view is alive and stop when it is destroyed.
        companion.lifecycleOwner = viewLifecycleOwner
        companion.setViewModel(requireViewModel())

        // Each listener object gets the fragment, and in some cases the binding, and forwards the
        // click to a companion handler such as onResetClicked, onMaxClicked or
        // onModeCheckedChanged.
        companion.resetButton.setOnClickListener(ResetClickListener(this))
        companion.modeButton.setOnClickListener(ModeClickListener(this))
        companion.modeGroup.setOnCheckedChangeListener(ModeCheckedChangeListener(companion, this))
        companion.maxButton.setOnClickListener(MaxClickListener(this, companion))
        companion.confirmButton.setOnClickListener(ConfirmClickListener(this))
        val root = companion.root
        // The global layout listener reports keyboard visibility changes to
        // KeyboardVisibilityCallback, which parses the typed amount into the model when the
        // keyboard closes.
        root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(root, KeyboardVisibilityCallback(this, companion))
        )

        // The help link is shown only when the exchange config exists and its helpLink converts to
        // a pair. Otherwise helpLinkText keeps whatever visibility the layout gave it.
        requireAppConfig().exchangeConfig()?.helpLink?.toTitleAndUrl()?.let { promptUserKeyToEnterCnQuestion ->
            companion.helpLinkText.isVisible = true
            // The pair's first element becomes the link text. The whole pair goes to the click
            // listener, and openHelpLink later hands both elements to WebViewActivity.newIntent.
            companion.helpLinkText.text = promptUserKeyToEnterCnQuestion.first
            // Assigning the flag replaces the view's paint flags with the underline flag alone.
            companion.helpLinkText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            companion.helpLinkText.setOnClickListener(HelpLinkClickListener(this, promptUserKeyToEnterCnQuestion))
            val step = flowCounterA + 47
            flowCounterB = step % 128
            if (step % 2 == 0) {
                val spareRemainder = 4 % 3
            }
        }

        // The dialog's callback checks canSubmit again at the moment of confirmation. SubmitTask
        // then runs in viewModelScope on Dispatchers.IO, so it is tied to the view model's
        // lifetime rather than to this view.
        dialog = ExchangeConfirmDialog(requireContext()) {
            val namespace = viewModelOf(this)
            if (namespace.canSubmit()) {
                // SubmitTask is cast to a suspend CoroutineScope block so it can be passed to
                // launch. Its second constructor argument is null.
                @Suppress("UNCHECKED_CAST")
                val task = ExchangeViewModel.SubmitTask(namespace, null) as suspend CoroutineScope.() -> Unit
                namespace.viewModelScope.launch(Dispatchers.IO, block = task)
            }
        }
        // Observers are registered only after binding is set, because their callbacks read it
        // through bindingOf.
        observeViewModel()
        // A VIEW event is logged every time the view is created, including when the fragment comes
        // back from the back stack and onCreateView runs again.
        Analytics.getInstance().trackEvent(
            AnalyticsScreen.EXCHANGE,
            AnalyticsCategory.EXCHANGE,
            AnalyticsAction.VIEW
        )
        val root1 = requireBinding().root
        val step = flowCounterB + 83
        flowCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return root1
    }

    /**
     * Returns the activity-scoped model. The activityViewModels delegate creates or fetches it on
     * first access, which needs the fragment to be attached to its activity.
     */
    private fun requireViewModel(): ExchangeViewModel {
        val spare = 2 % 2
        val step = flowCounterB + 115
        flowCounterA = step % 128
        val value: ExchangeViewModel
        if (step % 2 != 0) {
            value = viewModel
            val crash = 44 / 0
        } else {
            value = viewModel
        }
        val step2 = flowCounterB + 77
        flowCounterA = step2 % 128
        val parity = step2 % 2
        return value
    }

    /**
     * Returns the lazily resolved config held in sequenceView.
     */
    private fun requireAppConfig(): AppConfig {
        val spare = 2 % 2
        val step = flowCounterA + 33
        flowCounterB = step % 128
        val parity = step % 2
        val value = sequenceView
        if (parity == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns binding while it is set. After onDestroy, or before onCreateView, it throws
     * IllegalArgumentException instead of letting callers handle null.
     */
    private fun requireBinding(): FragmentExchangeBinding {
        val spare = 2 % 2
        val step = flowCounterB + 9
        var next = step % 128
        flowCounterA = next
        val parity = step % 2
        val current = binding
        if (current != null) {
            next += 25
            val counter = next % 128
            flowCounterB = counter
            val parity2 = next % 2
            val step2 = counter + 23
            flowCounterA = step2 % 128
            val parity3 = step2 % 2
            return current
        }
        // The message for the exception is produced by decodeLongString from a length, offset and
        // key computed from platform calls. The decoded text is interned before it is used as the
        // message.
        val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 24
        val offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
        val complexToFloat = TypedValue.complexToFloat(0)
        val key = (14675 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeLongString(length, offset, key, out)
        throw IllegalArgumentException((out[0] as String).intern().toString())
    }

    /**
     * Returns the confirm dialog while it exists. Otherwise it throws IllegalArgumentException
     * with a message decoded the same way as in requireBinding.
     */
    private fun requireConfirmDialog(): ExchangeConfirmDialog {
        val spare = 2 % 2
        var counter = flowCounterB
        val step = counter + 87
        flowCounterA = step % 128
        val parity = step % 2
        val current = dialog
        if (current != null) {
            counter += 49
            flowCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }
        val length = TextUtils.getOffsetBefore("", 0) + 24
        val offset = View.resolveSizeAndState(0, 0, 0)
        val key = (14675 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeLongString(length, offset, key, out)
        throw IllegalArgumentException((out[0] as String).intern().toString())
    }

    /**
     * Registers three observers on the view model, all bound to viewLifecycleOwner so they are
     * removed when the view is destroyed.
     */
    private fun observeViewModel() {
        val spare = 2 % 2
        // Mode changes map to radio index 0 for findIgnoreUnknownProperties and to 1 for any other
        // value, null included. Decimal entry is enabled for every mode except
        // findIgnoreUnknownProperties.
        requireViewModel().selectedMode.observe(viewLifecycleOwner) { mode ->
            val index = if (mode == ExchangeMode.findIgnoreUnknownProperties) 0 else 1
            bindingOf(this).amountInput.setEnableDecimal(mode != ExchangeMode.findIgnoreUnknownProperties)
            val group = bindingOf(this).modeGroup
            val group1 = bindingOf(this).modeGroup
            // group[index] is the child view at that position, so modeGroup must hold the two mode
            // buttons first, in this order.
            group.check(group1[index].id)
            // The previous result and the typed amount are dropped on every mode change, so
            // nothing computed for the old mode stays on screen.
            viewModelOf(this).result.value = null
            clearInputOf(this)
        }
        // A null target clears the typed amount. A non-null target leaves the field unchanged.
        requireViewModel().target.observe(viewLifecycleOwner) { target ->
            if (target == null) {
                val text = bindingOf(this).amountInput.text
                text?.clear()
            }
        }
        // State changes are handled by StateObserver, which is given the fragment.
        requireViewModel().state.observe(viewLifecycleOwner, StateObserver(this))
        val step = flowCounterA + 57
        flowCounterB = step % 128
        val parity = step % 2
    }

    /**
     * Clears the model's result first and then the amount text. A null Editable means there is no
     * text to clear, and the result is still reset.
     */
    private fun clearInput() {
        val spare = 2 % 2
        requireViewModel().result.value = null
        val text = requireBinding().amountInput.text
        if (text != null) {
            val step = flowCounterB + 67
            flowCounterA = step % 128
            val parity = step % 2
            text.clear()
            if (parity != 0) {
                throw NullPointerException()
            }
        }
        val step = flowCounterB + 123
        flowCounterA = step % 128
        val parity = step % 2
    }

    /**
     * Checks a chain of conditions before showing the confirm dialog, and each failure ends in a
     * short toast. The empty-balance toast at the bottom covers a missing target and a null, zero
     * or negative balance.
     */
    private fun confirm() {
        val spare = 2 % 2
        val step = flowCounterB + 125
        flowCounterA = step % 128
        val parity = step % 2
        // When the model says submission is not possible, the method returns silently, with no
        // toast.
        if (!requireViewModel().canSubmit()) {
            return
        }
        if (requireViewModel().target.value != null) {
            val balance = requireViewModel().balance.value
            // A null balance is compared as BigDecimal.ZERO. For example, a balance of 0.00 fails
            // the check and falls through to the empty-balance toast.
            if ((balance ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) {
                val step2 = flowCounterA + 85
                flowCounterB = step2 % 128
                val parity2 = step2 % 2
                val input = requireBinding().amountInput.text.toString()
                // An empty input, or one equal to the string decoded just below, falls through to
                // the invalid-amount toast.
                if (input.isNotEmpty()) {
                    val length = -ImageFormat.getBitsPerPixel(0)
                    val encoded = charArrayOf('\ud1b5', '\u20b7')
                    val out = arrayOfNulls<Any>(1)
                    decodeTeaString(length, encoded, out)
                    if (input != (out[0] as String).intern()) {
                        // A rate that has not loaded yet shows the rate-unavailable toast further
                        // down.
                        val rate = requireViewModel().rate.value
                        if (rate != null) {
                            // The rate is accepted when either side is positive. For example,
                            // primaryRate 0 with secondaryRate 1.2 passes, while 0 and 0 shows
                            // rate-unavailable and stops.
                            val compareTo = rate.primaryRate.compareTo(BigDecimal.ZERO)
                            val noText: String? = null
                            if (compareTo <= 0) {
                                val step3 = flowCounterB + 83
                                flowCounterA = step3 % 128
                                if (step3 % 2 != 0) {
                                    rate.secondaryRate.compareTo(BigDecimal.ZERO)
                                    throw NullPointerException()
                                }
                                if (rate.secondaryRate.compareTo(BigDecimal.ZERO) <= 0) {
                                    Toast.makeText(
                                        requireContext(),
                                        R.string.exchange_rate_unavailable,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            }
                            // CONFIRM is logged only after every check has passed, just before the
                            // dialog is filled.
                            Analytics.getInstance().trackEvent(
                                AnalyticsScreen.EXCHANGE,
                                AnalyticsCategory.EXCHANGE,
                                AnalyticsAction.CONFIRM
                            )
                            val confirmDialog = requireConfirmDialog()
                            // A missing exchange config gives a null title in the summary rather
                            // than an error.
                            val exchangeConfig = AppSession.config().exchangeConfig()
                            val title: String?
                            if (exchangeConfig != null) {
                                val step3 = flowCounterA + 17
                                flowCounterB = step3 % 128
                                if (step3 % 2 == 0) {
                                    exchangeConfig.title()
                                    throw NullPointerException()
                                }
                                title = exchangeConfig.title()
                            } else {
                                title = null
                            }
                            val displayName = AppSession.user().displayName()
                            // The label follows mode, not selectedMode. Any value other than
                            // findIgnoreUnknownProperties, null included, gets the second label.
                            val modeLabel = getString(
                                if (requireViewModel().mode.value == ExchangeMode.findIgnoreUnknownProperties)
                                    R.string.exchange_mode_first
                                else
                                    R.string.exchange_mode_second
                            )
                            val amount = requireViewModel().amount()
                            // firstRate takes primaryRate only in mode
                            // BuiltInFictitiousFunctionClassFactory, and secondRate takes
                            // primaryRate only in mode findIgnoreUnknownProperties. So
                            // findIgnoreUnknownProperties gives (secondary, primary),
                            // BuiltInFictitiousFunctionClassFactory gives (primary, secondary),
                            // and a null mode uses secondaryRate for both.
                            val firstRate: BigDecimal?
                            if (requireViewModel().mode.value == ExchangeMode.BuiltInFictitiousFunctionClassFactory) {
                                val current = requireViewModel().rate.value
                                if (current != null) {
                                    val step3 = flowCounterA + 113
                                    flowCounterB = step3 % 128
                                    if (step3 % 2 == 0) {
                                        firstRate = current.primaryRate
                                        val crash = 85 / 0
                                    } else {
                                        firstRate = current.primaryRate
                                    }
                                } else {
                                    firstRate = null
                                }
                            } else {
                                val current = requireViewModel().rate.value
                                if (current != null) {
                                    val step3 = flowCounterA + 65
                                    flowCounterB = step3 % 128
                                    val parity3 = step3 % 2
                                    firstRate = current.secondaryRate
                                } else {
                                    firstRate = null
                                }
                            }
                            // The first rate is formatted with AmountFormatter.format and the
                            // second with formatPlain. A null rate leaves its text null.
                            val firstText = if (firstRate != null) AmountFormatter.format(firstRate) else null
                            val secondRate: BigDecimal?
                            if (requireViewModel().mode.value == ExchangeMode.findIgnoreUnknownProperties) {
                                val current = requireViewModel().rate.value
                                secondRate = current?.primaryRate
                            } else {
                                val current = requireViewModel().rate.value
                                secondRate = current?.secondaryRate
                            }
                            val secondText = if (secondRate != null) AmountFormatter.formatPlain(secondRate) else noText
                            // The summary is rebuilt on every confirm, so the dialog shows the
                            // current amount and rates even when it is already open.
                            val summary = ExchangeSummary(title, displayName, modeLabel, amount, firstText, secondText)
                            confirmDialog.binding.setSummary(summary)
                            // show is skipped when the dialog is already up, so repeated taps only
                            // refresh its summary.
                            if (!confirmDialog.isShowing) {
                                confirmDialog.show()
                            }
                            return
                        }
                        Toast.makeText(
                            requireContext(),
                            R.string.exchange_rate_unavailable,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                Toast.makeText(
                    requireContext(),
                    R.string.exchange_amount_invalid,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        Toast.makeText(
            requireContext(),
            R.string.exchange_balance_empty,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroy() {
        val spare = 2 % 2
        val step = flowCounterA + 107
        flowCounterB = step % 128
        val parity = step % 2
        super.onDestroy()
        // binding is cleared after super.onDestroy. Any later requireBinding or bindingOf call
        // throws.
        binding = null

        // requireConfirmDialog throws when dialog is null, so this path relies on onCreateView
        // having created the dialog.
        if (requireConfirmDialog().isShowing) {
            requireConfirmDialog().dismiss()
            val step2 = flowCounterA + 25
            flowCounterB = step2 % 128
            val parity2 = step2 % 2
        }
        // Dropping the reference after dismissing lets the dialog and its context be released with
        // the fragment.
        dialog = null
    }

    override fun onRefresh() {
        val spare = 2 % 2
        val step = flowCounterA + 83
        flowCounterB = step % 128
        val parity = step % 2
        // Logged-out users get no refresh at all.
        if (!AppSession.user().isLoggedIn()) return
        // Any logged-in user triggers a model refresh. The typed amount is applied again only when
        // there is an account id and the balance is non-zero.
        requireViewModel().refresh()
        if (AppSession.user().accountId().isEmpty()) return
        // A null balance is read as 0.0 and stops here, as does a balance of exactly zero.
        if ((requireViewModel().balance.value?.toDouble() ?: 0.0) == 0.0) return
        val input = requireBinding().amountInput.text.toString()
        // Empty input, or input equal to the decoded comparison string, leaves the model's amount
        // unchanged.
        if (input.isNotEmpty()) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val length = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
            val encoded = charArrayOf('\ud1b5', '\u20b7')
            val out = arrayOfNulls<Any>(1)
            decodeTeaString(length, encoded, out)
            if (input != (out[0] as String).intern()) {
                val model = requireViewModel()
                val text = requireBinding().amountInput.text.toString()
                val longLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
                val pointLength = PointF.length(0.0f, 0.0f)
                val offset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 24
                val key = Gravity.getAbsoluteGravity(0, 0).toChar()
                val separator = arrayOfNulls<Any>(1)
                decodeLongString(longLength, offset, key, separator)
                // Every occurrence of the decoded string is removed before parsing.
                // toBigDecimalOrNull turns unparsable text, such as a lone minus sign, into null,
                // and setAmount receives that null.
                model.setAmount(text.replace((separator[0] as String).intern(), "").toBigDecimalOrNull())
                return
            }
        }
        val step2 = flowCounterB + 27
        flowCounterA = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * A function object that KeyboardVisibilityListener calls with the new keyboard visibility.
     * Its companion has its own counters and decoder tables, so its decodeString and decodeName
     * are separate from the outer ones.
     */
    private class KeyboardVisibilityCallback(
        private val fragment: ExchangeFragment,
        private val binding: FragmentExchangeBinding
    ) : (Boolean) -> Unit {

        /**
         * Passes the visibility straight to onVisibilityChanged.
         */
        override fun invoke(visible: Boolean) {
            val spare = 2 % 2
            val step = flowCounterB + 47
            flowCounterA = step % 128
            val parity = step % 2
            if (parity != 0) {
                onVisibilityChanged(visible)
                val crash = 78 / 0
            } else {
                onVisibilityChanged(visible)
            }
            val step2 = flowCounterB + 3
            flowCounterA = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Parses the typed amount into the model once the keyboard closes, or shows a toast
         * explaining why it cannot.
         */
        fun onVisibilityChanged(visible: Boolean) {
            val spare = 2 % 2
            val step = flowCounterB + 121
            flowCounterA = step % 128
            val parity = step % 2
            // The result is cleared on every visibility change, whether the keyboard opened or
            // closed.
            viewModelOf(fragment).result.value = null
            // All checks run only when the keyboard is hidden. Opening it only clears the result.
            if (!visible) {
                // Without an account id, the model's accountRequiredEvent goes to
                // EventSender.dispatch and nothing else is checked.
                if (AppSession.user().accountId().isEmpty()) {
                    val step2 = flowCounterB + 37
                    flowCounterA = step2 % 128
                    if (step2 % 2 != 0) {
                        val args = arrayOfNulls<Any>(1)
                        args[0] = viewModelOf(fragment).accountRequiredEvent
                        EventSender.dispatch(args, -878216885, 878216885, System.identityHashCode(args[0]))
                        throw NullPointerException()
                    }
                    val args = arrayOfNulls<Any>(1)
                    args[0] = viewModelOf(fragment).accountRequiredEvent
                    EventSender.dispatch(args, -878216885, 878216885, System.identityHashCode(args[0]))
                    return
                }
                // A null balance is treated as 0.0 and leads to the empty-balance toast.
                val balance = viewModelOf(fragment).balance.value
                val balanceValue: Double
                if (balance != null) {
                    val step2 = flowCounterA + 41
                    flowCounterB = step2 % 128
                    val parity2 = step2 % 2
                    balanceValue = balance.toDouble()
                } else {
                    balanceValue = 0.0
                }
                if (balanceValue == 0.0) {
                    Toast.makeText(fragment.requireContext(), R.string.exchange_balance_empty, Toast.LENGTH_SHORT).show()
                    return
                }
                // The input is checked through bindingOf(fragment) but parsed from the
                // constructor's binding. Both are the same object as long as the view created in
                // onCreateView is current.
                val input = bindingOf(fragment).amountInput.text.toString()
                if (input.isNotEmpty()) {
                    // decodeString builds the comparison string from one encoded char, with a key
                    // and length computed from platform calls.
                    val key = (32 - View.MeasureSpec.getMode(0)).toByte()
                    val encoded = charArrayOf('\u35ca')
                    val length = 1 - KeyEvent.getDeadChar(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, encoded, length, out)
                    if (input != (out[0] as String).intern()) {
                        val model = viewModelOf(fragment)
                        val text = binding.amountInput.text.toString()
                        val key1 = (TextUtils.lastIndexOf("", '0', 0) + 41).toByte()
                        val encoded1 = charArrayOf('\u35de')
                        val length1 = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val separator = arrayOfNulls<Any>(1)
                        decodeString(key1, encoded1, length1, separator)
                        // Same parsing as onRefresh: the decoded string is stripped from the text
                        // and unparsable text becomes a null amount.
                        model.setAmount(text.replace((separator[0] as String).intern(), "").toBigDecimalOrNull())
                        return
                    }
                }
                // Empty input, or input equal to the decoded string, shows the invalid-amount
                // toast.
                Toast.makeText(fragment.requireContext(), R.string.exchange_amount_invalid, Toast.LENGTH_SHORT).show()
            }
        }

        companion object {
            /**
             * The deltas that decodeName adds, one per output byte after the first.
             */
            private val NAME_BYTES: ByteArray? = byteArrayOf()
            private const val NAME_SEED = 129
            /**
             * These counters are static and are updated modulo 128 each time they are touched, so
             * their values stay between 0 and 127 and are shared by every callback instance.
             */
            private var cipherCounterA = 0
            private var cipherCounterB = 1
            private var flowCounterA = 0
            private var flowCounterB = 1
            /**
             * The source table for pair decoding. decodeString maps each entry through a reflected
             * char function before indexing into it.
             */
            private var alphabet: CharArray? = charArrayOf()
            /**
             * Converted by the same reflected function to give the row width used to turn row and
             * column into a table index.
             */
            private var encodedWidth = '\u50a7'

            // Decodes a pair-substitution encoded string into out[0].
            private fun decodeString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
                // Decodes an encoded char array into out[0] in three phases. It first builds a
                // working table from alphabet, then decodes chars in pairs, and finally XORs every
                // output char.
                val spare = 2 % 2
                // CipherState carries the loop index, the current pair and their rows and columns
                // between this code and the reflected helpers.
                val state = CipherState()
                var table = alphabet
                // Every alphabet entry is passed through the method cached under -1802992752 to
                // build the working table. A null alphabet leaves table null.
                if (table != null) {
                    val size = table.size
                    val decodedTable = CharArray(size)
                    for (position in 0 until size) {
                        val c = table[position]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // MethodCache.methods stores each Method under an integer id, so the
                            // class is loaded and the method looked up only on the first call.
                            var method = MethodCache.methods.get(-1802992752)
                            if (method == null) {
                                method = (MethodCache.loadClass(
                                    26 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 38,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                MethodCache.methods.put(-1802992752, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps callee exceptions in InvocationTargetException.
                            // Rethrowing cause raises the callee's own exception, or the throwable
                            // itself when it has no cause.
                            throw e.cause ?: e
                        }
                        decodedTable[position] = charValue
                    }
                    table = decodedTable
                }
                val widthKey = encodedWidth
                val width: Char
                try {
                    val args = arrayOf<Any?>(widthKey.code)
                    var method = MethodCache.methods.get(-1802992752)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            View.MeasureSpec.getSize(0) + 27,
                            38 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE)
                        MethodCache.methods.put(-1802992752, method)
                    }
                    width = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decoded is sized by length, so encoded must hold at least length chars.
                val decoded = CharArray(length)
                val limit: Int
                // With an odd length, the last char has no partner and is decoded alone by
                // subtracting key. For example, length 5 pairs indices 0–1 and 2–3 and handles
                // index 4 here.
                if (length % 2 != 0) {
                    limit = length - 1
                    decoded[limit] = (encoded[limit].code - key).toChar()
                } else {
                    limit = length
                }
                // limit is always even at this point. A limit of 0 or 1 skips pair decoding.
                if (limit > 1) {
                    state.index = 0
                    while (state.index < limit) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // When both members of a pair are equal, the table is not used.
                        if (state.first == state.second) {
                            val step = cipherCounterB + 3
                            cipherCounterA = step % 128
                            if (step % 2 != 0) {
                                decoded[state.index] = (state.first.code + key).toChar()
                                decoded[state.index] = (state.second.code shr key.toInt()).toChar()
                            } else {
                                decoded[state.index] = (state.first.code - key).toChar()
                                decoded[state.index + 1] = (state.second.code - key).toChar()
                            }
                        } else {
                            // The method cached under 1832306056 receives the state and width, and
                            // its result is compared with state.col2 to pick one of three cases.
                            // row1, row2, col1 and col2 are read after this call and are not
                            // assigned earlier in this method.
                            val column: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method = MethodCache.methods.get(1832306056)
                                if (method == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val type = MethodCache.loadClass(
                                        1298 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                        52 - AndroidCharacter.getMirror('0').code,
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b.toInt(), b1.toShort(), b1, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java
                                    )
                                    MethodCache.methods.put(1832306056, method)
                                }
                                column = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // First case: the first index comes from a second reflected helper,
                            // and the second index is row2 * width + col2.
                            if (column == state.col2) {
                                val step = cipherCounterB + 29
                                cipherCounterA = step % 128
                                val parity = step % 2
                                val firstIndex: Int
                                try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method = MethodCache.methods.get(-1385506336)
                                    if (method == null) {
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        val type = MethodCache.loadClass(
                                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1442,
                                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                                            (46078 - TextUtils.getOffsetBefore("", 0)).toChar()
                                        ) as Class<*>
                                        val b = (NAME_SEED and 7).toByte()
                                        val b1 = (b - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(b.toInt(), b1.toShort(), b1, name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                            Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java
                                        )
                                        MethodCache.methods.put(-1385506336, method)
                                    }
                                    firstIndex = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.row2 * width.code + state.col2
                                decoded[state.index] = table!![firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            } else if (state.row1 == state.row2) {
                                val step = cipherCounterA + 93
                                cipherCounterB = step % 128
                                val parity = step % 2
                                state.col1 = (state.col1 + width.code - 1) % width.code
                                state.col2 = (state.col2 + width.code - 1) % width.code
                                val firstIndex = state.row1 * width.code + state.col1
                                val secondIndex = state.row2 * width.code + state.col2
                                decoded[state.index] = table!![firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.row1 * width.code + state.col2
                                val secondIndex = state.row2 * width.code + state.col1
                                decoded[state.index] = table!![firstIndex]
                                decoded[state.index + 1] = table[secondIndex]
                            }
                        }
                        // The index moves two places per pair, and the loop stops at limit, so an
                        // unpaired last char keeps the value set before the loop.
                        state.index += 2
                        val step = cipherCounterA + 107
                        cipherCounterB = step % 128
                        val parity = step % 2
                    }
                }
                // Every output char, the unpaired one included, is XORed with 0x359a as the last
                // step, after all table lookups.
                for (position in 0 until length) {
                    val step = cipherCounterA + 37
                    cipherCounterB = step % 128
                    val parity = step % 2
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            // Builds a reflective method name from NAME_BYTES into out[0].
            private fun decodeName(seed: Int, size: Short, start: Byte, out: Array<Any?>) {
                // The output has 1 - 2*size bytes, so a size of 0 gives a single byte. Each later
                // byte adds the next NAME_BYTES delta to a running value that starts at seed * 6 +
                // 108.
                val bytes = NAME_BYTES
                var value = seed * 6 + 108
                val length = 1 - size * 2
                var position = 4 - start * 2
                val result = ByteArray(length)
                var index: Int
                // When NAME_BYTES is null, position moves forward by one and its old value is
                // added to value before the first byte is written.
                if (bytes == null) {
                    val previous = position
                    position++
                    value += previous
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    // toByte keeps only the low 8 bits of the running value.
                    result[index] = value.toByte()
                    if (next == length) {
                        @Suppress("DEPRECATION")
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val delta = bytes!![position]
                    position++
                    value += delta
                    index = next
                }
            }
        }
    }

    /**
     * Static state and handlers for the fragment. The counters, key chars and longKey are plain
     * vars shared by every instance and every caller of these functions.
     */
    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 214
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Source chars for decodeLongString, read from index offset onward.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the reflected combining step for every char decodeLongString
         * produces.
         */
        private var longKey = -6869059471015568991L
        /**
         * In decodeTeaString, teaKeyA and teaKeyC are XORed with a 64-bit constant and enter the
         * left-shift terms, while teaKeyB and teaKeyD go straight to the reflected round helper.
         */
        private var teaKeyD = '\u2163'
        private var teaKeyC = '\uc9f1'
        private var teaKeyA = '\u0ef2'
        private var teaKeyB = '\u5815'

        // Routes to the handler selected by the sum of the first two keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The salt cancels out: the bitwise terms add up to -828 * (first + second), so route
            // = 829*(first + second) - 828*(first + second) = first + second for any salt, even
            // with Int overflow. For example, onResetClicked passes 996433374 and -996433374,
            // giving route 0.
            val inverted = salt.inv()
            val either = first or second
            val route = first * 829 + second * 829 +
                ((first.inv() or second.inv()).inv() or (inverted or first or second).inv()) * -828 +
                (either or inverted) * -828 + either.inv() * 828
            val result: Any?
            if (route != 1) {
                result = if (route != 2) {
                    if (route != 3) {
                        if (route != 4) runReset(args) else onModeChecked(args)
                    } else {
                        openHelpLink(args)
                    }
                } else {
                    fillMaxAmount(args)
                }
            } else {
                // Route 1 expects a fragment and a Pair at the start of args, and the casts throw
                // ClassCastException otherwise. It dispatches again with keys that sum to 3, so it
                // ends in openHelpLink.
                val forwarded = arrayOf<Any?>(args[0] as ExchangeFragment, args[1] as Pair<*, *>)
                val spare = 2 % 2
                val step = flowCounterB + 99
                flowCounterA = step % 128
                val parity = step % 2
                dispatch(forwarded, 856374161, -856374158, System.currentTimeMillis().toInt())
                val step2 = flowCounterB + 101
                flowCounterA = step2 % 128
                val parity2 = step2 % 2
                // Route 1 always returns null, whatever the nested dispatch returns.
                result = null
            }
            return result
        }

        @JvmStatic
        fun clearInputOf(status: ExchangeFragment) {
            val spare = 2 % 2
            val step = flowCounterA + 19
            flowCounterB = step % 128
            val parity = step % 2
            // Static entry to clearInput for code that holds only the fragment, such as the mode
            // observer lambda.
            status.clearInput()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun viewModelOf(status: ExchangeFragment): ExchangeViewModel {
            val spare = 2 % 2
            val step = flowCounterB + 115
            flowCounterA = step % 128
            val parity = step % 2
            // Gives the nested callback and the observer lambdas access to the private
            // requireViewModel.
            val model = status.requireViewModel()
            val step2 = flowCounterA + 27
            flowCounterB = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
            return model
        }

        @JvmStatic
        fun bindingOf(status: ExchangeFragment): FragmentExchangeBinding {
            val spare = 2 % 2
            val step = flowCounterB + 65
            flowCounterA = step % 128
            val parity = step % 2
            // Throws, as requireBinding does, when the fragment's view has been destroyed.
            val current = status.requireBinding()
            val step2 = flowCounterA + 79
            flowCounterB = step2 % 128
            val parity2 = step2 % 2
            return current
        }

        private fun showModeDialog(status: ExchangeFragment) {
            val spare = 2 % 2
            val context = status.requireContext()
            // The options are the ExchangeMode constant names in declaration order, so the
            // callback can map a choice back with valueOf. A name that is not a constant would
            // throw IllegalArgumentException.
            val list = ExchangeMode.entries.map { mode ->
                val name = mode.name
                val step = flowCounterA + 73
                flowCounterB = step % 128
                if (step % 2 == 0) {
                    val spareQuotient = 5 / 4
                }
                name
            }
            // Picking an option writes selectedMode. The observer from observeViewModel then
            // checks the matching radio button and clears the input.
            val callback: (String) -> Unit = { name ->
                status.viewModel.selectedMode.value = ExchangeMode.valueOf(name)
            }
            OptionListDialog(context, list, callback).show()
            val step = flowCounterB + 33
            flowCounterA = step % 128
            if (step % 2 != 0) {
                val crash = 71 / 0
            }
        }

        private fun resetAndRefresh(status: ExchangeFragment) {
            val spare = 2 % 2
            val step = flowCounterA + 77
            flowCounterB = step % 128
            val parity = step % 2
            // RESET is logged first, then the input and result are cleared, then the model is
            // asked to refresh.
            Analytics.getInstance().trackEvent(
                AnalyticsScreen.EXCHANGE,
                AnalyticsCategory.EXCHANGE,
                AnalyticsAction.RESET
            )
            status.clearInput()
            status.requireViewModel().refresh()
            val step2 = flowCounterA + 51
            flowCounterB = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from encodedChars into out[0].
        private fun decodeLongString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val spare = 2 % 2
            // LongCipherCursor holds the loop index. The loop ends only when the reflected call
            // cached under -2093452903 moves cursor.index to length, because nothing else in the
            // loop changes it.
            val cursor = LongCipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Each step turns one source char into a seed with the method cached under 2033456071.
            // It then combines seed, index, longKey and key with the method under 498817154 and
            // stores the Long at the current position.
            while (cursor.index < length) {
                val step = cipherCounterB + 3
                cipherCounterA = step % 128
                if (step % 2 != 0) {
                    val position = cursor.index
                    val encoded = encodedChars[offset shr cursor.index]
                    val seed: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodCache.methods.get(2033456071)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = MethodCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 453,
                                Gravity.getAbsoluteGravity(0, 0) + 33,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(14, b, b, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            MethodCache.methods.put(2033456071, method)
                        }
                        seed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val currentKey = longKey
                    val decodedValue: Long
                    try {
                        val args = arrayOf<Any?>(seed, index, currentKey, key.code)
                        var method = MethodCache.methods.get(498817154)
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                1341 - TextUtils.indexOf("", '0'),
                                4 - TextUtils.indexOf("", ""),
                                KeyEvent.getDeadChar(0, 0).toChar()
                            ) as Class<*>
                            val b = (NAME_SEED and 0x3b).toByte()
                            val b1: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1, name)
                            method = type.getMethod(
                                name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                java.lang.Long.TYPE, Integer.TYPE
                            )
                            MethodCache.methods.put(498817154, method)
                        }
                        decodedValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decodedValue
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.methods.get(-2093452903)
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                View.MeasureSpec.getMode(0) + 1053,
                                Color.rgb(0, 0, 0) + 16777243,
                                (View.combineMeasuredStates(0, 0) + 63876).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(17, b, b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    // This branch reads encodedChars[offset + index], so encodedChars needs at
                    // least offset + length entries.
                    val encoded = encodedChars[offset + cursor.index]
                    val seed: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodCache.methods.get(2033456071)
                        if (method == null) {
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = MethodCache.loadClass(
                                454 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                                33 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(14, b, b, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            MethodCache.methods.put(2033456071, method)
                        }
                        seed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val currentKey = longKey
                    val decodedValue: Long
                    try {
                        val args = arrayOf<Any?>(seed, index, currentKey, key.code)
                        var method = MethodCache.methods.get(498817154)
                        if (method == null) {
                            val first = TextUtils.indexOf("", "", 0, 0) + 1342
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val type = MethodCache.loadClass(
                                first,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 3,
                                (TextUtils.indexOf("", '0') + 1).toChar()
                            ) as Class<*>
                            val b = (NAME_SEED and 0x3b).toByte()
                            val b1: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1, name)
                            method = type.getMethod(
                                name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                java.lang.Long.TYPE, Integer.TYPE
                            )
                            MethodCache.methods.put(498817154, method)
                        }
                        decodedValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decodedValue
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.methods.get(-2093452903)
                        if (method == null) {
                            val first = Color.red(0) + 1053
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val elapsed = SystemClock.elapsedRealtime()
                            val type = MethodCache.loadClass(
                                first,
                                (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 26,
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 63875).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(17, b, b, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each Long to its low 16 bits. For example, 0x10041 becomes
            // the char U+0041.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.methods.get(-2093452903)
                    if (method == null) {
                        val type = MethodCache.loadClass(
                            1053 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27,
                            (63875 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(17, b, b, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cipherCounterA + 77
                cipherCounterB = step % 128
                val parity = step % 2
            }
            out[0] = String(chars)
        }

        private fun onModeChecked(args: Array<Any?>): Any? {
            // args holds the binding, the fragment and the checked id, in the order
            // onModeCheckedChanged packs them.
            val binding = args[0] as FragmentExchangeBinding
            val status = args[1] as ExchangeFragment
            val checkedId = (args[2] as Number).toInt()
            val spare = 2 % 2
            val step = flowCounterB + 35
            flowCounterA = step % 128
            val parity = step % 2
            // An id that matches neither button keeps SELECT_FIRST_MODE as the action and leaves
            // selectedMode unchanged, but an event is still logged.
            var action = AnalyticsAction.SELECT_FIRST_MODE
            val group = binding.modeGroup
            if (checkedId == group[0].id) {
                status.requireViewModel().selectedMode.value = ExchangeMode.findIgnoreUnknownProperties
                action = AnalyticsAction.SELECT_FIRST_MODE
            } else {
                val group1 = binding.modeGroup
                if (checkedId == group1[1].id) {
                    status.requireViewModel().selectedMode.value = ExchangeMode.BuiltInFictitiousFunctionClassFactory
                    action = AnalyticsAction.SELECT_SECOND_MODE
                }
            }
            val analytics = Analytics.getInstance()
            val screen = AnalyticsScreen.EXCHANGE
            val category = AnalyticsCategory.EXCHANGE
            // The label is read from mode rather than from selectedMode, so it reports whatever
            // mode the model exposes at this moment, or null.
            val mode = status.requireViewModel().mode.value
            val label: String?
            if (mode != null) {
                val step2 = flowCounterA + 55
                flowCounterB = step2 % 128
                val parity2 = step2 % 2
                label = mode.name
                val step3 = flowCounterB + 69
                flowCounterA = step3 % 128
                val parity3 = step3 % 2
            } else {
                label = null
            }
            analytics.trackEventWithLabel(screen, category, action, label)
            return null
        }

        // Decodes a block-encrypted string into out[0].
        private fun decodeTeaString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val spare = 2 % 2
            val cursor = BlockCipherCursor()
            // The output has encoded.size chars and the loop reads two at a time, so encoded must
            // have an even length. length then trims the finished string.
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                val step = cipherCounterA + 39
                cipherCounterB = step % 128
                val parity = step % 2
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // Each two-char block goes through 16 rounds. sum starts at 58224 and drops by
                // 40503 per round, giving 58224, 17721 and -22782 for the first three rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = cipherCounterA + 111
                    cipherCounterB = roundStep % 128
                    val roundParity = roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed as (left + sum) XOR ((left shl 4) + the low 16 bits
                    // of teaKeyA XOR the constant). That value, left ushr 5 and teaKeyB go to the
                    // reflected helper, which returns the new right half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (teaKeyA.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val keyB = teaKeyB
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, keyB.code)
                        var method = MethodCache.methods.get(1414262073)
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                287 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                21 - TextUtils.getTrimmedLength(""),
                                (View.resolveSize(0, 0) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            MethodCache.methods.put(1414262073, method)
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is used at once to update the left half the same way,
                    // with teaKeyC in the mix and teaKeyD passed to the helper.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (teaKeyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    val keyD = teaKeyD
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, mixed2, shifted2, keyD.code)
                        var method = MethodCache.methods.get(1414262073)
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 287,
                                ExpandableListView.getPackedPositionType(0L) + 21,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            MethodCache.methods.put(1414262073, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished block is written back at the same position. The reflected call
                // under -1543416063 must advance cursor.index for the outer loop to end.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.methods.get(-1543416063)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (MethodCache.loadClass(
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                            -16777189 - Color.rgb(0, 0, 0),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = cipherCounterB + 77
                cipherCounterA = endStep % 128
                val endParity = endStep % 2
            }
            // A length larger than encoded.size makes the String constructor throw. A smaller
            // length drops the trailing chars.
            out[0] = String(decoded, 0, length)
        }

        private fun fillMaxAmount(args: Array<Any?>): Any? {
            // selection stays 0 when the field has no text after setText.
            var selection = 0
            val status = args[0] as ExchangeFragment
            val binding = args[1] as FragmentExchangeBinding
            val spare = 2 % 2
            // Without an account id, the model's accountRequiredEvent goes to EventSender.dispatch
            // and the field is left as it was.
            if (AppSession.user().accountId().isEmpty()) {
                val eventArgs = arrayOfNulls<Any>(1)
                eventArgs[0] = status.requireViewModel().accountRequiredEvent
                EventSender.dispatch(eventArgs, -878216885, 878216885, System.identityHashCode(eventArgs[0]))
                return null
            }
            // A missing target, or a null or zero balance, ends at the empty-balance toast at the
            // bottom.
            if (status.requireViewModel().target.value != null) {
                val step = flowCounterA + 77
                flowCounterB = step % 128
                val balance: BigDecimal?
                val balanceValue: Double
                if (step % 2 == 0) {
                    balance = status.requireViewModel().balance.value
                    val crash = 97 / 0
                    balanceValue = if (balance == null) 0.0 else balance.toDouble()
                } else {
                    balance = status.requireViewModel().balance.value
                    balanceValue = if (balance == null) 0.0 else balance.toDouble()
                }
                if (balanceValue != 0.0) {
                    val maxAmount = status.requireViewModel().maxAmount()
                    // A null or non-positive maximum clears the field and the result and shows the
                    // invalid-amount toast instead of filling anything.
                    if ((maxAmount ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) <= 0) {
                        Toast.makeText(
                            status.requireContext(),
                            R.string.exchange_amount_invalid,
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.amountInput.text.clear()
                        status.requireViewModel().result.value = null
                        return null
                    }
                    Analytics.getInstance().trackEvent(
                        AnalyticsScreen.EXCHANGE,
                        AnalyticsCategory.EXCHANGE,
                        AnalyticsAction.MAX
                    )
                    // A null maxAmountText leaves the field as it was, even though MAX has already
                    // been logged.
                    val maxText = status.requireViewModel().maxAmountText()
                    if (maxText != null) {
                        binding.amountInput.setText(maxText)
                        val input = binding.amountInput
                        val text = binding.amountInput.text
                        if (text != null) {
                            // The cursor goes to the end of the new text. For example, a
                            // five-character text puts it at position 5.
                            selection = text.length
                            val step2 = flowCounterA + 81
                            flowCounterB = step2 % 128
                            val parity2 = step2 % 2
                        }
                        input.setSelection(selection)
                    }
                    return null
                }
            }
            Toast.makeText(status.requireContext(), R.string.exchange_balance_empty, Toast.LENGTH_SHORT).show()
            return null
        }

        private fun confirmFrom(status: ExchangeFragment) {
            val spare = 2 % 2
            val step = flowCounterA + 13
            flowCounterB = step % 128
            if (step % 2 == 0) {
                status.confirm()
                throw NullPointerException()
            }
            // Runs confirm, which does all the checking and dialog handling.
            status.confirm()
            val step2 = flowCounterA + 77
            flowCounterB = step2 % 128
            if (step2 % 2 == 0) {
                val crash = 28 / 0
            }
        }

        private fun openHelpLink(args: Array<Any?>): Any? {
            val fragment: Fragment = args[0] as ExchangeFragment
            val link = args[1] as Pair<*, *>
            val spare = 2 % 2
            val step = flowCounterB + 29
            flowCounterA = step % 128
            val parity = step % 2
            // args holds the fragment and the help link pair. second and first are passed to
            // WebViewActivity.newIntent in that order, and the intent is started from the
            // fragment's context.
            val context = fragment.requireContext()
            val context1 = fragment.requireContext()
            context.startActivity(WebViewActivity.newIntent(context1, link.second as String, link.first as String))
            val step2 = flowCounterA + 45
            flowCounterB = step2 % 128
            val parity2 = step2 % 2
            return null
        }

        private fun showInfo(status: ExchangeFragment) {
            val spare = 2 % 2
            // The input and result are cleared before the info dialog opens, so the dialog never
            // sits over a stale amount.
            status.clearInput()
            InfoDialog(
                status.requireContext(),
                status.getString(R.string.exchange_info_title),
                status.getString(R.string.exchange_info_message)
            ).show()
            val step = flowCounterB + 109
            flowCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun runReset(args: Array<Any?>): Any? {
            // args holds only the fragment, as packed by onResetClicked.
            val status = args[0] as ExchangeFragment
            val spare = 2 % 2
            val step = flowCounterA + 83
            flowCounterB = step % 128
            val parity = step % 2
            resetAndRefresh(status)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun openHelpLinkOf(status: ExchangeFragment, link: Pair<*, *>) {
            // The keys sum to 3, so this reaches openHelpLink directly, without the route-1 step
            // that onHelpLinkClicked takes.
            dispatch(arrayOf(status, link), 856374161, -856374158, System.currentTimeMillis().toInt())
        }

        private fun fillMaxAmountOf(status: ExchangeFragment, binding: FragmentExchangeBinding) {
            // The keys sum to 2, which routes to fillMaxAmount.
            dispatch(arrayOf(status, binding), -491770364, 491770366, System.currentTimeMillis().toInt())
        }

        private fun onModeCheckedOf(binding: FragmentExchangeBinding, status: ExchangeFragment, checkedId: Int) {
            // The keys sum to 4, which routes to onModeChecked. checkedId is also passed as the
            // salt, which does not change the route.
            dispatch(arrayOf(binding, status, checkedId), 2049912412, -2049912408, checkedId)
        }

        @JvmStatic
        fun onResetClicked(status: ExchangeFragment) {
            // The keys sum to 0, which falls to runReset.
            dispatch(arrayOf(status), 996433374, -996433374, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onMaxClicked(status: ExchangeFragment, binding: FragmentExchangeBinding) {
            val spare = 2 % 2
            val step = flowCounterA + 103
            flowCounterB = step % 128
            val parity = step % 2
            // Packs the fragment and binding in the order fillMaxAmount reads them; the keys sum
            // to 2.
            val args = arrayOf<Any?>(status, binding)
            val salt = System.currentTimeMillis().toInt()
            if (parity == 0) {
                dispatch(args, -491770364, 491770366, salt)
                val crash = 86 / 0
            } else {
                dispatch(args, -491770364, 491770366, salt)
            }
            val step2 = flowCounterA + 77
            flowCounterB = step2 % 128
            val parity2 = step2 % 2
        }

        @JvmStatic
        fun onModeClicked(status: ExchangeFragment) {
            val spare = 2 % 2
            val step = flowCounterA + 15
            flowCounterB = step % 128
            val parity = step % 2
            // Opens the mode list; the choice is applied through selectedMode.
            showModeDialog(status)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onHelpLinkClicked(status: ExchangeFragment, link: Pair<*, *>) {
            // The keys sum to 1, so dispatch packs the arguments again and dispatches once more to
            // openHelpLink.
            dispatch(arrayOf(status, link), -1109099256, 1109099257, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onModeCheckedChanged(binding: FragmentExchangeBinding, status: ExchangeFragment, checkedId: Int) {
            val spare = 2 % 2
            val step = flowCounterA + 93
            flowCounterB = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf(binding, status, checkedId), 2049912412, -2049912408, checkedId)
                throw NullPointerException()
            }
            // Packs the binding, fragment and checked id for onModeChecked, with keys that sum to
            // 4.
            dispatch(arrayOf(binding, status, checkedId), 2049912412, -2049912408, checkedId)
            val step2 = flowCounterA + 3
            flowCounterB = step2 % 128
            if (step2 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onConfirmClicked(status: ExchangeFragment) {
            val spare = 2 % 2
            val step = flowCounterA + 97
            flowCounterB = step % 128
            val parity = step % 2
            // Hands off to confirmFrom, which calls confirm.
            confirmFrom(status)
            val step2 = flowCounterB + 21
            flowCounterA = step2 % 128
            val parity2 = step2 % 2
        }

        @JvmStatic
        fun onInfoClicked(status: ExchangeFragment) {
            val spare = 2 % 2
            val step = flowCounterA + 35
            flowCounterB = step % 128
            val parity = step % 2
            // Clears the input, then shows the info dialog with its title and message strings.
            showInfo(status)
            if (parity == 0) {
                val crash = 43 / 0
            }
        }

        // Builds a reflective method name from NAME_BYTES into out[0].
        private fun decodeMethodName(seed: Int, size: Byte, start: Byte, out: Array<Any?>) {
            // value starts at seed + 98 and position at 4 - 3*start. The output has 1 - 2*size
            // bytes and the loop returns after writing index -2*size, so with size 0 it writes one
            // byte and never reads NAME_BYTES.
            var value = seed + 98
            var position = 4 - start * 3
            val doubled = size * 2
            val bytes = NAME_BYTES
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // When NAME_BYTES is null, the starting position is added to value and then moved
            // forward by one before the loop.
            if (bytes == null) {
                value += position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    @Suppress("DEPRECATION")
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte adds the next delta to the running value, and toByte keeps the
                // low 8 bits. For example, 250 + 10 = 260 is stored as 4.
                value = bytes!![position] + value
                position++
                index = next
            }
        }
    }
}
