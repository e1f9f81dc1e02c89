/*
 * Sends a bridge response back to web content. onResponse puts the request id, the first string
 * argument and the last string argument into a JsonObject under three keys produced by decode,
 * then posts work to the bound WebView. That posted work calls loadCallback, which joins a decoded
 * prefix, the callback name, a decoded separator, the payload's JSON text and a decoded suffix,
 * and passes the result to WebView.loadUrl. decode rebuilds each string one character at a time
 * through a method looked up by reflection and kept in ReflectionCache.methods. The companion
 * counters are shared by every instance and every call.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import com.google.gson.JsonObject
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

/**
 * requestId is a Ref.ObjectRef, so the id written to the payload is its element at the moment
 * onResponse runs, not at construction; delegate supplies the WebView through its binding and
 * callbackName picks the page function to call.
 */
class FrameMonitorCallbackLambda internal constructor(
    internal val requestId: Ref.ObjectRef<Int?>,
    internal val delegate: WebBridgeDelegate,
    internal val callbackName: String?
) : ResponseCallback {

    /**
     * Only s, s2 and the request id reach the payload; s1, bs and i are not read. The three keys
     * are decoded on the calling thread, while loadUrl is deferred through View.post so it runs on
     * the WebView's thread.
     */
    override fun onResponse(s: String, s1: String?, bs: ByteArray?, i: Int, s2: String?) {
        val parity = 2 % 2
        val payload = JsonObject()

        // decode writes its string into firstKeyOut[0] because it returns nothing; the value is
        // read back with a cast, and intern makes equal key strings share one instance.
        val firstKeyOffset = 242 - (Process.myTid() shr 22)
        val firstKeyRotation = 4 - (ViewConfiguration.getEdgeSlop() shr 16)
        val firstKeyLength = (ViewConfiguration.getEdgeSlop() shr 16) + 4
        val firstKeyChars = charArrayOf()
        val firstKeyOut = arrayOfNulls<Any>(1)
        decode(firstKeyOffset, firstKeyRotation, false, firstKeyLength, firstKeyChars, firstKeyOut)
        payload.addProperty((firstKeyOut[0] as String).intern(), requestId.element)

        val secondKeyOffset = Color.red(0) + 238
        val secondKeyRotation = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val secondKeyLength = Color.blue(0) + 9
        val secondKeyChars = charArrayOf()
        val secondKeyOut = arrayOfNulls<Any>(1)
        decode(secondKeyOffset, secondKeyRotation, true, secondKeyLength, secondKeyChars, secondKeyOut)
        payload.addProperty((secondKeyOut[0] as String).intern(), s)

        val thirdKeyOffset = 236 - TextUtils.getCapsMode("", 0, 0)
        val thirdKeyRotation = KeyEvent.keyCodeFromString("") + 1
        val thirdKeyLength = ExpandableListView.getPackedPositionType(0L) + 9
        val thirdKeyChars = charArrayOf()
        val thirdKeyOut = arrayOfNulls<Any>(1)
        decode(thirdKeyOffset, thirdKeyRotation, true, thirdKeyLength, thirdKeyChars, thirdKeyOut)
        payload.addProperty((thirdKeyOut[0] as String).intern(), s2)

        // The lambda captures payload and the two constructor values; nothing adds to payload
        // after this point, so the posted code sees the three properties set above.
        WebBridgeDelegate.getBinding(delegate).webView.post {
            val runParity = 2 % 2
            // Worked example from the initial values: callbackStep 1 gives runStep 70,
            // callbackParity 70 and runStepParity 0; endStep is then 97, written back to
            // callbackStep, and 97 is odd.
            val runStep = callbackStep + 69
            callbackParity = runStep % 128
            val runStepParity = runStep % 2
            loadCallback(delegate, callbackName, payload)
            if (runStepParity != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val endStep = callbackParity + 27
            callbackStep = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }
        // With callbackStep still 1 when this runs before the posted block, tailStep is 80 and
        // callbackParity becomes 80.
        val tailStep = callbackStep + 79
        callbackParity = tailStep % 128
        if (tailStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Source bytes for decodeBytes, read one per output byte from index start+5 onward.
         */
        private val byteTable = byteArrayOf()
        private val byteSeed = 106
        private var cipherStep = 0
        private var cipherParity = 1
        private var callbackParity = 0
        private var callbackStep = 1
        /**
         * Passed as the second argument of every per-character transform call; only read in the
         * shown code.
         */
        private var cipherKey = 1398395627

        // Rebuilds a string from the given characters: each one is shifted, passed through a
        // reflectively loaded transform, then the result is optionally rotated and reversed.
        private fun decode(base: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            // CipherState carries index, current and shift between this method and the reflective
            // helper. Nothing in the first loop increments state.index directly; the loop ends
            // only if the method invoked with (state, state) advances it.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            val entryStep = cipherStep + 1
            cipherParity = entryStep % 128
            val entryParity = entryStep % 2
            while (state.index < length) {
                val loopStep = cipherStep + 97
                cipherParity = loopStep % 128
                val loopParity = loopStep % 2
                state.current = chars[state.index].code
                // Each output character starts as base plus the input character code, e.g. base
                // 242 and code 5 give 247. The reflective transform then replaces it using
                // cipherKey.
                result[state.index] = (base + state.current).toChar()
                val position = state.index
                val encoded = result[position]
                val key = cipherKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Looked up by a fixed integer key; on a miss the class is loaded, the method
                    // name comes from decodeBytes, and the Method is stored so later characters
                    // and calls skip the lookup.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val classOffset = 655 - ExpandableListView.getPackedPositionType(0L)
                        val classLength = Color.red(0) + 59
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // The third argument is 11421 plus the sign of elapsedRealtime, which is
                        // 11422 for any positive uptime.
                        val transformClass = ReflectionCache.loadClass(
                            classOffset, classLength,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 11421).toChar()
                        ) as Class<*>
                        val zero = 0.toByte()
                        val zeroCopy = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zeroCopy, (zeroCopy - 1).toByte(), nameOut)
                        method = transformClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause hands the original exception to the caller; a
                    // Throwable with no cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1467,
                            38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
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
            // Rotates left by rotation positions. For length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two characters of the copy go to the end and the rest move to the
            // front. Rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                val rotateStep = cipherStep + 1
                cipherParity = rotateStep % 128
                val rotateParity = rotateStep % 2
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // cipherStep is only read in the shown code, so while it stays 0 reverseStep
                    // is 27, which is odd, and the else branch runs for every character.
                    val reverseStep = cipherStep + 27
                    cipherParity = reverseStep % 128
                    if (reverseStep % 2 == 0) {
                        reversed[state.index] = result[(length shl state.index) + 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-582734498)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    1467 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 39,
                                    ExpandableListView.getPackedPositionType(0L).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-582734498, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Mirror index: for length 4, index 0 takes position 3 and index 3 takes
                        // position 0.
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-582734498)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    1466 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    38 - TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-582734498, method)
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
                }
                // The reversed buffer replaces result, so the String built below has the
                // characters in reversed order.
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds the URL as prefix, callbackName, separator, payload and suffix, in that order.
         * The JsonObject is appended through toString, so its JSON text is embedded. A null
         * callbackName is appended by StringBuilder as the four letters null.
         */
        private fun loadCallback(delegate: WebBridgeDelegate, callbackName: String?, payload: JsonObject) {
            val parity = 2 % 2
            val webView: WebView = WebBridgeDelegate.getBinding(delegate).webView
            val element = payload
            val prefixOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 230
            val prefixRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 33
            val prefixLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 35
            val prefixChars = charArrayOf()
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixOffset, prefixRotation, false, prefixLength, prefixChars, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            // The prefix is placed directly before callbackName, and the separator below sits
            // between the name and the JSON text.
            val builder = StringBuilder(prefix).append(callbackName)

            val separatorOffset = 201 - (Process.myPid() shr 22)
            val separatorRotation = 8 - ExpandableListView.getPackedPositionGroup(0L)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val separatorLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9
            val separatorChars = charArrayOf()
            val separatorOut = arrayOfNulls<Any>(1)
            decode(separatorOffset, separatorRotation, true, separatorLength, separatorChars, separatorOut)
            val withPayload = builder.append((separatorOut[0] as String).intern()).append(element)

            val suffixOffset = KeyEvent.normalizeMetaState(0) + 180
            val suffixRotation = 1 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val suffixLength = 2 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            // Unlike the other decode calls, this one passes two source characters and a matching
            // length.
            val suffixChars = charArrayOf('\t', '\ufff7')
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixOffset, suffixRotation, false, suffixLength, suffixChars, suffixOut)
            // Runs on the WebView's thread because onResponse reaches here only through View.post.
            webView.loadUrl(withPayload.append((suffixOut[0] as String).intern()).toString())
            // Worked example: if the posted block left callbackStep at 97, tailStep is 100 and
            // callbackParity becomes 100.
            val tailStep = callbackStep + 3
            callbackParity = tailStep % 128
            val tailParity = tailStep % 2
        }

        /**
         * Produces count*3+1 bytes. The first byte is 107 - offset*4, and each following byte
         * subtracts the next table entry from the running value. With the caller's offset 0, count
         * 0 and start -1, size is 1 and value is 107, so one byte is written and the loop returns
         * before reading the table.
         */
        private fun decodeBytes(offset: Int, count: Byte, start: Byte, out: Array<Any?>) {
            val table = byteTable
            var position = start + 4
            val size = count * 3 + 1
            var value = 107 - offset * 4
            val bytes = ByteArray(size)
            var written: Int
            if (table == null) {
                value += -size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                // position is raised before any read, so the first table index used is start+5,
                // e.g. 4 for start -1.
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // whose high byte is zero, so negative bytes give chars from 0x80 to 0xFF
                    // rather than being decoded as a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Reached only when more bytes remain, so for size n exactly n-1 table entries are
                // read.
                value += -table[position]
                written = next
            }
        }
    }
}
