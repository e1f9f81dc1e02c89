/*
 * Rebuilds strings at runtime from the encoded characters in seedChar and uses one set of them to
 * check whether any activity can handle a particular intent. The object's initializer loads the
 * seeds first, then decodes the TEXT constant. isIntentAvailable decodes an action string and a
 * URI string, builds an Intent from them and asks ActivityResolver whether something resolves it.
 * The three helper methods used during decoding are found by reflection and kept in
 * ReflectionCache.methodCache under fixed integer ids, so each is looked up only once and then
 * reused.
 */
package app

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ActivityResolver

 object IntentChecker {
    private var seedLong: Long = 0;
    /**
     * Encoded source characters; decodeString reads length characters starting at its offset
     * argument.
     */
    private var seedChar:CharArray = CharArray(0)
    @JvmField
    val TEXT: String
    private const val keyLength = 14
    private val data = byteArrayOf()
    private var decodeSeed = 0
    private var decodeState = 1
    private var callState = 0
    private var callSeed = 1
    init {
        // Must run before decodeString, which reads seedChar and seedLong; if the order is
        // swapped, decoding starts from the initial empty array and zero seed.
        initKeys()
        val length = TextUtils.getOffsetAfter("", 0) + 30
        val offset = TextUtils.lastIndexOf("", '0') + 1
        val key = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(length, offset, key, out)
        // The decoded value is interned, so equal strings share one instance.
        TEXT = (out[0] as String).intern()
        val state = callSeed + 91
        callState = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
    }
    private fun initKeys(){
        seedChar =charArrayOf()
        seedLong=3328614840007782960L
    }
    @JvmStatic
    fun isIntentAvailable(): Boolean {
        // The length, offset and key for each decode are computed from platform calls instead of
        // written as constants.
        val actionLength = 26 - Drawable.resolveOpacity(0, 0)
        val actionOffset = 30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val actionKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 32156).toChar()
        val actionOut = arrayOfNulls<Any>(1)
        decodeString(actionLength, actionOffset, actionKey, actionOut)
        val action = (actionOut[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val uriLength = 31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val uriOffset = MotionEvent.axisFromString("") + 1
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        val uriKey = (1 - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1)).toChar()
        val uriOut = arrayOfNulls<Any>(1)
        decodeString(uriLength, uriOffset, uriKey, uriOut)
        val uri = Uri.parse((uriOut[0] as String).intern())
        // The result is true only when ActivityResolver finds a handler for the decoded action and
        // URI.
        val available = ActivityResolver.hasActivityFor(Intent(action, uri))
        val state = callSeed + 117
        callState = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return available
    }

    /**
     * 암호화된 문자열을 복원해 [out]에 담는다.
     */
    private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // Decodes in two passes. The first pass turns each encoded character into a Long through
        // two reflected static methods: one converts the character code, and the other mixes that
        // value with the position, seedLong and key. The second pass narrows each Long to Int and
        // then to Char. Both loops depend on the reflected advance call to move cursor.index
        // forward.
        val cursor = DecodeCursor()
        val codes = LongArray(length)
        cursor.index = 0
        decodeState = (decodeSeed + 91) % 128
        try {
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = seedChar[offset + cursor.index]
                // Each reflected method is cached under a fixed id. On a cache miss, the owning
                // class is loaded through ReflectionCache.loadClass and the method name is rebuilt
                // with decodeName.
                var toCode = ReflectionCache.methodCache.get(2033456071)
                if (toCode == null) {
                    val owner = ReflectionCache.loadClass(
                        453 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        33 - View.MeasureSpec.getSize(0),
                        View.resolveSize(0, 0).toChar(),
                    ) as Class<*>
                    val first = data.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toInt(), name)
                    toCode = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2033456071, toCode)
                }
                val code = (toCode as Method).invoke(null, encoded.code) as Long
                val index = cursor.index.toLong()
                val seed = seedLong
                var mix = ReflectionCache.methodCache.get(498817154)
                if (mix == null) {
                    val classId = 1342 - ExpandableListView.getPackedPositionGroup(0L)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        classId,
                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 3,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    mix = owner.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(498817154, mix)
                }
                // Gives four arguments to the mixing method: the converted code, the position as a
                // Long, seedLong and the key character's code.
                codes[position] = (mix as Method).invoke(null, code, index, seed, key.code) as Long
                var advance = ReflectionCache.methodCache.get(-2093452903)
                if (advance == null) {
                    val classId = 1053 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.loadClass(
                        classId,
                        28 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 63875).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, -1, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Keeps only the low 16 bits of each mixed value, through the Long to Int to Char
                // narrowing.
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                var advance = ReflectionCache.methodCache.get(-2093452903)
                if (advance == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = ReflectionCache.loadClass(
                        1054 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        (ViewConfiguration.getTapTimeout() shr 16) + 27,
                        (63875 - TextUtils.indexOf("", '0')).toChar(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, -1, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            val result = String(chars)
            decodeState = (decodeSeed + 9) % 128
            out[0] = result
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original failure; a throwable without a cause is
            // rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * 리플렉션에 쓰는 메서드 이름을 복원해 [out]에 담는다.
     */
    private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
        // Builds a byte array of length 1 - 3 * second. It starts from 116 - first and adds
        // successive entries of data, starting at index third + 5, one for each further byte. For
        // example, second = -1 gives 4 bytes. The bytes are read as ISO-8859-1, so each byte maps
        // to exactly one character.
        var position = third + 4
        val scaled = second * 3
        var value = 116 - first
        val bytes = data
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index: Int
        if (bytes == null) {
            index = 0
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            position++
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += bytes[position]
        }
    }

}
