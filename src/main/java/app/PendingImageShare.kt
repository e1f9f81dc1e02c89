/*
 * Holds the text and image paths for one pending share and launches the share activity on request.
 * addSharePaths stores the text and appends paths to a shared list; shareImage then builds an
 * intent from o.PostNavigation.sharePostIntent, attaches both values and starts it. Afterwards
 * shareImage empties the stored state, and clearShareState drops it without sending. The key of
 * the text extra is built at run time by decodeString, which reads charTable and calls helper
 * methods found through ReflectionCache. The counters sequenceA and sequenceB are updated on every
 * public call, and the value of shareReady depends on them.
 */
package app

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor

object PendingImageShare {
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodeSalt: Int = 84
    private var decodeStepA: Int = 0
    private var decodeStepB: Int = 1
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1
    private var decodeKey: Long = 0
    /**
     * Assigned by initTables from the init block, so it is set before any call can reach
     * decodeString.
     */
    private lateinit var charTable: CharArray
    const val pathLimit = 8

    @JvmField
    var shareReady = false
    private var pendingText: String? = null
    /**
     * Shared by addSharePaths, shareImage and clearShareState; being a single ArrayList, it keeps
     * duplicates and insertion order.
     */
    private val sharePaths: MutableList<String>

    init {
        // Runs first so that charTable and decodeKey hold their values before the counter
        // arithmetic below.
        initTables()
        sharePaths = ArrayList()
        // At class load sequenceA is still 0, so step is 79, sequenceB becomes 79 and, 79 being
        // odd, the branch below is not taken.
        val step = sequenceA + 79
        sequenceB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun clearShareState() {
        // Sets pendingText to null and empties sharePaths, while shareReady takes the parity of
        // sequenceA + 59; with sequenceA at 0 the result is 59, odd, so shareReady becomes false.
        var step = sequenceA
        val next = step + 59
        sequenceB = next % 128
        shareReady = next % 2 == 0
        pendingText = null
        sharePaths.clear()
        step += 37
        sequenceB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun addSharePaths(text: String, paths: List<String>) {
        // shareReady comes from the parity of sequenceA + 75; with sequenceA at 0, step is 75,
        // odd, so shareReady becomes true.
        val step = sequenceA + 75
        sequenceB = step % 128
        shareReady = step % 2 != 0
        pendingText = text
        // Paths are appended, not replaced, so two calls without a share or clear in between send
        // the paths of both calls, while only the latest text is kept.
        sharePaths.addAll(paths)
        val next = sequenceB + 95
        sequenceA = next % 128
    }

    @JvmStatic
    fun shareImage(context: Context) {
        // Nothing to send: no intent is built and the stored state is left unchanged.
        if (!shareReady) {
            val step = sequenceB + 121
            sequenceA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val intent = o.PostNavigation.sharePostIntent(context)
        // The three arguments for decodeString are derived from framework calls rather than
        // written as literals; together they give the length, the start in charTable and the mask
        // used for each character.
        val length = 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val offset = Color.red(0)
        val mask = (TextUtils.indexOf("", '0') + 1).toChar()
        // The decoded key is interned, so repeated shares use one canonical String instance for
        // the extra name.
        intent.putExtra(decodeString(length, offset, mask).intern(), pendingText)
        val paths = sharePaths
        // toTypedArray copies the list into a new array, so clearing sharePaths further down does
        // not empty the array already put into the intent.
        intent.putExtra("share_image_paths", paths.toTypedArray())
        context.startActivity(intent)
        // Resets after startActivity returns; pendingText becomes an empty string here, whereas
        // clearShareState sets it to null.
        shareReady = false
        pendingText = ""
        paths.clear()
        val step = sequenceB + 39
        sequenceA = step % 128
    }

    // Decodes an obfuscated string from charTable through reflectively resolved helper methods.
    private fun decodeString(length: Int, offset: Int, mask: Char): String {
        val cursor = DecodeCursor()
        // First pass: one Long per output character, filled at the position cursor.index had when
        // that character's pass began.
        val decoded = LongArray(length)
        cursor.index = 0
        // The loop never increments cursor.index itself; it ends only because the third reflective
        // call in each branch advances the cursor.
        while (cursor.index < length) {
            val step = decodeStepA + 93
            decodeStepB = step % 128
            // The parity of decodeStepA + 93 picks the branch. The even branch reads charTable at
            // offset shl index and the odd one at offset + index; for offset 0 both read index 0
            // first.
            if (step % 2 == 0) {
                val position = cursor.index
                val encoded = charTable[offset shl cursor.index]
                val charValue = try {
                    // Each helper is looked up once: on a cache miss the class is resolved, the
                    // method name is rebuilt by decodeName, and the Method is stored under the
                    // same integer id for later calls.
                    var method: Any? = ReflectionCache.methodCache.get(2033456071)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                                (Process.myTid() shr 22) + 453,
                                33 - TextUtils.indexOf("", ""),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>
                        val nameLength = encodedBytes.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Invocation failures come wrapped in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception, or the original one if there
                    // is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val key = decodeKey
                // The second helper combines the char value with the position, decodeKey and the
                // mask code into the Long stored for this index.
                val mixed = try {
                    var method: Any? = ReflectionCache.methodCache.get(498817154)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 1342,
                                4 - Color.green(0),
                                (48 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>
                        val nameLength = 0.toByte()
                        val nameOffset = nameLength
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, charValue, index, key, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                // Passes the cursor as both arguments; this is the call the loop relies on to move
                // cursor.index forward.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                                1053 - (Process.myPid() shr 22),
                                ExpandableListView.getPackedPositionChild(0L) + 28,
                                (63876 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>
                        val nameLength = 1.toByte()
                        val nameOffset = (nameLength - 1).toByte()
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = cursor.index
                // Same three calls as the even branch, except that the charTable index is additive
                // and the resolveClass arguments come from other framework calls.
                val encoded = charTable[offset + cursor.index]
                val charValue = try {
                    var method: Any? = ReflectionCache.methodCache.get(2033456071)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val target = ReflectionCache.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 453,
                                33 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>
                        val nameLength = encodedBytes.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val key = decodeKey
                val mixed = try {
                    var method: Any? = ReflectionCache.methodCache.get(498817154)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1343,
                                4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>
                        val nameLength = 0.toByte()
                        val nameOffset = nameLength
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, charValue, index, key, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val target = ReflectionCache.resolveClass(
                                1053 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                27 - Color.alpha(0),
                                (View.resolveSize(0, 0) + 63876).toChar()) as Class<*>
                        val nameLength = 1.toByte()
                        val nameOffset = (nameLength - 1).toByte()
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val tail = decodeStepA + 15
            decodeStepB = tail % 128
        }
        // Second pass turns each Long into a char: toInt keeps the low 32 bits and toChar the low
        // 16, so only the low 16 bits of each mixed value reach the string.
        val chars = CharArray(length)
        // The cursor is reset to 0 because the first pass left it at or past length.
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeStepA + 37
            decodeStepB = step % 128
            if (step % 2 == 0) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                                View.resolveSize(0, 0) + 1053,
                                27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63876).toChar()) as Class<*>
                        val nameLength = 1.toByte()
                        val nameOffset = (nameLength - 1).toByte()
                        method = target.getMethod(
                                decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // This conversion repeats the even branch's, but the cursor is again advanced only
            // through the cached helper method.
            chars[cursor.index] = decoded[cursor.index].toInt().toChar()
            try {
                var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val target = ReflectionCache.resolveClass(
                            1054 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27,
                            (63876 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>
                    val nameLength = 1.toByte()
                    val nameOffset = (nameLength - 1).toByte()
                    method = target.getMethod(
                            decodeName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt()),
                            Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result has exactly length characters; a length of 0 skips both loops and returns an
        // empty string.
        return String(chars)
    }

    private fun initTables() {
        // Both values are fixed here and read only by decodeString, which passes decodeKey
        // unchanged to the mixing helper for every character.
        charTable = charArrayOf()
        decodeKey = 6374472072408058218L
    }

    // Builds a method name from running sums over encodedBytes.
    private fun decodeName(base: Int, count: Short, start: Int): String {
        // The name has count * 3 + 1 bytes. The first byte is 116 - base, and each later byte adds
        // the next encodedBytes entry, read from start * 2 + 4 onward.
        val last = count * 3
        val source: ByteArray? = encodedBytes
        var position = start * 2 + 4
        var value = 116 - base
        val result = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            index = 0
            position++
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            // Example: base 0, count 0 and start 0 give last 0, so a single byte of value 116 is
            // written, the loop returns right away, and no entry of encodedBytes is read.
            result[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to one char of the same value, so the name keeps
                // exactly last + 1 characters.
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            val delta = source!![position]
            position++
            value += delta
        }
    }
}
