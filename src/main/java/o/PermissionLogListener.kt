/*
 * Forwards each log entry to LogRecorder, along with a callback that runs when the record
 * finishes. On result, the callback builds a JSON object holding the shared counter's value, the
 * delegate's session text and one fixed property. It then asks the delegate's web view to load a
 * URL made of a decoded prefix, the given name, the JSON and a decoded suffix.
 * PermissionLogListener and LogCallbackImpl share the same counter reference, delegate and name,
 * so a change to counter.element made elsewhere is seen when the callback runs. Every property key
 * and URL fragment comes from decodeText or decodeChars, which mix chars through helper methods
 * found by reflection and cached in ReflectionCache.methodCache under fixed integer keys.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonObject
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import app.RequestPushPermissionStep

/**
 * Keeps the counter, delegate and name only to hand them to a fresh LogCallbackImpl on every log
 * call.
 */
class PermissionLogListener(
    private val counter: Ref.ObjectRef<Int>,
    private val delegate: WebPermissionDelegate,
    private val name: String,
) : LogListener {
    override fun onLog(
        tag: String,
        message: String?,
        data: ByteArray?,
        level: Int,
        extra: String?,
    ) {
        LogSession.begin()
        // The extra argument is not passed on and null goes in its place. Each entry gets the
        // DEFAULT step and a new callback, so no callback state carries from one entry to the
        // next.
        LogRecorder.record(
            tag,
            message,
            data,
            level,
            null,
            RequestPushPermissionStep.DEFAULT,
            LogCallbackImpl(
                counter,
                delegate,
                name,
            ),
        )
    }

    /**
     * Callback that turns a finished record into JSON and a web view URL load, then dispatches an
     * event.
     */
    class LogCallbackImpl(
        private val counter: Ref.ObjectRef<Int>,
        private val delegate: WebPermissionDelegate,
        private val name: String,
    ) : LogCallback {
        /**
         * Neither step nor i is read; the result only triggers the JSON build, the post and the
         * dispatch.
         */
        override fun onResult(
            step: RequestPushPermissionStep,
            i: Int,
        ) {
            // The JSON is held in a Ref so the posted lambda captures one holder; the object is
            // fully built before post is called.
            val jsonRef =
                Ref.ObjectRef<JsonObject>().apply {
                    element =
                        JsonObject().apply {
                            // counter.element is read at callback time, not when the listener was
                            // built, so it gives the latest value.
                            addProperty(
                                decodeChars(charArrayOf(), 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), MotionEvent.axisFromString("") + 277, 2 - TextUtils.getCapsMode("", 0, 0), true)
                                    .intern(),
                                counter.element,
                            )
                            // The session text is read on the callback's thread, once per result,
                            // before anything is posted.
                            val sessionValue = WebPermissionDelegate.getSession(delegate).info().text()
                            addProperty(
                                decodeChars(charArrayOf(), 10 - android.os.Process.getElapsedCpuTime().sign, Color.argb(0, 0, 0, 0) + 272, (KeyEvent.getMaxKeyCode() shr 16) + 6, true)
                                    .intern(),
                                sessionValue,
                            )
                            // This property's value is itself a decoded string from decodeText,
                            // not taken from the delegate.
                            addProperty(
                                decodeChars(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 9, (ViewConfiguration.getTouchSlop() shr 8) + 270, View.getDefaultSize(0, 0) + 4, true)
                                    .intern(),
                                decodeText(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern(),
                            )
                        }
                }
            // post queues the load on the web view's thread and returns at once, so the URL load
            // happens later.
            WebPermissionDelegate.getWebHolder(delegate).webView.post {
                loadTrackedUrl(
                    delegate = delegate,
                    name = name,
                    jsonRef = jsonRef,
                )
            }
            // Runs right after posting, so this dispatch fires before the queued URL load has run.
            EventDispatcher.dispatch(PlatformTextInputSession.CURRENT)
        }

        private companion object {
            /**
             * Used twice in decodeText: xored with a second constant for expand, and passed as is
             * to the per-char helper.
             */
            private const val CIPHER_KEY = 1793934799987087044L
            /**
             * Second argument to the per-char helper in decodeChars.
             */
            private const val SHIFT_KEY = 1398395597
            /**
             * Signed step values that decodeMethodName adds one at a time, starting from its first
             * value.
             */
            private val methodNameTable = byteArrayOf()

            /**
             * The URL is decoded prefix + name + JSON + decoded suffix. String concatenation calls
             * JsonObject's toString, so the JSON form of element goes into the URL.
             */
            private fun loadTrackedUrl(
                delegate: WebPermissionDelegate,
                name: String,
                jsonRef: Ref.ObjectRef<JsonObject>,
            ) {
                // The web holder is fetched again here rather than captured, so the web view
                // current when the task runs is used.
                val webView = WebPermissionDelegate.getWebHolder(delegate).webView
                val element = jsonRef.element
                webView.loadUrl(
                    decodeText(Color.green(0), charArrayOf()).intern() + name +
                        decodeChars(
                            charArrayOf(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 9,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 235,
                            -ExpandableListView.getPackedPositionChild(0L),
                            false,
                        ).intern() +
                        element +
                        decodeChars(
                            charArrayOf(
                                '\ufff7',
                                '\t',
                            ),
                            2 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 214,
                            -TextUtils.indexOf("", '0', 0),
                            true,
                        ).intern(),
                )
            }

            // Decodes an encoded string, mixing each char through a reflectively resolved helper.
            private fun decodeText(
                offset: Int,
                chars: CharArray,
            ): String {
                // The first four chars of the expanded array are mixed into the rest and then cut
                // off by the final String call; decoding starts at index 4.
                val state = CharCipherState()
                val result = CharCipherState.expand(CIPHER_KEY xor -0x5004acd1ddb654a2L, chars, offset)
                state.index = 4
                while (state.index < result.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    // Each char is xored with one of the first four chars, chosen by index mod 4;
                    // for example, index 9 uses result[1].
                    val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                    // This is the position in the decoded output, index minus 4, so index 4 gives
                    // offset 0.
                    val charOffset = state.offset.toLong()
                    val decoded =
                        try {
                            // The helper Method is looked up once and cached under a fixed key, so
                            // later calls skip loadClass and getMethod.
                            var method = ReflectionCache.methodCache.get(886304751)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type =
                                    ReflectionCache.loadClass(
                                        1443 - Color.red(0),
                                        5 - globalActionKeyTimeout.sign,
                                        (46078 - Color.green(0)).toChar(),
                                    ) as Class<*>
                                method =
                                    type.getMethod(
                                        decodeMethodName(41, 0, 0),
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                    )
                                ReflectionCache.methodCache.put(886304751, method)
                            }
                            (method as Method).invoke(null, mixed, charOffset, CIPHER_KEY) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // rethrowing the cause surfaces the helper's own exception, or the
                            // original one when there is no cause.
                            throw e.cause ?: e
                        }
                    // The decoded char is written back in place, so the final String is built from
                    // the same array.
                    result[position] = decoded
                    // The loop body never increments state.index itself, so the loop only ends if
                    // this helper, given state, advances it.
                    try {
                        var method = ReflectionCache.methodCache.get(-789587392)
                        if (method == null) {
                            val type =
                                ReflectionCache.loadClass(
                                    KeyEvent.normalizeMetaState(0) + 1080,
                                    TextUtils.getOffsetBefore("", 0) + 10,
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                ) as Class<*>
                            method = type.getMethod(decodeMethodName(42, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-789587392, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four leading chars; for example, an expanded size of 10 gives a 6-char
                // string.
                return String(result, 4, result.size - 4)
            }

            // Decodes an encoded string by shifting, rotating and optionally reversing its chars.
            private fun decodeChars(
                chars: CharArray,
                length: Int,
                shift: Int,
                rotation: Int,
                reverse: Boolean,
            ): String {
                // state carries the current index, char and rotation, so the reflective helpers
                // can read and update them.
                val state = CharShiftState()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = chars[state.index]
                    // Each input char is first shifted up by shift, then passed through the helper
                    // together with SHIFT_KEY.
                    result[state.index] = (shift + state.current.code).toChar()
                    val position = state.index
                    val value = result[position]
                    val decoded =
                        try {
                            var method = ReflectionCache.methodCache.get(-126473159)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val classId = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 655
                                val nameLength = 59 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type =
                                    ReflectionCache.loadClass(
                                        classId,
                                        nameLength,
                                        (11422 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                    ) as Class<*>
                                method =
                                    type.getMethod(
                                        decodeMethodName(0, 0, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                ReflectionCache.methodCache.put(-126473159, method)
                            }
                            (method as Method).invoke(null, value.code, SHIFT_KEY) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    result[position] = decoded
                    // As in decodeText, the loop only ends if this helper advances state.index.
                    try {
                        var method = ReflectionCache.methodCache.get(-582734498)
                        if (method == null) {
                            method =
                                (
                                    ReflectionCache.loadClass(
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1466,
                                        37 - TextUtils.indexOf("", '0'),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    ) as Class<*>
                                ).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
                // "cdeab". A zero or negative rotation skips this step, and a rotation above
                // length makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    // The copy is needed because both moves read the old order while writing into
                    // result.
                    System.arraycopy(result, 0, copy, 0, length)
                    // Moves the first rotation chars to the end; for length 5 and rotation 2,
                    // copy[0..1] goes to result[3..4].
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                // Builds a new array with reversed[i] = result[length-1-i]; for example, "cdeab"
                // becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            // Uses the same cache key as the first loop, so whichever loop runs
                            // first fills the entry for both.
                            var method = ReflectionCache.methodCache.get(-582734498)
                            if (method == null) {
                                method =
                                    (
                                        ReflectionCache.loadClass(
                                            1466 - View.combineMeasuredStates(0, 0),
                                            38 - (ViewConfiguration.getTouchSlop() shr 8),
                                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        ) as Class<*>
                                    ).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-582734498, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The reversed array replaces result and is what gets returned.
                    result = reversed
                }
                return String(result)
            }

            // Builds the name of a reflectively invoked helper method from the byte table.
            private fun decodeMethodName(
                first: Short,
                second: Short,
                third: Byte,
            ): String {
                // Starts from 107 minus first and adds successive table entries. Each running
                // value is cut to a byte and read back as an unsigned char.
                val table = methodNameTable
                var value = 107 - first
                // index is incremented before it is used, so the first entry read is at 4 minus 3
                // times second; with second 0 that is index 4.
                var index = 3 - second * 3
                // With third 0, size is 1 and the method returns the start value alone without
                // reading the table.
                val size = third * 4 + 1
                val bytes = ByteArray(size)
                var position = 0
                while (true) {
                    index++
                    val next = position + 1
                    bytes[position] = value.toByte()
                    // next is checked before the table is read, so the last byte written never
                    // uses up an entry.
                    if (next == size) {
                        return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    value += table[index]
                    position = next
                }
            }
        }
    }
}
