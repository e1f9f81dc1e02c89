/*
 * Handles view events from a settings screen. onViewEvent checks each event name against a string
 * rebuilt at runtime, then either passes the name to a subject or copies a CheckBox state into
 * CheckState and FlagStore. The three getters expose this listener, the live CheckState and the
 * subject. The companion holds static counters that most calls advance, plus decodeString and
 * decodeIntString, which rebuild names through reflected helpers cached in ReflectionCache by
 * integer key; decodeName builds those helpers' method names. Nothing is synchronized, so every
 * instance shares the same counters.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.addFreshIds
import o.remove

/**
 * Acts as both the view-event listener and the check listener, so a single instance receives every
 * settings-row event and holds its own flags and subject.
 */
class SettingsEventHandler : SectorBase(), LayoutTransitions.OnViewEventListener, LayoutTransitions.CheckListener {

    /**
     * Both listener fields point at this instance, so currentListener hands out the handler itself
     * rather than a separate object.
     */
    private val viewListener: LayoutTransitions.OnViewEventListener = this
    private val checkListener: LayoutTransitions.CheckListener = this
    /**
     * Holds flagA, flagB and flagC as last read from their checkboxes; only onViewEvent writes
     * them, and currentState returns this same object, not a copy.
     */
    private val checkState = CheckState()
    private val subject: addFreshIds<String>

    init {
        // Created once per instance; every forwarded event name goes to this subject's onNext.
        subject = addFreshIds.isCompatVectorFromResourcesEnabled()
    }

    /**
     * Returns viewListener and moves the shared counters as a side effect. With cursorA = 0: next
     * = 105, so cursorB = 105; then start = 11, so cursorB = 11, and the listener is returned.
     */
    val currentListener: LayoutTransitions.OnViewEventListener
        get() {
            val zero = 2 % 2
            var start = cursorA
            val next = start + 105
            cursorB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val listener = this.viewListener
            start += 11
            cursorB = start % 128
            if (start % 2 == 0) {
                throw NullPointerException()
            }
            return listener
        }

    /**
     * Returns the live CheckState reference, so callers see later checkbox changes. With cursorB =
     * 1: next = 42, so cursorA = 42; then after = 2, so cursorA = 2, and the state is returned.
     */
    val currentState: CheckState
        get() {
            val zero = 2 % 2
            val start = cursorB
            val next = start + 41
            cursorA = next % 128
            val parity = next % 2
            val state = checkState
            val after = start + 1
            cursorA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return state
        }

