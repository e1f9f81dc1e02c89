/*
 * Drives an order screen that lets a user place an order only after authentication checks and a
 * chain of warning and confirmation dialogs, and draws its header and bottom bar with Compose. The
 * bottom bar's confirm button logs a click and goes through the companion dispatch to
 * onOrderClick, which runs checkOrderable, then an optional stock or quantity warning, then
 * showOrderConfirm. The confirm dialog's positive action runs checkOrderable a second time before
 * submitOrder. Lifecycle callbacks refresh the header view model, and reset or order completion
 * also reset the calculator view model. Button texts and notices are built at runtime by companion
 * helpers that call reflectively loaded methods, which are resolved once and cached.
 */
package app
import common.SessionEvents

import o.LogAction
import o.LogEvent
import o.LogLabel
import o.LogScreen
import o.NumberFormatter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleInquiryPath
import com.torlavia.simpletrade.data.SimpleStockInfo
import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel
import java.lang.reflect.Method
import java.math.BigDecimal
import o.CharCursor
import o.DecodeState
import o.IHtmlInAppMessageActionListener
import o.MessageDeflater
import o.PlatformTextInputSession
import o.TypeReference
import com.torlavia.stockplus.ui.integrated.result.widget.RelatedKeywordChipGroup
import common.EventLogger

class SimpleOrderFragment : RelatedKeywordChipGroup() {

    /**
     * Gates an action on session state: onProceed runs at once, runs after a confirm dialog, or
     * never runs because the user is sent toward login instead.
     */
    override fun checkOrderable(onProceed: () -> Unit) {
        val authenticated = (orderStateLazy.value as OrderState).isAuthenticated()
        if (!authenticated) {
            val controller = tradeController
            // The controller's Boolean answer picks the branch: true asks it to switch to the
            // LOGIN screen with ORDER and true as arguments, and false hands the case to
            // OrderState.
            if (SimpleTradeController.dispatch(arrayOf<Any?>(controller), -59141872, 59141876, System.identityHashCode(controller)) as Boolean) {
                val loginController = tradeController
                SimpleTradeController.dispatch(arrayOf<Any?>(loginController, TradeScreen.LOGIN, TradeScreen.ORDER, true), -378512561, 378512561, System.identityHashCode(loginController))
                return
            }
            val state = orderStateLazy.value as OrderState
            // The unauthenticated path returns in both branches, so onProceed is never called
            // here.
            OrderState.dispatch(arrayOf<Any?>(state), -1907454796, 1907454810, System.identityHashCode(state))
            return
        }
        val state = orderStateLazy.value as OrderState
        // An empty string from the order state makes the user confirm first, and only the dialog's
        // action goes on, refreshing the header before calling onProceed.
        if ((OrderState.dispatch(arrayOf<Any?>(state), 1462782608, -1462782588, System.identityHashCode(state)) as String).length == 0) {
            ConfirmDialog({
                headerViewModel().refresh()
                onProceed()
            }, 6).show(parentFragmentManager, null)
            return
        }
        onProceed()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed and is added again when observeViewModel runs for a new view.
        headerViewModel().confirmEvent().observe(viewLifecycleOwner, Observer<String> { value ->
            val listenerType = IHtmlInAppMessageActionListener.isCompatVectorFromResourcesEnabled
            val isBuyOrder = calculatorViewModel().isBuyOrder()
            val items = RelatedKeywordChipGroup.confirmItemsOf(value)
            val template = getString(R.string.alert_title_format)
            val calculator = calculatorViewModel()
            // The cast requires the calculator UI state to be Ready; any other state throws
            // ClassCastException while the dialog is being built.
            val title = String.format(template, (SimpleCalculatorViewModel.dispatch(arrayOf<Any?>(calculator), 1367294027, -1367294027, System.identityHashCode(calculator)) as CalculatorUiState.Ready).orderTypeName)
            val stockName = calculatorViewModel().stockInfo()?.let { info ->
                SimpleStockInfo.dispatch(arrayOf<Any?>(info), -858681812, 858681813, System.identityHashCode(info)) as String?
            }
            val stockCode = calculatorViewModel().stockInfo()?.code()
            val positive = getString(R.string.alert_positive)
            val negative = getString(R.string.alert_negative)
            // The positive action starts the whole order flow again through onOrderClick, and the
            // negative action only refreshes the header.
            OrderConfirmDialog.newInstance(listenerType, isBuyOrder, items, title, stockName, stockCode, positive, negative, null, { onOrderClick() }, { headerViewModel().refresh() })
                .show(parentFragmentManager, null)
        })
    }

