/*
 * Supplies the Compose content for ComposeFragment. The runtime calls invoke with a Composer and
 * change flags, and invoke hands them to content. content returns early when it may skip,
 * otherwise wraps its work in a trace section and passes the view model's UI state and the
 * composer to ScreenDispatcher.dispatch. The trace section's name is built at run time by
 * decodeConstant, which rewrites a DecodeCursor buffer one character at a time through two
 * reflected methods cached in ReflectionCache.methods, whose names come from unpackName.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Serves as the two-argument lambda that Compose calls with the composer and the change flags.
 */
class ComposeContent(private val fragment: ComposeFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val parity = 2 % 2
        val i1 = flagA + 5
        flagB = i1 % 128
        val i2 = i1 % 2
        content(composer, i)
        val i3 = flagB + 107
        flagA = i3 % 128
        val i4 = i3 % 2
    }

    fun content(composer: Composer, i: Int) {
        val parity = 2 % 2
        // When the change bits masked by 0xb equal 2 and the composer allows skipping, the
        // previous output is kept and no tracing or dispatch happens.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val i2 = flagB + 73
            flagA = i2 % 128
            val i3 = i2 % 2
            val uptimeMillis = SystemClock.uptimeMillis()
            val name: Any?
            if (i3 == 0) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                // The sign of the uptime, 1 for any positive value, is the seed for
                // decodeConstant, which writes its string into os[0].
                decodeConstant(uptimeMillis.sign, cs, os)
                name = os[0]
            } else {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeConstant(uptimeMillis.sign, cs, os)
                name = os[0]
            }
            // This key is the same one ComposeFragment passes to composableLambdaInstance; the
            // decoded name is interned before use.
            traceEventStart(-1165320669, i, -1, (name as String).intern())
        }
        // The array holds the current UI state from the fragment's view model, the composer and
        // the value 8; the two ints after it are negatives of each other.
        ScreenDispatcher.dispatch(arrayOf<Any?>(ComposeFragment.viewModelOf(fragment).uiState(), composer, 8), 908454221, -908454221, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
            val i2 = flagA + 79
            flagB = i2 % 128
            val i3 = i2 % 2
        }
        val i4 = flagA + 75
        flagB = i4 % 128
        val i5 = i4 % 2
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var flagB = 0
        private var flagA = 1
        private val dataBytes = byteArrayOf()
        /**
         * Used twice in decodeConstant: XORed with a fixed mask as the input to
         * DecodeCursor.prepare, and as the third argument of every per-character call.
         */
        private var keyLong = -2419788768686065155L
        private val xorMask = 255

        /**
         * Produces a string from the buffer that DecodeCursor.prepare returns and stores it in
         * os[0]; the `!!` throws if prepare returns null.
         */
        private fun decodeConstant(i: Int, cs: CharArray, os: Array<Any?>) {
            val parity = 2 % 2
            val ext = DecodeCursor()
            val decoded = DecodeCursor.prepare(keyLong xor 0xaffb532e2249ab5eUL.toLong(), cs, i)
            // Indices 0 to 3 act as a header: each later character is XORed with decoded[position
            // % 4] before the call, and the header is dropped from the result. For example,
            // position 6 is mixed with decoded[2] and gets offset 2.
            ext.position = 4
            val i2 = counterA + 121
            counterB = i2 % 128
            run {
                val i3 = i2 % 2
            }
            while (ext.position < decoded!!.size) {
                ext.offset = ext.position - 4
                val index = ext.position
                val l = decoded[ext.position].code.toLong() xor decoded[ext.position % 4].code.toLong()
                val l1 = ext.offset.toLong()
                val key = keyLong
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(l, l1, key)
                    // On first use the owning class is loaded through ReflectionCache.loadClass
                    // and the method name comes from unpackName; later passes reuse the cached
                    // Method under the same key.
                    var method = ReflectionCache.methods[886304751]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 1443, 3 - ImageFormat.getBitsPerPixel(0),
                                (46078 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        unpackName(b.toInt(), b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(886304751, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The index was captured before the second call because that call receives ext.
                // Nothing else in this loop moves ext.position, so the loop only ends if that call
                // advances it.
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(ext, ext)
                    var method = ReflectionCache.methods[-789587392]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val classId = zoomControlsTimeout.sign + 1079
                        val classLength = 10 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(classId, classLength, (1 - elapsedRealtime.sign).toChar()) as Class<*>
                        val b = (xorMask and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackName(b.toInt(), b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Skips the four header characters.
            val s = String(decoded, 4, decoded.size - 4)
            val i4 = counterB + 47
            counterA = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 3.floorDiv(0)
                os[0] = s
            } else {
                os[0] = s
            }
        }

        /**
         * Builds a byte array of length 1 - 4*b, seeded with 66 - i and continued by subtracting
         * successive dataBytes values, and decodes it as ISO-8859-1. Both callers pass b = 0, so
         * the array has one element and the method returns after storing 66 - i, without reading
         * dataBytes.
         */
        private fun unpackName(i: Int, b: Byte, s: Short, os: Array<Any?>) {
            var b2 = 66 - i
            val b3 = b * 4
            val bytes = dataBytes
            var s2 = 3 - s * 3
            val bArr = ByteArray(1 - b3)
            val b4 = 0 - b3
            var d = 0
            if (bytes == null) {
                b2 = b4 + -s2
            }
            while (true) {
                s2++
                bArr[d] = b2.toByte()
                if (d == b4) {
                    os[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[s2]
                d++
                b2 += -next
            }
        }
    }
}
