/*
 * Handles a script message by building a JsonObject of three properties (the counter's current
 * element, the message name and its value) whose keys are produced at runtime by decode, then
 * posts to the web view's UI thread a task that calls loadResult. loadResult joins a decoded
 * prefix, scriptName, a decoded separator, the JSON text and a decoded suffix, and passes the
 * result to WebView.loadUrl. decode gets its length and start index from helper methods found by
 * reflection, caches them in ReflectionCache.methodCache under fixed integer keys, and takes their
 * names from decodeName. The companion counters flowCounter/flowState and decodeTick/decodeTock
 * are shared by all instances and are advanced modulo 128 between calls.
 */
package o

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import com.google.gson.JsonObject
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

/**
 * counter is a Ref, so the value stored in the JSON is whatever its element holds when the message
 * arrives, not when the callback was built.
 */
class ScriptMessageCallback internal constructor(private val counter : Ref.ObjectRef<Int>, private val delegate : WebViewScreen, private val scriptName : String?) : ScriptMessageListener {

    override fun onScriptMessage(name: String, origin: String?, data: ByteArray?, code: Int, value: String?) {
        val ignored = 2 % 2
        // The Ref wrapper lets the posted lambda and loadResult share the same JsonObject
        // instance.
        val json = Ref.ObjectRef<JsonObject>()
        json.element = JsonObject()
        // decode writes its result into slot 0 of this one-element array; the cast to String below
        // holds because decode stores builder.toString() there on every path that reaches its end.
        val firstKey = arrayOfNulls<Any>(1)
        decode(
            View.resolveSize(0, 0) - 22,
            ExpandableListView.getPackedPositionType(0L).toByte(),
            789598606 - ((Process.getThreadPriority(0) + 20) shr 6),
            (-1 - ImageFormat.getBitsPerPixel(0)).toShort(),
            864272578 - TextUtils.indexOf("", '0'),
            firstKey
        )
        // intern() returns the canonical String instance for the key; the counter is added as a
        // Number property.
        json.element.addProperty((firstKey[0] as String).intern(), counter.element)
        val secondKey = arrayOfNulls<Any>(1)
        decode(
            (KeyEvent.getMaxKeyCode() shr 16) - 17,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
            789598591 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (AndroidCharacter.getMirror('0').code - 170).toShort(),
            864272582 + (ViewConfiguration.getTapTimeout() shr 16),
            secondKey
        )
        json.element.addProperty((secondKey[0] as String).intern(), name)
        val thirdKey = arrayOfNulls<Any>(1)
        decode(
            -17 - KeyEvent.keyCodeFromString(""),
            ExpandableListView.getPackedPositionGroup(0L).toByte(),
            TextUtils.indexOf("", '0', 0) + 789598591,
            ((ViewConfiguration.getScrollBarSize() shr 8) + 35).toShort(),
            864272589 - Process.getGidForName(""),
            thirdKey
        )
        json.element.addProperty((thirdKey[0] as String).intern(), value)
        // View.post queues the lambda on the UI thread, so loadResult and loadUrl run there rather
        // than on the thread that delivered the message, and the JSON is finished before the
        // lambda reads it.
        WebViewScreen.getBinding(delegate).webView.post {
            val ignoredInPost = 2 % 2
            val step = flowCounter + 117
            flowState = step % 128
            val parity = step % 2
            loadResult(delegate, scriptName, json)
            if (parity == 0) {
                val crash = 54 / 0
            }
        }
        val next = flowCounter + 81
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {

        /**
         * Every read of encodedBytes, shortTable, lengthKey and indexKey is XORed with this mask
         * and then narrowed, so only the low 32, 16 or 8 bits of the mask take effect, depending
         * on the target type.
         */
        private const val XOR_MASK = 0x103f3a52078152f1L

        /**
         * Read only when encodedBytes is null; it then supplies both the length and the
         * per-character values.
         */
        private var shortTable: ShortArray? = null

        /**
         * Source of the running additions in decodeName.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private val nameBase = 230

        /**
         * decodeTick and decodeTock are advanced modulo 128 inside decode, so they stay in 0..127.
         */
        private var decodeTick = 0

        private var decodeTock = 1

        /**
         * flowCounter and flowState are advanced modulo 128 by onScriptMessage and loadResult,
         * each reading the other.
         */
        private var flowCounter = 0

        private var flowState = 1

        /**
         * These three keys are passed as extra arguments to the reflective helpers, and lengthKey
         * and indexKey are also XORed with XOR_MASK to give offsets for the length and the start
         * index.
         */
        private var builderKey = -680592361

        private var lengthKey = 125915883

        private var indexKey = -872583783

        /**
         * When non-null, decode reads its length byte and character bytes from here instead of
         * from shortTable.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Reflective failures are rethrown as their underlying cause when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                // Because the function is inline, each lambda below runs in decode's own frame,
                // and its last expression is returned directly.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string into out[0].
        private fun decode(lengthSeed: Int, xorKey: Byte, builderSeed: Int, offset: Short, index: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            // Carries index, current, previous and count between the reflective builder helper and
            // the character loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSalt = lengthKey
            // The helper takes lengthSeed and lengthKey; it is looked up once, cached under its
            // key, and reused on later calls.
            var length = unwrapCause {
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val helperClass = ReflectionCache.loadClass(
                        1301 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (1050 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    // With halfLength 0, decodeName stores a single byte and returns before it
                    // reads nameBytes, so the helper name is one character long.
                    decodeName(first.toInt(), second, (second - 1).toByte().toInt(), nameOut)
                    method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthSalt) as Int
            }
            // A length of -1 from the helper means the real length must be read from encodedBytes
            // or shortTable.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    // Each byte is mapped through a second helper that takes one int; the results
                    // go into a fresh array, and encodedBytes itself is left unchanged.
                    val decoded = ByteArray(size)
                    val tick = decodeTock + 79
                    decodeTick = tick % 128
                    val tickParity = tick % 2
                    for (position in 0 until size) {
                        val step = decodeTick + 55
                        decodeTock = step % 128
                        val stepParity = step % 2
                        val raw = table[position]
                        val mapped = unwrapCause {
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    224 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    63 - TextUtils.indexOf("", "", 0, 0),
                                    (685 - Process.getGidForName("")).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                        decoded[position] = mapped
                    }
                    // Only the null check below uses this mapped copy; the length byte is then
                    // read from encodedBytes through source.
                    table = decoded
                }
                if (table != null) {
                    val source = encodedBytes
                    val indexSalt = indexKey
                    // The helper turns index and indexKey into the position of the length byte.
                    val tableIndex = unwrapCause {
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val helperClass = ReflectionCache.loadClass(
                                (Process.myPid() shr 22) + 1301,
                                4 - View.getDefaultSize(0, 0),
                                (TextUtils.getOffsetAfter("", 0) + 1050).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second - 1).toByte().toInt(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, index, indexSalt) as Int
                    }
                    // The sum is narrowed to a byte, so the length falls in -128..127, and any
                    // value of zero or below skips the build and yields an empty string.
                    length = ((source!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // In the shortTable branch the position is index plus the XORed indexKey, and
                    // the sum is narrowed to a short.
                    length = ((shortTable!![index + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read moving downward from this position, because state.index is
                // decremented for each one. For example, index 10, length 3 and an XORed indexKey
                // of k give 11 + k, plus 1 on the table path.
                val start = index + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt()
                val adjust: Int
                if (fromTable != 0) {
                    val step = decodeTick + 43
                    decodeTock = step % 128
                    val stepParity = step % 2
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = start + adjust
                val builderSalt = builderKey
                // The helper gets the state, builderSeed, builderKey and the builder, and returns
                // the builder; the first character appended is state.current as the helper leaves
                // it.
                val target = unwrapCause {
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            1427 - (ViewConfiguration.getScrollBarSize() shr 8),
                            4 - TextUtils.getOffsetAfter("", 0),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (-second).toByte().toInt(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, builderSeed, builderSalt, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy only decides useBytes; the loop reads encodedBytes again and
                // applies the mask itself.
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (table[position].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val step = decodeTick + 47
                    decodeTock = step % 128
                    val stepParity = step % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // count starts at 1 because one character is already appended, so the loop adds
                // length − 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val raw = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is a delta from the one before it: with previous 'A'
                        // (65), raw + offset equal to 3 and xorKey 0, the next character is 68,
                        // 'D'.
                        state.current = (state.previous.code + ((raw + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val raw = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((raw + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When length is zero or below, the builder is still empty and an empty string is
            // stored.
            out[0] = builder.toString()
        }

        /**
         * Builds the call text as prefix + scriptName + separator + JSON + suffix and loads it
         * into the web view.
         */
        private fun loadResult(delegate: WebViewScreen, scriptName: String?, json: Ref.ObjectRef<JsonObject>) {
            val ignored = 2 % 2
            val webView: WebView = WebViewScreen.getBinding(delegate).webView
            val element = json.element
            val prefixOut = arrayOfNulls<Any>(1)
            decode(
                9 - (KeyEvent.getMaxKeyCode() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                789598596 - TextUtils.indexOf("", ""),
                (89 - View.combineMeasuredStates(0, 0)).toShort(),
                (Process.myTid() shr 22) + 864272536,
                prefixOut
            )
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(scriptName)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val separatorOut = arrayOfNulls<Any>(1)
            decode(
                -18 - TextUtils.indexOf("", '0', 0, 0),
                TextUtils.indexOf("", "", 0, 0).toByte(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 789598529,
                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 28).toShort(),
                864272569 - TextUtils.lastIndexOf("", '0', 0),
                separatorOut
            )
            // StringBuilder.append(Object) calls JsonObject.toString, which Gson renders as
            // compact JSON text.
            val withJson = builder.append((separatorOut[0] as String).intern()).append(element)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val suffixOut = arrayOfNulls<Any>(1)
            decode(
                -23 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                KeyEvent.normalizeMetaState(0).toByte(),
                789598531 - (Process.myTid() shr 22),
                (30 - Drawable.resolveOpacity(0, 0)).toShort(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 864272578,
                suffixOut
            )
            // Runs on the UI thread because the caller posts it, which WebView.loadUrl needs.
            webView.loadUrl(withJson.append((suffixOut[0] as String).intern()).toString())
            val step = flowState + 117
            flowCounter = step % 128
            val parity = step % 2
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(halfLength: Int, step: Byte, start: Int, out: Array<Any?>) {
            // index is incremented after each stored byte, so the first addition reads
            // source[start + 5].
            var index = start + 4
            val source = nameBytes
            val last = halfLength * 2
            // The first output byte comes from step alone: step * 5 + 68.
            var value = step * 5 + 68
            // The output holds 2 * halfLength + 1 bytes, and the loop stops once position reaches
            // last.
            val result = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value = last + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked to 0..255 and mapped to one char, so bytes and
                    // characters match one to one.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Running sum: each stored byte is the previous value plus the next nameBytes
                // entry, cut to 8 bits when stored.
                value += source!![index]
            }
        }
    }
}
