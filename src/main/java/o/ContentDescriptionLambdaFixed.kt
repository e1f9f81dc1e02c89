/*
 * Sets a semantics node's content description to text built at runtime. invoke calls
 * applyContentDescription, which derives an offset, has decode rebuild the text and assigns the
 * interned result. decode unpacks a char buffer and rewrites each character after the first four
 * through static methods found by reflection. Each Method is cached in ClassResolver.methods under
 * a fixed key and named by buildName. Companion counters shared by every call change between steps
 * and feed parity checks that throw NullPointerException.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ContentDescriptionLambdaFixed : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Parity is taken before the description is applied, so an even step throws only after the
        // receiver has already been updated.
        val step = invokeCounter + 1
        invokeParity = step % 128
        val parity = step % 2
        applyContentDescription(receiver)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = invokeCounter + 35
        invokeParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun applyContentDescription(receiver: SemanticsPropertyReceiver) {
        val step = invokeParity + 85
        invokeCounter = step % 128
        // Any key repeat timeout below 65536 shifts to 0 here, giving an offset of 1; for example,
        // 500 gives 1.
        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(offset, encoded, out)
        // The cast relies on decode having filled out[0]; if decode throws, this assignment is
        // never reached.
        receiver.contentDescription = (out[0] as String).intern()
        val next = invokeCounter + 43
        invokeParity = next % 128
    }

    companion object {
        private val nameBytes = byteArrayOf()

        private const val BASE_VALUE = 216

        // Branch counters that steer the opaque parity checks.
        private var decodeCounter = 0

        private var decodeParity = 1

        private var invokeCounter = 0

        private var invokeParity = 1

        private var decodeKey = 0L

        @JvmField
        val instance: ContentDescriptionLambdaFixed

        /**
         * decode reads decodeKey, so the key is set before anything else. invokeCounter is still 0
         * here, so step is 33, which is odd, and the check does not throw; invokeParity becomes
         * 33.
         */
        init {
            initDecodeKey()
            instance = ContentDescriptionLambdaFixed()
            val step = invokeCounter + 33
            invokeParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        internal fun initDecodeKey() {
            decodeKey = 4691304998588748523L
        }

        // Decodes the encoded characters with reflectively resolved helpers and stores the text in out[0].
        private fun decode(offset: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = CharCursor()
            val buffer = CharCursor.unpack(decodeKey xor -0x5004acd1ddb654a2L, encoded, offset)
            // Characters 0 to 3 act as a repeating key for the rest and are left out of the
            // result.
            cursor.index = 4
            while (cursor.index < buffer.size) {
                val step = decodeCounter + 121
                decodeParity = step % 128
                cursor.position = cursor.index - 4
                val current = cursor.index
                // Each later character is XORed with buffer[index % 4]; index 6, for example,
                // pairs with buffer[2].
                val mixed = (buffer[cursor.index].code xor buffer[cursor.index % 4].code).toLong()
                val position = cursor.position.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    // A cached Method is reused when present; otherwise it is resolved and stored
                    // under the same key.
                    var method = ClassResolver.methods.get(886304751)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ClassResolver.resolve(
                            1443 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (46078 - (Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero, zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                        ClassResolver.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause lets an InvocationTargetException from the helper
                    // surface as the helper's own exception.
                    throw e.cause ?: e
                }
                buffer[current] = decoded
                // The loop body never changes cursor.index itself, so the while condition can only
                // move forward through this call, which receives the cursor twice.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methods.get(-789587392)
                    if (method == null) {
                        val owner = ClassResolver.resolve(
                            -16776136 - Color.rgb(0, 0, 0),
                            10 - TextUtils.indexOf("", "", 0, 0),
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero, zero + 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(buffer, 4, buffer.size - 4)
            val tail = decodeParity + 27
            decodeCounter = tail % 128
            // An odd tail throws before out[0] is set, so the caller never receives a partial
            // result.
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun buildName(start: Short, shift: Byte, base: Int, out: Array<Any?>) {
            // With start 0, length is 1, so a single byte, 66 - base, is written and the loop
            // returns before reading source.
            var index = 4 - shift * 3
            val length = 1 - start * 3
            var value = 66 - base
            val source = nameBytes
            val bytes = ByteArray(length)
            var count: Int
            if (source == null) {
                count = 0
                value += -length
                index++
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
                index++
            }
        }
    }
}
