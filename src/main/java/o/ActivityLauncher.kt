/*
 * Launches the next screen: each invocation starts NextActivity with three extras, whose keys and
 * one value come from decodeString, then finishes the host. decodeString runs a 16-round pairwise
 * transform over a char array. Each half-round calls a reflectively resolved static method, which
 * is cached in ReflectionCache.methods under an integer key. decodeMethodName supplies that
 * method's name. The companion's counters and round constants are shared by every instance, so
 * calls on any launcher advance the same counters.
 */
package o

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Serves as a plain () -> Unit callback; each call starts the next screen from the given host.
 */
internal class ActivityLauncher(private val activity: HostActivity) : () -> Unit {

    /**
     * Updates the shared invoke counters around the launch; the % 128 steps keep each counter
     * within 0..127.
     */
    override fun invoke() {
        val zero = 2 % 2
        val counter = invokeCounter + 69
        invokeParity = counter % 128
        val parity = counter % 2
        launchNextActivity()
        if (parity == 0) {
            val trap = 46 / 0
        }
        val next = invokeParity + 19
        invokeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Starts [NextActivity] with the decoded extras and finishes the current activity.
     */
    fun launchNextActivity() {
        val zero = 2 % 2
        val context: Context = activity
        val intent = Intent(context, NextActivity::class.java)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Adds the sign of the uptime (-1, 0 or 1) to 9. Uptime counts up from boot, so it is
        // positive once the device is running, giving 10.
        val flagKeyLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9
        val flagKeyChars = charArrayOf()
        val flagKeyOut = arrayOfNulls<Any>(1)
        decodeString(flagKeyLength, flagKeyChars, flagKeyOut)
        // The decoded key is interned, so equal keys share one String instance; the extra's value
        // is the boolean true.
        intent.putExtra((flagKeyOut[0] as String).intern(), true)
        // resolveSizeAndState with a zero size, a zero spec and no child state returns 0, so the
        // length is 5.
        val payloadKeyLength = View.resolveSizeAndState(0, 0, 0) + 5
        val payloadKeyChars = charArrayOf()
        val payloadKeyOut = arrayOfNulls<Any>(1)
        decodeString(payloadKeyLength, payloadKeyChars, payloadKeyOut)
        // The payload goes in as Serializable, so LaunchPayload.value must implement it or the
        // cast throws ClassCastException.
        intent.putExtra((payloadKeyOut[0] as String).intern(), LaunchPayload.value as Serializable)
        // Shifting the fading-edge length right by 16 gives 0 for any length below 65536, so the
        // length is 5.
        val textKeyLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
        val textKeyChars = charArrayOf()
        val textKeyOut = arrayOfNulls<Any>(1)
        decodeString(textKeyLength, textKeyChars, textKeyOut)
        val textKey = (textKeyOut[0] as String).intern()
        val textValueLength = 15 - TextUtils.indexOf("", "", 0, 0)
        val textValueChars = charArrayOf()
        val textValueOut = arrayOfNulls<Any>(1)
        decodeString(textValueLength, textValueChars, textValueOut)
        intent.putExtra(textKey, (textValueOut[0] as String).intern())
        // startActivity runs while the host is still a live context; finishing afterwards removes
        // the host from the back stack.
        context.startActivity(intent)
        activity.finish()
        // Advances the shared invoke counter after the launch, again keeping it within 0..127.
        val counter = invokeCounter + 91
        invokeParity = counter % 128
        val parity = counter % 2
    }

    companion object {
        /**
         * decodeMethodName reads this array; with the all-zero arguments used here, it is never
         * indexed.
         */
        private val nameBytes = byteArrayOf()
        private val methodNameSeed = 186
        /**
         * Both values are stepped on each decodeString call and on each loop pass, and they stay
         * within 0..127.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * These feed the two half-rounds. Each mask is XORed with a fixed 64-bit value and cut to
         * its low 16 bits before being added to the shifted half, and each key is passed as the
         * last reflective argument.
         */
        private var secondRoundKey = '\u0f84'
        private var secondRoundMask = '\ubc14'
        private var firstRoundMask = '\u160d'
        private var firstRoundKey = '\u625c'

        /**
         * Decodes [chars] two at a time in 16 rounds, each round step running through a
         * reflectively resolved method, and stores the first [length] chars in out[0].
         */
        @JvmStatic
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            val start = decodeParity + 73
            decodeCounter = start % 128
            val startParity = start % 2
            // Each pass handles the two-char block at cursor.index. The loop ends only once the
            // cursor call at the bottom has moved index to chars.size or beyond.
            while (cursor.index < chars.size) {
                val step = decodeCounter + 37
                decodeParity = step % 128
                val stepParity = step % 2
                // delta starts at 58224 and drops by 40503 each round, so round two uses 17721 and
                // round three uses -22782.
                var delta = 58224
                var round: Int
                if (stepParity == 0) {
                    block[0] = chars[cursor.index]
                    val position = cursor.index
                    block[0] = chars[0]
                    round = 1
                } else {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    round = 0
                }
                // Each of the sixteen rounds rewrites block[1] from block[0], then block[0] from
                // the new block[1], so both halves change every round.
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // mixed is (left + delta) XOR ((left shl 4) + the low 16 bits of
                    // firstRoundMask XOR the constant). For left = 0 in the first round, this is
                    // 58224 XOR that masked value.
                    val mixed = (left.code + delta) xor
                        ((left.code shl 4) + (firstRoundMask.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = firstRoundKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The resolved Method is cached under 1414262073. Both half-rounds read
                        // and write this same key, so whichever one resolves first serves both
                        // afterwards.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                286 - TextUtils.indexOf("", '0', 0, 0),
                                21 - KeyEvent.keyCodeFromString(""),
                                (TextUtils.getOffsetBefore("", 0) + 17865).toChar()
                            ) as Class<*>
                            val nameArg: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all three arguments zero, decodeMethodName yields a one-char
                            // name.
                            decodeMethodName(nameArg.toShort(), nameArg, nameArg, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the round method's own exception instead
                        // of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = charValue
                    val second = block[0]
                    val secondMixed = (charValue.code + delta) xor
                        ((charValue.code shl 4) + (secondRoundMask.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val secondShifted = charValue.code ushr 5
                    val secondKey = secondRoundKey
                    val secondValue: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = second.code
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                288 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                ExpandableListView.getPackedPositionType(0L) + 21,
                                (17865 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>
                            val nameArg: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameArg.toShort(), nameArg, nameArg, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondValue
                    delta -= 40503
                    round++
                }
                // After its rounds, each block lands at the same two positions in decoded, so the
                // output lines up index for index with chars.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // This call receives cursor as both arguments, and the loop depends on it to move
                // cursor.index to the next block. Its Method is cached under -1543416063.
                try {
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 27,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of decoded become the result, which is handed back
            // through out[0].
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds the name of the reflective round method from [nameBytes] and stores it in out[0].
         */
        @JvmStatic
        private fun decodeMethodName(seed: Short, count: Byte, offset: Byte, out: Array<Any?>) {
            // With offset 0, index starts at 4; each later step reads source[index] and then
            // advances it.
            var index = 4 - offset * 4
            val doubled = count * 2
            // value starts at seed*3+98, so seed 0 gives 98; each further byte is the running sum
            // plus the next source byte.
            var value = seed * 3 + 98
            val source = nameBytes
            // result holds 1 - 2*count bytes and the loop stops at position -2*count. With count 0
            // that is one byte, and the method returns before reading source.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each output byte keeps the low eight bits of the running value.
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
