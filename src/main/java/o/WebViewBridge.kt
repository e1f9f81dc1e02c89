/*
 * Exposes a WebView JavaScript interface: page scripts call execute with an action name and
 * optional JSON text. The bridge parses the text into a LogPayload, hands it to an optional
 * RawCallback, then calls one CommandHandler method chosen by comparing the action with eleven
 * command names. Those names, and the string getOS returns, are not stored as literals; two
 * private decoders in the companion object rebuild them at construction or call time.
 * decodeBytesToString walks a byte or short table backwards, adding each decoded delta to the
 * previous value. decodeIntsToString runs pairs of ints through a 16-round Feistel-style network
 * keyed by words derived from decodeSeedInts. Both decoders call static helpers found by
 * reflection and cached in ReflectCache.methods under fixed int keys, with method names built by
 * decodeName.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * JavaScript interface that provides communication between WebView and native code.
 *
 * Commands sent from page scripts through [execute] are forwarded to the registered
 * [RawCallback] and [CommandHandler].
 */
class WebViewBridge {

    /**
     * Optional listener. When null, execute skips the raw step. It is only called for payloads
     * that parsed without an exception.
     */
    private var rawCallback: RawCallback? = null
    /**
     * Optional dispatcher. When null, execute still parses the JSON but calls no command method.
     */
    private var handler: CommandHandler? = null

    // Command names, decoded at construction
    private val flagAction: String
    /**
     * Each of these names is compared with the incoming action in execute. If two decoded names
     * were equal, the branch listed first there would win.
     */
    private val commandOnlyAction: String
    private val namedPayloadAltAction: String
    private val commandAction: String
    private val payloadAction: String
    private val commandPayloadAction: String
    private val namedPayloadAction: String
    private val logAction: String
    private val flagPayloadAction: String
    private val emptyAction: String
    private val payloadAltAction: String

