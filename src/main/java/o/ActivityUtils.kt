/*
 * Converts between dp and pixel sizes, finds the Activity behind a Context, gets an AppCompat
 * FragmentManager and opens an app page. Error messages and the fallback intent's action and URI
 * are produced at runtime by decode. decode runs a sixteen-round pair cipher whose round step is a
 * static method found by reflection through RuntimeLinker, cached by an int key and named by
 * decodeName. fragmentManager does not resolve anything itself: it goes through dispatch into
 * resolveFragmentManager.
 */
package o

import common.ErrorLogger

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import java.lang.reflect.Method

import kotlin.math.roundToInt

object ActivityUtils {
    /**
     * Multiplies by the display density and rounds to the nearest pixel, with halves rounding up:
     * dp 3 at density 1.5 gives 4.5, which becomes 5.
     */
    @JvmStatic
    fun dpToPx(
        context: Context,
        dp: Int
    ): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Divides pixels by density, the inverse of dpToPx: 45 px at density 2.75 gives about 16.36,
     * which becomes 16.
     */
    @JvmStatic
    fun convertDimension(
        context: Context,
        dimension: Int
    ): Int {
        val density = context.resources.displayMetrics.density
        return (dimension / density).roundToInt()
    }

    /**
     * Follows baseContext links until it finds an Activity. An Activity is itself a
     * ContextWrapper, so the check has to happen inside the loop. The walk stops once a context is
     * not a wrapper, and then it throws IllegalStateException.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        val message = arrayOfNulls<Any>(1)
        // The first argument sets how many decoded chars the message keeps, and it is computed
        // from a ViewConfiguration value at call time.
        decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11, charArrayOf(), message)
        throw IllegalStateException((message[0] as String).intern())
    }

    /**
     * Wraps the context in a one-element array because dispatch reads only arguments[0]. The
     * result of dispatch is then cast to FragmentManager.
     */
    @JvmStatic
    fun fragmentManager(context: Context): FragmentManager {
        return dispatch(arrayOf<Any?>(context), 1477412290, -1477412290, System.currentTimeMillis().toInt()) as FragmentManager
    }

    /**
     * Any failure, including building or starting the intent, is passed to ErrorLogger and not
     * rethrown, so callers get no signal that nothing opened.
     */
    @JvmStatic
    fun openAppPage(context: Context) {
        try {
            val entry = MainActivity.entryPoint()
            // When an entry point exists, the intent targets its activity class directly.
            // Otherwise the intent is built from a decoded action string and a decoded URI.
            val intent = if (entry != null) {
                Intent(context, entry.activityClass())
            } else {
                val action = arrayOfNulls<Any>(1)
                decode(26 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), action)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val uri = arrayOfNulls<Any>(1)
                // The length is 19 plus the sign of elapsedRealtimeNanos, so it is 18, 19 or 20.
                decode(
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19,
                    charArrayOf(),
                    uri
                )
                Intent((action[0] as String).intern(), Uri.parse((uri[0] as String).intern()))
            }
            // 603979776 is 0x24000000, which is FLAG_ACTIVITY_SINGLE_TOP (0x20000000) plus
            // FLAG_ACTIVITY_CLEAR_TOP (0x04000000).
            intent.addFlags(603979776)
            context.startActivity(intent)
        } catch (exception: Exception) {
            ErrorLogger.log(exception)
        }
    }

    /**
     * Accepts an AppCompatActivity as it is, or unwraps an ActivityHost.Wrapper. Any other context
     * throws IllegalStateException. If the unwrap returns null it fails on !!, and if the result
     * is not an AppCompatActivity it fails the cast with ClassCastException.
     */
    private fun resolveFragmentManager(arguments: Array<Any?>): FragmentManager {
        val context = arguments[0] as Context
        val activity = if (context is AppCompatActivity) {
            context
        } else {
            if (context is ActivityHost.Wrapper) {
                unwrapContext(context)!! as AppCompatActivity
            } else {
                val message = arrayOfNulls<Any>(1)
                decode(24 - TextUtils.indexOf("", '0', 0), charArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        return activity.supportFragmentManager
    }

    // Only the arguments array is used; the numeric values are ignored.
    @JvmStatic
    fun dispatch(
        arguments: Array<Any?>,
        tag: Int,
        negatedTag: Int,
        timestamp: Int
    ): Any? {
        return resolveFragmentManager(arguments)
    }

    // Decrypts the chars two at a time through sixteen reflective rounds and stores the first length chars in out[0].
    private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
        // The loop never moves cursor.position itself. Only the reflective call at the end of each
        // pair can change it, and the loop ends only when that position reaches encoded.size.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val pair = CharArray(2)
        while (cursor.position < encoded.size) {
            pair[0] = encoded[cursor.position]
            // Each step reads two chars, so encoded must have an even length, or this index runs
            // past the end.
            pair[1] = encoded[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, using Int
            // arithmetic.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // After toInt().toChar(), the mask xor keeps only the low 16 bits of the long
                // constant.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (firstRoundMask.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val newRight = try {
                    // Both half-steps share cache key 1414262073, so the class lookup and
                    // getMethod run at most once while the cache keeps the entry.
                    var method = RuntimeLinker.cache[1414262073]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val target = RuntimeLinker.resolveClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 286,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 21,
                            (ExpandableListView.getPackedPositionType(0L) + 17865).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLinker.cache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundKey.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the exception from the invoked method surfaces in
                    // place of the reflection wrapper.
                    throw e.cause ?: e
                }
                // The right half is stored before the left half is recomputed, so the second
                // half-step mixes the new right value.
                pair[1] = newRight
                val currentLeft = pair[0]
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (secondRoundMask.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val newLeft = try {
                    var method = RuntimeLinker.cache[1414262073]
                    if (method == null) {
                        val target = RuntimeLinker.resolveClass(
                            View.combineMeasuredStates(0, 0) + 287,
                            21 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (17865 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLinker.cache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondRoundKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                sum -= 40503
                round++
            }
            // The decoded pair goes back into the same two slots it was read from.
            decoded[cursor.position] = pair[0]
            decoded[cursor.position + 1] = pair[1]
            try {
                // This step is invoked with the cursor as both arguments, and it uses a cache key
                // separate from the round step.
                var method = RuntimeLinker.cache[-1543416063]
                if (method == null) {
                    method = (RuntimeLinker.resolveClass(
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        TextUtils.indexOf("", '0', 0, 0) + 28,
                        TextUtils.getTrimmedLength("").toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    RuntimeLinker.cache.put(-1543416063, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must be no larger than encoded.size, or String construction throws.
        out[0] = String(decoded, 0, length)
    }

    // Builds a name from the running sum of the encoded bytes, one Latin-1 char per byte.
    private fun decodeName(offset: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
        // With the shown call (-1, 0, 0), length is 1. That writes one byte and returns before
        // source is ever indexed. A longer result would first read source[offset + 5], because
        // index is incremented before the read.
        val length = lengthSeed * 3 + 1
        val source = encodedNameBytes
        var index = offset + 4
        var value = valueSeed * 3 + 98
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            index++
            if (next == length) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value plus the next source byte, truncated by
            // toByte.
            value += source[index]
            position = next
        }
    }

    private val encodedNameBytes = byteArrayOf()

    private val decodeSeed = 181

    /**
     * The two round keys are passed as the last argument of the reflective step. The two masks
     * feed the mix of each half. Changing any of them changes every decoded string.
     */
    private var secondRoundKey = '\u812f'

    private var secondRoundMask = '\u24d2'

    private var firstRoundMask = '\u6733'

    private var firstRoundKey = '\uc390'
}
