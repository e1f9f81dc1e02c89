/*
 * Supplies the shared base for a fragment that keeps a calculator view model in step with the
 * trade controller's stock info, forwards calculator actions to subclasses, and builds the
 * confirmation rows and validation toasts they show. Lifecycle hooks register observers on the
 * view lifecycle, and each stock change reruns applyStockInfo, which writes derived values back
 * into the calculator view model. Subclasses reach the popup and limit checks through the
 * companion's dispatch, whose selector picks the helper to run. All visible titles and messages
 * are produced at runtime by decodeBlock and decodeIndexed, which resolve their arithmetic steps
 * reflectively and cache the resolved Method objects by integer key. The flow and cipher counters
 * are shared mutable statics that many methods update as they run.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleInitialValue
import com.torlavia.simpletrade.data.SimpleStockInfo
import com.torlavia.simpletrade.order.confirm.SimpleOrderConfirmItem
import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel
import java.lang.reflect.Method
import java.math.BigDecimal
import com.torlavia.stockplus.R
import realtime.EventSource

/**
 * Abstract so that each subclass supplies confirmAction; tradeController, sessionState and
 * ProtoBufTypeBuilder() are inherited from FirebaseMessagingAutoInit and are used here without
 * null checks, so the superclass must have them ready before these hooks run.
 */
abstract class RelatedKeywordChipGroup : FirebaseMessagingAutoInit() {

    /**
     * Each delegate comes from viewModels(), so its view model is scoped to this fragment and
     * created on the first read of value; the accessor methods below are the only readers, and
     * they must run while the fragment is attached, because a fragment-scoped view model cannot be
     * obtained from a detached fragment.
     */
    private val actionViewModelLazy: Lazy<ActionViewModel> = viewModels()
    private val calculatorViewModelLazy: Lazy<SimpleCalculatorViewModel> = viewModels()
    private val selectionViewModelLazy: Lazy<SelectionViewModel> = viewModels()

