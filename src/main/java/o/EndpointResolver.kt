/*
 * Picks an endpoint string for the active server configuration. EndpointResolver.valueFor
 * dispatches on the sealed Endpoint type: ReplayableEndpoint objects are resolved by
 * ServerConfig.quotationServerMode, which has a replay mode, and every other endpoint by
 * ServerConfig.serverMode, which has three. Each endpoint object implements the four ModeValues
 * methods, returning either a string from EndpointStrings or one built at call time by a private
 * decode routine. Those routines find static helper methods through CipherRuntime.loadClass and
 * reflection and keep them in CipherRuntime.methodCache under fixed integer keys, so each helper
 * is looked up only once. Each object also keeps two counters that most of its members advance
 * modulo 128, and their parity chooses the branch in several methods.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.CipherRuntime
import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Stateless apart from storedValue; all endpoint selection goes through valueFor, which reads
 * ServerConfig on every call, so a mode change takes effect on the next lookup without any caching
 * here.
 */
object EndpointResolver {
    @JvmStatic
    var storedValue: String? = null

    // Replayable endpoints follow the quotation server mode, all others the plain server mode.
    @JvmStatic
    fun valueFor(endpoint: Endpoint): String {
        // The outer when only separates replayable endpoints from the rest. Each inner when is an
        // exhaustive expression over its enum with no else, so a new mode constant stops
        // compilation here until it is mapped. Example: ExchangeEndpoint with serverMode
        // STAGING_MODE goes to the else branch and returns ExchangeEndpoint.forStaging().
        return when (endpoint) {
            is Endpoint.ReplayableEndpoint -> {
                // REPLAY_MODE appears only in QuotationServerMode, so valueFor calls forReplay
                // only on ReplayableEndpoint objects; for the other endpoints forReplay is
                // reachable only by calling it directly.
                when (ServerConfig.quotationServerMode) {
                    QuotationServerMode.PRODUCTION_MODE -> endpoint.forProduction()
                    QuotationServerMode.STAGING_MODE -> endpoint.forStaging()
                    QuotationServerMode.DEV_MODE -> endpoint.forDev()
                    QuotationServerMode.REPLAY_MODE -> endpoint.forReplay()
                }
            }

            else -> {
                // The three ServerMode branches cover forProduction, forStaging and forDev; a
                // replayable endpoint never reaches this when, even if serverMode differs from
                // quotationServerMode.
                when (ServerConfig.serverMode) {
                    ServerMode.PRODUCTION_MODE -> endpoint.forProduction()
                    ServerMode.STAGING_MODE -> endpoint.forStaging()
                    ServerMode.DEV_MODE -> endpoint.forDev()
                }
            }
        }
    }

    sealed class Endpoint(@JvmField val label: String) : ModeValues {
        /**
         * Membership in this sealed subtype is what makes valueFor consult quotationServerMode
         * instead of serverMode, so moving an object in or out of it changes which configuration
         * field drives its lookups.
         */
        sealed class ReplayableEndpoint(label: String) : Endpoint(label) {
            /**
             * Production, staging and dev values come from EndpointStrings; only the replay value
             * is built by decode.
             */
            object NormalEndpoint : ReplayableEndpoint("Normal") {
                /**
                 * Assigned by initCipherKey from the init block, so it is set before any member of
                 * the object runs; decode mixes it into every value it produces.
                 */
                private var cipherKey: Long = 0L
                /**
                 * Source bytes that nameOf walks to build reflective method names; nameOf indexes
                 * it from position 4 on.
                 */
                private val methodNameBytes = byteArrayOf()
                private val methodNameSeed = 247
                /**
                 * Counter pair used only inside decode; each write takes the other counter plus a
                 * constant, modulo 128, so both stay within 0 to 127.
                 */
                private var decodeCounterA = 0
                private var decodeCounterB = 1
                /**
                 * Counter pair advanced by the public members; like the decode pair, every write
                 * is (other counter + constant) % 128.
                 */
                private var counterA = 0
                private var counterB = 1

                /**
                 * initCipherKey runs first so cipherKey is ready before any call reaches decode.
                 */
                init {
                    initCipherKey()
                    // With the starting counterA of 0, start is 29 and counterB becomes 29.
                    val start = counterA + 29
                    counterB = start % 128
                    val startParity = start % 2
                }

                @JvmStatic
                fun devValue(args: Array<Any?>, key: Int, keyComplement: Int, identityHash: Int): Any? {
                    return computeDevValue(args)
                }