    /**
     * Runs the checks in a fixed order, and each check that fails ends the flow or replaces it
     * with a dialog. Authentication comes first, then isOrderable, then the stock warning, then
     * the quantity warning, and only then showOrderConfirm.
     */
    private fun onOrderClick() {
        checkOrderable {
            if (!isOrderable()) {
                return@checkOrderable
            }
            // Both warning dialogs continue straight to showOrderConfirm, so when the stock
            // warning is shown the quantity check is skipped for that click.
            if (hasStockWarning()) {
                val info = calculatorViewModel().stockInfo()
                val dialog = MessageDeflater.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    WarningType.STOCK,
                    info?.let { SimpleStockInfo.dispatch(arrayOf<Any?>(it), -2047987988, 2047987990, System.identityHashCode(it)) as String? },
                    { showOrderConfirm() }
                )
                dialog.show(parentFragmentManager, null)
                return@checkOrderable
            }
            val fragment = this@SimpleOrderFragment
            if (RelatedKeywordChipGroup.dispatch(arrayOf<Any?>(fragment), -9836800, 9836801, System.identityHashCode(fragment)) as Boolean) {
                val dialog = MessageDeflater.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    WarningType.QUANTITY,
                    calculatorViewModel().quantity().toString(),
                    { showOrderConfirm() }
                )
                dialog.show(parentFragmentManager, null)
                return@checkOrderable
            }
            // The key pair adds up to 144518884 + (-144518882) = 2, which the companion dispatch
            // maps to showOrderConfirm.
            dispatch(arrayOf<Any?>(fragment), 144518884, -144518882, System.currentTimeMillis().toInt())
        }
    }

    /**
     * Builds the final confirmation dialog from the calculator's current values; like
     * observeViewModel, it needs the calculator state to be Ready.
     */
    private fun showOrderConfirm() {
        val listenerType = IHtmlInAppMessageActionListener.BuiltInFictitiousFunctionClassFactory
        val isBuyOrder = calculatorViewModel().isBuyOrder()
        val items = confirmItems()
        val titleTemplate = getString(R.string.confirm_title_format)
        val titleCalculator = calculatorViewModel()
        val title = String.format(titleTemplate, (SimpleCalculatorViewModel.dispatch(arrayOf<Any?>(titleCalculator), 1367294027, -1367294027, System.identityHashCode(titleCalculator)) as CalculatorUiState.Ready).orderTypeName)
        val stockName = calculatorViewModel().stockInfo()?.let { info ->
            SimpleStockInfo.dispatch(arrayOf<Any?>(info), -858681812, 858681813, System.identityHashCode(info)) as String?
        }
        val stockCode = calculatorViewModel().stockInfo()?.code()
        val summaryTemplate = getString(R.string.confirm_summary_format)
        val summaryCalculator = calculatorViewModel()
        val summary = String.format(summaryTemplate, (SimpleCalculatorViewModel.dispatch(arrayOf<Any?>(summaryCalculator), 1367294027, -1367294027, System.identityHashCode(summaryCalculator)) as CalculatorUiState.Ready).orderTypeName)
        val positive = getString(R.string.confirm_positive)
        // For a market order no notice is passed; otherwise a notice string is produced by
        // decryptString and interned.
        val notice = if (calculatorViewModel().marketOrderState.value) {
            null
        } else {
            val holder = arrayOfNulls<Any>(1)
            decryptString(37 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), holder)
            (holder[0] as String).intern()
        }
        OrderConfirmDialog.newInstance(listenerType, isBuyOrder, items, title, stockName, stockCode, summary, positive, notice) {
            val tracker = EventLogger.tracker()
            TypeReference.isCompatVectorFromResourcesEnabled(
                arrayOf<Any?>(
                    tracker,
                    LogScreen.ORDER,
                    LogAction.CLICK,
                    LogEvent.CONFIRM_BUTTON,
                    if (calculatorViewModel().inputModeState.value) LogLabel.MODE_ON else LogLabel.MODE_OFF
                ),
                794361554, -794361554, System.identityHashCode(tracker)
            )
            // Runs checkOrderable again at submission time, because the session state may have
            // changed while the dialog was open.
            checkOrderable { submitOrder() }
        }.show(parentFragmentManager, null)
    }

    /**
     * Each lifecycle hook below calls super first and then refreshes the header view model.
     */
    override fun onRefresh() {
        super.onRefresh()
        headerViewModel().refresh()
    }

    override fun onReset() {
        super.onReset()
        headerViewModel().refresh()
        calculatorViewModel().reset()
    }

    /**
     * Invokes a static no-argument method found by reflection and caches the Method under a fixed
     * key, so later calls skip the lookup. Failures are rethrown as their cause, so callers see
     * the exception thrown inside the method and not the reflection wrapper.
     */
    override fun onOrderFinished() {
        try {
            var method = RuntimeCache.methods.get(1708068130)
            if (method == null) {
                method = (RuntimeCache.loadClass((TextUtils.getTrimmedLength("") + 50161).toChar(), 27 - View.MeasureSpec.makeMeasureSpec(0, 0), 228 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                    .getMethod("isCompatVectorFromResourcesEnabled")
                RuntimeCache.methods.put(1708068130, method)
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The calculator is reset before the header is refreshed, so the refresh runs after the
        // reset.
        calculatorViewModel().reset()
        headerViewModel().refresh()
    }

    override fun onResume() {
        super.onResume()
        headerViewModel().refresh()
    }

    override fun onAccountChanged() {
        super.onAccountChanged()
        headerViewModel().refresh()
    }

    /**
     * Exposes the header view model's message stream to the base class without copying it.
     */
    override fun getMessage(): LiveData<String> {
        return headerViewModel().message()
    }

    @Composable
    override fun Content() {
        Column {
            val title = headerViewModel().title()
            val subtitle: CharSequence? = headerViewModel().subtitle()
            // The second argument is true when the subtitle is null or empty.
            OrderHeader(title, subtitle.isNullOrEmpty(), object : OrderHeaderListener {
                override fun onTitleClick() {
                    val tracker = EventLogger.tracker()
                    TypeReference.isCompatVectorFromResourcesEnabled(
                        arrayOf<Any?>(tracker, LogScreen.ORDER, LogAction.VIEW, LogEvent.HEADER, LogLabel.NONE),
                        794361554, -794361554, System.identityHashCode(tracker)
                    )
                    val controller = tradeController
                    SimpleTradeController.dispatch(
                        arrayOf<Any?>(controller, SimpleInquiryPath(InquirySource.ORDER, InquiryType.ACCOUNT, null)),
                        173122973, -173122971, System.identityHashCode(controller)
                    )
                    // The last flag is the inverse of the authentication state, so an
                    // unauthenticated user opens the account screen with that flag set.
                    tradeController.openScreen(TradeScreen.ACCOUNT, true, !(orderStateLazy.value as OrderState).isAuthenticated())
                }

                override fun onViewAttached(view: View) {
                    val fragment = this@SimpleOrderFragment
                    RelatedKeywordChipGroup.dispatch(arrayOf<Any?>(fragment, view), 314007178, -314007178, System.identityHashCode(fragment))
                }

                // Unauthenticated users are sent toward login, as in checkOrderable; authenticated
                // users get the account dialog.
                override fun onMenuClick() {
                    val authenticated = (orderStateLazy.value as OrderState).isAuthenticated()
                    if (!authenticated) {
                        val controller = tradeController
                        SimpleTradeController.dispatch(arrayOf<Any?>(controller, TradeScreen.LOGIN, TradeScreen.ORDER, true), -378512561, 378512561, System.identityHashCode(controller))
                        return
                    }
                    AccountDialog().show(parentFragmentManager, null)
                }

                override fun onCloseClick() {
                    ConfirmDialog({ headerViewModel().refresh() }, 6).show(parentFragmentManager, null)
                }
            })
            Dividers.dispatch(arrayOf<Any?>(currentComposer, 0), -945668307, 945668309, 0)
            val buttonType = BottomButtonType.DEFAULT
            var amountText: String? = null
            // The amount text is left null for market orders, so the label built below is used
            // instead.
            if (!calculatorViewModel().marketOrderState.value) {
                // Input mode on formats primaryAmount and off formats secondaryAmount; a null
                // amount also leaves the text null.
                amountText = if (calculatorViewModel().inputModeState.value) {
                    calculatorViewModel().primaryAmount()?.let { amount ->
                        val formatted = NumberFormatter.format(NumberFormatter.dispatch(arrayOf<Any?>(amount), -1852084876, 1852084876, System.currentTimeMillis().toInt()) as BigDecimal)
                        val builder = StringBuilder().append(formatted)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val suffix = arrayOfNulls<Any>(1)
                        decryptString(5 - zoomControlsTimeout.compareTo(0L), charArrayOf(), suffix)
                        builder.append((suffix[0] as String).intern()).toString()
                    }
                } else {
                    calculatorViewModel().secondaryAmount()?.let { amount ->
                        val formatted = NumberFormatter.format(NumberFormatter.dispatch(arrayOf<Any?>(amount), -1852084876, 1852084876, System.currentTimeMillis().toInt()) as BigDecimal)
                        val builder = StringBuilder().append(formatted)
                        val suffix = arrayOfNulls<Any>(1)
                        decryptString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4, charArrayOf(), suffix)
                        builder.append((suffix[0] as String).intern()).toString()
                    }
                }
            }
            // Fallback label used whenever no amount text was built.
            val buttonText = amountText ?: run {
                val holder = arrayOfNulls<Any>(1)
                decodeString(
                    Color.argb(0, 0, 0, 0) - 2052391720,
                    (-94 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
                    View.resolveSizeAndState(0, 0, 0) - 22919,
                    TextUtils.getOffsetBefore("", 0).toByte(),
                    1769257687 - (ViewConfiguration.getScrollBarSize() shr 8),
                    holder
                )
                (holder[0] as String).intern()
            }
            // Keyed on the fragment, so the same lambda instance survives recompositions; it reads
            // view model state when clicked, not when it is created.
            val onConfirm: () -> Unit = remember(this@SimpleOrderFragment) {
                {
                    val tracker = EventLogger.tracker()
                    TypeReference.isCompatVectorFromResourcesEnabled(
                        arrayOf<Any?>(
                            tracker,
                            LogScreen.ORDER,
                            LogAction.CLICK,
                            LogEvent.ORDER_BUTTON,
                            if (calculatorViewModel().inputModeState.value) LogLabel.MODE_ON else LogLabel.MODE_OFF
                        ),
                        794361554, -794361554, System.identityHashCode(tracker)
                    )
                    // The keys add up to -964183791 + 964183791 = 0, which dispatch maps to
                    // onOrderClick.
                    dispatch(arrayOf<Any?>(this@SimpleOrderFragment), -964183791, 964183791, System.currentTimeMillis().toInt())
                }
            }
            val onCancel: () -> Unit = remember(this@SimpleOrderFragment) {
                {
                    EventLogger.tracker().isCompatVectorFromResourcesEnabled(LogScreen.ORDER, LogAction.CLICK, LogEvent.CANCEL_BUTTON)
                    // The keys add up to 1, which dispatch maps to the session event branch; that
                    // branch never reads args, so an empty array is enough.
                    dispatch(arrayOf<Any?>(), -1014763415, 1014763416, System.currentTimeMillis().toInt())
                }
            }
            OrderBottomBar(buttonType, buttonText, onConfirm = onConfirm, onCancel = onCancel)
        }
    }

    companion object {
        /**
         * Byte table that decodeString reads backward when it is present; when it is null,
         * decodeShorts is read instead.
         */
        private var decodeBytes: ByteArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 133
        /**
         * Round keys for decryptString: cipherKey2 and cipherKey3 go into the update of the right
         * half, and cipherKey1 and cipherKey0 into the update of the left half.
         */
        private var cipherKey0 = '\u00a5'
        private var cipherKey1 = '\u1774'
        private var cipherKey2 = '\u0c99'
        private var cipherKey3 = '\u17f7'
        /**
         * Seeds passed to the reflective helpers in decodeString; lengthKey and indexKey are also
         * XORed with the long constant there to form offsets.
         */
        private var charKey = -1861400100
        private var lengthKey = 125897591
        private var indexKey = 2111067888
        private var decodeShorts = shortArrayOf()

        // Routes to a target picked by the combined key arguments.
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Checked bit by bit over the eight combinations of first, second and third, every
            // term that uses third cancels out, so selector always equals first + second with Int
            // wraparound. A sum of 1 sends a session event, 2 calls showOrderConfirm, and any
            // other value calls onOrderClick.
            val notThird = third.inv()
            val mixA = (notThird or first).inv()
            val mixB = (first.inv() or second).inv()
            val selector = first * 765 + second * -1527 + (second or mixA) * 764 +
                ((notThird or second).inv() or mixB) * -1528 +
                ((first or second.inv()).inv() or mixB or mixA) * 764
            val result: Any?
            if (selector != 1) {
                result = if (selector != 2) dispatchOrderClick(args) else dispatchShowOrderConfirm(args)
            } else {
                SessionEvents.send(PlatformTextInputSession.setRepresentative)
                result = null
            }
            return result
        }

        private fun dispatchShowOrderConfirm(args: Array<Any?>): Any? {
            val fragment = args[0] as SimpleOrderFragment
            fragment.showOrderConfirm()
            return null
        }

        private fun dispatchOrderClick(args: Array<Any?>): Any? {
            val fragment = args[0] as SimpleOrderFragment
            fragment.onOrderClick()
            return null
        }

        // Decodes an obfuscated character block into out[0].
        private fun decryptString(length: Int, chars: CharArray, out: Array<Any?>) {
            // Processes the input two chars at a time, so its length must be even, because each
            // pass reads index and index + 1.
            val cursor = CharCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // Each block runs 16 rounds. sum starts at 58224 and drops by 40503 after each
                // round, and each round first rewrites the right half from the left, then the left
                // half from the new right.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half shifted left by 4, plus a key term, is XORed with the left
                    // half plus sum; this and the left half shifted right by 5 are passed to the
                    // reflective helper together with cipherKey3.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (cipherKey2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyForLeft = cipherKey3
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyForLeft.code)
                        // Both halves use the same cache key, so whichever update runs first
                        // resolves the four-Int static method and later rounds reuse it.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 287,
                                Drawable.resolveOpacity(0, 0) + 21,
                                (17866 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zeroCopy.toShort(), (zeroCopy.toInt() or 6).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The same mixing as above, now fed from the new right half, with cipherKey1
                    // in the key term and cipherKey0 passed to the helper.
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (cipherKey1.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyForRight = cipherKey0
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, keyForRight.code)
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                287 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                View.getDefaultSize(0, 0) + 21,
                                (Color.rgb(0, 0, 0) + 16795081).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zeroCopy.toShort(), (zeroCopy.toInt() or 6).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                // cursor.index is changed only by this reflective call inside this method, so the
                // loop ends only if the call moves the index forward.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val mirrorOffset = AndroidCharacter.getMirror('0').code - 21
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(alpha, mirrorOffset, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the result become the output, so length must not be
            // larger than the input size.
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated string from the byte or short tables into out[0].
        private fun decodeString(start: Int, shift: Short, lengthSeed: Int, mask: Byte, charSeed: Int, out: Array<Any?>) {
            // Produces a string of up to length chars. The first char comes from a reflective
            // helper, and each later char is the previous char plus a value read backward from a
            // table.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // length comes from a two-Int reflective helper applied to lengthSeed and lengthKey;
            // the value -1 means the real length must be read from a table.
            var length = try {
                var method = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        1301 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.getTrimmedLength("") + 4,
                        (1050 - KeyEvent.keyCodeFromString("")).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val names = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt(), names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val usesTable = length == -1
            if (usesTable) {
                // Each byte of decodeBytes goes through a one-Int reflective method; the converted
                // copy is used only to check that a table exists.
                var table = decodeBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getTapTimeout() shr 16) + 224,
                                    63 - ExpandableListView.getPackedPositionGroup(0L),
                                    (View.MeasureSpec.getMode(0) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val sourceBytes = decodeBytes
                    val indexSeed = indexKey
                    val index = try {
                        var method = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1301 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (1050 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            buildName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, start, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length byte is read at an index that a reflective helper computes from
                    // start and indexKey; XORing a byte with the long constant and narrowing keeps
                    // only the constant's low byte.
                    length = ((sourceBytes!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from decodeShorts at start plus an
                    // offset taken from indexKey.
                    length = ((decodeShorts[start + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong() xor 0x103f3a52078152f1L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so the output is an empty string.
            if (length > 0) {
                // Points position at the last element of the run, because the loop below reads the
                // table from the end toward start; the extra 1 applies only when the length came
                // from a table.
                state.position = start + length - 2 + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt() + (if (usesTable) 1 else 0)
                val seed = charKey
                val target = try {
                    // The helper is given the state, charSeed, charKey and the builder; it returns
                    // the builder, and its first char is read from state.current.
                    val args = arrayOf<Any?>(state, charSeed, seed, builder)
                    var method = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1427 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zeroCopy.toShort(), (zeroCopy + 1).toByte().toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = decodeBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = table != null
                state.count = 1
                // Each step adds ((tableValue + shift) xor mask) to the previous char. For
                // example, previous 'A' (65), a value of 3, shift 0 and mask 0 give 68; the count
                // stops at length, so the result has length chars.
                while (state.count < length) {
                    if (hasTable) {
                        val value = (decodeBytes!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (decodeShorts[state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name into out[0].
        private fun buildName(first: Short, second: Short, seed: Int, out: Array<Any?>) {
            // With first and second both 0, as in every call here, length is 1, so the loop writes
            // only the byte seed * 5 + 68 and returns before it reads nameBytes.
            var index = 3 - second * 2
            val length = 1 - first * 2
            var value = seed * 5 + 68
            val source = nameBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // The two-argument String constructor with a high byte of 0 maps each byte b
                    // to the char (b and 0xff).
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source!![index]
                position = next
                value = current + value
            }
        }
    }
}
