/*
 * Holds a token, an injector and a label and gives them value semantics through equals, hashCode
 * and toString. The accessors and the equality methods also advance two counters, branchState and
 * branchToggle. These counters live in the companion, so all instances share them, and no lock
 * guards them. toString builds its text by joining the three fields with four strings produced by
 * decode. decode rebuilds each character through helper methods found by reflection and cached in
 * ReflectionCache.methodCache, and decodeName supplies those helpers' method names from a byte
 * table.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class TokenInfo(
    private val token: Token?,
    private val injector: Injector?,
    private val label: String?
) {
    // region Getters.

    fun label(): String? {
        // Both sums start from the same branchToggle and both land in branchState, so only the
        // second one sticks. The parities are unused, and the label is returned unchanged.
        val zero = 2 % 2
        val toggle = branchToggle
        val first = toggle + 77
        branchState = first % 128
        val firstParity = first % 2
        val label = this.label
        val second = toggle + 19
        branchState = second % 128
        val secondParity = second % 2
        return label
    }

    fun injector(): Injector? {
        val zero = 2 % 2
        // This reads branchState first and writes both counters, while label() reads branchToggle
        // and writes only branchState; neither counter affects the returned value.
        val first = branchState + 33
        branchToggle = first % 128
        val toggle = branchToggle
        val firstParity = first % 2
        val injector = this.injector
        val second = toggle + 41
        branchState = second % 128
        val secondParity = second % 2
        return injector
    }

    // endregion

    fun token(): Token? {
        // Goes through the companion's tokenOf with this instance as the only array element; the
        // numeric arguments are not read.
        return tokenOf(
            arrayOf(this), -128497509, 128497509,
            System.identityHashCode(this)
        ) as Token?
    }

    override fun toString(): String {
        // The three fields are captured first. Each decode call then yields one piece of fixed
        // text into its one-slot out array, and pieces and fields are appended in turn: piece,
        // token, piece, injector, piece, label, piece.
        val zero = 2 % 2
        val token = this.token
        val injector = this.injector
        val label = this.label
        val firstKey = charArrayOf()
        val firstShift = TextUtils.getOffsetAfter("", 0) + 1650957300
        val firstTable = charArrayOf()
        val firstMask = (49575 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val firstData = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstKey, firstShift, firstTable, firstMask, firstData, firstOut)
        // intern returns the pooled copy of each decoded string, so repeated calls share one
        // instance per distinct text.
        val prefix = (firstOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(token)
        val secondKey = charArrayOf()
        val secondShift = 1239764795 - View.resolveSize(0, 0)
        val secondTable = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val secondMask = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
        val secondData = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondKey, secondShift, secondTable, secondMask, secondData, secondOut)
        val withInjector = builder.append((secondOut[0] as String).intern()).append(injector)
        val thirdKey = charArrayOf()
        val thirdShift = -1 - ExpandableListView.getPackedPositionChild(0L)
        val thirdTable = charArrayOf()
        val thirdMask = Color.red(0).toChar()
        val thirdData = charArrayOf()
        val thirdOut = arrayOfNulls<Any>(1)
        decode(thirdKey, thirdShift, thirdTable, thirdMask, thirdData, thirdOut)
        val withLabel = withInjector.append((thirdOut[0] as String).intern()).append(label)
        val fourthKey = charArrayOf()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val fourthShift = -531965768 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val fourthTable = charArrayOf()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val fourthMask =
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15697).toChar()
        val fourthData = charArrayOf('\u9723')
        val fourthOut = arrayOfNulls<Any>(1)
        decode(fourthKey, fourthShift, fourthTable, fourthMask, fourthData, fourthOut)
        val text = withLabel.append((fourthOut[0] as String).intern()).toString()
        val step = branchState + 43
        branchToggle = step % 128
        if (step % 2 == 0) {
            val failure = 8 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val token = this.token
        var labelHash = 0
        // A null token or label counts as 0, the same scheme a Kotlin data class uses.
        val tokenHash = if (token == null) 0 else token.hashCode()
        val injector = this.injector
        val injectorHash: Int
        if (injector == null) {
            // Null injector hashes to 0 or 1 depending on the shared counter
            val step = branchState + 51
            branchToggle = step % 128
            injectorHash = if (step % 2 == 0) 1 else 0
        } else {
            injectorHash = injector.hashCode()
        }
        val label = this.label
        if (label != null) {
            // Both branches compute the same label hash; only the parity of the shared counter
            // decides which one runs.
            val step = branchToggle + 31
            branchState = step % 128
            if (step % 2 != 0) {
                labelHash = label.hashCode()
                val failure = 86 / 0
            } else {
                labelHash = label.hashCode()
            }
        }
        // The hash multiplies by 31 at each step. Example: token hash 2, injector hash 0 and label
        // hash 3 give (2 * 31 + 0) * 31 + 3 = 1925.
        return (tokenHash * 31 + injectorHash) * 31 + labelHash
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // The counter updates happen before any comparison, so even an unequal result changes the
        // shared state.
        var state = branchState
        val step = state + 123
        branchToggle = step % 128
        val parity = step % 2
        if (this === other) {
            state += 109
            branchToggle = state % 128
            val toggle = branchToggle
            val stateParity = state % 2
            val next = toggle + 19
            branchState = next % 128
            if (next % 2 != 0) {
                val failure = 42 / 0
            }
            return true
        }
        if (other !is TokenInfo) {
            return false
        }
        if (token != other.token) {
            val next = branchToggle + 41
            branchState = next % 128
            val nextParity = next % 2
            return false
        }
        // Token and label are compared with equals, but the injector must be the very same
        // instance; two distinct injectors that are equal still make this return false.
        if (injector !== other.injector) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }

    /**
     * Keeps the shared counters, the cipher key parts and the name table that every instance uses.
     */
    companion object Accessor {
        private val encodedNames: ByteArray = byteArrayOf()
        private val reservedValue = 45

        private var cipherCounter = 0
        private var cipherParity = 1
        /**
         * Both counters are updated as (value + constant) % 128, which keeps them in 0 to 127
         * while they start nonnegative; the updates are plain reads and writes with no lock.
         */
        private var branchState = 0
        private var branchToggle = 1

        /**
         * These three key parts are never used directly; decode XORs each one with the same 64-bit
         * constant before mixing it into every output character.
         */
        private var cipherKeyChar = '\u9603'
        private var cipherKeyInt = 1028135413
        private var cipherKeyLong = 5915167692817963509L

        @JvmStatic
        fun tokenOf(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // first, second and hash are not read, so the call reduces to readToken(args).
            return readToken(args)
        }

        private fun readToken(args: Array<Any?>): Any? {
            // args[0] must be a TokenInfo, or the cast throws ClassCastException.
            val info = args[0] as TokenInfo
            val zero = 2 % 2
            var state = branchState
            val step = state + 107
            branchToggle = step % 128
            val parity = step % 2
            val token = info.token
            if (parity == 0) {
                val failure = 62 / 0
            }
            state += 101
            branchToggle = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return token
        }

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decode(
            key: CharArray,
            shift: Int,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            // CipherState carries the loop index, which the loop advances, and a current character
            // that decode copies back into the key after the helper calls.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's key and table arrays unchanged while the first
            // key character and the third table character are adjusted.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val step = cipherCounter + 67
            cipherParity = step % 128
            val stepParity = step % 2
            // The loop runs once per data character and writes result[index] for each one.
            while (state.index < dataLength) {
                val loopStep = cipherParity + 23
                cipherCounter = loopStep % 128
                val loopParity = loopStep % 2
                // The first two helpers take the state and return indices. first picks a table
                // character, and second picks the key slot and the table slot to replace.
                val first = try {
                    val args = arrayOf<Any?>(state)
                    // On a cache miss, the class comes from ReflectionCache.findClass and the
                    // method name from decodeName. The method is then stored under the same key,
                    // so later characters and calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-1783196429)
                    if (method == null) {
                        val type = ReflectionCache.findClass(
                            308 - Color.red(0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 12,
                            (-1 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), offset, (offset - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // A Throwable with a cause is replaced by that cause, so an
                    // InvocationTargetException from invoke surfaces as the helper's own
                    // exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-17302075)
                    if (method == null) {
                        val type = ReflectionCache.findClass(
                            TextUtils.getCapsMode("", 0, 0) + 354,
                            33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ImageFormat.getBitsPerPixel(0) + 36161).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), offset, (offset - 4).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // index % 4 picks key characters in turn, so the key is read as four slots. The
                // helper receives the scaled key value and the chosen table character.
                val product = keyCopy[state.index % 4].code * 32718
                val current = tableCopy[first]
                try {
                    val args = arrayOf<Any?>(state, product, current.code)
                    var method = ReflectionCache.methodCache.get(-770167111)
                    if (method == null) {
                        val classId = 1053 - View.combineMeasuredStates(0, 0)
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.findClass(
                            classId,
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 27,
                            ((Process.myPid() shr 22) + 63876).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset = (seed + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), offset, (offset - 3).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixed = keyCopy[second].code * 32718
                val previous = tableCopy[first]
                // The fourth helper combines the scaled key slot with the table character at first
                // and returns the replacement character.
                val replacement = try {
                    val args = arrayOf<Any?>(mixed, previous.code)
                    var method = ReflectionCache.methodCache.get(-1542043908)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.findClass(
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 604,
                            TextUtils.indexOf("", "") + 51,
                            (39573 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), (seed.toInt() or 9).toByte(), (-1).toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The table slot and key slot chosen by second are overwritten before the output
                // character is made, so each step depends on all the earlier ones.
                tableCopy[second] = replacement
                keyCopy[second] = state.current
                val index = state.index
                val encoded = data[state.index]
                // The updated key character is XORed with the data character, then with the three
                // cipher key parts after each is unmasked. The Int and Char parts are narrowed
                // first, and the final value is cut to a 16-bit char.
                result[index] = ((keyCopy[second].code xor encoded.code).toLong() xor
                        (cipherKeyLong xor 0x5216e5ad3d4819f5L) xor
                        (cipherKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (cipherKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The only result goes into out[0], which callers cast to String.
            out[0] = String(result)
        }

        // Builds a reflective member name from the encoded byte table
        private fun decodeName(seed: Int, offset: Byte, start: Short, out: Array<Any?>) {
            // The name has seed * 4 + 1 bytes. Every call here passes seed 0, so the name is a
            // single byte whose value is offset + 97, and the table is never read.
            val last = seed * 4
            val bytes: ByteArray? = encodedNames
            // position is incremented before each read, so the first byte taken is at start + 5.
            var position = start + 4
            var value = offset + 97
            val decoded = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value += -last
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so values above 127 become chars 128 to 255
                    // rather than negative ones.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![position]
                index++
                value += -delta
            }
        }
    }
}