    /**
     * Each name is produced by passing a one-element array to a decoder as an out-parameter,
     * reading slot 0 as a String and interning it. Any exception from the reflective helpers
     * escapes the constructor, so construction fails rather than leaving some names unset.
     */
    init {
        // Byte-table decoding. The five arguments are, in order, the length key, the per-step xor
        // key, the first-value key, the per-step add key and the table offset, used as traced in
        // decodeBytesToString.
        flagAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                -62 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (View.MeasureSpec.getSize(0) - 86).toByte(),
                (ViewConfiguration.getTouchSlop() shr 8) - 1678222677,
                KeyEvent.getDeadChar(0, 0).toShort(),
                -638871710 - TextUtils.getOffsetAfter("", 0),
                out
            )
        }[0] as String).intern()
        commandOnlyAction = (arrayOfNulls<Any>(1).also { out ->
            decodeIntsToString(View.resolveSize(0, 0) + 9, intArrayOf(), out)
        }[0] as String).intern()
        // Two ints form exactly one 64-bit block, which decodes to four 16-bit chars. The first
        // argument selects how many of those four are kept.
        namedPayloadAltAction = (arrayOfNulls<Any>(1).also { out ->
            decodeIntsToString(
                2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                intArrayOf(-1919694959, 129506119),
                out
            )
        }[0] as String).intern()
        // Same byte decoder with its own keys and its own offset into the shared table, so reading
        // starts at a different place.
        commandAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 62,
                ((KeyEvent.getMaxKeyCode() shr 16) + 119).toByte(),
                TextUtils.indexOf("", '0') - 1678222660,
                TextUtils.getOffsetAfter("", 0).toShort(),
                -638871706 - TextUtils.lastIndexOf("", '0', 0, 0),
                out
            )
        }[0] as String).intern()
        payloadAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                -62 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 113).toByte(),
                TextUtils.lastIndexOf("", '0') - 1678222676,
                View.MeasureSpec.getSize(0).toShort(),
                KeyEvent.normalizeMetaState(0) - 638871695,
                out
            )
        }[0] as String).intern()
        commandPayloadAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                -62 - KeyEvent.normalizeMetaState(0),
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 45).toByte(),
                -1678222661 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (-1 - TextUtils.indexOf("", '0')).toShort(),
                (ViewConfiguration.getPressedStateDuration() shr 16) - 638871682,
                out
            )
        }[0] as String).intern()
        namedPayloadAction = (arrayOfNulls<Any>(1).also { out ->
            decodeIntsToString(
                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 5,
                intArrayOf(),
                out
            )
        }[0] as String).intern()
        logAction = (arrayOfNulls<Any>(1).also { out ->
            decodeIntsToString(Drawable.resolveOpacity(0, 0) + 13, intArrayOf(), out)
        }[0] as String).intern()
        flagPayloadAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                View.MeasureSpec.getMode(0) - 62,
                (30 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                ExpandableListView.getPackedPositionChild(0L) - 1678222664,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                -638871672 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                out
            )
        }[0] as String).intern()
        emptyAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                KeyEvent.normalizeMetaState(0) - 62,
                (-93 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1678222661,
                (TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
                View.resolveSize(0, 0) - 638871662,
                out
            )
        }[0] as String).intern()
        payloadAltAction = (arrayOfNulls<Any>(1).also { out ->
            decodeBytesToString(
                (ViewConfiguration.getFadingEdgeLength() shr 16) - 62,
                (61 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                -1678222664 - Color.blue(0),
                KeyEvent.getDeadChar(0, 0).toShort(),
                ImageFormat.getBitsPerPixel(0) - 638871650,
                out
            )
        }[0] as String).intern()
    }

    /**
     * Receives every command from JavaScript that comes with a parsed payload.
     */
    interface RawCallback {
        /**
         * Called when JavaScript sends a command.
         * @param command Command name sent from JavaScript
         * @param payload JSON payload as parsed [LogPayload]
         */
        fun onRawCommand(command: String, payload: LogPayload?)
    }

    /**
     * Receives the known commands from JavaScript, one method per command.
     */
    interface CommandHandler {
        /**
         * execute passes the action string itself, which in this branch equals the decoded command
         * name. No payload is passed even when one was parsed.
         */
        fun onCommand(command: String)
        /**
         * The payload is null when execute received null JSON text or when parsing threw.
         */
        fun onPayload(payload: LogPayload?)
        fun onPayloadAlt(payload: LogPayload?)
        /**
         * Takes no arguments, so any JSON sent with this action is parsed and then dropped here.
         */
        fun onEmpty()
        fun onFlag()
        fun onFlagPayload(payload: LogPayload?)
        fun onCommandOnly(payload: LogPayload?)
        /**
         * Receives both the matched action name and the payload, which may be null.
         */
        fun onCommandPayload(command: String, payload: LogPayload?)
        fun onNamedPayload(command: String, payload: LogPayload?)
        fun onNamedPayloadAlt(payload: LogPayload?)
        fun onLog(payload: LogPayload?)
    }

    /** Sets the raw callback to receive raw commands. Pass null to remove. */
    fun setRawCallback(callback: RawCallback?) {
        // Takes effect for the next execute call. Null turns off the raw step without touching the
        // handler.
        rawCallback = callback
    }

    /** Sets the handler for native commands. Pass null to remove. */
    fun setHandler(handler: CommandHandler?) {
        // Null turns off dispatch while raw callbacks keep working.
        this.handler = handler
    }

    /** Returns platform identifier for JavaScript. */
    @JavascriptInterface
    fun getOS(): String {
        // The platform name is decoded again on every call, with no caching, using the same byte
        // decoder as the command names.
        val out = arrayOfNulls<Any>(1)
        decodeBytesToString(
            -62 - View.resolveSize(0, 0),
            (-12 - Color.red(0)).toByte(),
            -1678222678 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
            TextUtils.getOffsetAfter("", 0).toShort(),
            -638871643 - MotionEvent.axisFromString(""),
            out
        )
        // Interning makes repeated calls return one shared String instance for the equal text.
        return (out[0] as String).intern()
    }

    /** Returns interface version for compatibility checks. */
    @JavascriptInterface
    fun getVersion(): Int = 1

    /**
     * Executes a command from JavaScript.
     *
     * @param action Command identifier
     * @param jsonString JSON string with parameters, or null for simple commands
     */
    @JavascriptInterface
    fun execute(action: String, jsonString: String?) {
        // Parsing only runs for non-null text. JsonSetup.prepare() runs before every parse. Any
        // Exception from either call is caught and becomes a null payload, so malformed JSON
        // reaches the handler as null instead of failing the JavaScript call. Errors that are not
        // Exceptions still propagate.
        val payload = jsonString?.let {
            try {
                JsonSetup.prepare()
                Json.parse(it.reader())
            } catch (e: Exception) {
                null
            }
        }

        // Send raw if enabled
        rawCallback?.let { callback ->
            payload?.let {
                // A null or unparsable jsonString skips this step, but the handler below still
                // runs with a null payload.
                callback.onRawCommand(action, it)
            }
        }

        // The action is compared by string equality with the decoded names in the listed order.
        // The first match wins, and an action that matches none calls nothing.
        handler?.also {
            when (action) {
                // The parsed payload, if any, is not forwarded for this action.
                flagAction -> it.onFlag()
                commandOnlyAction -> it.onCommandOnly(payload)
                namedPayloadAltAction -> it.onNamedPayloadAlt(payload)
                // Since action equals commandAction in this branch, onCommand receives exactly
                // that name.
                commandAction -> it.onCommand(action)
                payloadAction -> it.onPayload(payload)
                commandPayloadAction -> it.onCommandPayload(action, payload)
                namedPayloadAction -> it.onNamedPayload(action, payload)
                logAction -> it.onLog(payload)
                flagPayloadAction -> it.onFlagPayload(payload)
                emptyAction -> it.onEmpty()
                payloadAltAction -> it.onPayloadAlt(payload)
            }
        }
    }

    /**
     * Holds the tables, seeds and decoders shared by every bridge instance.
     */
    companion object {
        /**
         * Bytes subtracted in decodeName after the first character. They are only read when the
         * requested name is longer than one character.
         */
        private val keyBytes = ByteArray(0)
        /**
         * Byte table for decodeBytesToString. When it is non-null it is chosen over trieNode.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)
        /**
         * Short table, read by decodeBytesToString only when encodedBytes is null.
         */
        private val trieNode: ShortArray? = null
        /**
         * Seed words that become the decodeIntsToString key. The rounds read key[0] to key[15] and
         * the final step reads key[16] and key[17], so at least eighteen words are needed.
         */
        private val decodeSeedInts: IntArray? = IntArray(0)
        /**
         * Passed with lengthKey to the count helper. In the table-length case it is also added to
         * the stored length.
         */
        private val lengthSeed = 125915852
        /**
         * Combined with offset to find the stored length, and added into the starting read index.
         */
        private val offsetSeed = 563427951
        /**
         * Passed with charKey to the helper that supplies the first value of each decoded string.
         */
        private val charSeed = 1669789513

        /** Builds a short reflective method name from [keyBytes]. */
        private fun decodeName(start: Int, keyOffset: Byte, lengthFactor: Int, out: Array<Any?>) {
            // Every caller in this file passes (minusOne + 1).toByte() or (b + 1).toByte(), both
            // 0, so targetLen is 1 and each name is a single character.
            val targetLen = 1 - lengthFactor * 3
            val keyArr = keyBytes
            // Callers pass -1, giving 3. The index is incremented before any keyBytes read.
            var i = keyOffset + 4
            // The first character code is start + 68. Both lookups of one helper pass the same
            // start, and different helpers pass different starts, so each cache key always gets
            // the same name.
            var j = start + 68
            val result = ByteArray(targetLen)
            var k = 0
            if (keyArr == null) {
                j += -i
            }
            while (true) {
                val next = k + 1
                // The byte is stored before the length check. With targetLen 1 exactly one byte is
                // written, and the method returns without reading keyBytes.
                result[k] = j.toByte()
                i++
                if (next == targetLen) {
                    // The hibyte constructor with hibyte 0 turns each byte b into the char (b and
                    // 0xFF), so the name consists of chars in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte is the previous value minus the next key byte.
                j += -keyArr[i]
                k = next
            }
        }

        /**
         * Gets a value count from a reflective helper, reading it from the table instead when the
         * helper returns -1. A second helper supplies the first value. The table is then walked
         * backwards, each next value being the previous one plus ((entry + addKey) xor xorKey).
         * The text is written to out[0].
         */
        private fun decodeBytesToString(lengthKey: Int, xorKey: Byte, charKey: Int, addKey: Short, offset: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            var count = try {
                // Lookup pattern used by every helper: try ReflectCache.methods under a fixed key;
                // otherwise load the class, build the name with decodeName, resolve the static
                // method by its parameter types and cache it. Later calls reuse the cached Method.
                var method = ReflectCache.methods.get(-1723615470)
                if (method == null) {
                    val cls = ReflectCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1301,
                        4 - TextUtils.getCapsMode("", 0, 0),
                        ((android.os.Process.myTid() shr 22) + 1050).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException.
                // Rethrowing the cause surfaces that exception, while exceptions without a cause
                // are rethrown as they are.
                throw e.cause ?: e
            }
            // -1 means the length is stored in the table itself
            val fromTable = count == -1
            // In this case the count is stored in the table itself, at a position computed from
            // offset and offsetSeed.
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte goes through a one-int helper into a new array. encodedBytes
                    // itself is not modified.
                    val decoded = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        decoded[idx] = try {
                            var method = ReflectCache.methods.get(-1891580838)
                            if (method == null) {
                                method = (ReflectCache.loadClass(
                                    224 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                    63 - Color.green(0),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectCache.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, bytes[idx].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                count = if (bytes != null) {
                    val table = encodedBytes
                    // The position comes from the same (int, int) helper used for the count, this
                    // time applied to offset and offsetSeed.
                    val position = try {
                        var method = ReflectCache.methods.get(-1723615470)
                        if (method == null) {
                            val cls = ReflectCache.loadClass(
                                1301 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                4 - View.MeasureSpec.getSize(0),
                                (Color.rgb(0, 0, 0) + 16778266).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, offset, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                            (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    ((trieNode!![offset + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()].toLong() xor 0x103f3a52078152f1L).toInt().toShort() +
                            (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below leaves the builder empty, so out[0] receives an empty
            // result.
            if (count > 0) {
                // The start index combines offset, count and offsetSeed, plus one when the count
                // came from the table. Each loop step reads state.index and then decrements it, so
                // entries are consumed from high index to low. For example, count 3 reads the
                // entries at the start index and the one below it.
                state.index = offset + count - 2 + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt() + if (fromTable) 1 else 0
                val first = try {
                    var method = ReflectCache.methods.get(-1781857480)
                    if (method == null) {
                        val cls = ReflectCache.loadClass(
                            1427 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                            Color.alpha(0) + 4,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(5, b, (b + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, charKey, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // previous seeds the running sum that each later delta is added to.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (idx in bytes.indices) {
                        decoded[idx] = (bytes[idx].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Chooses the byte table when encodedBytes exists and the short table otherwise.
                // The choice holds for the whole string.
                val useBytes = bytes != null
                state.position = 1
                // position starts at 1, so the loop adds count - 1 values. With the first value
                // that makes count in total: for count 4, positions 1, 2 and 3 add three deltas.
                while (state.position < count) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        // value + addKey is narrowed to a signed byte, xored with the
                        // sign-extended xorKey and added to the previous value. For example, with
                        // value 10, addKey 5 and xorKey 0, a previous value of 100 becomes 115.
                        state.current = state.previous + ((value + addKey).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (trieNode!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        // The short variant keeps 16 bits of value + addKey, so a delta can span
                        // -32768 to 32767 instead of -128 to 127.
                        state.current = state.previous + ((value + addKey).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The accumulated values become the result, returned through the out array.
            out[0] = builder.toString()
        }

        /**
         * Treats each pair of ints as a 64-bit block and runs it through a 16-round Feistel-style
         * network. Each block's four 16-bit halves are written as chars, and the first length
         * chars become the result.
         */
        private fun decodeIntsToString(length: Int, encodedInts: IntArray, out: Array<Any?>) {
            val state = BlockDecodeState()
            val block = CharArray(4)
            // Each int yields two 16-bit chars, so n ints give 2n chars.
            val result = CharArray(encodedInts.size * 2)
            var seed = decodeSeedInts
            if (seed != null) {
                val decoded = IntArray(seed.size)
                for (idx in seed.indices) {
                    // Each seed word goes through a one-int helper into a new array.
                    // decodeSeedInts itself stays unchanged.
                    decoded[idx] = try {
                        var method = ReflectCache.methods.get(-762911441)
                        if (method == null) {
                            val cls = ReflectCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 1049,
                                TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 4,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 64570).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(34, b, (b + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java)
                            ReflectCache.methods.put(-762911441, method)
                        }
                        (method as Method).invoke(null, seed[idx]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                seed = decoded
            }
            // The key has one slot per seed word.
            val key = IntArray(seed!!.size)
            // The seed is transformed a second time in the same way. This copy fills key, while
            // the first is used only for its size.
            var seedCopy = decodeSeedInts
            if (seedCopy != null) {
                val decoded = IntArray(seedCopy.size)
                for (idx in seedCopy.indices) {
                    decoded[idx] = try {
                        var method = ReflectCache.methods.get(-762911441)
                        if (method == null) {
                            val cls = ReflectCache.loadClass(
                                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1049,
                                TextUtils.indexOf("", "") + 4,
                                (64570 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(34, b, (b + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java)
                            ReflectCache.methods.put(-762911441, method)
                        }
                        (method as Method).invoke(null, seedCopy[idx]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                seedCopy = decoded
            }
            System.arraycopy(seedCopy, 0, key, 0, seed.size)
            state.index = 0
            while (state.index < encodedInts.size) {
                // Splitting an int into two 16-bit chars and joining them again restores it. For
                // 0x00010002 the chars are 0x0001 and 0x0002, and left becomes 0x00010002, also
                // for negative ints, because toChar keeps only the low 16 bits.
                block[0] = (encodedInts[state.index] shr 16).toChar()
                block[1] = encodedInts[state.index].toChar()
                block[2] = (encodedInts[state.index + 1] shr 16).toChar()
                block[3] = encodedInts[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKey runs on the shared key array twice per block, before the rounds and
                // again after them, so each block starts from the key state left by earlier
                // blocks.
                BlockDecodeState.shuffleKey(key)
                // Each round xors left with key[round], passes it through scramble and a
                // reflective helper, and then swaps the halves, the helper's result becoming the
                // new right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockDecodeState.scramble(state.left)
                    val next = try {
                        var method = ReflectCache.methods.get(-522361418)
                        if (method == null) {
                            val cls = ReflectCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777503,
                                21 - Color.blue(0),
                                (View.MeasureSpec.getSize(0) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(36, b, (b + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back to undo the swap made by the last round.
                val t = state.left
                state.left = state.right
                state.right = t
                // Final whitening with key[16] and key[17], the two words after the sixteen round
                // keys.
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr and shr give the same chars here, since toChar keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.shuffleKey(key)
                // The four chars fill positions index*2 to index*2+3, matching the two ints read
                // at index and index+1. For index 2, ints 2 and 3 give chars 4 to 7.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    var method = ReflectCache.methods.get(-917877453)
                    if (method == null) {
                        val cls = ReflectCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1297,
                            4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(35, b, (b + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars. length must lie between 0 and encodedInts.size * 2, or
            // the String constructor throws. For example, two ints give four chars and a length of
            // 2 keeps the first two.
            out[0] = String(result, 0, length)
        }
    }
}
