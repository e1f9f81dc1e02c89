/*
 * Sets the range filter summary's accessibility text to a prefix, a one-character separator and
 * the current text of the binding's value view. The prefix depends on whether the owner has a
 * selection. Each string comes from the companion's decode, which passes every input char through
 * two helper methods found by reflection on classes supplied by DecoderRegistry. Each Method is
 * cached in DecoderRegistry.methodCache under a fixed key, so it is looked up only once.
 * decodeName builds the helper names. In the companion, callCounter and decodeStep are only read
 * and callCounterMod and decodeCounter are only written, so every branch choice stays the same on
 * each call.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.DecodeState

class RangeFilterSummaryDelegate internal constructor(private val owner: RangeFilterView) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        val i = 2 % 2
        // callCounter is never assigned, so i1 is 47, which is odd, and this branch is the one
        // that runs.
        val i1 = callCounter + 47
        callCounterMod = i1 % 128
        if (i1 % 2 != 0) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val prefix: String
            // The prefix depends only on hasSelection; the value text is appended the same way in
            // both cases.
            if (owner.hasSelection()) {
                // For the same reason, i2 is 121, which is odd, so the second of the two seeds
                // below is used.
                val i2 = callCounter + 121
                callCounterMod = i2 % 128
                val decoded: Any?
                if (i2 % 2 == 0) {
                    val seed = 16807227 - Color.rgb(0, 0, 1)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(seed, chars, out)
                    decoded = out[0]
                } else {
                    val seed = Color.rgb(0, 0, 0) + 16807227
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(seed, chars, out)
                    decoded = out[0]
                }
                // decode always stores a String in out[0], so this cast holds, and intern returns
                // the pooled instance.
                prefix = (decoded as String).intern()
            } else {
                val seed = TextUtils.indexOf("", "", 0, 0) + 65437
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(seed, chars, out)
                prefix = (out[0] as String).intern()
            }
            val os = arrayOfNulls<Any>(1)
            os[0] = owner
            // The binding is fetched through RangeFilterView.dispatch again; the value view's
            // current text is read at the moment the node is built.
            val value = (RangeFilterView.dispatch(os, 644715581, -644715574, System.identityHashCode(owner)) as RangeFilterBinding).valueView.currentText()
            val builder = StringBuilder().append(prefix)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // The separator seed adds the sign of the packed group position, mapped to -1, 0 or 1,
            // to a fixed base.
            val separatorSeed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16249
            val separatorChars = charArrayOf('\u2ff2')
            val separator = arrayOfNulls<Any>(1)
            decode(separatorSeed, separatorChars, separator)
            // The final text is prefix, then separator, then value, in that order; the separator
            // input holds one char, so it decodes to one char.
            info.text = builder.append((separator[0] as String).intern()).append(value).toString()
            return
        }
        super.onInitializeAccessibilityNodeInfo(host, info)
        owner.hasSelection()
        throw NullPointerException()
    }

    companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val DECODE_SEED = 155
        private var decodeCounter = 0
        private var decodeStep = 1
        private var callCounter = 0
        private var callCounterMod = 1
        private var decodeKey = 4123022760492611778L

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached.
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // A new DecodeState is made on each call, so the seed and index are never shared
            // between calls; the helpers read and change this object.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            // values keeps one 64-bit result per input char; chars are only formed in the second
            // pass.
            val values = LongArray(length)
            state.index = 0
            // decodeStep stays 1, so decodeCounter receives 46.
            val step = decodeStep + 45
            decodeCounter = step % 128
            val parity = step % 2
            // The loop never increments state.index itself, so it ends only because the second
            // helper, which is given the state, moves the index on. An empty char array skips both
            // loops and makes no reflective lookup.
            while (state.index < chars.size) {
                // The index is saved before the helpers run, so the result goes to the slot of the
                // char that was read, even after the index has moved.
                val index = state.index
                val c = chars[state.index]
                // The first helper takes the char code and the state twice and returns a long.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // On a cache miss the class and method name are resolved once and stored, so
                    // later chars and later calls skip the lookup.
                    var method = DecoderRegistry.methodCache.get(570271308)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = DecoderRegistry.loadClass(999
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51,
                                (64611 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1, name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause passes the helper's own
                    // exception up, and a failure without a cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each raw result is combined by XOR with decodeKey and a fixed mask before it is
                // stored.
                values[index] = value xor (decodeKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This key is shared with both helper calls in the second pass, so whichever
                    // site resolves the method first fills the cache for all three.
                    var method = DecoderRegistry.methodCache.get(801759352)
                    if (method == null) {
                        val i4 = 1293 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val holder = DecoderRegistry.loadClass(i4,
                                4 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (View.getDefaultSize(0, 0) + 22757).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 + 1).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass turns each long into a char by keeping its low 16 bits, through
            // toInt and then toChar.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // decodeStep is 1, so i3 is 86, which is even; this branch is skipped and the
                // per-char path below runs.
                val i3 = decodeStep + 85
                decodeCounter = i3 % 128
                if (i3 % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DecoderRegistry.methodCache.get(801759352)
                        if (method == null) {
                            val holder = DecoderRegistry.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    shr 16) + 1293, 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (22757 - Color.alpha(0)).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 + 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                // Here too the index moves on only through the helper call that follows.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderRegistry.methodCache.get(801759352)
                    if (method == null) {
                        val holder = DecoderRegistry.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                shr 16) + 1293, 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (View.MeasureSpec.getMode(0) + 22757).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 + 1).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun decodeName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            // i1 is the first byte written, taken from b1 (105 for 0, 109 for 1); i2 is the buffer
            // length, taken from i; i3 is the table offset, taken from b.
            var i1 = b1 * 4 + 105
            val i2 = i * 3 + 1
            var i3 = b * 2 + 4
            val bs = decodeTable
            val bs1 = ByteArray(i2)
            var i4: Int
            // decodeTable is set to a non-null array, so the else branch runs and the start values
            // above are kept.
            if (bs == null) {
                var i5 = i3
                i5++
                i4 = 0
                i1 = -i3 + i2
                i3 = i5
            } else {
                i4 = 0
            }
            // Each pass writes the current byte, then stops once the buffer is full. Otherwise it
            // reads the next table byte and subtracts it from i1. Every caller passes i as 0, so
            // the buffer has length 1 and the loop returns on its first pass without reading the
            // table.
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i2) {
                    // This String constructor takes zero as the high byte, so each byte becomes
                    // one char between 0 and 255.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b2 = bs!![i3]
                i3++
                i4 = i5
                i1 = -b2 + i1
            }
        }
    }
}
