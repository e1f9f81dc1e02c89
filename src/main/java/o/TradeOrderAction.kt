/*
 * Logs an order click to analytics, sends an order inquiry through the trade controller, and then
 * applies the fragment's stroke. The log section and the log label both depend on the view model's
 * isAlternateMode flag, which is fetched through CallDispatcher. Each label string is built by
 * decodeString. decodeString shifts each char by an offset and passes it through a cached
 * reflected method, then can rotate and reverse the buffer. Reflected methods are resolved once
 * and kept in ReflectionCache.methods under fixed keys.
 */
package o

import app.CallDispatcher

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleInquiryPath
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * 거래 주문 실행을 위한 클래스입니다.
 *
 * @property width 컨트롤 컨텍스트에 대한 참조
 * @property enabled 조회 경로 방향을 결정하는 값
 */
internal class TradeOrderAction(
    private val width: ForeignCalculatorFragment,
    private val enabled: Boolean,
) : () -> Unit {
    /**
     * Runs the order action when this object is called as a no-argument function.
     */
    override fun invoke() {
        performAction()
    }

    /**
     * 주문 실행을 수행합니다.
     */
    private fun performAction() {
        // The view model is fetched once for the section and again for the label; each picks its
        // alternate branch when isAlternateMode is true.
        AnalyticsProvider.getLogger().log(
            LogPage.ORDER,
            (CallDispatcher.dispatch(arrayOf<Any?>(width), 1539822663, -1539822662, System.identityHashCode(width)) as SimpleForeignCalculatorViewModel).isAlternateMode.let { isWeaving -> if (isWeaving) LogSection.ALTERNATE else LogSection.DEFAULT },
            LogAction.CLICK,
            if ((CallDispatcher.dispatch(arrayOf<Any?>(width), 1539822663, -1539822662, System.identityHashCode(width)) as SimpleForeignCalculatorViewModel).isAlternateMode) {
                // The rotation argument is 3 minus the sign of the zoom timeout, so a positive
                // timeout gives 2. The length argument is 6 while the double-tap timeout is below
                // 65536, because shr 16 yields 0.
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // decodeString returns nothing and writes its result into slot 0 of this
                // one-element array.
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    50740 - Color.argb(0, 0, 0, 0),
                    3 - zoomControlsTimeout.sign,
                    false,
                    6 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    charArrayOf(),
                    decoded
                )
                (decoded[0] as String).intern()
            } else {
                val decoded = arrayOfNulls<Any>(1)
                // Here getDefaultSize(0, 0), normalizeMetaState(0) and combineMeasuredStates(0, 0)
                // are all 0. That gives offset 48419, rotation 2 and length 3.
                decodeString(
                    48419 - View.getDefaultSize(0, 0),
                    KeyEvent.normalizeMetaState(0) + 2,
                    false,
                    View.combineMeasuredStates(0, 0) + 3,
                    charArrayOf(),
                    decoded
                )
                (decoded[0] as String).intern()
            }
        )
        // The controller is read once, so the same instance is both the first dispatch argument
        // and the source of the identity hash.
        val controller = width.tradeController
        // The path always uses the ORDER screen and the DEFAULT option. The enabled flag selects
        // PRIMARY when true and SECONDARY otherwise.
        SimpleTradeController.dispatch(
            arrayOf<Any?>(
                controller,
                SimpleInquiryPath(
                    InquiryScreen.ORDER,
                    if (enabled) InquiryDirection.PRIMARY else InquiryDirection.SECONDARY,
                    InquiryOption.DEFAULT
                )
            ),
            173122973,
            -173122971,
            System.identityHashCode(controller)
        )
        // Runs only after logging and dispatch return normally; an exception in either of them
        // skips it.
        ForeignCalculatorFragment.applyStroke(width)
    }

    private companion object {
        private val METHOD_NAME_DATA = byteArrayOf()
        /**
         * Passed to the reflected per-character method as its second int, after the char code.
         */
        private const val CHAR_KEY = 1398395590

        /**
         * 리플렉션 호출에서 발생한 예외를 원인 예외로 풀어서 다시 던집니다.
         */
        private inline fun <T> invokeUnwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                // exposes the underlying exception, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }

        /**
         * Builds a string of length chars from source, transforms each char through reflected
         * calls, optionally rotates the buffer left by rotation and then reverses it, and stores
         * the result in out[0].
         */
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>,
        ) {
            // Holds the loop index, the current source char and the rotation, and is handed to a
            // second reflected method after each char.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body increments state.index directly, so the loop advances only
            // if the reflected call at the end of each pass changes it.
            while (state.index < length) {
                state.current = source[state.index]
                // For example, offset 100 and a source char with code 5 give char code 105 before
                // the reflected transform replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = chars[position]
                chars[position] = invokeUnwrapped {
                    // The method is resolved only when the cache has no entry under this key;
                    // later calls reuse it.
                    var method = ReflectionCache.methods[-126473159]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            655 - (Process.myPid() shr 22),
                            59 - TextUtils.indexOf("", ""),
                            (Color.alpha(0) + 11422).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-126473159] = method
                    }
                    (method as Method).invoke(null, original.code, CHAR_KEY) as Char
                }
                // Shares cache key -582734498 with the reverse loop, so whichever loop runs first
                // resolves the method for both.
                invokeUnwrapped {
                    var method = ReflectionCache.methods[-582734498]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1466 - (Process.getThreadPriority(0) + 20 shr 6),
                            38 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-582734498] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // With length 6 and rotation 2, copy[2..5] moves to chars[0..3] and copy[0..1] moves
            // to chars[4..5]. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Fills a new array from the end of chars, so abc becomes cba. As in the first loop,
            // advancing state.index is left to the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeUnwrapped {
                        var method = ReflectionCache.methods[-582734498]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1466 - TextUtils.indexOf("", ""),
                                37 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                                (Process.getGidForName("") + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-582734498] = method
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Produces count*2+1 bytes and decodes them as ISO-8859-1. The first byte is 107 minus
         * four times seed, so seed 1 gives 103. Each later byte adds the next METHOD_NAME_DATA
         * byte to a running total, starting at index 4 minus twice start.
         */
        private fun decodeMethodName(seed: Short, count: Int, start: Int, out: Array<Any?>) {
            var value = 107 - seed * 4
            val data = METHOD_NAME_DATA
            var position = 4 - start * 2
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var index = -1
            if (data == null) {
                value = last + position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // value grows as an Int, and toByte keeps only its low 8 bits, so 300 is stored as
                // 44.
                value += data[position]
                position++
            }
        }
    }
}
