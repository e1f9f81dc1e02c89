/*
 * Routes a selected menu id for a RelatedKeywordChipGroup fragment to one of three actions:
 * opening a trade screen through a reflectively resolved Navigator method, showing a TradeDialog,
 * or showing a toast or calling into the SimpleTradeController. invoke forwards the id to
 * handleAction. Each action first logs an event through EventTracker.send, with a flag taken from
 * the group's active state. Reflected Method objects are looked up under fixed integer keys in
 * ScreenMethodCache and CipherMethodCache, and are resolved and stored only on a miss. The
 * companion's step counters are static, so every instance reads and rewrites the same values.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleStockInfo
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A one-argument callback bound to a single chip group; the Lambda arity of 1 matches Function1,
 * so it can be passed wherever an (Int) -> Unit listener is expected.
 */
internal class RelatedKeywordChipGroupAction internal constructor(
    internal val group: RelatedKeywordChipGroup
) : Lambda<Unit>(1), Function1<Int, Unit> {

    /**
     * Delegates to handleAction and updates the shared counters before and after that call.
     */
    override fun invoke(p1: Int) {
        val step = stepC + 41
        stepD = step % 128
        val parity = step % 2
        handleAction(p1)
        if (parity == 0) {
            val trap = 22 / 0
        }
        val next = stepC + 65
        stepD = next % 128
    }

    /**
     * Compares i with TradeMenu.Ids.openScreen, then showDialog, then controllerAction, and
     * returns after the first match; an id that matches none of them only updates the counters.
     */
    fun handleAction(i: Int) {
        val step = stepD + 15
        stepC = step % 128
        val parity = step % 2
        val isOpenScreen: Boolean
        if (parity != 0) {
            val openScreen = TradeMenu.Ids.openScreen
            val trap = 40 / 0
            isOpenScreen = i == openScreen
        } else {
            isOpenScreen = i == TradeMenu.Ids.openScreen
        }
        if (isOpenScreen) {
            val tracker = EventLogger.getDefault()
            val page = LogPage.DEFAULT
            val action = LogAction.OPEN_SCREEN
            val category = LogCategory.DEFAULT
            val flag: LogFlag
            // An active group state maps to LogFlag.ENABLED and an inactive one to DISABLED; the
            // other two branches use the same mapping.
            if (group.getState().isActive()) {
                val flagStep = stepC + 57
                stepD = flagStep % 128
                if (flagStep % 2 == 0) {
                    val unusedFlag = LogFlag.ENABLED
                    throw NullPointerException()
                }
                flag = LogFlag.ENABLED
            } else {
                flag = LogFlag.DISABLED
            }
            // send takes its values as an untyped array, so the compiler checks neither the order
            // (tracker, page, action, category, flag) nor their types.
            EventTracker.send(
                arrayOf<Any?>(tracker, page, action, category, flag),
                794361554, -794361554, System.identityHashCode(tracker)
            )
            val tradeController: SimpleTradeController = group.tradeController
            val data: SimpleTradeData? = tradeController.getTradeData()
            // The active state is read again here, so the source code follows the state at this
            // moment rather than the value used for the log flag.
            val source = (if (group.getState().isActive()) TradeSource.ACTIVE else TradeSource.INACTIVE).getCode()
            val fragment: Fragment = group
            val navigator: Any? = Navigator.instance
            val context = group.requireContext()
            // stockCode stays null when the controller has no trade data or the data has no stock
            // info.
            val stockCode: String?
            if (data != null) {
                val dataStep = stepC + 11
                stepD = dataStep % 128
                if (dataStep % 2 == 0) {
                    data.getStockInfo()
                    throw NullPointerException()
                }
                val info: SimpleStockInfo? = data.getStockInfo()
                stockCode = info?.getCode()
            } else {
                stockCode = null
            }
            val country = ExchangeCountry.KOREA
            // The dispatch result is cast to ChipGroupModel, so a result of any other type throws
            // ClassCastException before a chip is read.
            val selected = (RelatedKeywordChipGroup.dispatch(
                arrayOf<Any?>(group),
                679568108, -679568106, System.currentTimeMillis().toInt()
            ) as ChipGroupModel).getSelected()
            // itemCode stays null when no chip is selected, and that null is passed on to the
            // screen factory.
            var itemCode: Any? = null
            if (selected != null) {
                val itemStep = stepD + 121
                stepC = itemStep % 128
                if (itemStep % 2 != 0) {
                    selected.getCode()
                    throw NullPointerException()
                }
                itemCode = selected.getCode()
            }
            val entryPoint = EntryPoint.DEFAULT
            val intent: Intent?
            try {
                // These arguments must keep the order of the getMethod parameter list (Context,
                // String, ExchangeCountry, String, EntryPoint, String), otherwise Method.invoke
                // throws IllegalArgumentException.
                val args = arrayOf<Any?>(context, stockCode, country, itemCode, entryPoint, source)
                // On a cache miss the class is loaded and its method is stored under the same key,
                // so later calls skip the reflective lookup.
                var factory: Any? = ScreenMethodCache.methods.get(1443536017)
                if (factory == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val length = PointF.length(0.0f, 0.0f)
                    factory = (ScreenMethodCache.loadClass(
                        134 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        (19599 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                        KeyEvent.keyCodeFromString("") + 39
                    ) as Class<*>).getMethod(
                        "", Context::class.java, String::class.java, ExchangeCountry::class.java,
                        String::class.java, EntryPoint::class.java, String::class.java
                    )
                    ScreenMethodCache.methods.put(1443536017, factory)
                }
                // The method is invoked on Navigator.instance as its receiver, and the result is
                // cast to a nullable Intent.
                intent = (factory as Method).invoke(navigator, *args) as Intent?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception, so rethrowing its cause lets callers
                // see the original error; a failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
            // The screen is started from the fragment, and onActionDone runs only after
            // startActivity returns.
            fragment.startActivity(intent)
            RelatedKeywordChipGroup.onActionDone()
            return
        }
        if (i == TradeMenu.Ids.showDialog) {
            val dialogStep = stepC + 77
            stepD = dialogStep % 128
            if (dialogStep % 2 != 0) {
                val tracker = EventLogger.getDefault()
                EventTracker.send(
                    arrayOf<Any?>(
                        tracker, LogPage.DEFAULT, LogAction.SHOW_DIALOG, LogCategory.DEFAULT,
                        if (group.getState().isActive()) LogFlag.ENABLED else LogFlag.DISABLED
                    ),
                    794361554, -794361554, System.identityHashCode(tracker)
                )
                // The dialog gets the group's current selection, the trade data and a completion
                // object bound to the same group.
                val selection = RelatedKeywordChipGroup.getSelection(group)
                val data: SimpleTradeData? = group.tradeController.getTradeData()
                val onDone = RelatedKeywordChipGroupAction5(group)
                // data!! throws NullPointerException when the controller has no trade data, so the
                // dialog can only be shown while trade data exists.
                TradeDialog(selection, data!!, onDone).show(group.parentFragmentManager, null)
                return
            }
            EventLogger.getDefault()
            val page = LogPage.DEFAULT
            val action = LogAction.SHOW_DIALOG
            val category = LogCategory.DEFAULT
            group.getState().isActive()
            throw NullPointerException()
        }
        // A checked status shows a toast and refreshes the group; otherwise the request goes to
        // the trade controller instead.
        if (i == TradeMenu.Ids.controllerAction) {
            if (RelatedKeywordChipGroup.getStatus(group).isChecked()) {
                val tracker = EventLogger.getDefault()
                EventTracker.send(
                    arrayOf<Any?>(
                        tracker, LogPage.DEFAULT, LogAction.CONTROLLER_ACTION, LogCategory.DEFAULT,
                        if (group.getState().isActive()) LogFlag.ENABLED else LogFlag.DISABLED
                    ),
                    794361554, -794361554, System.identityHashCode(tracker)
                )
                val context = group.requireContext()
                val selected = (RelatedKeywordChipGroup.dispatch(
                    arrayOf<Any?>(group),
                    679568108, -679568106, System.currentTimeMillis().toInt()
                ) as ChipGroupModel).getSelected()
                // With no selected chip, name stays null and StringBuilder.append writes the text
                // "null" in front of the suffix.
                var name: String? = null
                if (selected != null) {
                    val nameStep = stepC + 79
                    stepD = nameStep % 128
                    name = selected.getName()
                }
                val suffix = arrayOfNulls<Any>(1)
                // decodeString writes its result into suffix[0], which is then cast to String and
                // interned.
                decodeString(26801 - TextUtils.indexOf("", "", 0), charArrayOf(), suffix)
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    context,
                    StringBuilder().append(name).append((suffix[0] as String).intern()).toString(),
                    0
                ).show()
                // update runs after the toast is shown, followed by onActionDone, which matches
                // the order used in the open-screen branch.
                group.update()
                RelatedKeywordChipGroup.onActionDone()
                return
            }
            val tradeController: SimpleTradeController = group.tradeController
            val controllerStep = stepC + 111
            stepD = controllerStep % 128
            if (controllerStep % 2 == 0) {
                throw NullPointerException()
            }
            // The controller receives its arguments as an untyped array: the controller itself,
            // PRIMARY, an option chosen from the active state, and true.
            SimpleTradeController.dispatch(
                arrayOf<Any?>(
                    tradeController,
                    TradeOption.PRIMARY,
                    if (group.getState().isActive()) TradeOption.ACTIVE else TradeOption.INACTIVE,
                    true
                ),
                -378512561, 378512561, System.identityHashCode(tradeController)
            )
        }
    }

    private companion object {
        /**
         * Holds the source bytes that decodeName reads from, one byte for each output position
         * after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 133

        // Step counters driving the obfuscated control flow.
        private var stepA = 0
        private var stepB = 1
        private var stepC = 0
        private var stepD = 1
        /**
         * Mixed into every value that decodeString produces; changing it changes every decoded
         * character.
         */
        private var stringKey = 1189784795431388510L

        // Decodes a string through reflectively loaded helper methods.
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // Runs two passes over chars: the first maps each char to a long through a reflective
            // helper and XORs it with a key, and the second truncates each long to a char.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            // The loop body never increments state.index itself, so the loop only moves forward
            // because the advance helper receives state and changes it.
            state.index = 0
            while (state.index < chars.size) {
                val step = stepA + 67
                stepB = step % 128
                // The index is captured before advance runs, so each value is stored at the
                // position it was computed from.
                val position = state.index
                val ch = chars[state.index]
                val value: Long
                try {
                    var toLong: Any? = CipherMethodCache.methods.get(570271308)
                    if (toLong == null) {
                        val cls = CipherMethodCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 999,
                            TextUtils.getOffsetAfter("", 0) + 51,
                            (64611 - Color.red(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        toLong = cls.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        CipherMethodCache.methods.put(570271308, toLong)
                    }
                    value = (toLong as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // stringKey is first XORed with a fixed constant, and that result is XORed into
                // the helper's output.
                values[position] = value xor (stringKey xor 0x77e78d67f0f91710L)
                try {
                    var advance: Any? = CipherMethodCache.methods.get(801759352)
                    if (advance == null) {
                        val cls = CipherMethodCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1294,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                            (22756 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherMethodCache.methods.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = stepB + 55
                stepA = next % 128
            }
            val result = CharArray(length)
            // state.index must be reset here, because the first pass leaves it at the end of the
            // input.
            state.index = 0
            while (state.index < chars.size) {
                val step = stepB + 97
                stepA = step % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance: Any? = CipherMethodCache.methods.get(801759352)
                    if (advance == null) {
                        val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1293
                        val length1 = PointF.length(0.0f, 0.0f)
                        val cls = CipherMethodCache.loadClass(
                            first,
                            4 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22757).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherMethodCache.methods.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = stepA + 99
                stepB = next % 128
            }
            // The string is returned through out[0] instead of a return value, matching the other
            // helpers that fill a one-element array.
            out[0] = String(result)
        }

        // Builds a reflective member name from the seeds and the name bytes.
        private fun decodeName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // The output length is 1 - 2*lengthSeed and the last index is -2*lengthSeed, so a
            // lengthSeed of zero yields exactly one byte.
            val doubled = lengthSeed * 2
            var value = 4 - offsetSeed * 2
            var delta = valueSeed * 4 + 105
            val source = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            var position: Int
            var done = false
            // Without source bytes, the loop starts from the offset-derived value and its first
            // step subtracts the valueSeed-derived delta.
            if (source == null) {
                index = 0
                position = value
            } else {
                position = value
                value = delta
                result[0] = value.toByte()
                index = 1
                // When last is zero, only the first byte is written and the subtraction loop is
                // skipped.
                if (0 == last) {
                    done = true
                } else {
                    delta = source[position].toInt()
                }
            }
            if (!done) {
                while (true) {
                    // Each later byte is the running value minus the source byte at the next
                    // position.
                    value += -delta
                    position++
                    val current = index
                    result[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        break
                    }
                    delta = source!![position].toInt()
                }
            }
            // This java.lang.String constructor sets each char's high byte to 0 and its low byte
            // to the matching input byte.
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
            out[0] = java.lang.String(result, 0) as String
        }
    }
}
