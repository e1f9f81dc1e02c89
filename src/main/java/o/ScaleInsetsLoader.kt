/*
 * Loads insets from the host's source, then builds a ScaleInsetsAction with them on the main
 * dispatcher. The private helpers turn character and byte data into strings. decryptChars works on
 * character pairs against a key grid and then masks each result with XOR, while decryptBytes
 * builds a string from a running byte value. Reflective calls go through invokeCached, which keeps
 * each looked-up Method in a shared cache under an integer key, so its lookup lambda runs only
 * while that key has no cached entry.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val keyBytes: ByteArray = byteArrayOf()
private const val keyLength: Int = 52

private var keyChars: CharArray = charArrayOf()
private var keyChar: Char = '\u50a0'

/**
 * Loading runs on the caller's context, and only building the action moves to the main thread,
 * after the insets are available.
 */
internal suspend fun InsetsHost.loadScaleInsets() {
    val insets = insetsSource.loadInsets()

    withContext(Dispatchers.Main) {
        ScaleInsetsAction(this@loadScaleInsets, insets)
    }
}

// Looks the method up once, caches it under the given key and invokes it statically;
// a failure is rethrown as its cause when it has one.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methodCache.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}

/**
 * Returns the float's sign, so 2.5f gives 1, 0f gives 0 and -3f gives -1; NaN fails both tests and
 * also gives -1.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Decodes character pairs against a key grid, then unmasks every character with XOR.
private fun decryptChars(initialDelta: Byte, cipherChars: CharArray, length: Int, outputArray: Array<Any?>) {
    val state = DecodeState()
    // Each key character goes through the cached reflective method into a fresh array, and
    // keyChars itself is not modified; an empty keyChars gives an empty grid.
    val workingKeys = if (keyChars.isNotEmpty()) {
        CharArray(keyChars.size) {
            invokeCached(-1802992752, {
                (ReflectionCache.loadClass(27 - Color.argb(0, 0, 0, 0), Color.green(0) + 38, (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
            }, keyChars[it].code) as Char
        }
    } else {
        CharArray(0)
    }
    val paddingMetric = keyChar
    // The same cached method converts keyChar, and the code of its result is the grid's row width
    // in every index computed below.
    val padding = invokeCached(-1802992752, {
        (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 27, 38 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType)
    }, paddingMetric.code) as Char
    val buffer = CharArray(length)
    var workingLength = length
    // An odd length leaves the last character without a partner, so it is only shifted back by
    // initialDelta; length 5 handles index 4 alone and pairs 0-1 and 2-3.
    if (length % 2 != 0) {
        workingLength--
        buffer[workingLength] = (cipherChars[workingLength].code - initialDelta).toChar()
    }
    if (workingLength > 1) {
        state.index = 0
        // The index advances by two on each pass, so it stops before the odd tail.
        while (state.index < workingLength) {
            state.charA = cipherChars[state.index]
            state.charB = cipherChars[state.index + 1]

            // Identical characters skip the grid, and both are shifted back by initialDelta.
            if (state.charA == state.charB) {
                buffer[state.index] = (state.charA.code - initialDelta).toChar()
                buffer[state.index + 1] = (state.charB.code - initialDelta).toChar()
            } else {
                // Fills in the grid positions of the pair on the state
                val column = invokeCached(1832306056, {
                    val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1297, signOf(ViewConfiguration.getScrollFriction()) + 3, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The method name is built by decryptBytes, and the second lookup passes 1
                    // instead of 0 as its third argument, which gives a different starting value.
                    decryptBytes(0, -1, 0, name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    owner.getMethod(name[0] as String, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType)
                }, state, state, padding.code, state, state, padding.code, state, state, padding.code, state, state, padding.code, state) as Int
                // Three cases follow from the pair's grid positions: a column match, a row match,
                // or opposite corners of a rectangle.
                if (column == state.colB) {
                    val swap = invokeCached(-1385506336, {
                        val owner = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1443, signOf(PointF.length(0f, 0f)) + 4, (46078 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(0, -1, 1, name)
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        owner.getMethod(name[0] as String, objectType, objectType, intType, intType, objectType, objectType, intType, intType, objectType, intType, objectType)
                    }, state, state, padding.code, padding.code, state, state, padding.code, padding.code, state, padding.code, state) as Int
                    // The grid index is row times width plus column, so with width 5, row 2 and
                    // column 3 give 13.
                    val index = state.rowB * padding.code + state.colB
                    buffer[state.index] = workingKeys[swap]
                    buffer[state.index + 1] = workingKeys[index]
                } else if (state.rowA == state.rowB) {

                    // In the same row each column moves one place left and wraps; adding width
                    // minus one before the modulo keeps it non-negative, so with width 5 column 0
                    // becomes 4.
                    state.colA = (state.colA + padding.code - 1) % padding.code
                    state.colB = (state.colB + padding.code - 1) % padding.code
                    val indexA = state.rowA * padding.code + state.colA
                    val indexB = state.rowB * padding.code + state.colB
                    buffer[state.index] = workingKeys[indexA]
                    buffer[state.index + 1] = workingKeys[indexB]

                } else {
                    // Otherwise each character takes the other's column within its own row, so
                    // positions (1,2) and (3,4) read cells (1,4) and (3,2).
                    val indexA = state.rowA * padding.code + state.colB
                    val indexB = state.rowB * padding.code + state.colA
                    buffer[state.index] = workingKeys[indexA]
                    buffer[state.index + 1] = workingKeys[indexB]
                }
            }
            state.index += 2
        }
    }
    // The XOR covers every one of the length characters, including the odd tail and identical
    // pairs.
    for (i in 0 until length) {
        buffer[i] = (buffer[i].code xor 0x359a).toChar()
    }
    // The result is passed back through the first slot of outputArray rather than returned.
    outputArray[0] = String(buffer)
}

private fun decryptBytes(s: Short, s1: Short, s2: Short, os: Array<Any?>) {

    // The start value is s2 * 6 + 108, and s * 3 + 1 bytes are written. Each later byte subtracts
    // keyBytes at the next index, starting from s1 + 5. With s = 0 only one byte is written, and
    // keyBytes is never read.
    var buffer = s2 * 6 + 108
    var zero = 0
    val result_1 = ByteArray(s * 3 + 1)
    var i1 = s1 + 4
    while (true) {
        ++i1
        // toByte keeps only the low eight bits, so values outside the byte range wrap.
        result_1[zero] = buffer.toByte()
        zero++
        if (zero == s * 3 + 1) {
            break
        }
        buffer = keyBytes[i1] * (-1) + buffer
    }
    // Each byte becomes one character with a zero high byte
    os[0] = String(CharArray(result_1.size) { (result_1[it].toInt() and 0xff).toChar() })
}
