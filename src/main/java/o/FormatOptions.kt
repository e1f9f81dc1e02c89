/*
 * Holds two strings and a decimal-point flag, and renders them through decodeString, which turns a
 * slice of encodedChars into text. decodeString passes each char through two helper methods and
 * moves a shared DecodeCursor with a third. It finds all three by reflection through
 * ReflectionCache.loadClass and decodeMethodName, then keeps them in ReflectionCache.methodCache
 * under fixed int keys so later calls skip the lookup. The default positive value and every
 * fragment of toString's text come from decodeString, and each result is interned.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * As a data class, its equality and hashCode cover all three properties, including the mutable
 * enabledDecimalPoint, so changing that flag alters the hash of an instance already held in a
 * hash-based set or map.
 */
data class FormatOptions(
    val positive: String = decodeString(
        -TextUtils.lastIndexOf("", '0'),
        TextUtils.indexOf("", "", 0),
        (51102 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
    ).intern(),
    val negative: String = "",
    var enabledDecimalPoint: Boolean = false,
) {
    /**
     * Places four decoded fragments around positive, negative and enabledDecimalPoint in a fixed
     * order; the Boolean is appended as true or false.
     */
    override fun toString(): String {
        // Only its sign is used, in the last fragment: the nested if maps it to 1, 0 or -1, and
        // complexToFraction of 0 yields 0, so the offset there is 0 + 56 = 56.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        return StringBuilder(
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 22,
                1 - View.MeasureSpec.getSize(0),
                KeyEvent.getDeadChar(0, 0).toChar(),
            ).intern()
        ).append(positive)
            .append(
                decodeString(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 11,
                    java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 22,
                    (TextUtils.getTrimmedLength("") + 60306).toChar(),
                ).intern()
            )
            .append(negative)
            .append(
                decodeString(
                    22 - Color.alpha(0),
                    34 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                ).intern()
            )
            .append(enabledDecimalPoint)
            .append(
                decodeString(
                    1 - Color.argb(0, 0, 0, 0),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 56,
                    (1972 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                ).intern()
            )
            .toString()
    }
}

private val nameBytes = byteArrayOf()

private val encodedChars = charArrayOf()

private const val DECODE_KEY = 624237690664186747L

// Decodes a slice of encodedChars through helper methods that are looked up reflectively and cached.
private fun decodeString(length: Int, offset: Int, key: Char): String {
    // Failures from lookups or invocations are caught below and rethrown as their cause, so
    // callers see the helper's own exception.
    try {
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val encoded = encodedChars[offset + cursor.index]
            // On a cache miss the owner class is loaded, the method is resolved and the result is
            // stored, so later calls reuse the stored Method instead of repeating the lookup.
            var charMethod = ReflectionCache.methodCache.get(2033456071)
            if (charMethod == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = ReflectionCache.loadClass(
                    454 - java.lang.Long.signum(elapsedCpuTime),
                    KeyEvent.getDeadChar(0, 0) + 33,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                ) as Class<*>
                // decodeMethodName is called with count 0, so it yields a one-char name and never
                // reads nameBytes.
                charMethod = owner.getMethod(decodeMethodName(0, 0, 0), Integer.TYPE)
                ReflectionCache.methodCache.put(2033456071, charMethod)
            }
            val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

            var mixMethod = ReflectionCache.methodCache.get(498817154)
            if (mixMethod == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val owner = ReflectionCache.loadClass(
                    1342 - Color.green(0),
                    TextUtils.indexOf("", '0') + 5,
                    (java.lang.Long.signum(uptimeMillis) - 1).toChar(),
                ) as Class<*>
                mixMethod = owner.getMethod(
                    decodeMethodName(0, 0, nameBytes.size.toByte()),
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    Integer.TYPE,
                )
                ReflectionCache.methodCache.put(498817154, mixMethod)
            }
            values[position] = (mixMethod as Method).invoke(
                null,
                charValue,
                cursor.index.toLong(),
                DECODE_KEY,
                key.code,
            ) as Long

            // The loop ends only if this helper, called with the cursor as both arguments, moves
            // cursor.index forward, since nothing else here changes it; the second loop reuses the
            // same cache key, so whichever loop resolves it first fills it for the other.
            var advanceMethod = ReflectionCache.methodCache.get(-2093452903)
            if (advanceMethod == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = ReflectionCache.loadClass(
                    1052 - ImageFormat.getBitsPerPixel(0),
                    27 - ExpandableListView.getPackedPositionGroup(0L),
                    (63877 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                ) as Class<*>
                advanceMethod = owner.getMethod(decodeMethodName(0, 0, 3), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-2093452903, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }

        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // toInt then toChar keeps only the low 16 bits of each mixed Long.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            var advanceMethod = ReflectionCache.methodCache.get(-2093452903)
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass(
                    1053 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    26 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (63876 - TextUtils.getTrimmedLength("")).toChar(),
                ) as Class<*>
                advanceMethod = owner.getMethod(decodeMethodName(0, 0, 3), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-2093452903, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }
        return String(chars)
    } catch (e: Throwable) {
        // Reflection wraps a helper's exception in InvocationTargetException; rethrowing the cause
        // unwraps it, and a Throwable with no cause is rethrown as it is.
        throw e.cause ?: e
    }
}

// Builds a helper method name from nameBytes.
private fun decodeMethodName(first: Byte, count: Int, seed: Byte): String {
    // Each output byte is a running sum that starts at seed + 112 and adds the nameBytes entries
    // from index 4 - first * 2 onward; length is count * 4 + 1, so count 0 gives the single byte
    // seed + 112.
    var value = seed + 112
    val length = count * 4 + 1
    val source = nameBytes
    var position = 3 - first * 2
    val result = ByteArray(length)
    var written = 0
    while (true) {
        result[written] = value.toByte()
        if (++written == length) {
            // The String(bytes, hibyte) constructor with hibyte 0 maps each byte b to the char (b
            // and 0xFF).
            return java.lang.String(result, 0).toString()
        }
        position++
        value += source[position]
    }
}
