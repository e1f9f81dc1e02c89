/*
 * Starts TargetActivity from the owning HostActivity when invoked with a string, attaching
 * SharedData.payload and that string as intent extras. The two extra keys are not literals.
 * decodeChars rebuilds each key from a slice of charTable, passing every char through three static
 * methods found by reflection and kept in ReflectionCache.methodCache. decodeName builds those
 * methods' names on a cache miss. Control runs invoke, then launchTarget, then decodeChars twice.
 * The companion counters and the method cache are shared by every instance and are changed on
 * every call.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the (String) -> Unit type. owner serves as the intent's Context, as the source
 * of the launcher and as the target of updateState.
 */
internal class LaunchActivityLambda(
    internal val owner: HostActivity
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * Updates stepA from stepB, then hands the string to launchTarget, where all the real work
     * happens.
     */
    override fun invoke(p1: String) {
        val i = 2 % 2
        val i1 = stepB + 99
        stepA = i1 % 128
        val i2 = i1 % 2
        launchTarget(p1)
        if (i2 != 0) {
            val i3 = 91 / 0
        }
    }

    /**
     * Resets owner state, decodes the two extra keys, fills an explicit intent for TargetActivity
     * and hands it to the owner's launcher.
     */
    fun launchTarget(s: String) {
        val i = 2 % 2
        owner.updateState(false)
        val launcher = HostActivity.getActivityLauncher(owner)
        val intent = Intent(owner as Context, TargetActivity::class.java)
        // makeMeasureSpec(0, 0) is 0, so the length is 6. Edge slop shifted right by 16 is 0 for
        // any slop below 65536. -16777216 minus Color.rgb(0, 0, 0) (0xFF000000) is 0. So the first
        // key is 6 chars read from offset 0 with key char 0.
        val i1 = 6 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val i2 = ViewConfiguration.getEdgeSlop() shr 16
        val c = (-16777216 - Color.rgb(0, 0, 0)).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeChars(i1, i2, c, os)
        // decodeChars returns its string through os[0]. The cast to Serializable selects the
        // putExtra(String, Serializable) overload, and a payload that is not Serializable throws
        // ClassCastException here, before anything is launched.
        intent.putExtra((os[0] as java.lang.String).intern(), SharedData.payload as Serializable)
        // A long-press timeout below 65536 gives a length of 15, and getCapsMode with reqModes 0
        // returns 0, so the offset is 6. The second key is therefore the 15 chars that follow the
        // first key's 6.
        val i3 = (ViewConfiguration.getLongPressTimeout() shr 16) + 15
        val i4 = 6 - TextUtils.getCapsMode("", 0, 0)
        val c1 = (39537 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, c1, os1)
        intent.putExtra((os1[0] as java.lang.String).intern(), s)
        // Both extras are set before launch, so the receiving activity sees both keys.
        launcher.launch(intent)
        val i5 = stepB + 35
        stepA = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
    }

    internal companion object {
        /**
         * Delta bytes that decodeName adds one by one, starting at index 4 - 2*s1.
         */
        private val encodedBytes: ByteArray = ByteArray(0)
        private val seed: Int = 43
        /**
         * Source chars for decodeChars, which reads at the given offset plus the position.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * Passed unchanged as the third argument of the per-char transform for every char of every
         * key.
         */
        private var keyLong: Long = -4762848417867488003L

        /**
         * The parity of stateA + 9 chooses the branch in decodeChars. Both counters are reduced %
         * 128, so they stay in 0..127.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * stepA and stepB are written from invoke and launchTarget on each launch.
         */
        private var stepA: Int = 0

        private var stepB: Int = 1

        // Builds a string of length i from the char table, transforming each char through reflectively loaded helpers.
        private fun decodeChars(i: Int, i1: Int, c: Char, os: Array<Any?>) {
            // Contract: i is the output length, i1 the start offset into charTable, and c a
            // per-key char. The result is written to os[0]. The first pass fills ls with
            // transformed longs, and the second pass narrows them to chars.
            val i2 = 2 % 2
            // The reflected advance method receives this cursor, so the position is shared between
            // this code and that method.
            val cursor = DecodeCursor()
            val ls = LongArray(i)
            cursor.position = 0
            // Nothing in this loop body changes cursor.position except the third reflected call,
            // so the loop relies on that call to advance it.
            while (cursor.position < i) {
                val i3 = stateA + 9
                stateB = i3 % 128
                if (i3 % 2 == 0) {
                    val i4 = cursor.position
                    // In this branch the index is i1 shifted right by the position, not offset
                    // plus position.
                    val c1 = charTable[i1 shr cursor.position]
                    val longValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        // Memoized lookup: on a miss, load the class, build the method name with
                        // decodeName, resolve it with getMethod and store it under the same key.
                        // Later chars and later keys then skip the reflective lookup.
                        var method: Any? = ReflectionCache.methodCache.get(2033456071)
                        if (method == null) {
                            val i5 = TextUtils.indexOf("", '0') + 454
                            val i6 = MotionEvent.axisFromString("") + 34
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loaded = ReflectionCache.loadClass(i5,
                                i6,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 1).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1.toShort(), names)
                            // getMethod matches only public methods with exactly one int
                            // parameter. A failed lookup lands in the catch below.
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, while exceptions that have no cause, such as lookup failures,
                        // are rethrown unchanged.
                        throw (e.cause ?: e)
                    }
                    val l = cursor.position.toLong()
                    val keyLongLocal = keyLong
                    val longValue1 = try {
                        // The transform receives the first result, the position, keyLong and the
                        // key char. Because the position is included, the same source char can
                        // yield different values at different indexes.
                        val args = arrayOf<Any?>(longValue, l, keyLongLocal, c.code)
                        var method: Any? = ReflectionCache.methodCache.get(498817154)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1341,
                                AndroidCharacter.getMirror('0').code - 44, View.MeasureSpec.getMode(0).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = encodedBytes.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b.toShort(), b1.toShort(), names)
                            method = loaded.getMethod(names[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    // i4 captured the position before the advance call, so the value lands at the
                    // index it was computed for.
                    ls[i4] = longValue1
                    try {
                        // The same cursor is passed as both arguments, and the signature resolved
                        // below takes (Object, Object).
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 1054, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27,
                                (63876 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 + 3).toByte().toShort(), names)
                            method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                } else {
                    val i4 = cursor.position
                    // Here the char comes from offset plus position. For the second key, position
                    // 0 reads charTable[6].
                    val c1 = charTable[i1 + cursor.position]
                    val longValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        var method: Any? = ReflectionCache.methodCache.get(2033456071)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 454, (ViewConfiguration.getEdgeSlop() shr 16) + 33, Color.blue(0).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1.toShort(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    val l = cursor.position.toLong()
                    val keyLongLocal = keyLong
                    val longValue1 = try {
                        val args = arrayOf<Any?>(longValue, l, keyLongLocal, c.code)
                        var method: Any? = ReflectionCache.methodCache.get(498817154)
                        if (method == null) {
                            val i5 = TextUtils.indexOf("", "") + 1342
                            val i6 = 4 - Drawable.resolveOpacity(0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val loaded = ReflectionCache.loadClass(i5,
                                i6, ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = encodedBytes.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b.toShort(), b1.toShort(), names)
                            method = loaded.getMethod(names[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    ls[i4] = longValue1
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                        if (method == null) {
                            val i5 = 1053 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loaded = ReflectionCache.loadClass(i5,
                                28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (Color.rgb(0, 0, 0) + 16841092).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 + 3).toByte().toShort(), names)
                            method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                }
                // Advances the branch counters once per char, after the advance call has moved the
                // cursor.
                val i4 = stateB + 13
                stateA = i4 % 128
                val i5 = i4 % 2
            }
            // Second pass: the cursor is reset to 0 and ls is walked again from the start.
            val cArr = CharArray(i)
            cursor.position = 0
            while (cursor.position < i) {
                val i3 = stateB + 7
                stateA = i3 % 128
                val i4 = i3 % 2
                // toInt().toChar() keeps only the low 16 bits of each long, so 0x10041 becomes
                // char 0x0041.
                cArr[cursor.position] = ls[cursor.position].toInt().toChar()
                // Moves the cursor forward again. As in the first pass, this loop ends only
                // through that call.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val i5 = 1053 - TextUtils.getCapsMode("", 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val loaded = ReflectionCache.loadClass(i5,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27,
                            (63877 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), (b1 + 3).toByte().toShort(), names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
            // os[0] receives a new String of exactly i chars.
            os[0] = String(cArr)
        }

        /**
         * Builds bytes as a running sum. The first byte is s2 + 112, and each following byte adds
         * encodedBytes[i] to the previous one, starting at i = 4 - 2*s1. The length is 1 - 4*s.
         * Every call shown passes s = 0, so exactly one byte is written, the loop returns on its
         * first check and encodedBytes is never read.
         */
        private fun decodeName(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            var i = 4 - s1 * 2
            val i1 = s * 4
            // s2 is the only argument that differs between the three lookups (0, encodedBytes.size
            // and 3), so it alone sets the first byte.
            var i2 = s2 + 112
            val bs = encodedBytes
            val bArr = ByteArray(1 - i1)
            val i3 = 0 - i1
            var i4 = -1
            if (bs == null) {
                var i5 = i
                i5++
                i4 = -1
                i2 = i + i3
                i = i5
            }
            // The loop stops once i4 equals i3, which is -4*s, after writing i3 + 1 bytes.
            while (true) {
                i4++
                bArr[i4] = i2.toByte()
                if (i4 == i3) {
                    // String(bytes, hibyte) with hibyte 0 maps each byte b to the char b & 0xff,
                    // so the result contains only chars 0 to 255.
                    os[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                // i2 stays an Int while the sum builds. Only the stored copy is truncated to a
                // byte.
                val b = bs[i]
                i++
                i2 = b + i2
            }
        }
    }
}