    /**
     * Exposes the subject as remove<String>; the cast succeeds only if the object from the factory
     * is also a remove. With cursorA = 0: next = 43 (odd), so the else branch runs; after becomes
     * 156, cursorA = 28, and the result is returned.
     */
    val currentSubject: remove<String>
        get() {
            val zero = 2 % 2
            val next = cursorA + 43
            var after = next % 128
            cursorB = after
            val result: remove<String>
            if (next % 2 == 0) {
                result = subject as remove<String>
                val trap = 64 / 0
            } else {
                result = subject as remove<String>
            }
            after += 113
            cursorA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    // Dispatches on the event name; each expected name is kept encoded.
    override fun onViewEvent(view: View, event: String?) {
        // A null event does nothing, and a name whose hash matches no case also falls through with
        // no effect.
        val zero = 2 % 2
        if (event != null) {
            // The hash only picks a candidate; each branch then compares the whole string, because
            // two different names can share a hash code.
            when (event.hashCode()) {
                -1005858075 -> {
                    // The length for the decoder is built from a platform call with constant
                    // arguments, so it comes out the same on each call.
                    val length = Gravity.getAbsoluteGravity(0, 0)
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, out)
                    // Kotlin's == compares content, so intern() does not change the outcome of
                    // this check; a match forwards the raw event name.
                    if (event == (out[0] as String).intern()) {
                        this.subject.onNext(event)
                    }
                }
                -859198101 -> {
                    // The sign of the converted value selects 1, 0 or -1, which is then subtracted
                    // from 8 to get the decode length.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val length = 8 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeIntString(length, encoded, out)
                    if (event == (out[0] as String).intern()) {
                        this.subject.onNext(event)
                    }
                }
                3452698 -> {
                    val length = View.MeasureSpec.getMode(0)
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, out)
                    if (event == (out[0] as String).intern()) {
                        val next = cursorA + 75
                        cursorB = next % 128
                        val parity = next % 2
                        // The view must be a CheckBox for this name, or the cast throws
                        // ClassCastException; its state is kept in flagA, then pushed to FlagStore
                        // under flagA's index.
                        this.checkState.flagA = (view as CheckBox).isChecked
                        FlagStore.applyFlag(FlagStore.flagIndexA(), this.checkState.flagA)
                    }
                }
                834236070 -> {
                    val length = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, out)
                    if (event == (out[0] as String).intern()) {
                        this.subject.onNext(event)
                    }
                }
                958287688 -> {
                    val length = ViewConfiguration.getPressedStateDuration() shr 16
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(length, encoded, out)
                    if (event == (out[0] as String).intern()) {
                        this.subject.onNext(event)
                    }
                }
                1165099461 -> {
                    val length = 13 - TextUtils.getOffsetBefore("", 0)
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeIntString(length, encoded, out)
                    if (event == (out[0] as String).intern()) {
                        // Flag B is read from the checkbox and applied through FlagStore; this
                        // name, unlike most, is not forwarded to the subject.
                        val next = cursorB + 11
                        cursorA = next % 128
                        if (next % 2 != 0) {
                            this.checkState.flagB = (view as CheckBox).isChecked
                            FlagStore.applyFlag(FlagStore.flagIndexB(), this.checkState.flagB)
                            val trap = 86 / 0
                            return
                        }
                        this.checkState.flagB = (view as CheckBox).isChecked
                        FlagStore.applyFlag(FlagStore.flagIndexB(), this.checkState.flagB)
                    }
                }
                1220551095 -> {
                    val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 9
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeIntString(length, encoded, out)
                    if (event == (out[0] as String).intern()) {
                        // Flag C is both stored and applied, and then the event name is also
                        // forwarded to the subject, unlike the A and B cases.
                        this.checkState.flagC = (view as CheckBox).isChecked
                        FlagStore.applyFlag(FlagStore.flagIndexC(), this.checkState.flagC)
                        val next = cursorB + 81
                        cursorA = next % 128
                        val parity = next % 2
                        this.subject.onNext(event)
                    }
                }
                1706540183 -> {
                    val length = View.MeasureSpec.getSize(0) + 9
                    val encoded = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeIntString(length, encoded, out)
                    // This name only forwards to the subject; the counter update does not change
                    // the result.
                    if (event == (out[0] as String).intern()) {
                        val next = cursorB + 25
                        cursorA = next % 128
                        val parity = next % 2
                        this.subject.onNext(event)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Source of the per-character deltas that decodeName adds up into method names.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 75

        // Counters that drive the opaque branch predicates.
        private var decodeCursor = 0
        private var decodeNextCursor = 1
        /**
         * These counters stay in 0..127 through % 128 while the sums stay non-negative; they are
         * static, so every instance shares them.
         */
        private var cursorA = 0
        private var cursorB = 1

        /**
         * Nullable table that decodeIntString passes through a reflected int-to-int method to form
         * its cipher key.
         */
        private var intTable: IntArray? = intArrayOf()
        /**
         * Seed mixed with a constant before decodeBlock, and also passed as-is to the reflected
         * per-character method.
         */
        private var keyLong = -6189933163773758514L

        // Decodes an obfuscated char-encoded string into out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val decodeState = DecodeState()
            val decodeBlock = DecodeState.decodeBlock(keyLong xor -0x5004acd1ddb654a2L, encoded, length)
            // Decoding starts after the four-char prefix, which stays readable as the mixing
            // source for every later position.
            decodeState.index = 4
            val next = decodeCursor + 119
            decodeNextCursor = next % 128
            if (next % 2 == 0) {
                val quotient = 4 / 3
            }
            // Nothing in this body but the second reflected call can change decodeState.index, so
            // the loop ends only if that call moves the index past the block.
            while (decodeState.index < decodeBlock.size) {
                val step = decodeCursor + 39
                decodeNextCursor = step % 128
                val parity = step % 2
                decodeState.tmp = decodeState.index - 4
                val position = decodeState.index
                // The char at index 5, for example, is XORed with the char at index 1; its offset
                // passed on is 5 - 4 = 1.
                val mixed = (decodeBlock[decodeState.index].code xor decodeBlock[decodeState.index % 4].code).toLong()
                val offset = decodeState.tmp.toLong()
                val seed = keyLong
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = offset
                    args[0] = mixed
                    // Methods are cached under fixed integer keys, so the class lookup and name
                    // decoding run only on the first miss for each key.
                    var method: Any? = ReflectionCache.methodCache.get(886304751)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            1443 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            4 - TextUtils.getTrimmedLength(""),
                            (View.MeasureSpec.getSize(0) + 46078).toChar()
                        ) as Class<*>
                        val zeroByte: Byte = 0
                        val oneByte = (zeroByte + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), oneByte, (oneByte - 1).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause makes callers see the original error, and a throwable
                    // with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                decodeBlock[position] = decoded
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method: Any? = ReflectionCache.methodCache.get(-789587392)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1080 - (KeyEvent.getMaxKeyCode() shr 16),
                            10 - Color.green(0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val zeroByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), zeroByte, zeroByte.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // For a block of size n, the result has n - 4 chars, starting at index 4.
            out[0] = String(decodeBlock, 4, decodeBlock.size - 4)
        }

        // Decodes a string stored as block-ciphered int pairs into out[0].
        private fun decodeIntString(length: Int, inArr: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val blockCipher = BlockCipher()
            val quad = CharArray(4)
            val chars = CharArray(inArr.size * 2)
            var table: IntArray? = intTable
            if (table != null) {
                val tableSize = table.size
                val mapped = IntArray(tableSize)
                for (index in 0 until tableSize) {
                    val entry = table[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                1050 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                4 - Color.red(0),
                                (ExpandableListView.getPackedPositionChild(0L) + 64570).toChar()
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x25).toByte(), zeroByte.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Only the size of the mapped table is used here; the !! throws NullPointerException
            // when intTable is null.
            val total = table!!.size
            val key = IntArray(total)
            var source: IntArray? = intTable
            if (source != null) {
                val next = decodeNextCursor + 117
                decodeCursor = next % 128
                val sourceSize: Int
                val mapped: IntArray
                var index: Int
                if (next % 2 != 0) {
                    sourceSize = source.size
                    mapped = IntArray(sourceSize)
                    index = 1
                } else {
                    sourceSize = source.size
                    mapped = IntArray(sourceSize)
                    index = 0
                }
                while (index < sourceSize) {
                    val entry = source[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (android.os.Process.myPid() shr 22) + 1049,
                                4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (64569 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x25).toByte(), zeroByte.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                val after = decodeCursor + 55
                decodeNextCursor = after % 128
                val parity = after % 2
                source = mapped
            }
            // Copies total entries into key. The rounds read key[0..15] and the final step reads
            // key[16] and key[17], so the table needs at least 18 entries.
            System.arraycopy(source, 0, key, 0, total)
            blockCipher.index = 0
            // blockCipher.index is advanced only by the reflected call at the end of each pass,
            // and each pass reads inArr[index] and inArr[index + 1], so inArr must have an even
            // length.
            while (true) {
                if (blockCipher.index >= inArr.size) {
                    break
                }
                // Splits each int into its high and low 16 bits; an int of 0x00410042, for
                // example, gives quad[0] = 0x0041 and quad[1] = 0x0042.
                quad[0] = (inArr[blockCipher.index] shr 16).toChar()
                quad[1] = inArr[blockCipher.index].toChar()
                quad[2] = (inArr[blockCipher.index + 1] shr 16).toChar()
                quad[3] = inArr[blockCipher.index + 1].toChar()
                // Rebuilds the two 32-bit halves from the four 16-bit chars, which here gives back
                // the original ints.
                blockCipher.left = (quad[0].code shl 16) + quad[1].code
                blockCipher.right = (quad[2].code shl 16) + quad[3].code
                BlockCipher.expandKey(key)
                var round = 0
                // Each round XORs the left half with that round's key word, runs it through
                // roundFunction, and has a reflected helper combine the result with the cipher
                // state; the halves then shift, so the old right becomes left and the result
                // becomes right.
                while (round < 16) {
                    blockCipher.left = blockCipher.left xor key[round]
                    val mixed = BlockCipher.roundFunction(blockCipher.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = blockCipher
                        args[2] = blockCipher
                        args[1] = mixed
                        args[0] = blockCipher
                        var method: Any? = ReflectionCache.methodCache.get(-522361418)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                288 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                21 - (ViewConfiguration.getTapTimeout() shr 16),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x27).toByte(), zeroByte.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    blockCipher.left = blockCipher.right
                    blockCipher.right = result
                    round++
                }
                // The last round's swap is undone, then key[16] and key[17] are XORed into the
                // halves as the final step.
                val swap = blockCipher.left
                blockCipher.left = blockCipher.right
                blockCipher.right = swap
                blockCipher.right = blockCipher.right xor key[16]
                blockCipher.left = blockCipher.left xor key[17]
                val leftOut = blockCipher.left
                val rightOut = blockCipher.right
                // ushr keeps the shift from filling with sign bits, and toChar keeps the low 16
                // bits, so each half splits cleanly into two chars.
                quad[0] = (blockCipher.left ushr 16).toChar()
                quad[1] = blockCipher.left.toChar()
                quad[2] = (blockCipher.right ushr 16).toChar()
                quad[3] = blockCipher.right.toChar()
                BlockCipher.expandKey(key)
                // Block index i (counted in ints) fills chars 2i through 2i + 3, so two ints give
                // four chars; chars is sized as inArr.size * 2 to match.
                chars[blockCipher.index * 2] = quad[0]
                chars[blockCipher.index * 2 + 1] = quad[1]
                chars[blockCipher.index * 2 + 2] = quad[2]
                chars[blockCipher.index * 2 + 3] = quad[3]
                try {
                    val args = arrayOf<Any?>(blockCipher, blockCipher)
                    var method: Any? = ReflectionCache.methodCache.get(-917877453)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.alpha(0) + 1297,
                            4 - View.combineMeasuredStates(0, 0),
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        val zeroByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zeroByte.toShort(), (zeroByte.toInt() or 0x26).toByte(), zeroByte.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed inArr.size * 2, or the String constructor throws; the chars
            // past length are dropped.
            out[0] = String(chars, 0, length)
            return
        }

        // Builds a reflected method name from nameBytes into out[0].
        private fun decodeName(count: Short, base: Byte, start: Short, out: Array<Any?>) {
            val table = nameBytes
            val last = count * 3
            var position = start * 3 + 4
            var value = base + 65
            // With last = count * 3, the buffer holds 1 - last bytes and the loop stops when index
            // reaches -last; for count = 0 both give a single slot.
            val bytes = ByteArray(1 - last)
            val end = 0 - last
            var index: Int
            if (table == null) {
                value += position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == end) {
                    // ISO-8859-1 maps each byte value to the char of the same code, so the name
                    // holds exactly the computed values.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table[position]
                position++
            }
        }
    }
}
