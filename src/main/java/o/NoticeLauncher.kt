/*
 * Starts the notice screen for a SimpleNotice after a short pause, putting its id, title and
 * content into the intent under three keys that decodeString builds at run time. decodeString
 * reads a source array from its end, uses each value to pick an entry in a remapped copy of
 * charTable, and shifts that entry by a key computed from seedValue. Which array it reads depends
 * on useForwardChars and useReversedChars. Reflective Method lookups are kept in
 * ReflectionCache.methodCache under integer ids, so a lookup runs only when its id has no cached
 * entry. slotA, slotB and stateIndex are file-level state rewritten on each call.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.torlavia.simpletrade.notice.SimpleNotice
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import com.torlavia.stockplus.R

/**
 * Byte source for decodeChunk, which reads it forward starting at index start + 5.
 */
private val encodedPayload: ByteArray = byteArrayOf()

private const val payloadKey = 199

/**
 * Argument given to the reflectively found method whose Int result becomes decodeString's
 * character shift key.
 */
private var seedValue = -635250184

/**
 * Set by launchNotice to (stateStep + 103) % 128, so with stateStep at 1 it becomes 104.
 */
private var stateIndex = 0

private var stateStep = 1

/**
 * Consulted only when useForwardChars is false: true selects the chars path and false selects the
 * ints path.
 */
private var useReversedChars = true

/**
 * When true, decodeString takes the bytes path and ignores useReversedChars.
 */
private var useForwardChars = true

/**
 * decodeString maps a copy of this table on each call and leaves the field itself unchanged.
 */
private var charTable: CharArray? = CharArray(0)

/**
 * slotA and slotB stay in 0..127 through % 128 when non-negative; for example, the bytes path
 * first sets slotA to (1 + 117) % 128 = 118 from the initial slotB.
 */
private var slotA = 0

private var slotB = 1

// Decodes an encoded string into out[0]; which source array is read depends on the flags above.
private fun decodeString(
    chars: CharArray?,
    bytes: ByteArray?,
    offset: Int,
    ints: IntArray?,
    out: Array<Any?>
) {
    // Holds length and index in one object so that the reflective step method can read and move
    // the position.
    val cursor = DecodeCursor()
    var table = charTable

    // Each table entry is passed by its code to a cached Int-to-Char method, and the results fill
    // a fresh array.
    if (table != null) {
        val length = table.size
        val converted = CharArray(length)
        for (k in 0 until length) {
            val c = table[k]
            val mapped = try {
                // On a cache miss, the class comes from ReflectionCache.loadClass with arguments
                // built from platform calls, and the method is then stored under the same id.
                var method = ReflectionCache.methodCache.get(96501822)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 98,
                        54 - Color.argb(0, 0, 0, 0),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(96501822, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the caller sees the exception thrown inside
                // the invoked method, not the reflection wrapper.
                throw e.cause ?: e
            }
            converted[k] = mapped
        }
        table = converted
    }

    val key = try {
        var method = ReflectionCache.methodCache.get(1295991082)
        if (method == null) {
            val classId = 308 - Color.red(0)
            val classGroup = -16777205 - Color.rgb(0, 0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val loaded = ReflectionCache.loadClass(
                classId,
                classGroup,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
            ) as Class<*>
            val zero: Byte = 0
            val minusOne = (zero - 1).toByte()
            // The method name comes from decodeChunk; with lengthSeed 0 its result array holds
            // exactly one byte.
            val methodName = arrayOfNulls<Any>(1)
            decodeChunk(zero, minusOne.toInt(), (minusOne + 1).toByte(), methodName)
            method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1295991082, method)
        }
        (method as Method).invoke(null, seedValue) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // Forward flag false with reversed flag true reads chars; both flags false reads ints; forward
    // flag true reads bytes.
    if (!useForwardChars) {
        if (useReversedChars) {
            slotB = (slotA + 5) % 128
            cursor.length = chars!!.size
            val array = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Output position i comes from chars[length-1-i], so the source is stored
                // reversed; its code minus offset picks the table entry, and the key is then
                // subtracted.
                array[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                // The looked-up method advances cursor.index
                try {
                    var method = ReflectionCache.methodCache.get(1076070869)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 1504,
                            19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1076070869, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(array)
            return
        }
        cursor.length = ints!!.size
        val array2 = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // slotA does not change inside this loop, so every pass takes the same branch; with
            // slotA at 0, step is 9, which is odd, so ints are read backward and the index moves
            // by one.
            val step = slotA + 9
            slotB = step % 128
            val nextIndex: Int
            if (step % 2 == 0) {
                array2[cursor.index] =
                    (table!![ints[(cursor.length % 0) shr cursor.index] ushr offset].code + key).toChar()
                nextIndex = cursor.index
            } else {
                array2[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                nextIndex = cursor.index + 1
            }
            cursor.index = nextIndex
        }
        out[0] = String(array2)
        return
    }

    // Here the source byte plus offset indexes the table; with offset 127, a byte of -5 selects
    // entry 122.
    slotA = (slotB + 117) % 128
    cursor.length = bytes!!.size
    val array3 = CharArray(cursor.length)
    cursor.index = 0
    while (true) {
        if (cursor.index >= cursor.length) {
            val decoded = String(array3)
            // slotA is rewritten again on completion, using slotB as it stands at that point.
            slotA = (slotB + 25) % 128
            out[0] = decoded
            return
        }
        array3[cursor.index] =
            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        // The looked-up method advances cursor.index
        try {
            var method = ReflectionCache.methodCache.get(1076070869)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1503,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 18,
                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1076070869, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a short name from encodedPayload into out[0].
private fun decodeChunk(seed: Byte, start: Int, lengthSeed: Byte, out: Array<Any?>) {
    // Output length is 1 - 2*lengthSeed, so lengthSeed 0 gives one byte and -2 gives five; each
    // later byte is the previous value minus bs at the next index.
    val doubled = lengthSeed * 2
    var index = start + 4
    val bs = encodedPayload
    var value = seed * 2 + 121
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var pos = 0
    if (bs == null) {
        value = -value + index
    }
    while (true) {
        result[pos] = value.toByte()
        val nextPos = pos + 1
        if (pos == last) {
            // ISO_8859_1 maps each byte to the char with the same unsigned value, one char per
            // byte.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        index++
        value = -bs[index] + value
        pos = nextPos
    }
}

/**
 * Waits 500 ms, then starts NoticeActivity from the holder's current activity; if there is none,
 * nothing is launched.
 */
internal suspend fun launchNotice(notice: SimpleNotice) {
    stateIndex = (stateStep + 103) % 128
    // delay suspends without blocking the thread; if the caller's coroutine is cancelled during
    // the wait, it ends here with CancellationException and nothing is launched.
    delay(500L)

    val context: Context? = CurrentActivityHolder.getCurrentActivity()
    if (context != null) {
        val intent = Intent(context, NoticeActivity::class.java)
        val firstKey = arrayOfNulls<Any>(1)
        // Each key is decoded into a one-element array and then interned, and this pattern repeats
        // for all three extras.
        decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getPressedStateDuration() shr 16), null, firstKey)
        intent.putExtra((firstKey[0] as String).intern(), notice.id)
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), Color.alpha(0) + 127, null, secondKey)
        intent.putExtra((secondKey[0] as String).intern(), notice.title)
        val thirdKey = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 126 - Process.getGidForName(""), null, thirdKey)
        intent.putExtra((thirdKey[0] as String).intern(), notice.content)
        context.startActivity(intent)
    }
}
