/*
 * Provides a LiveData whose values reach observers once per setValue call, plus a companion
 * routine that turns char arrays into strings. observe wraps each observer so that delivery goes
 * through the shared pending flag. setValue raises that flag before handing the value to the
 * superclass, and the first wrapped observer to fire clears it. When observe is called while
 * observers are active, decode builds a message that is then logged. decode runs each pair of
 * chars through static methods looked up by reflection and cached in ClassResolver.methodCache,
 * and methodName supplies the name to look up.
 */
package o

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import realtime.Logs as MessageLog

/**
 * [MutableLiveData] that hands each value set through [setValue] to a single
 * observer callback, once.
 *
 * [clearValue] calls [setValue] with `null`, so it goes through the same
 * one-shot path.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    /**
     * Set to `true` by [setValue]; an observer callback claims it via
     * `compareAndSet(true, false)`, so only the first one to fire after a
     * [setValue] call receives the value.
     */
    @JvmField
    val pending = AtomicBoolean(false)

    /**
     * The observer registered with the superclass is a new lambda that wraps observer, not
     * observer itself.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            // another observer is being added while one is already active
            val message = arrayOfNulls<Any>(1)
            // decode writes its result into the one-element array, and the cast below requires
            // that result to be a String.
            decode(87 - View.MeasureSpec.getSize(0), charArrayOf(), message)
            MessageLog.DEFAULT.log((message[0] as String).intern())
        }
        // Every wrapped observer shares this instance's pending flag, so with two observers only
        // one of them sees each value.
        super.observe(owner) { dispatchIfPending(this, observer, it) }
    }

    /**
     * Dispatches [value] to [observer] only if [pending] is `true`. Uses
     * [AtomicBoolean.compareAndSet] to atomically claim the flag — if another
     * observer already consumed it, this one sees `false` and skips.
     */
    private fun dispatchIfPending(state: StateLiveData<T>, observer: Observer<in T>, value: T) {
        if (state.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because the superclass dispatches to
        // active observers during that call; raising it afterwards would make them skip the value.
        pending.set(true)
        super.setValue(value)
    }

    fun clearValue() {
        // The one observer that claims the flag is handed null.
        setValue(null)
    }

    companion object {
        const val CODE = 8

        // keys for the cipher rounds in decode
        private val firstCharKey = '\u00da'
        private val firstCharShiftKey = '\u1795'
        private val secondCharKey = '\u3849'
        private val secondCharShiftKey = '\ue477'

        /**
         * Read by methodName only when its count argument is above zero.
         */
        private val methodNameBytes = byteArrayOf()

        private val decodedText: String

        init {
            // Runs once when the companion initialises, so an exception thrown by decode here
            // surfaces as a class initialisation error.
            val holder = arrayOfNulls<Any>(1)
            decode(15 - KeyEvent.getDeadChar(0, 0), charArrayOf(), holder)
            decodedText = (holder[0] as String).intern()
        }

        /**
         * Decodes [input] two chars at a time through 16 reflective cipher rounds
         * and stores the first [length] chars of the result in `out[0]`.
         */
        private fun decode(length: Int, input: CharArray, out: Array<Any?>) {
            // cursor.position marks the pair being processed, and the same cursor is passed to the
            // reflective step at the end of each pair.
            val cursor = CharCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads position and position + 1, so input needs an even size or the second
            // read goes out of bounds.
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds in plain Int
                // arithmetic, so it is 17721 after round one and -22782 after round two.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    // The mix combines first with the round's sum, and with first shifted left by
                    // four plus the low 16 bits of the key's code XORed with a 64-bit constant.
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (secondCharKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val newSecond = try {
                        // The arguments are the old second char, the mix, first shifted right by
                        // five and the key's code, in that order.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondCharShiftKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = second.code
                        // The looked-up Method is cached under this key, so the class and name
                        // resolution below runs only when the cache has no entry.
                        var method: Any? = ClassResolver.methodCache[1414262073]
                        if (method == null) {
                            // The three resolve arguments are built from platform calls, and the
                            // cast throws unless the result is a Class.
                            val target = ClassResolver.resolve(
                                287 - View.combineMeasuredStates(0, 0),
                                20 - TextUtils.lastIndexOf("", '0', 0),
                                (17864 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, zero, zero, name)
                            // Looks up a public method with four int parameters; invoke passes
                            // null as the receiver, so it must be static.
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // invoke wraps a thrown exception in InvocationTargetException, so any
                        // exception carrying a cause is unwrapped, and others such as lookup
                        // failures are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // The second char is replaced first, and its new value feeds the mix for the
                    // first char below.
                    block[1] = newSecond
                    val secondMix = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (firstCharKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    val newFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstCharShiftKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        // args[0] is the first char as it stood at the start of this round.
                        args[0] = first.code
                        // Shares the cache key with the lookup above, which stores its method
                        // before invoking it.
                        var method: Any? = ClassResolver.methodCache[1414262073]
                        if (method == null) {
                            val classId = TextUtils.getCapsMode("", 0, 0) + 287
                            val classSize = 21 - (ViewConfiguration.getScrollBarSize() shr 8)
                            // The sign of getMinVolume selects -1, 0 or 1, which is added to 17865
                            // to form the third resolve argument.
                            val minVolume = AudioTrack.getMinVolume()
                            val target = ClassResolver.resolve(
                                classId,
                                classSize,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, zero, zero, name)
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    sum -= 40503
                }
                // The pair's 16-round result is written back at the same positions it was read
                // from.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // Nothing else in the loop moves cursor.position, so the loop ends only if this
                // call, given the cursor twice, advances it.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Uses its own cache key for a static method taking two Object parameters.
                    var method: Any? = ClassResolver.methodCache[-1543416063]
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars beyond length are dropped, and a length larger than input.size throws.
            out[0] = String(output, 0, length)
        }

        /** Builds the cipher method's name from [methodNameBytes] into `out[0]`. */
        private fun methodName(seed: Byte, offset: Byte, count: Byte, out: Array<Any?>) {
            // count sets the size at count * 4 + 1 bytes; for example, count 1 gives five.
            val last = count * 4
            // offset moves the starting index into methodNameBytes back by four per step, so
            // offset 0 starts at index 4.
            var sourceIndex = 4 - offset * 4
            // seed lowers the first byte's value from 98 by two per step.
            var value = 98 - seed * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            // After each byte the loop stops if it has reached last, and otherwise the next value
            // is the previous one minus the next table entry; with all-zero arguments only one
            // byte is written and the table is never read.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) break
                position++
                value -= methodNameBytes[sourceIndex]
                sourceIndex++
            }
            // ISO_8859_1 maps each byte to one char, so the name has exactly last + 1 chars.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
