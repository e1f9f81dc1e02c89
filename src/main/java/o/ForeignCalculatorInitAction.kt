/*
 * Records a calculator event when the foreign-order calculator opens, then notifies the screen. It
 * reads the screen's view model to choose buy or sell, and builds the event label with decodeText.
 * decodeText resolves four static helpers by reflection and caches each Method under an integer
 * key. For each input char it updates working copies of a key array and a table array with those
 * helpers. Companion counters are rewritten on every invoke and decode pass, and their parity
 * decides whether an ArithmeticException is thrown.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import java.lang.reflect.Method

/**
 * One action per calculator screen; invoke delegates to initCalculator.
 */
internal class ForeignCalculatorInitAction(private val screen: ForeignCalculatorScreen) : () -> Unit {
    companion object {
        /**
         * Byte deltas read by unpackName; index 0 also seeds the second helper's name.
         */
        private val keyBytes = byteArrayOf()
        private val keyCount = 20
        /**
         * Step counters kept modulo 128: counterA and counterB are advanced by decodeText, stateC
         * and stateD by invoke and initCalculator.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateC = 0
        private var stateD = 1
        /**
         * decodeText XORs each seed with the same 64-bit constant and folds the low 32 bits into
         * every output char.
         */
        private var seedChar = '\u739f'
        private var seedInt = 1028135413
        private var seedLong = 5915167692817963509L

        /**
         * Resolves at most once per key and stores the result in ReflectionCache.methods, so later
         * loop iterations skip class loading and name unpacking.
         */
        private fun cachedMethod(key: Int, resolve: () -> Method): Method =
            (ReflectionCache.methods.get(key)
                ?: resolve().also { ReflectionCache.methods.put(key, it) }) as Method

        // A failed reflective call is rethrown as its cause, or as itself when it has none.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes the input chars into a string stored in out[0], using reflectively resolved helpers.
        @JvmStatic
        private fun decodeText(key: CharArray, offset: Int, table: CharArray, mask: Char, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val keyLength = key.size
            // Copies keep the caller's key and table arrays unchanged; only the copies are masked,
            // shifted and rewritten.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            key.copyInto(keyCopy, 0, 0, keyLength)
            table.copyInto(tableCopy, 0, 0, tableLength)
            // Requires key to be non-empty and table to hold at least three chars, or these writes
            // throw ArrayIndexOutOfBoundsException.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            // The counters are advanced here, but no output char depends on them.
            counterB = (counterA + 13) % 128
            while (state.index < inputLength) {
                counterA = (counterB + 65) % 128
                // The first helper's Int result is the tableCopy index read in this iteration.
                val first = rethrowingCause {
                    cachedMethod(-1783196429) {
                        val owner = ReflectionCache.loadClass(308 - View.MeasureSpec.getSize(0), 11 - Color.red(0), (ViewConfiguration.getLongPressTimeout() shr 16).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackName(0, 0, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                }
                // The second helper's Int result is the slot in keyCopy and tableCopy that this
                // iteration overwrites.
                val second = rethrowingCause {
                    cachedMethod(-17302075) {
                        val owner = ReflectionCache.loadClass(354 - TextUtils.getOffsetBefore("", 0), 33 - (Process.myTid() shr 22), (View.resolveSize(0, 0) + 36160).toChar()) as Class<*>
                        val seed = keyBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        unpackName(0, seed.toShort(), (seed - 3).toByte(), name)
                        owner.getMethod(name[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                }
                // index % 4 cycles through the first four key chars, so key needs at least four;
                // index 5 reads keyCopy[1].
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The third helper gets the state, the product and the table char; its return
                // value is discarded.
                rethrowingCause {
                    cachedMethod(-770167111) {
                        val owner = ReflectionCache.loadClass(1053 - TextUtils.indexOf("", ""), 27 - TextUtils.getCapsMode("", 0, 0), (63876 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackName(0, 2, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                    }.invoke(null, state, product, tableChar.code)
                }
                val secondProduct = keyCopy[second].code * 32718
                // Reads tableCopy[first] again, not tableCopy[second].
                val secondTableChar = tableCopy[first]
                val mixed = rethrowingCause {
                    cachedMethod(-1542043908) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 604, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50, (39573 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackName(0, 9, 0, name)
                        owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    }.invoke(null, secondProduct, secondTableChar.code) as Char
                }
                // Writes land in the arrays before the next iteration, so each later char depends
                // on all earlier ones.
                tableCopy[second] = mixed
                keyCopy[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // Mixes the updated key char with the input char and the fixed seeds.
                output[position] = (keyCopy[second].code xor inputChar.code xor ((seedLong xor 0x5216e5ad3d4819f5L).toInt()) xor ((seedInt.toLong() xor 0x5216e5ad3d4819f5L).toInt()) xor ((seedChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt())).toChar()
                state.index++
            }
            counterB = (counterA + 37) % 128
            // The decoded string is returned through out[0].
            out[0] = String(output)
        }

        /**
         * Builds a name of 1 - 3*count bytes: the first byte is seed + 97 and each later byte adds
         * keyBytes[k], with k starting at offset*2 + 4. A positive count gives a negative size and
         * throws. count 0 gives a one-byte name.
         */
        private fun unpackName(offset: Byte, seed: Short, count: Byte, out: Array<Any?>) {
            val n = count * 3
            var k = offset * 2 + 4
            var i = seed + 97
            val result = ByteArray(1 - n)
            var j = -1
            val limit = 0 - n
            while (true) {
                val newPos = j + 1
                result[newPos] = i.toByte()
                if (newPos == limit) break
                i += keyBytes[k++].toInt()
                j = newPos
            }
            // ISO_8859_1 maps each byte to exactly one char.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    override fun invoke() {
        // From the initial stateC of 0, step is 41, so stateD becomes 41 and parity is odd.
        val step = stateC + 41
        stateD = step % 128
        val parity = step % 2
        initCalculator()
        // Unreachable while the counters keep their parity.
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun initCalculator() {
        val logger = EventLogger.logger()
        val screenKind = LogScreen.FOREIGN_ORDER
        // The screen's view model decides the side. The buy branch is the only one that advances
        // stateC here.
        val tradeSide = if ((ViewModelLookup.find(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel).isBuy) {
            // From stateD 41, step is 130: stateC becomes 2 and the even value skips the throw.
            val step = stateD + 89
            stateC = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            LogTradeSide.BUY
        } else {
            LogTradeSide.SELL
        }
        val category = LogCategory.CALCULATOR
        val label = arrayOfNulls<Any>(1)
        // Decodes two input chars into the label. The mask comes from the process id and the
        // offset from keyCodeFromString.
        decodeText(charArrayOf(), KeyEvent.keyCodeFromString(""), charArrayOf(), ((Process.myPid() shr 22) + 30117).toChar(), charArrayOf('\u580c', '\uef8c'), label)
        logger.log(
            screenKind,
            tradeSide,
            category,
            (label[0] as String).intern()
        )
        // Runs only after the event has been logged.
        ForeignCalculatorScreen.onCalculatorOpened()
        // From stateD 41, step is 60, so stateC becomes 60. The next invoke then gives 101, which
        // is odd again.
        val step = stateD + 19
        stateC = step % 128
        // Unreachable while the counters keep their parity.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
