/*
 * Runs a fixed sequence of configuration steps and reads one remote configuration entry into a
 * typed values object. Strings used as lookup keys and reflective method names are rebuilt at run
 * time: decodeString works from the shared encodedChars table, and decodeKey builds names from
 * encodedKeys. Each reflective helper is resolved through DynamicLoader and cached under a fixed
 * integer id in DynamicLoader.methodCache, so its lookup runs only on first use. The companion
 * counters are shared mutable state updated modulo 128 along most paths, and their parity chooses
 * between branches in decodeString and insertEventSeparators.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import common.IndexHolder

internal class RemoteConfigStepRunner  {
    /**
     * Calls the steps strictly in order. Only extractA is guarded, so an exception from any later
     * step leaves runSteps at once and the steps after it do not run.
     */
    suspend fun runSteps() {
        // A failure in the first step is reported and the remaining steps still run
        try {
            extractA()
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        transformV()
        transformR()
        getDefaults()
        checkFlags()
        notifyListeners()
        finish()
    }

    // Rebuilds an encoded string from encodedChars: slice, optional chained unmasking, rotation, reversal and shift
    private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>): Unit {
                        // params holds offset, length, seed and rotation count in that order, so
                        // it needs at least four entries. The result is handed back through
                        // out[0], not a return value.
                        val cursor = IndexHolder()
                        var offset = params[0]
                        var length = params[1]
                        var seed = params[2]
                        var j = params[3]
                        var textThing = encodedChars
                        // When the table is present, each character first goes through a
                        // reflective one-argument static method. The converted copy replaces the
                        // table only in this local, and encodedChars itself is never reassigned.
                        if (textThing != null) {
                            val size = textThing.size
                            val converted = CharArray(size)
                            for (i in 0 until size) {
                                val c = textThing[i]
                                converted[i] = try {
                                    // The Method is built only when the cache has no entry for
                                    // this id. The arguments to DynamicLoader.loadClass are formed
                                    // by adding constants to values returned by platform calls.
                                    var method = DynamicLoader.methodCache[239555709]
                                    if (method == null) {
                                        val classId = KeyEvent.normalizeMetaState(0) + 1443
                                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                        val owner = DynamicLoader.loadClass(classId,
                                                globalActionKeyTimeout.compareTo(0L) + 3,
                                                (elapsedCpuTime.compareTo(0L) + 46077).toChar()) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeKey((-1).toByte(), 0, 0.toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        DynamicLoader.methodCache[239555709] = method
                                    }
                                    (method as Method).invoke(null, c.code) as Char
                                } catch (e: Throwable) {
                                    // Reflection wraps a failure inside the invoked method in an
                                    // InvocationTargetException, so the underlying cause is
                                    // rethrown whenever one exists.
                                    throw e.cause ?: e
                                }
                            }
                            textThing = converted
                        }
                        var tempArray = CharArray(length)
                        // Copies the slice starting at offset with the given length. A null table
                        // or a slice outside its bounds makes arraycopy throw.
                        System.arraycopy(textThing, offset, tempArray, 0, length)
                        var chars = tempArray
                        // With a mask, each output character is built from the current input
                        // character and the previous output character, so the chain has to run
                        // front to back. A mask value of 1 selects one two-argument method, and
                        // any other value selects the other.
                        if (mask != null) {
                            counterC = (counterD + 93) % 128
                            tempArray = CharArray(length)
                            cursor.index = 0
                            var prevChar = Char.MIN_VALUE
                            while (cursor.index < length) {
                                counterC = (counterD + 57) % 128
                                val position = cursor.index
                                val current = chars[cursor.index]
                                if (mask[cursor.index].toInt() == 1) {
                                    tempArray[position] = try {
                                        var method = DynamicLoader.methodCache[-1437533432]
                                        if (method == null) {
                                            val classId = TextUtils.indexOf("", "", 0, 0) + 998
                                            val nameLength = 51 - Color.red(0)
                                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                            val owner = DynamicLoader.loadClass(classId, nameLength,
                                                    (64611 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()) as Class<*>
                                            val name = arrayOfNulls<Any>(1)
                                            decodeKey((-1).toByte(), 0, 1.toShort(), name)
                                            method = owner.getMethod(name[0] as String,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            DynamicLoader.methodCache[-1437533432] = method
                                        }
                                        (method as Method).invoke(null, current.code, prevChar.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                } else {
                                    tempArray[position] = try {
                                        var method = DynamicLoader.methodCache[1470903126]
                                        if (method == null) {
                                            method = (DynamicLoader.loadClass(
                                                    1504 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
                                                    TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            DynamicLoader.methodCache[1470903126] = method
                                        }
                                        (method as Method).invoke(null, current.code, prevChar.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                // prevChar takes the character just produced, not the input one,
                                // so every later position depends on all earlier results.
                                prevChar = tempArray[cursor.index]
                                // Advances the cursor
                                try {
                                    // The same cursor is passed as both arguments. The surrounding
                                    // loop ends only once this call has moved cursor.index up to
                                    // length.
                                    var method = DynamicLoader.methodCache[1614150256]
                                    if (method == null) {
                                        method = (DynamicLoader.loadClass(
                                                99 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                                53 - MotionEvent.axisFromString(""),
                                                (MotionEvent.axisFromString("") + 1).toChar()) as Class<*>)
                                                .getMethod("", Any::class.java, Any::class.java)
                                        DynamicLoader.methodCache[1614150256] = method
                                    }
                                    (method as Method).invoke(null, cursor, cursor)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            chars = tempArray
                        }
                        // A positive j rotates the buffer, and the parity of counterC + 83 picks
                        // the copy pattern. In the odd case it is a left rotation by j, which
                        // requires j to be no more than length: with "abcde" and j = 2, tail is 3,
                        // "ab" lands at indices 3–4 and "cde" at 0–2, giving "cdeab".
                        if (j > 0) {
                            val step = counterC + 83
                            counterD = step % 128
                            if (step % 2 == 0) {
                                tempArray = CharArray(length)
                                System.arraycopy(chars, 1, tempArray, 1, length)
                                System.arraycopy(tempArray, 0, chars, length - j, j)
                                System.arraycopy(tempArray, j, chars, 1, length ushr j)
                            } else {
                                tempArray = CharArray(length)
                                System.arraycopy(chars, 0, tempArray, 0, length)
                                val tail = length - j
                                System.arraycopy(tempArray, 0, chars, tail, j)
                                System.arraycopy(tempArray, j, chars, 0, tail)
                            }
                        }
                        // Writes the characters in reverse order into a fresh buffer, so "cdeab"
                        // becomes "baedc".
                        if (reverse) {
                            counterD = (counterC + 31) % 128
                            tempArray = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                tempArray[cursor.index] = chars[length - cursor.index - 1]
                                cursor.index = cursor.index + 1
                            }
                            chars = tempArray
                        }
                        // Subtracts seed from every character code. For example, seed 3 turns 'd'
                        // (100) into 'a' (97). This local seed shadows the companion constant of
                        // the same name.
                        if (seed > 0) {
                            cursor.index = 0
                            counterD = (counterC + 15) % 128
                            while (cursor.index < length) {
                                counterD = (counterC + 79) % 128
                                chars[cursor.index] = (chars[cursor.index].code - seed).toChar()
                                cursor.index++
                            }
                        }
                        out[0] = String(chars)
    }

    // Builds a short name from encodedKeys; bytes are widened to chars with a zero high byte
    private fun decodeKey(base: Byte, lengthParam: Int, stepParam: Short, out: Array<Any?>): Unit {
                        // The buffer size and the loop bound both come from lengthParam. With
                        // lengthParam 0 the buffer holds one byte and limitSize is 0, so the loop
                        // writes a single byte and returns on its first pass without reading
                        // encodedKeys.
                        val positionCounter = lengthParam * 2
                        var runningState = stepParam * 3 + 117
                        val arrayAlpha = encodedKeys
                        var charA = base + 4
                        val tempBuffer = ByteArray(1 - positionCounter)
                        val limitSize = 0 - positionCounter
                        var destIndex: Int
                        if (arrayAlpha == null) {
                            destIndex = 0
                            // When the table is null, the starting value is shifted by charA here
                            // instead of by a table read.
                            runningState = -charA + runningState
                        } else {
                            destIndex = 0
                        }
                        while (true) {
                            charA += 1
                            tempBuffer[destIndex] = runningState.toByte()
                            if (destIndex == limitSize) {
                                // Each byte is masked with 0xff before widening, so negative bytes
                                // map to chars 128–255 instead of sign-extended values.
                                out[0] = String(CharArray(tempBuffer.size) { (tempBuffer[it].toInt() and 0xff).toChar() })
                                return
                            }
                            // For longer results, each further byte is the running value minus the
                            // next table entry, and charA moves forward one index per byte.
                            val next = arrayAlpha!![charA]
                            destIndex += 1
                            runningState = -next + runningState
                        }
    }

    /**
     * Reads one remote configuration string under a rebuilt key, parses it with gson and passes a
     * non-null result to applyValues. Whether it returns normally or throws is settled by the
     * counters at the end.
     */
    fun insertEventSeparators(scope: CoroutineScope){
        counterB = (counterA + 51) % 128
        // Fetch raw config string
        val remoteConfig = firebaseConfig()
        val key = arrayOfNulls<Any>(1)
        // The key is rebuilt with reversal enabled, then interned before the lookup.
        decodeString(true, intArrayOf(), byteArrayOf(), key)
        val rawJson = remoteConfig.getString((key[0] as String).intern())

        // Parse into typed config object
        val parsed = runCatching { gson.fromJson(rawJson, RemoteConfigValues::class.java) }
        if (parsed.isFailure) {
            val step = counterA + 93
            counterB = step % 128
            // On a failed parse, a NullPointerException is thrown only when counterA + 93 is even.
            // Otherwise execution continues with a null config.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        val config = parsed.getOrNull()

        // Apply parsed values
        if (config != null) {
            counterB = (counterA + 19) % 128
            applyValues(config)
        }

        // Whether the method ends by throwing ArithmeticException depends only on the parity of
        // counterB + 43 after the updates above. For example, counterB 1 gives 44, which is even,
        // so the method returns normally.
        val step = counterB + 43
        counterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The counters start at 0 or 1, and the modulo updates keep them within 0..127. They live in
     * the companion object, so every instance shares and advances the same values.
     */
    companion object {
        private var counterA = 0
        private var counterC = 0
        private var counterB = 1
        private var counterD = 1
        private const val seed :Int = 237
        /**
         * These are the source tables for decodeString and decodeKey. Both are nullable, and
         * decodeString skips its per-character conversion when encodedChars is null.
         */
        private var encodedChars: CharArray? = charArrayOf()
        private var encodedKeys: ByteArray? = byteArrayOf()
    }
}