                // Decodes an obfuscated string through reflectively resolved cipher helpers.
                private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
                    val zero = 2 % 2
                    // The state object carries seed and position and is handed by reference to
                    // both reflective helpers, so they read and change it between steps.
                    val state = IndexedCipherState()
                    state.seed = seed
                    val length = chars.size
                    // One 64-bit value per input char, filled by the first pass and converted to
                    // chars by the second.
                    val values = LongArray(length)
                    state.position = 0
                    // Advances the decode counters once per call; with decodeCounterA 0 the step
                    // is 115 and decodeCounterB becomes 115.
                    val start = decodeCounterA + 115
                    decodeCounterB = start % 128
                    val startParity = start % 2
                    // The loop never increments position itself; the second helper call, which
                    // receives state, is what must move state.position forward for the loop to
                    // end.
                    while (state.position < chars.size) {
                        // Position is read before the helper calls because they receive state and
                        // can change state.position; the result is stored at the index of the char
                        // that was read.
                        val position = state.position
                        val c = chars[state.position]
                        val value = try {
                            // Arguments for the first helper: the char code in slot 0 and the
                            // shared state in slots 1 and 2; it returns a Long.
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = c.code
                            // On a cache miss the owner class is loaded from three computed
                            // arguments, the method name is built by nameOf, and the Method is
                            // cached under the same key so later chars skip class loading and name
                            // building.
                            var method: Any? = CipherRuntime.methodCache.get(570271308)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                // The signum of uptimeMillis adjusts the key; uptimeMillis is
                                // positive on a running device, so 1 is subtracted from 999.
                                val classKey = 999 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                // TextUtils.indexOf on an empty string finds nothing and returns
                                // -1, so classSize is 51.
                                val classSize = TextUtils.indexOf("", '0') + 52
                                // complexToFloat(0) is 0.0, so the signum term is 0 and the char
                                // argument is 64611.
                                val fraction = TypedValue.complexToFloat(0)
                                val owner = CipherRuntime.loadClass(
                                    classKey,
                                    classSize,
                                    (64611 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                // nameOf writes its result into names[0]; this call uses seeds 0,
                                // 0, 0, while the other helper below uses a valueSeed of 1.
                                nameOf(first, second.toInt(), second.toInt(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache.put(570271308, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // helper's own exception, and errors without a cause, such as a
                            // missing method, are rethrown unchanged.
                            throw e.cause ?: e
                        }
                        // The helper result is XORed with cipherKey XORed with a fixed constant;
                        // both are fixed after init, so the same mask applies at every position.
                        values[position] = value xor (cipherKey xor 0x77e78d67f0f91710L)
                        try {
                            // The second helper takes the state twice and returns nothing this
                            // code uses; its effect is on state.
                            val args = arrayOf<Any?>(state, state)
                            // The same key, 801759352, is used in the second pass, so that pass
                            // finds this Method already cached whenever the first loop ran at
                            // least once.
                            var method: Any? = CipherRuntime.methodCache.get(801759352)
                            if (method == null) {
                                val owner = CipherRuntime.loadClass(
                                    View.MeasureSpec.getMode(0) + 1293,
                                    Color.blue(0) + 4,
                                    (22757 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                nameOf(first, second.toInt(), (second + 1).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                CipherRuntime.methodCache.put(801759352, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Second pass: position is reset to 0 and each stored long becomes a char
                    // through toInt then toChar, which keeps only the low 16 bits.
                    val decoded = CharArray(length)
                    state.position = 0
                    while (state.position < chars.size) {
                        val step = decodeCounterB + 115
                        decodeCounterA = step % 128
                        val stepParity = step % 2
                        decoded[state.position] = values[state.position].toInt().toChar()
                        // The state helper is called again to move position forward, since this
                        // loop also never increments it.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = CipherRuntime.methodCache.get(801759352)
                            if (method == null) {
                                val owner = CipherRuntime.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 1293,
                                    View.MeasureSpec.getMode(0) + 4,
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 22757).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val names = arrayOfNulls<Any>(1)
                                nameOf(first, second.toInt(), (second + 1).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                CipherRuntime.methodCache.put(801759352, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded chars form the result string; with an empty input both loops are
                    // skipped and the string is empty.
                    val s = String(decoded)
                    val end = decodeCounterA + 27
                    decodeCounterB = end % 128
                    if (end % 2 == 0) {
                        val crash = 83 / 0
                        out[0] = s
                        return
                    }
                    // The result is delivered through out[0] instead of a return value, and
                    // callers cast it to String.
                    out[0] = s
                }

                /**
                 * Returns EndpointStrings.normalProduction() and advances both counters. Example:
                 * counterB 1 gives step 96, so counterA becomes 96; next is 203, so counterB
                 * becomes 75.
                 */
                override fun forProduction(): String {
                    val zero = 2 % 2
                    val step = counterB + 95
                    counterA = step % 128
                    val parity = step % 2
                    val s = EndpointStrings.normalProduction()
                    val next = counterA + 107
                    counterB = next % 128
                    val nextParity = next % 2
                    return s
                }

                /**
                 * Example of the returning path: counterA 0 gives step 25, counterB becomes 25,
                 * parity is 1, and normalStaging() is returned.
                 */
                override fun forStaging(): String {
                    val zero = 2 % 2
                    val step = counterA + 25
                    counterB = step % 128
                    val parity = step % 2
                    if (parity == 0) {
                        EndpointStrings.normalStaging()
                        throw NullPointerException()
                    }
                    return EndpointStrings.normalStaging()
                }

                /**
                 * args[0] is cast to NormalEndpoint, so a wrong receiver fails with
                 * ClassCastException before any counter changes. Example: counterA 0 gives step 3,
                 * counterB 3, odd parity, and normalDev() is returned.
                 */
                private fun computeDevValue(args: Array<Any?>): Any? {
                    val self = args[0] as NormalEndpoint
                    val zero = 2 % 2
                    val step = counterA + 3
                    counterB = step % 128
                    val parity = step % 2
                    val s = EndpointStrings.normalDev()
                    if (parity == 0) {
                        val crash = 37 / 0
                    }
                    return s
                }

                /**
                 * Built at call time through decode instead of EndpointStrings, and the result is
                 * interned so every call returns the canonical String instance.
                 */
                override fun forReplay(): String {
                    val zero = 2 % 2
                    val step = counterA + 113
                    counterB = step % 128
                    val parity = step % 2
                    // getThreadPriority(0) reports the calling thread's priority in the range -20
                    // to 19; adding 20 gives 0 to 39, and shifting right by 6 gives 0, so the seed
                    // is 11351 for any valid priority.
                    val seed = 11351 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    // decode writes its result into out[0], which is then cast to String.
                    decode(seed, chars, out)
                    val s = (out[0] as String).intern()
                    // Example: counterA 0 gives step 113 and counterB 113; next is 121 and
                    // counterB becomes 121.
                    val next = counterA + 121
                    counterB = next % 128
                    val nextParity = next % 2
                    return s
                }

                /**
                 * Public and idempotent: calling it again reassigns the same constant, so decode
                 * results do not change.
                 */
                fun initCipherKey() {
                    cipherKey = 6151629038337834187L
                }

                /**
                 * Returns a fixed string and does not use label. Example: counterB 1 gives step
                 * 108, so counterA is 108; next is 177, so counterB becomes 49, which is odd, and
                 * the string is returned.
                 */
                override fun toString(): String {
                    val zero = 2 % 2
                    val step = counterB + 107
                    val stepped = step % 128
                    counterA = stepped
                    val parity = step % 2
                    val next = stepped + 69
                    counterB = next % 128
                    if (next % 2 == 0) {
                        val crash = 17 / 0
                    }
                    return "isValidPerfMetric"
                }

                /**
                 * Returns a constant, which agrees with equals because every NormalEndpoint
                 * compares equal and the object is a singleton. Example: counterB 1 gives step
                 * 110, counterA 110, next 143 and counterB 15.
                 */
                override fun hashCode(): Int {
                    val zero = 2 % 2
                    val step = counterB + 109
                    val stepped = step % 128
                    counterA = stepped
                    val parity = step % 2
                    val next = stepped + 33
                    counterB = next % 128
                    val nextParity = next % 2
                    return -525956261
                }

                /**
                 * Routes through the static devValue with the receiver wrapped in an array, a key
                 * and its negation, and the identity hash of this object.
                 */
                override fun forDev(): String {
                    return devValue(arrayOf<Any?>(this), 148601419, -148601419, System.identityHashCode(this)) as String
                }

                /**
                 * The identity case returns true at once; null and any other type fail the is
                 * check and give false; any other NormalEndpoint reference is also true.
                 */
                override fun equals(other: Any?): Boolean {
                    val zero = 2 % 2
                    if (this === other) {
                        val step = counterA + 125
                        counterB = step % 128
                        val parity = step % 2
                        return true
                    }
                    if (other !is NormalEndpoint) {
                        val step = counterA + 37
                        counterB = step % 128
                        val parity = step % 2
                        return false
                    }
                    return true
                }

                /**
                 * Builds a string of length lengthSeed * 4 + 1 bytes: the first byte is the
                 * starting value, and each later byte is the previous one minus source[index],
                 * with index starting at 4 after its first increment from 3 - 2 * indexSeed.
                 * Example: lengthSeed 1 gives length 5, so four bytes are read from source at
                 * indices 4 to 7.
                 */
                private fun nameOf(indexSeed: Byte, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
                    var index = 3 - indexSeed * 2
                    val length = lengthSeed * 4 + 1
                    var value = valueSeed * 4 + 105
                    val source = methodNameBytes
                    val bytes = ByteArray(length)
                    var position: Int
                    if (source == null) {
                        value += -length
                        position = 0
                    } else {
                        position = 0
                    }
                    while (true) {
                        index++
                        val next = position + 1
                        // The byte is stored before the length check, so the loop always writes at
                        // least one byte and never reads source for the last position.
                        bytes[position] = value.toByte()
                        if (next == length) {
                            // Each byte is widened without sign, so values 0 to 255 map straight
                            // to the char with that code.
                            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                            return
                        }
                        value += -source[index]
                        position = next
                    }
                }
            }

            /**
             * Production, staging and dev values come from EndpointStrings; the replay value is
             * decoded through replayValue and computeReplayValue.
             */
            object UsaPrivilegedEndpoint : ReplayableEndpoint("UsaPrivileged") {
                /**
                 * Cipher parameters stored as ints and assigned in initCipher; decode XORs them
                 * with a 64-bit constant and truncates the result before using them as offsets or
                 * bases.
                 */
                private var cipherBase = 0
                private var cipherOffset = 0
                /**
                 * Alternative source table of 16-bit entries, read in decode when byteTable is
                 * null.
                 */
                private var shortTable: ShortArray? = null
                private var cipherSalt = 0
                /**
                 * Byte source table; its presence decides whether decode reads bytes or shorts.
                 */
                private var byteTable: ByteArray? = null
                private val methodNameBytes = byteArrayOf()
                private val methodNameSeed = 14
                /**
                 * Decode-only counter pair, kept apart from the pair the public members use.
                 */
                private var decodeCounterA = 0
                private var decodeCounterB = 1
                private var counterA = 0
                private var counterB = 1

                /**
                 * initCipher runs before the counter step so the cipher fields are set before
                 * decode can run. Example: counterA 0 gives start 107 and counterB 107.
                 */
                init {
                    initCipher()
                    val start = counterA + 107
                    counterB = start % 128
                    if (start % 2 == 0) {
                        val crash = 19 / 0
                    }
                }

                @JvmStatic
                fun replayValue(args: Array<Any?>, key: Int, keyComplement: Int, identityHash: Int): Any? {
                    return computeReplayValue(args)
                }

                /**
                 * Example of the returning path: counterB 1 gives step 106, so counterA is 106 and
                 * the step is even; next is 26, which is also even, and usaPrivilegedProduction()
                 * is returned.
                 */
                override fun forProduction(): String {
                    val zero = 2 % 2
                    val step = counterB + 105
                    counterA = step % 128
                    if (step % 2 != 0) {
                        EndpointStrings.usaPrivilegedProduction()
                        throw NullPointerException()
                    }
                    val s = EndpointStrings.usaPrivilegedProduction()
                    val next = counterB + 25
                    counterA = next % 128
                    if (next % 2 != 0) {
                        val crash = 21 / 0
                    }
                    return s
                }

                /**
                 * Example: counterB 1 gives step 86, so counterA is 86; next is 209, so counterB
                 * becomes 81, which is odd, and usaPrivilegedStaging() is returned.
                 */
                override fun forStaging(): String {
                    val zero = 2 % 2
                    val step = counterB + 85
                    counterA = step % 128
                    val parity = step % 2
                    val s = EndpointStrings.usaPrivilegedStaging()
                    val next = counterA + 123
                    counterB = next % 128
                    if (next % 2 == 0) {
                        val crash = 87 / 0
                    }
                    return s
                }

                /**
                 * Both updates are based on counterA and write counterB, so only the second one
                 * lasts. Example: counterA 0 sets counterB to 19 and then to 103.
                 */
                override fun forDev(): String {
                    val zero = 2 % 2
                    val step = counterA + 19
                    counterB = step % 128
                    val parity = step % 2
                    val s = EndpointStrings.usaPrivilegedDev()
                    val next = counterA + 103
                    counterB = next % 128
                    val nextParity = next % 2
                    return s
                }

                /**
                 * args[0] must be this object or the cast throws. The five decode arguments are
                 * constants adjusted by platform calls with fixed inputs, such as
                 * makeMeasureSpec(0, 0), which gives 0 and so an offset of -101.
                 */
                private fun computeReplayValue(args: Array<Any?>): Any? {
                    val self = args[0] as UsaPrivilegedEndpoint
                    val zero = 2 % 2
                    val step = counterA + 21
                    counterB = step % 128
                    val parity = step % 2
                    val offset = View.MeasureSpec.makeMeasureSpec(0, 0) - 101
                    val mask = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 53).toByte()
                    val key = 1528623661 + AndroidCharacter.getMirror('0').code
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // complexToFraction with zero data gives 0.0, so the signum term is 0 and
                    // shift is 25.
                    val shift = (25 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toShort()
                    val start = -1445968150 + (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decode(offset, mask, key, shift, start, out)
                    // The decoded string is interned so repeated calls share one instance.
                    val s = (out[0] as String).intern()
                    val next = counterB + 33
                    counterA = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return s
                }

                // Decodes an obfuscated string through reflectively resolved cipher helpers.
                private fun decode(offset: Int, mask: Byte, key: Int, shift: Short, start: Int, out: Array<Any?>) {
                    val zero = 2 % 2
                    // The state carries offset, count, current and previous between the reflective
                    // helper and the loop below, which all read and update it.
                    val state = StreamCipherState()
                    val builder = StringBuilder()
                    val base = cipherBase
                    // The first helper combines offset with cipherBase into a length; a result of
                    // -1 selects the table path, which reads the length from a source table
                    // instead.
                    var length = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = base
                        args[0] = offset
                        // This key, -1723615470, is also used for the index lookup below, so a
                        // Method cached here serves both calls.
                        var method: Any? = CipherRuntime.methodCache.get(-1723615470)
                        if (method == null) {
                            val owner = CipherRuntime.loadClass(
                                1301 - TextUtils.getOffsetBefore("", 0),
                                4 - Gravity.getAbsoluteGravity(0, 0),
                                (1050 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            nameOf(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), names)
                            method = owner.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Recorded as an int flag because it also feeds the starting-position
                    // adjustment further down.
                    val fromTable = if (length == -1) 1 else 0
                    if (fromTable != 0) {
                        var table = byteTable
                        if (table != null) {
                            val size = table.size
                            val decodedTable = ByteArray(size)
                            var i = 0
                            // Each table byte is passed through a one-argument helper that returns
                            // a Byte, and the results fill a new array.
                            while (i < size) {
                                val step = decodeCounterA + 81
                                decodeCounterB = step % 128
                                if (step % 2 == 0) {
                                    val current = table[i]
                                    val value = try {
                                        val args = arrayOf<Any?>(current.toInt())
                                        var method: Any? = CipherRuntime.methodCache.get(-1891580838)
                                        if (method == null) {
                                            method = (CipherRuntime.loadClass(
                                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 224,
                                                TextUtils.indexOf("", "") + 63,
                                                (TextUtils.lastIndexOf("", '0', 0, 0) + 687).toChar()
                                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                            CipherRuntime.methodCache.put(-1891580838, method)
                                        }
                                        (method as Method).invoke(null, *args) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    decodedTable[i] = value
                                    i--
                                    continue
                                }
                                // On an odd step the byte at i is converted by the helper and i
                                // moves on to the next entry.
                                val current = table[i]
                                val value = try {
                                    val args = arrayOf<Any?>(current.toInt())
                                    var method: Any? = CipherRuntime.methodCache.get(-1891580838)
                                    if (method == null) {
                                        val touchKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 224
                                        val axisKey = MotionEvent.axisFromString("") + 64
                                        val cpuTime = android.os.Process.getElapsedCpuTime()
                                        method = (CipherRuntime.loadClass(
                                            touchKey,
                                            axisKey,
                                            (687 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        CipherRuntime.methodCache.put(-1891580838, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decodedTable[i] = value
                                i++
                            }
                            table = decodedTable
                        }
                        // The same helper as above, now called with start and cipherOffset,
                        // returns an index into byteTable; the byte found there plus cipherBase,
                        // after XOR with the shared constant, becomes the length, truncated to a
                        // byte so it lies between -128 and 127.
                        if (table != null) {
                            val source = byteTable
                            val tableOffset = cipherOffset
                            val index = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = tableOffset
                                args[0] = start
                                var method: Any? = CipherRuntime.methodCache.get(-1723615470)
                                if (method == null) {
                                    val owner = CipherRuntime.loadClass(
                                        1301 - TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                                        (1050 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = (first - 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    nameOf(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    CipherRuntime.methodCache.put(-1723615470, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            length = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                                (cipherBase.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                        } else {
                            // With no byte table the length comes from shortTable at start plus
                            // the unmasked cipherOffset, with the same XOR and base but truncated
                            // to a short.
                            length = ((shortTable!![start + (cipherOffset.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                                xor 0x103f3a52078152f1L).toInt().toShort() +
                                (cipherBase.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                            val step = decodeCounterB + 49
                            decodeCounterA = step % 128
                            val parity = step % 2
                        }
                    }
                    // A length of 0 or less skips all char generation, so out[0] receives an empty
                    // string.
                    if (length > 0) {
                        val step = decodeCounterB + 5
                        decodeCounterA = step % 128
                        val position: Int
                        val adjust: Int
                        if (step % 2 != 0) {
                            position = (start - length) % 2 / (cipherOffset / 1170718552127263473L).toInt()
                            adjust = if (fromTable != 0) 1 else 0
                        } else {
                            // The even branch starts at start + length - 2 plus the unmasked
                            // cipherOffset; when the table path was used, adjust adds 1 to this
                            // position.
                            position = start + length - 2 + (cipherOffset.toLong() xor 0x103f3a52078152f1L).toInt()
                            adjust = if (fromTable == 1) 1 else 0
                        }
                        state.offset = position + adjust
                        val salt = cipherSalt
                        // The four-argument helper takes the state, key, salt and builder and
                        // returns the builder; it must leave the first char in state.current,
                        // which is appended right after.
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = builder
                            args[2] = salt
                            args[1] = key
                            args[0] = state
                            var method: Any? = CipherRuntime.methodCache.get(-1781857480)
                            if (method == null) {
                                val owner = CipherRuntime.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 1427,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (-first).toByte()
                                val names = arrayOfNulls<Any>(1)
                                nameOf(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache.put(-1781857480, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result as StringBuilder).append(state.current)
                        // Every char after the first is built relative to previous, so previous
                        // must be set from the first char before the loop starts.
                        state.previous = state.current
                        // Only whether a byte table exists matters here: useTable chooses between
                        // byteTable and shortTable for the loop.
                        var table = byteTable
                        if (table != null) {
                            val size = table.size
                            val decodedTable = ByteArray(size)
                            for (i in 0 until size) {
                                decodedTable[i] = (table[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            }
                            table = decodedTable
                        }
                        val useTable = if (table != null) 1 else 0
                        // Count starts at 1 because the first char has already been appended, so
                        // the loop adds length - 1 more chars.
                        state.count = 1
                        val loopStep = decodeCounterA + 63
                        decodeCounterB = loopStep % 128
                        if (loopStep % 2 == 0) {
                            val unused = 5 / 2
                        }
                        // Each char is previous plus ((table entry after XOR unmasking + shift),
                        // truncated, XOR mask), and offset is decremented after each read, so the
                        // table is read backwards. Example: previous 'A' (65), entry 10, shift 25,
                        // mask 53: 35 XOR 53 is 22, and 65 + 22 gives 'W'.
                        while (state.count < length) {
                            if (useTable != 0) {
                                val charStep = decodeCounterA + 35
                                decodeCounterB = charStep % 128
                                val charParity = charStep % 2
                                val current = (byteTable!![state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                                state.current = (state.previous.code + ((current + shift).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                val current = (shortTable!![state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                                state.current = (state.previous.code + ((current + shift).toShort().toInt() xor mask.toInt())).toChar()
                            }
                            // The new char is appended and becomes previous, so any error in one
                            // char carries over into every char after it.
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    // Written on every path that returns normally, including the empty result when
                    // length is not positive.
                    out[0] = builder.toString()
                }

                /**
                 * Public; calling it again resets all four fields, including replacing byteTable
                 * with a new array.
                 */
                fun initCipher() {
                    cipherSalt = -1553834773
                    cipherBase = 125915797
                    cipherOffset = 1370418151
                    byteTable = byteArrayOf()
                }

                /**
                 * counterB is written twice from the same counterA, so only the second value
                 * lasts. Example: counterA 0 sets counterB to 111 and then to 47, which is odd, so
                 * the fixed string is returned.
                 */
                override fun toString(): String {
                    val zero = 2 % 2
                    val current = counterA
                    val step = current + 111
                    counterB = step % 128
                    val parity = step % 2
                    val next = current + 47
                    counterB = next % 128
                    if (next % 2 == 0) {
                        val crash = 84 / 0
                    }
                    return "BuiltInFictitiousFunctionClassFactory"
                }

                /**
                 * Returns a constant, which agrees with equals for the singleton. Example:
                 * counterA 0 gives step 95, so counterB is 95; next is 156, so counterA becomes
                 * 28, which is even, and the value is returned.
                 */
                override fun hashCode(): Int {
                    val zero = 2 % 2
                    val step = counterA + 95
                    val stepped = step % 128
                    counterB = stepped
                    val parity = step % 2
                    val next = stepped + 61
                    counterA = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return 976322754
                }

                /**
                 * Routes through the static replayValue with the receiver in an array, a key and
                 * its negation, and the identity hash.
                 */
                override fun forReplay(): String {
                    return replayValue(arrayOf<Any?>(this), -231487318, 231487318, System.identityHashCode(this)) as String
                }

                override fun equals(other: Any?): Boolean {
                    val zero = 2 % 2
                    var current = counterB
                    val step = current + 9
                    var stepped = step % 128
                    counterA = stepped
                    val parity = step % 2
                    if (this === other) {
                        stepped += 109
                        counterB = stepped % 128
                        return stepped % 2 != 0
                    }
                    // Null and any object of another type return false here without touching the
                    // counters again.
                    if (other !is UsaPrivilegedEndpoint) {
                        return false
                    }
                    current += 77
                    counterA = current % 128
                    if (current % 2 != 0) {
                        val crash = 7 / 0
                    }
                    return true
                }

                /**
                 * Builds 1 - 3 * lengthSeed bytes, ending at position -3 * lengthSeed. Example:
                 * lengthSeed -1 gives 4 bytes; the call sites pass 0, which gives a single byte,
                 * so source is not read. The start value is 5 * valueSeed + 68, and each later
                 * byte adds source[index], with index starting at indexSeed + 5.
                 */
                private fun nameOf(valueSeed: Short, indexSeed: Int, lengthSeed: Short, out: Array<Any?>) {
                    var value = valueSeed * 5 + 68
                    var index = indexSeed + 4
                    val scaled = lengthSeed * 3
                    val source = methodNameBytes
                    val bytes = ByteArray(1 - scaled)
                    val last = 0 - scaled
                    var position: Int
                    if (source == null) {
                        value += index
                        position = 0
                    } else {
                        position = 0
                    }
                    while (true) {
                        index++
                        bytes[position] = value.toByte()
                        val next = position + 1
                        if (position == last) {
                            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                            return
                        }
                        value += source[index]
                        position = next
                    }
                }
            }
        }

        /**
         * Every ModeValues method of this object, forDev included through devValue, produces its
         * string with the grid decode below instead of EndpointStrings.
         */
        object ExchangeEndpoint : Endpoint("Upbit") {
            /**
             * Lookup grid and its width, both assigned in initCipher; decode passes every grid
             * char and the width through a helper before using them, and never changes these
             * fields.
             */
            private var alphabet: CharArray? = null
            private var gridWidth: Char = '\u0000'
            private val methodNameBytes = byteArrayOf()
            private val methodNameSeed = 154
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var counterA = 0
            private var counterB = 1

            /**
             * initCipher runs first so alphabet and gridWidth are set before any decode. Example:
             * counterA 0 gives start 63 and counterB 63.
             */
            init {
                initCipher()
                val start = counterA + 63
                counterB = start % 128
                val startParity = start % 2
            }

            @JvmStatic
            fun devValue(args: Array<Any?>, key: Int, keyComplement: Int, identityHash: Int): Any? {
                // args[0] must be this object or the cast throws. The parity of counterA + 113
                // chooses one of two sets of mask and length for decode.
                val self = args[0] as ExchangeEndpoint
                val zero = 2 % 2
                val step = counterA + 113
                counterB = step % 128
                val result: Any?
                if (step % 2 == 0) {
                    val mask = (TextUtils.getOffsetBefore("", 1) + 120).toByte()
                    val chars = charArrayOf()
                    val packed = ExpandableListView.getPackedPositionForChild(0, 1)
                    val length = (if (packed < 1L) -1 else if (packed == 1L) 0 else 1) * 61
                    val out = arrayOfNulls<Any>(1)
                    decode(mask, chars, length, out)
                    result = out[0]
                } else {
                    val mask = (TextUtils.getOffsetBefore("", 0) + 41).toByte()
                    val chars = charArrayOf()
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val length = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 44
                    val out = arrayOfNulls<Any>(1)
                    decode(mask, chars, length, out)
                    result = out[0]
                }
                // Both branches store a String in result, and interning makes repeated calls
                // return the same instance.
                val s = (result as String).intern()
                val next = counterB + 79
                counterA = next % 128
                val nextParity = next % 2
                return s
            }

            /**
             * Color.red(0) is 0, so the length is 36. Example: counterB 1 gives step 122 and
             * counterA 122; next is 221 and counterB becomes 93.
             */
            override fun forProduction(): String {
                val zero = 2 % 2
                val step = counterB + 121
                counterA = step % 128
                val parity = step % 2
                val mask = (10 - ImageFormat.getBitsPerPixel(0)).toByte()
                val chars = charArrayOf()
                val length = 36 - Color.red(0)
                val out = arrayOfNulls<Any>(1)
                decode(mask, chars, length, out)
                val s = (out[0] as String).intern()
                val next = counterA + 99
                counterB = next % 128
                val nextParity = next % 2
                return s
            }

            /**
             * The parity of counterA + 105 chooses between two mask and length pairs, each derived
             * from ViewConfiguration values; both paths end in the same intern and counter step.
             */
            override fun forStaging(): String {
                val zero = 2 % 2
                val step = counterA + 105
                counterB = step % 128
                val result: Any?
                if (step % 2 == 0) {
                    val mask = (17 - ViewConfiguration.getJumpTapTimeout() % 100).toByte()
                    val chars = charArrayOf()
                    val length = 125 shr (ViewConfiguration.getScrollBarFadeDuration() - 90)
                    val out = arrayOfNulls<Any>(1)
                    decode(mask, chars, length, out)
                    result = out[0]
                } else {
                    val mask = (73 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
                    val chars = charArrayOf()
                    val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47
                    val out = arrayOfNulls<Any>(1)
                    decode(mask, chars, length, out)
                    result = out[0]
                }
                val s = (result as String).intern()
                val next = counterA + 119
                counterB = next % 128
                val nextParity = next % 2
                return s
            }

            /**
             * combineMeasuredStates(0, 0) is 0, so the mask is 41; the length is 43 plus the high
             * bits of the minimum fling velocity.
             */
            override fun forReplay(): String {
                val zero = 2 % 2
                val step = counterA + 85
                counterB = step % 128
                val parity = step % 2
                val mask = (View.combineMeasuredStates(0, 0) + 41).toByte()
                val chars = charArrayOf()
                val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43
                val out = arrayOfNulls<Any>(1)
                decode(mask, chars, length, out)
                val s = (out[0] as String).intern()
                val next = counterA + 45
                counterB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return s
            }

            // Decodes an obfuscated string with a pair-wise grid cipher; helpers are resolved reflectively.
            private fun decode(mask: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
                val zero = 2 % 2
                // The state holds the current pair index, the two chars of the pair, and their
                // rows and columns, which the reflective helpers fill in.
                val state = PairCipherState()
                // The lookup grid is rebuilt for each call: every char of alphabet goes through
                // the one-argument helper (key -1802992752), and lookups use the new copy, leaving
                // alphabet unchanged.
                var grid: CharArray? = alphabet
                if (grid != null) {
                    val size = grid.size
                    val decodedGrid = CharArray(size)
                    for (i in 0 until size) {
                        val c = grid[i]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = CipherRuntime.methodCache.get(-1802992752)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val minVolume = AudioTrack.getMinVolume()
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                method = (CipherRuntime.loadClass(
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 26,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38,
                                    ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                CipherRuntime.methodCache.put(-1802992752, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedGrid[i] = value
                    }
                    grid = decodedGrid
                }
                val rawWidth = gridWidth
                // The width goes through the same helper and cache key as the grid chars; all row
                // and column arithmetic below uses width.code.
                val width = try {
                    val args = arrayOf<Any?>(rawWidth.code)
                    var method: Any? = CipherRuntime.methodCache.get(-1802992752)
                    if (method == null) {
                        val classKey = 27 - View.MeasureSpec.getMode(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (CipherRuntime.loadClass(
                            classKey,
                            38 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-1802992752, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The output has exactly length chars, so chars must hold at least length entries
                // or the indexing fails.
                val decoded = CharArray(length)
                val pairEnd: Int
                if (length % 2 != 0) {
                    val step = decodeCounterB + 15
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        pairEnd = length + 90
                        decoded[pairEnd] = (chars[pairEnd].code shr mask.toInt()).toChar()
                    } else {
                        // With an odd length the last char is handled on its own by subtracting
                        // mask, and the pair loop stops before it. Example: length 7 gives pairEnd
                        // 6, so pairs 0-1, 2-3 and 4-5 are handled in the loop.
                        pairEnd = length - 1
                        decoded[pairEnd] = (chars[pairEnd].code - mask).toChar()
                    }
                } else {
                    // With an even length every char belongs to a pair.
                    pairEnd = length
                }
                // Pairs are handled two chars at a time; a pair whose chars are equal bypasses the
                // grid and only has mask subtracted from each char.
                if (pairEnd > 1) {
                    state.index = 0
                    while (state.index < pairEnd) {
                        val step = decodeCounterA + 75
                        decodeCounterB = step % 128
                        val parity = step % 2
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        if (state.first == state.second) {
                            decoded[state.index] = (state.first.code - mask).toChar()
                            decoded[state.index + 1] = (state.second.code - mask).toChar()
                        } else {
                            // The thirteen-argument helper receives the state and width, fills in
                            // the rows and columns of both chars, and returns a column value that
                            // is compared with state.secondColumn to pick one of three cases.
                            val column = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state
                                )
                                var method: Any? = CipherRuntime.methodCache.get(1832306056)
                                if (method == null) {
                                    val owner = CipherRuntime.loadClass(
                                        1297 - ExpandableListView.getPackedPositionGroup(0L),
                                        TextUtils.getOffsetAfter("", 0) + 4,
                                        View.MeasureSpec.getSize(0).toChar()
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val names = arrayOfNulls<Any>(1)
                                    nameOf(first, second, (second + 1).toByte(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    CipherRuntime.methodCache.put(1832306056, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Case one: the returned column equals secondColumn. The first output
                            // index comes from another helper, and the second is secondRow * width
                            // + secondColumn.
                            if (column == state.secondColumn) {
                                val innerStep = decodeCounterB + 37
                                decodeCounterA = innerStep % 128
                                val innerParity = innerStep % 2
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method: Any? = CipherRuntime.methodCache.get(-1385506336)
                                    if (method == null) {
                                        val owner = CipherRuntime.loadClass(
                                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1443,
                                            4 - TextUtils.indexOf("", ""),
                                            (46078 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                        ) as Class<*>
                                        val first: Byte = 0
                                        val second: Byte = first
                                        val names = arrayOfNulls<Any>(1)
                                        nameOf(first, second, second, names)
                                        method = owner.getMethod(
                                            names[0] as String,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        CipherRuntime.methodCache.put(-1385506336, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = grid!![firstIndex]
                                decoded[state.index + 1] = grid[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = grid!![firstIndex]
                                decoded[state.index + 1] = grid[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                decoded[state.index] = grid!![firstIndex]
                                decoded[state.index + 1] = grid[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                // A final XOR with 0x359a is applied to every output char, including an odd
                // trailing char, after the pair step; XOR with the same value twice restores the
                // char.
                for (i in 0 until length) {
                    val step = decodeCounterA + 27
                    decodeCounterB = step % 128
                    val parity = step % 2
                    decoded[i] = (decoded[i].code xor 0x359a).toChar()
                }
                out[0] = String(decoded)
            }

            /**
             * Public; calling it again replaces alphabet with a new array and resets the width.
             */
            fun initCipher() {
                alphabet = charArrayOf()
                gridWidth = '\u50a0'
            }

            /**
             * The parity of counterA + 97 chooses the string. Example: counterA 0 gives step 97,
             * which is odd, so counterB is 97 and the second string is returned.
             */
            override fun toString(): String {
                val zero = 2 % 2
                val step = counterA + 97
                counterB = step % 128
                val s: String
                if (step % 2 == 0) {
                    val crash = 61 / 0
                    s = "Upbit"
                } else {
                    s = "isValidPerfMetric"
                }
                return s
            }

            /**
             * Returns a constant, which agrees with equals for the singleton. Example: counterA 0
             * gives step 11, so counterB is 11; next is 30, so counterA becomes 30, which is even,
             * and the value is returned.
             */
            override fun hashCode(): Int {
                val zero = 2 % 2
                val step = counterA + 11
                val stepped = step % 128
                counterB = stepped
                val parity = step % 2
                val next = stepped + 19
                counterA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return -1241638880
            }

            /**
             * Routes through the static devValue with the receiver in an array, a key and its
             * negation, and the identity hash.
             */
            override fun forDev(): String {
                return devValue(arrayOf<Any?>(this), 689905687, -689905687, System.identityHashCode(this)) as String
            }

            /**
             * The step from counterA + 99 must be odd before any comparison runs. After that,
             * identity gives true, null and other types give false, and any other reference of
             * this type gives true.
             */
            override fun equals(other: Any?): Boolean {
                val zero = 2 % 2
                var current = counterA
                val step = current + 99
                counterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (this === other) {
                    current += 7
                    val stepped = current % 128
                    counterB = stepped
                    val parity = current % 2
                    val next = stepped + 9
                    counterA = next % 128
                    val nextParity = next % 2
                    return true
                }
                if (other !is ExchangeEndpoint) {
                    current += 9
                    counterB = current % 128
                    val parity = current % 2
                    return false
                }
                return true
            }

            /**
             * Builds 2 * lengthSeed + 1 bytes: the first is 114 - 6 * valueSeed, and each later
             * byte adds source[index], with index starting at 4 - 3 * indexSeed. The call sites
             * pass a lengthSeed of 0, which gives one byte without reading source.
             */
            private fun nameOf(indexSeed: Byte, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
                val source = methodNameBytes
                var value = 114 - valueSeed * 6
                val last = lengthSeed * 2
                var index = 3 - indexSeed * 3
                val bytes = ByteArray(last + 1)
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + value
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    position++
                    value = source[index] + value
                }
            }
        }
    }

    /**
     * One string per mode; valueFor calls exactly one of these per lookup, and forReplay only for
     * replayable endpoints in replay quotation mode.
     */
    interface ModeValues {
        fun forProduction(): String

        fun forReplay(): String

        fun forDev(): String

        fun forStaging(): String
    }
}
