/*
 * Produces four string values at class initialization and server URLs on demand. Initialization
 * first fills the grid tables, then runs the decoder four times, each with a shift, input and
 * length built from platform calls, and interns each result into one of the public fields. The
 * decoder substitutes pairs of chars through a grid whose width comes from a reflectively invoked
 * method, then XORs the chars; method names it needs are rebuilt by a separate byte routine. The
 * URL functions and the decoder step shared counters, and selectUrl picks a provider URL from the
 * current environment.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState

object StringDecoder {

    /**
     * Substitution grid read by decode; each of its chars is first passed through a reflectively
     * invoked method before use. Set only by initTables.
     */
    private var cipherTable: CharArray? = null
    /**
     * Passed through the same reflective method to give the grid width used for row * width +
     * column indexing.
     */
    private var gridSeed: Char = '\u0000'
    /**
     * Key bytes subtracted one at a time in decodeMethodName to rebuild each name byte.
     */
    private val nameKey: ByteArray = byteArrayOf()

    private const val byteMask: Int = 180

    // Opaque counters; the parity of each step guards branches that fault on purpose.
    private var decodeTick: Int = 0
    private var decodeTock: Int = 1
    /**
     * Every update stores a non-negative sum modulo 128, so from their start values both counters
     * stay in 0..127.
     */
    private var callTick: Int = 0
    private var callTock: Int = 1

    @JvmField
    val primaryValue: String

    @JvmField
    val secondaryValue: String

    @JvmField
    val tertiaryValue: String

    @JvmField
    val quaternaryValue: String

    init {
        // Must run before any decode call, because decode reads cipherTable and gridSeed.
        initTables()
        val b = (60 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
        val cs = charArrayOf()
        val i = 104 - AndroidCharacter.getMirror('0').code
        val os = arrayOfNulls<Any>(1)
        // decode writes its result into os[0] instead of returning it; the cast below expects a
        // String there.
        decode(b, cs, i, os)
        // intern returns the pooled instance, so equal strings elsewhere share this object.
        this.primaryValue = (os[0] as String).intern()
        val b1 = (97 - Color.red(0)).toByte()
        val cs1 = charArrayOf()
        val i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 51
        val os1 = arrayOfNulls<Any>(1)
        decode(b1, cs1, i1, os1)
        this.secondaryValue = (os1[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val b2 = (java.lang.Long.compare(elapsedRealtime, 0L) + 121).toByte()
        val cs2 = charArrayOf()
        val i2 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 55
        val os2 = arrayOfNulls<Any>(1)
        decode(b2, cs2, i2, os2)
        this.tertiaryValue = (os2[0] as String).intern()
        val b3 = (TextUtils.indexOf("", '0', 0) + 96).toByte()
        val cs3 = charArrayOf()
        val i3 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 50
        val os3 = arrayOfNulls<Any>(1)
        decode(b3, cs3, i3, os3)
        this.quaternaryValue = (os3[0] as String).intern()
        val i4 = callTock + 95
        callTick = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * seed, checksum and timestamp are not read; only args is forwarded, and the String result
     * comes back typed as Any.
     */
    @JvmStatic
    fun invokeProductionWebSocketUrl(args: Array<Any?>, seed: Int, checksum: Int, timestamp: Int): Any {
        return productionWebSocketUrlImpl(args)
    }

    private fun productionWebSocketUrlImpl(args: Array<Any?>): Any {
        val step = callTick + 15
        callTock = step % 128
        if (step % 2 == 0) {
            val fault = 9 / 0
        }
        return "ws://realtime-front.example/websocket"
    }

    @JvmStatic
    fun betaWebSocketUrl(): String {
        val step = callTock + 23
        callTick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return "ws://realtime-beta.example/websocket"
    }

    @JvmStatic
    fun productionPrivilegedUrl(): String {
        val step = callTock + 29
        callTick = step % 128
        if (step % 2 != 0) {
            val fault = 98 / 0
        }
        return "ws://realtime-front.example/privileged"
    }

    /**
     * Unlike the other URL functions, the counter steps here have no guard, so this always returns
     * the same literal.
     */
    @JvmStatic
    fun betaPrivilegedUrl(): String {
        val step = callTick + 81
        callTock = step % 128
        val next = callTock + 11
        callTick = next % 128
        return "ws://realtime-beta.example/privileged"
    }

    /**
     * Checks the environment in a fixed order: replay, then dev, then staging, else production, so
     * the earliest set flag wins; a replay environment that is also dev gets replayUrl.
     * AppEnvironment.current() is called again for each check.
     */
    @JvmStatic
    fun selectUrl(provider: ServerUrlProvider): String {
        val url: String
        if (AppEnvironment.current().isReplay) {
            val step = callTock + 109
            callTick = step % 128
            if (step % 2 != 0) {
                url = provider.replayUrl()
                val fault = 49 / 0
            } else {
                url = provider.replayUrl()
            }
        } else {
            if (AppEnvironment.current().isDev) {
                val step = callTick + 25
                callTock = step % 128
                if (step % 2 == 0) {
                    provider.devUrl()
                    throw NullPointerException()
                }
                url = provider.devUrl()
            } else {
                if (AppEnvironment.current().isStaging) {
                    val step = callTock + 103
                    callTick = step % 128
                    if (step % 2 != 0) {
                        provider.stagingUrl()
                        throw NullPointerException()
                    }
                    url = provider.stagingUrl()
                } else {
                    // The production branch is the only one that steps no counter.
                    url = provider.productionUrl()
                }
            }
        }
        return url
    }

    // Decodes a protected string: pairs of chars are substituted through a grid, then every char is XOR masked.
    private fun decode(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
        val state = DecodeState()
        // A non-null table is replaced by a local copy whose every char went through the
        // reflective Int-to-Char method; cipherTable itself stays unchanged, so each call maps
        // afresh.
        var table = cipherTable
        if (table != null) {
            val step = decodeTick + 91
            decodeTock = step % 128
            val size = table.size
            val mapped = CharArray(size)
            for (i in 0 until size) {
                val c = table[i]
                mapped[i] = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is looked up once and cached in ReflectionCache.methodCache under
                    // a fixed key; later chars and later calls reuse it.
                    var method: Any? = ReflectionCache.methodCache.get(-1802992752)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            27 - (Process.myTid() shr 22),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 38,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1802992752, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke so the caller sees
                    // the invoked method's own exception; a throwable with no cause is rethrown as
                    // it is.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        val seed = gridSeed
        // Uses the same cache key as the table mapping, so whichever lookup runs first supplies
        // the Method for both.
        val gridSize: Char = try {
            val args = arrayOf<Any?>(seed.code)
            var method: Any? = ReflectionCache.methodCache.get(-1802992752)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ReflectionCache.loadClass(
                    28 - java.lang.Long.compare(globalActionKeyTimeout, 0L),
                    39 - java.lang.Long.compare(currentThreadTimeMillis, -1L),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1802992752, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val evenLength: Int
        // An odd length leaves one char without a partner; it is only shifted. Example: length 5
        // gives evenLength 4, so indices 0 to 3 form two pairs and index 4 becomes input[4] minus
        // shift.
        if (length % 2 != 0) {
            val step = decodeTock + 75
            decodeTick = step % 128
            evenLength = length - 1
            result[evenLength] = (input[evenLength].code - shift).toChar()
        } else {
            evenLength = length
        }
        // Walks the input two chars at a time through state, which is also passed to the
        // reflective helpers so they work on the current pair.
        if (evenLength > 1) {
            state.index = 0
            while (state.index < evenLength) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // Equal chars in a pair are not substituted; both just lose shift.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The returned column is compared with state.secondColumn to choose one of
                    // three grid rules below.
                    val column = try {
                        val args = arrayOf<Any?>(
                            state, state, gridSize.code, state, state, gridSize.code, state,
                            state, gridSize.code, state, state, gridSize.code, state
                        )
                        var method: Any? = ReflectionCache.methodCache.get(1832306056)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                1297 - (ViewConfiguration.getTouchSlop() shr 8),
                                4 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            ) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The method name is rebuilt by decodeMethodName rather than held as
                            // text.
                            decodeMethodName(b1.toInt(), b2.toShort(), b2.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1832306056, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Matching column: the first index comes from another reflective helper, the
                    // second from state.secondRow and state.secondColumn directly.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, gridSize.code, state, state,
                                gridSize.code, gridSize.code, state, gridSize.code, state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-1385506336)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    -16775773 - Color.rgb(0, 0, 0),
                                    4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (46078 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                ) as Class<*>
                                val b1 = (-1).toByte()
                                val b2 = (b1 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1385506336, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                        state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                        val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                        val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                        val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
                val step = decodeTick + 95
                decodeTock = step % 128
            }
        }
        // decodeTick is not changed inside this loop, so step and its parity are the same on every
        // pass: either every char is XORed with 0x359a, or only positions 0, 21, 42 and so on are
        // XORed with 0x2947.
        var pos = 0
        while (pos < length) {
            val step = decodeTick + 5
            decodeTock = step % 128
            if (step % 2 == 0) {
                result[pos] = (result[pos].code xor 0x2947).toChar()
                pos += 21
                continue
            }
            result[pos] = (result[pos].code xor 0x359a).toChar()
            pos++
        }
        out[0] = String(result)
    }

    @JvmStatic
    internal fun initTables() {
        cipherTable = CharArray(0)
        gridSeed = '\u50a0'
    }

    /**
     * Passes an empty args array plus values the callee ignores, then casts the Any result to
     * String.
     */
    @JvmStatic
    fun productionWebSocketUrl(): String {
        return invokeProductionWebSocketUrl(
            arrayOfNulls(0), -2019400561, 2019400561,
            System.currentTimeMillis().toInt()
        ) as String
    }

    /**
     * Rebuilds a name as length * 3 + 1 bytes: the first byte is seed * 6 + 108, and each next
     * byte is the previous value minus the nameKey byte at an index that starts at start + 5 and
     * rises by one. Example: length 2 gives 7 bytes, using key indices start + 5 through start +
     * 10.
     */
    private fun decodeMethodName(start: Int, length: Short, seed: Short, out: Array<Any?>) {
        var pos = start + 4
        var value = seed * 6 + 108
        val key = nameKey
        val last = length * 3
        val bytes = ByteArray(last + 1)
        var i: Int
        if (key == null) {
            i = 0
            value += -last
        } else {
            i = 0
        }
        while (true) {
            pos++
            bytes[i] = value.toByte()
            if (i == last) {
                // Each byte becomes the char with the same unsigned value.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            i++
            value += -key[pos]
        }
    }
}