    /**
     * Registers with the trade controller through SimpleTradeController.isValidPerfMetric, passing
     * TradeCallbacks.isValidPerfMetric, and then pushes the current stock info into the calculator
     * once. The calculator therefore starts out in step with the stock even before the stock
     * observer set up in findIgnoreUnknownProperties delivers its first value.
     */
    public open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = flowCounterB + 109
        flowCounterA = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
        SimpleTradeController.isValidPerfMetric(tradeController, TradeCallbacks.isValidPerfMetric)
        applyStockInfo()
    }


    public open override fun onDestroyView() {
        var flow = flowCounterB + 21
        flowCounterA = flow % 128
        super.onDestroyView()
        flow = flowCounterA + 15
        flowCounterB = flow % 128
        if (flow % 2 == 0) {
            throw NullPointerException()
        }
    }


    /**
     * Sets up three observers bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and must be added again for each new view. A stock change reruns applyStockInfo. Each action
     * emitted by the calculator view model is handed to the subclass through confirmAction. Each
     * non-null ActionLiveData value is given the fragment's Context through a reflectively
     * resolved method.
     */
    public open override fun findIgnoreUnknownProperties() {
        super.findIgnoreUnknownProperties()
        var flow = flowCounterB + 7
        flowCounterA = flow % 128
        flow = flowCounterA + 121
        flowCounterB = flow % 128
        tradeController.setIconSize().observe(viewLifecycleOwner, Observer { applyStockInfo() })
        // The emitted function is invoked only inside the lambda passed to confirmAction, so the
        // subclass decides whether and when it runs; the observer itself never calls it directly.
        calculatorViewModel().BuiltInFictitiousFunctionClassFactory().observe(viewLifecycleOwner, Observer { action ->
            confirmAction { action() }
        })
        // ActionLiveData is fetched through a static dispatcher that takes its arguments packed in
        // an array plus three integers. The view model is the only packed argument and its
        // identity hash is the last integer; the result is cast to ActionLiveData, so a different
        // return type fails with ClassCastException.
        val actionArgs = arrayOfNulls<Any>(1)
        actionArgs[0] = actionViewModel()
        val actions = ActionViewModel.findIgnoreUnknownProperties(actionArgs, 986013248, -986013248,
            System.identityHashCode(actionArgs[0])) as ActionLiveData
        actions.observe(viewLifecycleOwner, Observer { value ->
            if (value != null) {
                val context = requireContext()
                try {
                    val args = arrayOf<Any?>(context)
                    // The Method is resolved once and cached in
                    // ActionMethodCache.getPredefinedCategories under a fixed key, and later
                    // values reuse it. On a cache miss, the class comes from
                    // ActionMethodCache.isCompatVectorFromResourcesEnabled with three computed
                    // arguments, and the public method named ProtoBufTypeBuilder must take a
                    // single Context, or getMethod throws NoSuchMethodException.
                    var method = ActionMethodCache.getPredefinedCategories.get(1626482981)
                    if (method == null) {
                        val classChar = (android.os.Process.getGidForName("") + 24375).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(classChar,
                            33 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            Color.blue(0) + 1759) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                        ActionMethodCache.getPredefinedCategories.put(1626482981, method)
                    }
                    (method as Method).invoke(value, *args)
                } catch (error: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause hands the observer's
                    // caller the target's own exception type. Any other throwable that carries a
                    // cause is replaced by that cause as well, and only cause-less errors are
                    // rethrown unchanged.
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
            }
        })
        flow = flowCounterB + 3
        flowCounterA = flow % 128
        if (flow % 2 != 0) {
            5 / 0
        }
    }

    /**
     * Receives every action emitted by the calculator view model. The action takes effect only if
     * the implementation calls the passed lambda; an implementation that never calls it silently
     * drops the action.
     */
    abstract fun confirmAction(action: () -> Unit)

    /**
     * Recomputes the calculator input from the current stock info and stores two results in the
     * calculator view model. With no info, or a null number from it, the unit input is 0 and both
     * flags are false, so the call below becomes
     * OrderUnitCalculator.BuiltInFictitiousFunctionClassFactory(0, false, false). Runs from
     * onViewCreated and from every stock change, so it must tolerate repeated calls with the same
     * info.
     */
    private fun applyStockInfo() {
        val info = calculatorViewModel().stockInfo()
        val number: Number?
        if (info != null) {
            val flow = flowCounterA + 57
            flowCounterB = flow % 128
            number = info.setIconSize()
        } else {
            number = null
        }
        val longValue: Long
        if (number != null) {
            val flow = flowCounterB + 125
            flowCounterA = flow % 128
            if (flow % 2 != 0) {
                number.toLong()
                throw NullPointerException()
            }
            longValue = number.toLong()
        } else {
            longValue = 0L
        }
        // toInt keeps only the low 32 bits of the Long, so a value above Int.MAX_VALUE wraps
        // instead of clamping; for example 3_000_000_000L becomes -1294967296 before it reaches
        // OrderUnitCalculator.
        val intValue = longValue.toInt()
        val z = false
        if (info != null) {
            val flow = flowCounterB + 89
            flowCounterA = flow % 128
            val code: String?
            if (flow % 2 != 0) {
                code = info.codeText()
                24 / 0
                code?.toIntOrNull()
            } else {
                code = info.codeText()
                code?.toIntOrNull()
            }
        }
        // Both flags fall back to false when info is null, matching the zero number, so a missing
        // stock gives a fully neutral calculator input.
        val firstFlag = if (info != null) info.findIgnoreUnknownProperties() else false
        val secondFlag: Boolean
        if (info != null) {
            val flow = flowCounterA + 29
            flowCounterB = flow % 128
            secondFlag = info.isValidPerfMetric()
        } else {
            secondFlag = false
        }
        // The calculator result is handed on in its toString form, so the view model receives text
        // rather than a number.
        val calculated = OrderUnitCalculator.BuiltInFictitiousFunctionClassFactory(intValue, firstFlag, secondFlag)
        calculatorViewModel().isCompatVectorFromResourcesEnabled(calculated.toString())
        // This second update runs only when info and its BuiltInFictitiousFunctionClassFactory()
        // value are both present; otherwise the view model keeps whatever it held before. The
        // boolean is true only when SimpleInitialValue.ProtoBufTypeBuilder maps the value to
        // DrawScopeCompanion.findIgnoreUnknownProperties; z is always false, so any other result
        // passes false.
        if (info != null) {
            val value = info.BuiltInFictitiousFunctionClassFactory()
            if (value != null) {
                calculatorViewModel().BuiltInFictitiousFunctionClassFactory(
                    if (SimpleInitialValue.ProtoBufTypeBuilder(arrayOf<Any?>(value), 520620842, -520620842,
                            System.identityHashCode(value)) as DrawScopeCompanion == DrawScopeCompanion.findIgnoreUnknownProperties) true else z,
                    value.findIgnoreUnknownProperties().toString())
                val flow = flowCounterA + 49
                flowCounterB = flow % 128
            }
        }
    }

    /**
     * Returns the lazily created view model: the first call constructs it and later calls return
     * the same instance. Subclasses use it the same way as calculatorViewModel.
     */
    protected fun actionViewModel(): ActionViewModel {
        var flow = flowCounterB + 69
        flowCounterA = flow % 128
        if (flow % 2 != 0) {
            actionViewModelLazy.value
            throw NullPointerException()
        }
        val value = actionViewModelLazy.value
        flow = flowCounterA + 63
        flowCounterB = flow % 128
        if (flow % 2 == 0) {
            33 / 0
        }
        return value
    }

    /**
     * The main source of state for this class: stock info, field values, mode flags and quantity
     * are all read through this accessor, and the lazy delegate guarantees one shared instance per
     * fragment.
     */
    protected fun calculatorViewModel(): SimpleCalculatorViewModel {
        val flow = flowCounterA + 9
        flowCounterB = flow % 128
        val value = calculatorViewModelLazy.value
        if (flow % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun selectionViewModel(): SelectionViewModel {
        var flow = flowCounterA + 121
        flowCounterB = flow % 128
        val value = selectionViewModelLazy.value
        flow = flowCounterA + 49
        flowCounterB = flow % 128
        if (flow % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Builds five confirmation rows in a fixed order: summary, quantity, price, total and entry.
     * Titles are decoded texts; values come from the calculator view model and the session
     * repository. When secondModeState is true, price and total are decoded fixed texts instead of
     * numbers, so no numeric parsing happens for them in that mode.
     */
    protected fun buildConfirmItems(): Array<SimpleOrderConfirmItem> {
        val priceText: String
        if (calculatorViewModel().secondModeState.value) {
            val out = arrayOfNulls<Any>(1)
            decodeBlock(3 - (android.os.Process.myPid() shr 22), charArrayOf(), out)
            priceText = (out[0] as String).intern()
        } else {
            // Price path: the field stored under OrderFieldKeys.ProtoBufTypeBuilder is fetched as
            // a String, turned into a BigDecimal by NumberFormatter.isValidPerfMetric, formatted
            // by NumberFormatter.isCompatVectorFromResourcesEnabled, and followed by a decoded
            // suffix.
            val numberArgs = arrayOfNulls<Any>(1)
            val keyArgs = arrayOfNulls<Any>(2)
            val model = calculatorViewModel()
            keyArgs[0] = model
            keyArgs[1] = OrderFieldKeys.ProtoBufTypeBuilder
            numberArgs[0] = SimpleCalculatorViewModel.isValidPerfMetric(keyArgs, -1293536290, 1293536292,
                System.identityHashCode(model)) as String
            val formatted = NumberFormatter.isCompatVectorFromResourcesEnabled(NumberFormatter.isValidPerfMetric(numberArgs,
                -1852084876, 1852084876, System.currentTimeMillis().toInt()) as BigDecimal)
            val builder = StringBuilder().append(formatted)
            val out = arrayOfNulls<Any>(1)
            decodeBlock(1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf('\u328d', '\u1eb5'), out)
            priceText = builder.append((out[0] as String).intern()).toString()
        }
        val totalText: String
        if (calculatorViewModel().secondModeState.value) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(TextUtils.getCapsMode("", 0, 0).toByte(), 1419271418 - TextUtils.indexOf("", '0'),
                -22514 - ExpandableListView.getPackedPositionChild(0L),
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 66).toShort(),
                2044993231 - (ViewConfiguration.getScrollDefaultDelay() shr 16), out)
            totalText = (out[0] as String).intern()
            val flow = flowCounterA + 13
            flowCounterB = flow % 128
        } else {
            val numberArgs = arrayOfNulls<Any>(1)
            val keyArgs = arrayOfNulls<Any>(2)
            val model = calculatorViewModel()
            keyArgs[0] = model
            keyArgs[1] = OrderFieldKeys.ProtoBufTypeBuilder
            // The total multiplies the same field, parsed with toLong, by the quantity from
            // setIconSize(); for example "1500" with quantity 10 gives "15000" before formatting.
            // A field that is not a plain integer, such as "1500.5" or an empty string, makes
            // toLong throw NumberFormatException, and a very large product wraps silently in Long
            // arithmetic.
            numberArgs[0] = ((SimpleCalculatorViewModel.isValidPerfMetric(keyArgs, -1293536290, 1293536292,
                System.identityHashCode(model)) as String).toLong() * calculatorViewModel().setIconSize()).toString()
            val formatted = NumberFormatter.isCompatVectorFromResourcesEnabled(NumberFormatter.isValidPerfMetric(numberArgs,
                -1852084876, 1852084876, System.currentTimeMillis().toInt()) as BigDecimal)
            val builder = StringBuilder().append(formatted)
            val out = arrayOfNulls<Any>(1)
            decodeBlock(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, charArrayOf('\u328d', '\u1eb5'), out)
            totalText = builder.append((out[0] as String).intern()).toString()
        }
        val complexToFloat = TypedValue.complexToFloat(0)
        val summaryTitleOut = arrayOfNulls<Any>(1)
        decodeIndexed((ImageFormat.getBitsPerPixel(0) + 1).toByte(), (android.os.Process.myTid() shr 22) + 1419322826,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 22510,
            (34 - ExpandableListView.getPackedPositionGroup(0L)).toShort(),
            2044993231 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), summaryTitleOut)
        val summaryTitle = (summaryTitleOut[0] as String).intern()
        val summaryArgs = arrayOfNulls<Any>(1)
        // The summary row's text is a property of the object the static dispatcher returns for the
        // view model, cast to SummaryTypes.BuiltInFictitiousFunctionClassFactory; a different
        // return type fails with ClassCastException.
        summaryArgs[0] = calculatorViewModel()
        val summaryText = (SimpleCalculatorViewModel.isValidPerfMetric(summaryArgs, -1096698140, 1096698144,
            System.identityHashCode(summaryArgs[0])) as SummaryTypes.BuiltInFictitiousFunctionClassFactory).isCompatVectorFromResourcesEnabled
        val summaryItem = SimpleOrderConfirmItem(summaryTitle, summaryText)
        // The quantity is wrapped in a BigDecimal so that it goes through the same formatter as
        // price and total, and a decoded suffix is then appended.
        val quantity = calculatorViewModel().setIconSize()
        val formattedQuantity = NumberFormatter.isCompatVectorFromResourcesEnabled(BigDecimal(quantity))
        val quantityBuilder = StringBuilder().append(formattedQuantity)
        val quantitySuffixOut = arrayOfNulls<Any>(1)
        decodeBlock(TextUtils.getCapsMode("", 0, 0) + 1, charArrayOf('\ud51c', '\u757a'), quantitySuffixOut)
        val quantityText = quantityBuilder.append((quantitySuffixOut[0] as String).intern())
        val quantityTitleOut = arrayOfNulls<Any>(1)
        decodeBlock((ViewConfiguration.getTouchSlop() shr 8) + 4, charArrayOf(), quantityTitleOut)
        val quantityTitle = (quantityTitleOut[0] as String).intern()
        val quantityItem = SimpleOrderConfirmItem(quantityTitle, quantityText.toString())
        val priceTitleOut = arrayOfNulls<Any>(1)
        decodeBlock(52 - AndroidCharacter.getMirror('0').code, charArrayOf(), priceTitleOut)
        val priceTitle = (priceTitleOut[0] as String).intern()
        val priceItem = SimpleOrderConfirmItem(priceTitle, priceText)
        val totalTitleOut = arrayOfNulls<Any>(1)
        decodeBlock(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4, charArrayOf(), totalTitleOut)
        val totalTitle = (totalTitleOut[0] as String).intern()
        val totalItem = SimpleOrderConfirmItem(totalTitle, totalText)
        // Entry name and symbol code may each be null. StringBuilder.append with a null String
        // appends the four characters null, so a missing profile entry or symbol shows that text
        // instead of being left out.
        val entry = SessionRepository.profileStore().findIgnoreUnknownProperties()
        val entryName: String?
        if (entry != null) {
            val flow = flowCounterA + 79
            flowCounterB = flow % 128
            entryName = entry.OverwritingInputMerger()
        } else {
            entryName = null
        }
        // The symbol code after the separator comes from
        // SessionRepository.unshareCollision().getMaxSymbol(). buildSimpleConfirmItems builds its
        // entry row the same way, so the two rows match only as long as both are changed together.
        val maxSymbol = SessionRepository.unshareCollision().getMaxSymbol()
        val symbolCode: String?
        if (maxSymbol != null) {
            val flow = flowCounterA + 33
            flowCounterB = flow % 128
            symbolCode = maxSymbol.isCompatVectorFromResourcesEnabled
        } else {
            symbolCode = null
        }
        val entryBuilder = StringBuilder().append(entryName)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeBlock(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
            charArrayOf('\u1056', '\ua7e2'), separatorOut)
        val entryText = entryBuilder.append((separatorOut[0] as String).intern()).append(symbolCode)
        val entryTitleOut = arrayOfNulls<Any>(1)
        decodeIndexed(TextUtils.indexOf("", "").toByte(), 1419322826 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 22510, (KeyEvent.getDeadChar(0, 0) - 120).toShort(),
            ImageFormat.getBitsPerPixel(0) + 2044993229, entryTitleOut)
        val entryTitle = (entryTitleOut[0] as String).intern()
        val entryItem = SimpleOrderConfirmItem(entryTitle, entryText.toString())
        return arrayOf(summaryItem, quantityItem, priceItem, totalItem, entryItem)
    }

    /**
     * Checks three conditions in order and stops at the first failure, showing a toast and
     * returning false. The input field's value must be above 0; the price field must be above 0
     * unless secondModeState is set; the quantity must be above 0 unless firstModeState is set.
     * For example, an input of 0 fails at once whatever else is set, and an input of 5 with a
     * price of 0 in neither mode fails the second check.
     */
    protected fun validateOrder(): Boolean {
        val args = arrayOfNulls<Any>(2)
        val model = calculatorViewModel()
        args[0] = model
        // The field key comes from the view model's inputFieldKey(), so which field is tested
        // first depends on its current state. The value is parsed with toLong, so a non-integer
        // string throws instead of returning false.
        args[1] = calculatorViewModel().inputFieldKey()
        if ((SimpleCalculatorViewModel.isValidPerfMetric(args, -1293536290, 1293536292,
                System.identityHashCode(model)) as String).toLong() <= 0L) {
            // The toast for the first failure depends on firstModeState, so each mode gets its own
            // decoded message while the method still returns false in both cases.
            if (calculatorViewModel().firstModeState.value) {
                val flow = flowCounterB + 65
                flowCounterA = flow % 128
                val context: Context
                val message: Any?
                if (flow % 2 != 0) {
                    context = requireContext()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val out = arrayOfNulls<Any>(1)
                    decodeBlock(94 % (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        charArrayOf(), out)
                    message = out[0]
                } else {
                    context = requireContext()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val out = arrayOfNulls<Any>(1)
                    decodeBlock(14 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        charArrayOf(), out)
                    message = out[0]
                }
                Toast.makeText(context, (message as String).intern(), Toast.LENGTH_SHORT).show()
            } else {
                val context = requireContext()
                val uptimeMillis = SystemClock.uptimeMillis()
                val out = arrayOfNulls<Any>(1)
                decodeBlock((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 12, charArrayOf(), out)
                Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT).show()
            }
            return false
        }
        // The price check is skipped in secondModeState, the same mode in which buildConfirmItems
        // shows fixed text instead of the price field.
        if (!calculatorViewModel().secondModeState.value) {
            val keyArgs = arrayOfNulls<Any>(2)
            val keyModel = calculatorViewModel()
            keyArgs[0] = keyModel
            keyArgs[1] = OrderFieldKeys.ProtoBufTypeBuilder
            if ((SimpleCalculatorViewModel.isValidPerfMetric(keyArgs, -1293536290, 1293536292,
                    System.identityHashCode(keyModel)) as String).toLong() <= 0L) {
                val context = requireContext()
                val out = arrayOfNulls<Any>(1)
                decodeIndexed((ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    1419322826 - (android.os.Process.myTid() shr 22),
                    -22501 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    (53 - KeyEvent.keyCodeFromString("")).toShort(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 2044993237, out)
                Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT).show()
                val flow = flowCounterA + 53
                flowCounterB = flow % 128
                return false
            }
        }
        // The quantity from setIconSize() is checked only when firstModeState is false, so in
        // first mode a zero quantity still passes. This failure in the guarded branch uses a long
        // toast, while the other path uses a short one.
        if (!calculatorViewModel().firstModeState.value) {
            var flow = flowCounterB + 33
            flowCounterA = flow % 128
            if (calculatorViewModel().setIconSize() <= 0L) {
                flow = flowCounterB + 85
                flowCounterA = flow % 128
                val toast: Toast
                if (flow % 2 != 0) {
                    val context = requireContext()
                    val out = arrayOfNulls<Any>(1)
                    decodeBlock(118 % (ViewConfiguration.getKeyRepeatTimeout() - 31), charArrayOf(), out)
                    toast = Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_LONG)
                } else {
                    val context = requireContext()
                    val out = arrayOfNulls<Any>(1)
                    decodeBlock((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23, charArrayOf(), out)
                    toast = Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT)
                }
                toast.show()
                return false
            }
        }
        val flow = flowCounterB + 53
        flowCounterA = flow % 128
        return true
    }

    /**
     * Returns true only when stock info exists and the text obtained from it through
     * SimpleStockInfo.ProtoBufTypeBuilder is non-null and non-empty. Missing info, a null text or
     * "" all give false. A text made only of spaces counts as present, because only the length is
     * tested.
     */
    protected fun hasStockText(): Boolean {
        var flow = flowCounterB + 107
        flowCounterA = flow % 128
        if (flow % 2 != 0) {
            calculatorViewModel().stockInfo()
            throw NullPointerException()
        }
        val info = calculatorViewModel().stockInfo()
        val sequence: CharSequence? = if (info != null) SimpleStockInfo.ProtoBufTypeBuilder(arrayOf<Any?>(info),
            -2047987988, 2047987990, System.identityHashCode(info)) as String? else null
        val empty: Boolean
        if (sequence != null) {
            flow = flowCounterB + 123
            flowCounterA = flow % 128
            if (flow % 2 != 0) {
                sequence.length
                throw NullPointerException()
            }
            if (sequence.length != 0) {
                flow = flowCounterA + 105
                flowCounterB = flow % 128
                empty = false
            } else {
                empty = true
            }
        } else {
            empty = true
        }
        return !empty
    }

    /**
     * Runs the superclass step first and then tradeController.findIgnoreUnknownProperties(), so
     * the controller call always follows the base class's own handling.
     */
    public open override fun unshareCollision() {
        var flow = flowCounterA + 13
        flowCounterB = flow % 128
        super.unshareCollision()
        flow = flowCounterA + 119
        flowCounterB = flow % 128
        tradeController.findIgnoreUnknownProperties()
    }

    /**
     * Goes through dispatch rather than calling showPopupInternal directly. With these numbers the
     * selector is 314007178 + (-314007178) = 0, which is neither 1 nor 2, so showPopupInternal
     * runs with this fragment and the anchor view as its two arguments.
     */
    protected fun showPopup(view: View) {
        dispatch(arrayOf(this, view), 314007178, -314007178, System.identityHashCode(this))
    }

    /**
     * The selector here is -9836800 + 9836801 = 1, which picks isOverLimitInternal. The cast to
     * Boolean holds because that helper returns a Boolean on every path.
     */
    protected fun isOverLimit(): Boolean = dispatch(arrayOf(this), -9836800, 9836801,
        System.identityHashCode(this)) as Boolean

    companion object {
        // Set nowhere in this class, so the byte-table branches of the decoders see null.
        private var cipherBytes: ByteArray? = null
        private val nameTable = byteArrayOf()
        private val nameSeed = 207

        // Parity counters; the guarded branches that read them never run.
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Round keys used by decodeBlock: each is xored with the same 64-bit constant and
         * truncated to a Char before it is mixed in, and none of them is written anywhere in this
         * class.
         */
        private var secondRoundMixKey = '\ub19a'
        private var secondRoundKey = '\u721e'
        private var firstRoundKey = '\u1801'
        private var firstRoundMixKey = '\ub923'
        /**
         * Inputs to decodeIndexed: lengthKey feeds the reflected length step and the table-length
         * fallback, offsetKey shifts table positions after the same xor and truncation, and
         * appendSeed is handed to the reflected first-character step.
         */
        private var appendSeed = -1394150973
        private var lengthKey = 125895939
        private var offsetKey = -2120567866
        private var shortTable = shortArrayOf()

        // Routes a call to one of the internal helpers by a selector computed from the three numbers.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The expression reduces to first + second with 32-bit wraparound, and third cancels
            // out. Checking each bit combination of the three inputs gives 0 where the first and
            // second bits are both 0, 1 where exactly one is set, and 2 where both are set, which
            // adds up to first + second. A sum of 1 picks isOverLimitInternal, 2 picks
            // baseBuilderInternal, and any other sum picks showPopupInternal.
            val selector = first * 628 + second * 628 + (second or third or first.inv()) * -627 +
                ((second.inv() or third).inv() or first) * -627 +
                ((first or third).inv() or (second or third.inv()).inv()) * 627
            return if (selector != 1) {
                if (selector != 2) showPopupInternal(args) else baseBuilderInternal(args)
            } else {
                isOverLimitInternal(args)
            }
        }

        /**
         * Picked when the selector is 2. It casts the first argument to RelatedKeywordChipGroup
         * and returns that instance's ProtoBufTypeBuilder() from the superclass, so any other
         * argument type fails with ClassCastException.
         */
        private fun baseBuilderInternal(args: Array<Any?>): Any? {
            val init: FirebaseMessagingAutoInit = args[0] as RelatedKeywordChipGroup
            val flow = flowCounterB + 87
            flowCounterA = flow % 128
            if (flow % 2 != 0) {
                init.ProtoBufTypeBuilder()
                throw NullPointerException()
            }
            return init.ProtoBufTypeBuilder()
        }

        /**
         * Reports an event, then builds an OptionPopup with one item whose id is R.id.Runnable and
         * whose text is the entry name, a decoded separator and a suffix, and anchors the popup to
         * the given view. The click handler is an empty lambda, so choosing the item triggers
         * nothing from this class. The method always returns null.
         */
        private fun showPopupInternal(args: Array<Any?>): Any? {
            val group = args[0] as RelatedKeywordChipGroup
            val view = args[1] as View
            var flow = flowCounterA + 73
            flowCounterB = flow % 128
            val reportType = EventReporter.getMaxElevation()
            val timeSource = TimeSourceMonotonic.OverwritingInputMerger
            val kind = EventKind.FundamentalsSummaryResponse
            val source = EventSource.MAIN
            val state: EventState
            // The event state is EventState.setIconSize when
            // calculatorViewModel().OverwritingInputMerger() is true and
            // EventState.isCompatVectorFromResourcesEnabled otherwise; every other event field is
            // fixed.
            if (group.calculatorViewModel().OverwritingInputMerger()) {
                flow = flowCounterB + 121
                flowCounterA = flow % 128
                state = EventState.setIconSize
            } else {
                state = EventState.isCompatVectorFromResourcesEnabled
            }
            // The five event fields are passed in a packed array in this order, and the identity
            // hash of the report type value is the last integer argument to
            // TypeReference.isCompatVectorFromResourcesEnabled.
            TypeReference.isCompatVectorFromResourcesEnabled(arrayOf<Any?>(reportType, timeSource, kind, source, state),
                794361554, -794361554, System.identityHashCode(reportType))
            val context = group.requireContext()
            val popup = OptionPopup(context)
            val itemId = R.id.Runnable
            val entry = group.ProtoBufTypeBuilder().findIgnoreUnknownProperties()
            val entryName: String?
            if (entry != null) {
                flow = flowCounterA + 49
                flowCounterB = flow % 128
                if (flow % 2 == 0) {
                    entryName = entry.OverwritingInputMerger()
                    88 / 0
                } else {
                    entryName = entry.OverwritingInputMerger()
                }
            } else {
                entryName = null
            }
            // The suffix is one of two decoded texts, chosen by sessionState.makeKey(). As in the
            // confirmation rows, a null entry name is appended as the text null.
            val suffix: Any?
            if (group.sessionState.makeKey()) {
                val out = arrayOfNulls<Any>(1)
                decodeBlock(4 - TextUtils.getOffsetBefore("", 0), charArrayOf(), out)
                suffix = out[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeIndexed(ExpandableListView.getPackedPositionGroup(0L).toByte(),
                    View.combineMeasuredStates(0, 0) + 1419318570,
                    -22511 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (-9 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                    2044993234 - (ViewConfiguration.getPressedStateDuration() shr 16), out)
                suffix = out[0]
            }
            val suffixText = (suffix as String).intern()
            val builder = StringBuilder().append(entryName)
            val separatorOut = arrayOfNulls<Any>(1)
            decodeBlock(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf('\u1056', '\ua7e2'), separatorOut)
            popup.isValidPerfMetric(itemId,
                builder.append((separatorOut[0] as String).intern()).append(suffixText).toString())
            popup.isValidPerfMetric { }
            popup.showAsDropDown(view)
            return null
        }

        /**
         * Decides whether the order amount is over the limit for the session's symbol type. The
         * type comes from sessionState.getMaxSymbol(); a missing symbol or a null type falls back
         * to a decoded default. Two decoded type texts are compared, each with its own AmountLimit
         * threshold, and any other type is never over the limit.
         */
        private fun isOverLimitInternal(args: Array<Any?>): Any {
            var overLimit = false
            val group = args[0] as RelatedKeywordChipGroup
            var flow = flowCounterA + 87
            flowCounterB = flow % 128
            var symbolType: String?
            val maxSymbol: SymbolInfo?
            if (flow % 2 == 0) {
                maxSymbol = group.sessionState.getMaxSymbol()
                34 / 0
            } else {
                maxSymbol = group.sessionState.getMaxSymbol()
            }
            if (maxSymbol == null) {
                symbolType = null
            } else {
                symbolType = maxSymbol.isValidPerfMetric
                flow = flowCounterA + 77
                flowCounterB = flow % 128
            }
            if (symbolType == null) {
                val out = arrayOfNulls<Any>(1)
                // The default is decoded from the same encoded pair that the first comparison
                // below uses, with a length taken from platform calls.
                decodeBlock((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf('\u2102', '\ubed1'), out)
                symbolType = (out[0] as String).intern()
            }
            val amount = group.calculatorViewModel().orderAmount()
            val firstOut = arrayOfNulls<Any>(1)
            decodeBlock(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf('\u2102', '\ubed1'), firstOut)
            // Kotlin != on Strings compares contents, so intern() does not affect the result. The
            // condition is the negation of "first type and above its limit": when it fails,
            // overLimit is set at once; when it holds, the second type is tested against
            // AmountLimit.findIgnoreUnknownProperties. Both tests are strict, so an amount equal
            // to a limit is not over it.
            if ((firstOut[0] as String).intern() != symbolType
                || amount <= AmountLimit.ProtoBufTypeBuilder.ProtoBufTypeBuilder()) {
                val secondOut = arrayOfNulls<Any>(1)
                decodeBlock((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf('\uad24', '\ued36'), secondOut)
                if ((secondOut[0] as String).intern() == symbolType
                    && amount > AmountLimit.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
                    overLimit = true
                }
            } else {
                overLimit = true
            }
            return overLimit
        }

        /**
         * Builds two rows: a decoded title paired with the caller's value, and an entry row made
         * the same way as in buildConfirmItems, from the entry name, a decoded separator and the
         * symbol code. Both repositories are read fresh on each call, and a null name or code
         * appears as the text null.
         */
        @JvmStatic
        protected fun buildSimpleConfirmItems(value: String): Array<SimpleOrderConfirmItem> {
            val titleOut = arrayOfNulls<Any>(1)
            decodeIndexed((ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                1419322826 - (ViewConfiguration.getLongPressTimeout() shr 16),
                View.MeasureSpec.getSize(0) - 22510, (-72 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                2044993225 - (KeyEvent.getMaxKeyCode() shr 16), titleOut)
            val title = (titleOut[0] as String).intern()
            val valueItem = SimpleOrderConfirmItem(title, value)
            val entry = SessionRepository.profileStore().findIgnoreUnknownProperties()
            var symbolCode: String? = null
            val entryName: String?
            if (entry != null) {
                val flow = flowCounterB + 29
                flowCounterA = flow % 128
                if (flow % 2 != 0) {
                    entry.OverwritingInputMerger()
                    throw NullPointerException()
                }
                entryName = entry.OverwritingInputMerger()
            } else {
                entryName = null
            }
            val maxSymbol = SessionRepository.unshareCollision().getMaxSymbol()
            if (maxSymbol != null) {
                val flow = flowCounterA + 71
                flowCounterB = flow % 128
                symbolCode = maxSymbol.isCompatVectorFromResourcesEnabled
            }
            val builder = StringBuilder().append(entryName)
            val separatorOut = arrayOfNulls<Any>(1)
            decodeBlock(1 - View.MeasureSpec.getMode(0), charArrayOf('\u1056', '\ua7e2'), separatorOut)
            val entryText = builder.append((separatorOut[0] as String).intern()).append(symbolCode)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val entryTitleOut = arrayOfNulls<Any>(1)
            decodeIndexed((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                1419322826 - View.MeasureSpec.makeMeasureSpec(0, 0),
                -22510 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                (-121 - MotionEvent.axisFromString("")).toShort(),
                2044993229 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), entryTitleOut)
            val entryTitle = (entryTitleOut[0] as String).intern()
            val entryItem = SimpleOrderConfirmItem(entryTitle, entryText.toString())
            return arrayOf(valueItem, entryItem)
        }

        /**
         * Passes PlatformTextInputSession.setRepresentative to
         * InputSessionNotifier.BuiltInFictitiousFunctionClassFactory. It reads no instance state,
         * so callers can use it without a fragment.
         */
        @JvmStatic
        fun notifyInputSession() {
            var flow = flowCounterA + 43
            flowCounterB = flow % 128
            if (flow % 2 == 0) {
                InputSessionNotifier.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.setRepresentative)
                throw NullPointerException()
            }
            InputSessionNotifier.BuiltInFictitiousFunctionClassFactory(PlatformTextInputSession.setRepresentative)
            flow = flowCounterA + 1
            flowCounterB = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string enciphered in two-char blocks; the round and advance steps are resolved reflectively.
        private fun decodeBlock(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Unwraps reflective failures: Method.invoke wraps a target's exception in
            // InvocationTargetException, and throwing its cause gives callers the target's own
            // exception type. A throwable without a cause is rethrown unchanged.
            fun rethrow(error: Throwable): Nothing {
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
            // The index lives in a CipherIndex object rather than a local Int because the
            // reflected advance step receives it and must update it in place. The loop ends only
            // once that call has moved index.findIgnoreUnknownProperties to encoded.size or
            // beyond.
            val index = CipherIndex()
            // decoded has the same size as encoded, and at the end String(decoded, 0, length)
            // keeps its first length chars, so length has to lie between 0 and encoded.size.
            val decoded = CharArray(encoded.size)
            index.findIgnoreUnknownProperties = 0
            val pair = CharArray(2)
            while (index.findIgnoreUnknownProperties < encoded.size) {
                var flow = cipherCounterA + 35
                cipherCounterB = flow % 128
                var round: Int
                if (flow % 2 == 0) {
                    pair[0] = encoded[index.findIgnoreUnknownProperties]
                    pair[0] = encoded[index.findIgnoreUnknownProperties]
                    round = 1
                } else {
                    pair[0] = encoded[index.findIgnoreUnknownProperties]
                    pair[1] = encoded[index.findIgnoreUnknownProperties + 1]
                    round = 0
                }
                // Each two-char block runs 16 rounds. sum starts at 58224 and drops by 40503 per
                // round, giving 58224, 17721, -22782 and so on, and feeds the mixing of both
                // halves.
                var sum = 58224
                while (round < 16) {
                    flow = cipherCounterB + 43
                    cipherCounterA = flow % 128
                    val highChar = pair[1]
                    val lowChar = pair[0]
                    // Each round updates the two chars in turn. The low char is mixed with sum and
                    // the first key, and the reflected step combines that with the high char to
                    // give the new high char. The new high char is then mixed the same way with
                    // the second key to give the new low char, so changing this order changes
                    // every decoded text.
                    val firstMixed = (lowChar.code + sum) xor ((lowChar.code shl 4) +
                        (firstRoundKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val firstShifted = lowChar.code ushr 5
                    val firstMixKey = firstRoundMixKey
                    val firstResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstMixKey.code
                        args[2] = firstShifted
                        args[1] = firstMixed
                        args[0] = highChar.code
                        // Both halves use the same cache key, 1414262073, so the class lookup and
                        // name decoding run only on the first miss; every later half reuses the
                        // cached static Method that takes four ints and returns a Char.
                        var method = CipherMethodCache.indexOfKeyframe.get(1414262073)
                        if (method == null) {
                            val classIndex = 287 - ExpandableListView.getPackedPositionType(0L)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cipherClass = CipherMethodCache.isValidPerfMetric(classIndex,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 20,
                                (17865 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                            val nameByte = 0.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte, nameByte, nameByte.toShort(), nameOut)
                            method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherMethodCache.indexOfKeyframe.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        rethrow(error)
                    }
                    // pair[1] is replaced before pair[0] is mixed, so the second half of the round
                    // reads the updated high char.
                    pair[1] = firstResult
                    val original = pair[0]
                    val secondMixed = (firstResult.code + sum) xor ((firstResult.code shl 4) +
                        (secondRoundKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val secondShifted = firstResult.code ushr 5
                    val secondMixKey = secondRoundMixKey
                    val secondResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondMixKey.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = original.code
                        var method = CipherMethodCache.indexOfKeyframe.get(1414262073)
                        if (method == null) {
                            val cipherClass = CipherMethodCache.isValidPerfMetric(Color.alpha(0) + 287,
                                TextUtils.indexOf("", "") + 21,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17865).toChar()) as Class<*>
                            val nameByte = 0.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte, nameByte, nameByte.toShort(), nameOut)
                            method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            CipherMethodCache.indexOfKeyframe.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        rethrow(error)
                    }
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                // The finished block is written back at the current index before the index moves,
                // so each block lands in the positions it was read from.
                decoded[index.findIgnoreUnknownProperties] = pair[0]
                decoded[index.findIgnoreUnknownProperties + 1] = pair[1]
                try {
                    // The advance step is a static reflected method that receives the same
                    // CipherIndex twice and is cached under -1543416063. It is the only code that
                    // changes the index inside this loop.
                    val args = arrayOf<Any?>(index, index)
                    var method = CipherMethodCache.indexOfKeyframe.get(-1543416063)
                    if (method == null) {
                        method = (CipherMethodCache.isValidPerfMetric(ViewConfiguration.getWindowTouchSlop() shr 8,
                            27 - (android.os.Process.myPid() shr 22),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethodCache.indexOfKeyframe.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    rethrow(error)
                }
            }
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string from the byte or short table, starting at the given offset.
        private fun decodeIndexed(mask: Byte, appendKey: Int, lengthIndex: Int, delta: Short, offset: Int,
                                  out: Array<Any?>) {
            // The same unwrapping as in decodeBlock: a reflective wrapper's cause is thrown in its
            // place, and a throwable without a cause is rethrown as it is.
            fun rethrow(error: Throwable): Nothing {
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
            // cursor holds the running read position (isValidPerfMetric), the loop counter
            // (isCompatVectorFromResourcesEnabled) and the current and previous chars, because the
            // reflected first-character step reads and writes that same object.
            val cursor = CipherCursor()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length normally comes from a reflected step that takes two ints, lengthIndex and
            // lengthKey. A result of -1 means the length must be read from a table instead, and
            // fromTable records that so the start position later moves one place further.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthIndex
                var method = CipherMethodCache.indexOfKeyframe.get(-1723615470)
                if (method == null) {
                    val classIndex = 1300 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val classSize = View.getDefaultSize(0, 0) + 4
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cipherClass = CipherMethodCache.isValidPerfMetric(classIndex, classSize,
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1051).toChar()) as Class<*>
                    val nameByte = (nameSeed and 0x16).toByte()
                    val zero = 0.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameByte, zero, zero.toShort(), nameOut)
                    method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    CipherMethodCache.indexOfKeyframe.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                rethrow(error)
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    var flow = cipherCounterB + 13
                    cipherCounterA = flow % 128
                    val size: Int
                    val copy: ByteArray
                    if (flow % 2 != 0) {
                        size = bytes.size
                        copy = ByteArray(size)
                    } else {
                        size = bytes.size
                        copy = ByteArray(size)
                    }
                    for (position in 0 until size) {
                        flow = cipherCounterA + 9
                        cipherCounterB = flow % 128
                        val raw = bytes[position]
                        val converted = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = CipherMethodCache.indexOfKeyframe.get(-1891580838)
                            if (method == null) {
                                method = (CipherMethodCache.isValidPerfMetric((ViewConfiguration.getScrollDefaultDelay() shr 16) + 224,
                                    63 - View.MeasureSpec.getMode(0),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 686).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                CipherMethodCache.indexOfKeyframe.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (error: Throwable) {
                            rethrow(error)
                        }
                        copy[position] = converted
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val offsetKeyValue = offsetKey
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyValue
                        args[0] = offset
                        var method = CipherMethodCache.indexOfKeyframe.get(-1723615470)
                        if (method == null) {
                            val cipherClass = CipherMethodCache.isValidPerfMetric(1301 - Gravity.getAbsoluteGravity(0, 0),
                                View.getDefaultSize(0, 0) + 4,
                                (1050 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                            val nameByte = (nameSeed and 0x16).toByte()
                            val zero = 0.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte, zero, zero.toShort(), nameOut)
                            method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            CipherMethodCache.indexOfKeyframe.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        rethrow(error)
                    }
                    // Byte-table length: the entry at tableIndex and lengthKey are each xored with
                    // the 64-bit constant and truncated, then summed and truncated to a byte, so a
                    // length read this way is at most 127.
                    length = ((table!![tableIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    val flow = cipherCounterB + 21
                    cipherCounterA = flow % 128
                } else {
                    // Short-table length: the same xor and truncation applied to a short, so the
                    // result lies between -32768 and 32767; a zero or negative result leaves the
                    // output empty.
                    length = ((shortTable[offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                        xor 0x103f3a52078152f1L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // Nothing is decoded unless length is positive; otherwise out receives the empty
            // builder's text.
            if (length > 0) {
                // The read position starts at the far end of the span and moves down by one for
                // each char, so entries are consumed from the table in reverse order.
                cursor.isValidPerfMetric = offset + length - 2 +
                    (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() + fromTable
                val appendSeedValue = appendSeed
                // The first char comes from the reflected four-argument step, which fills
                // cursor.findIgnoreUnknownProperties. It is appended to the StringBuilder that the
                // step returns and then becomes the previous char for the loop below.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeedValue
                    args[1] = appendKey
                    args[0] = cursor
                    var method = CipherMethodCache.indexOfKeyframe.get(-1781857480)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cipherClass = CipherMethodCache.isValidPerfMetric(
                            1428 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 3,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar()) as Class<*>
                        val nameByte = nameTable[3]
                        val nameSize = (nameByte - 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte, nameSize, nameSize.toShort(), nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        CipherMethodCache.indexOfKeyframe.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    rethrow(error)
                }
                (appended as StringBuilder).append(cursor.findIgnoreUnknownProperties)
                cursor.BuiltInFictitiousFunctionClassFactory = cursor.findIgnoreUnknownProperties
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val flow = cipherCounterB + 17
                        cipherCounterA = flow % 128
                        if (flow % 2 != 0) {
                            copy[position] = (bytes[position].toLong() and 0x103f3a52078152f1L).toInt().toByte()
                            continue
                        }
                        copy[position] = (bytes[position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        position++
                    }
                    bytes = copy
                }
                val useBytes: Int
                // useBytes picks which table the loop reads: the byte table when one is available,
                // the short table otherwise.
                if (bytes != null) {
                    val flow = cipherCounterB + 19
                    cipherCounterA = flow % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The counter starts at 1 because the first char is already in builder. Every
                // later char is the previous char plus ((de-keyed entry + delta) truncated, then
                // xor mask), so each char depends on the one before; if the previous char is 65
                // and that term is 2, the next char is 67.
                cursor.isCompatVectorFromResourcesEnabled = 1
                while (cursor.isCompatVectorFromResourcesEnabled < length) {
                    val flow = cipherCounterA + 81
                    cipherCounterB = flow % 128
                    if (flow % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val tableByte = (cipherBytes!![cursor.isValidPerfMetric--].toLong()
                            xor 0x103f3a52078152f1L).toInt().toByte()
                        cursor.findIgnoreUnknownProperties = (cursor.BuiltInFictitiousFunctionClassFactory.code +
                            ((tableByte + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val tableShort = (shortTable[cursor.isValidPerfMetric--].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                        cursor.findIgnoreUnknownProperties = (cursor.BuiltInFictitiousFunctionClassFactory.code +
                            ((tableShort + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.findIgnoreUnknownProperties)
                    cursor.BuiltInFictitiousFunctionClassFactory = cursor.findIgnoreUnknownProperties
                    cursor.isCompatVectorFromResourcesEnabled++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(start: Byte, size: Byte, position: Short, out: Array<Any?>) {
            // Builds a name of 1 - 2 * size bytes. The first byte is 98 - start * 5, and each
            // later byte adds the next table entry, read upward from position 4 - position * 2.
            // With size 0 the loop stops after the first byte, so no table entry is read. A
            // positive size gives a negative array length and throws NegativeArraySizeException.
            var value = 98 - start * 5
            val table = nameTable
            var cursor = 4 - position * 2
            val doubled = size * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                value = last + cursor++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // java.lang.String(bytes, 0) is the high-byte constructor, so each byte
                    // becomes one char with a zero high byte and negative bytes map to chars 128
                    // to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[cursor]
                cursor++
                value += next
            }
        }
    }
}
