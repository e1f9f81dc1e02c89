/*
 * Handles a request result. Status 1 marks the screen completed, passes the payload to the result
 * bus receiver through a reflectively found method, and finishes the owner through its host. Any
 * other status reports failure to the view model and shows a MessageDialog whose message comes
 * from a string resource and whose title is built by decodeChars. The companion counters cursorA
 * to cursorD are shared by every instance and call. Each reflective lookup is cached under a fixed
 * integer key, so it resolves once per key.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * リクエスト結果を処理するクラス
 * 結果に応じて状態を更新するか、ダイアログを表示する
 *
 * @param owner 所有者
 */
class ProblemHandler internal constructor(
    private val owner: FormFragment
) : ResultCallback {

    /**
     * 結果をハンドリングする
     */
    override fun onResult(problem: Any) {
        val first = cursorC + 23
        cursorD = first % 128
        // The cast requires a RequestResult; any other type throws ClassCastException here.
        handleProblem(problem as RequestResult)
        val second = cursorC + 25
        cursorD = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * 結果に基づいて必要な処理を行う
     * @param problem リクエスト結果
     */
    private fun handleProblem(problem: RequestResult) {
        val step = cursorC + 103
        cursorD = step % 128
        // Only status 1 counts as success; every other value, including 0 and negatives, takes the
        // failure branch.
        if (problem.status == 1) {
            // Completion is published before the payload is delivered, so observers see COMPLETED
            // even if the reflective call below throws.
            owner.viewModel().state().value = ScreenState.Step.COMPLETED
            val receiver = ResultBus.receiver()
            val payload = problem.payload
            try {
                val args = arrayOf<Any?>(payload)
                // On a cache miss, the class is resolved from three values computed from platform
                // calls, and the method taking a ResultPayload is looked up and stored under this
                // key for later calls.
                var method = ClassResolver.methodCache[-1400946087]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ClassResolver.resolveClass(
                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 37,
                        150 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", ResultPayload::class.java)
                    ClassResolver.methodCache[-1400946087] = method
                }
                (method as Method).invoke(receiver, *args)
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the original exception, and the throwable itself is used when
                // there is no cause.
                throw e.cause ?: e
            }

            // With no host, the method returns without finishing the screen.
            val host = owner.host()
            if (host != null) {
                // The cast requires the owner to also be a Screen; finish receives null as its
                // second argument.
                host.finish(owner as Screen, null)
                val next = cursorC + 1
                cursorD = next % 128
                return
            }
        } else {
            // Failure is recorded in the view model before the dialog is built.
            owner.viewModel().onRequestFailed()
            // The activity may be null and is passed to MessageDialog as it is.
            val activity = owner.getActivity() as Context?
            val string = owner.getString(R.string.dialog_message)
            val seed = Color.alpha(0) + 49127
            val shift = 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            // length becomes decodeChars' byteSize and must not exceed the two-element chars
            // array, or the decode loop indexes past it.
            val length = 2 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val chars = charArrayOf('\u05c8', '\ufa38')
            val result = arrayOfNulls<Any>(1)
            decodeChars(seed, shift, true, length, chars, result)
            // intern returns the pooled canonical instance of the decoded title.
            val title = (result[0] as String).intern()
            MessageDialog(activity, title, string).show()
        }
    }

    /**
     * State here lives once per process and is shared by all ProblemHandler instances.
     */
    companion object {
        // バイト配列データ
        private val encodedData		= byteArrayOf()

        private val encodedLength	= 70

        // 文字変換に渡すシード値
        private var keySeed				= 1398395402

        // 内部状態管理用カウンタ
        private var cursorA				= 0
        private var cursorB				= 1
        private var cursorC 	= 0
        private var cursorD				= 1

        // 文字配列を文字列に復元する関数
        private fun decodeChars(offset: Int, shift: Int, reverse: Boolean, byteSize: Int, charArray: CharArray, result: Array<Any?>) {
            // Each input char is shifted by offset and passed with keySeed to a reflectively
            // resolved static method taking two ints, whose char result replaces it. The buffer is
            // then optionally rotated and reversed before the string is written into result[0].
            val state = DecodeState()
            var charBuffer = CharArray(byteSize)
            // The loop body never increments state.index itself; it advances only through the
            // reflective call on state below, and the loop ends when that call brings the index to
            // byteSize.
            state.index = 0

            // 各文字をリフレクション経由で変換し、インデックスを進める
            while (state.index < byteSize) {
                val step = cursorA + 25
                cursorB = step % 128
                state.current = charArray[state.index]
                // For example, offset 10 and a char code of 65 give 75. An Int above 65535 keeps
                // only its low 16 bits through toChar.
                charBuffer[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = charBuffer[position]
                val seed = keySeed
                val converted = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = c.code
                    var method = DecoderClassResolver.methodCache[-126473159]
                    if (method == null) {
                        val resolved = DecoderClassResolver.resolveClass(
                            655 - View.resolveSizeAndState(0, 0, 0),
                            AndroidCharacter.getMirror('0').code + 11,
                            (Color.red(0) + 11422).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name is produced by decodeBytes into nameHolder.
                        decodeBytes(0.toShort(), 0, 0.toShort(), nameHolder)
                        // The lookup asks for a static method with two primitive int parameters,
                        // which is why it is invoked with a null receiver.
                        method = resolved.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderClassResolver.methodCache[-126473159] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The converted char overwrites the offset char at the same position.
                charBuffer[position] = converted

                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderClassResolver.methodCache[-582734498]
                    if (method == null) {
                        method = (DecoderClassResolver.resolveClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1467,
                            38 - (KeyEvent.getMaxKeyCode() shr 16),
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderClassResolver.methodCache[-582734498] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // 必要に応じて文字配列をシフト（ローテーション）
            if (shift > 0) {
                // The buffer rotates left by shift: with byteSize 5 and shift 2, "abcde" becomes
                // "cdeab", because the first two chars move to the end and the remaining three
                // move to the front. shift must not exceed byteSize, or arraycopy throws.
                state.shift = shift
                val tempArray = CharArray(byteSize)
                System.arraycopy(charBuffer, 0, tempArray, 0, byteSize)
                System.arraycopy(tempArray, 0, charBuffer, byteSize - state.shift, state.shift)
                System.arraycopy(tempArray, state.shift, charBuffer, 0, byteSize - state.shift)
            }

            // 逆順処理が必要な場合は文字配列を逆順にする
            if (reverse) {
                val step = cursorB + 113
                cursorA = step % 128
                val reversedArray = CharArray(byteSize)
                state.index = 0
                while (state.index < byteSize) {
                    val branch = cursorB + 11
                    cursorA = branch % 128
                    if (branch % 2 != 0) {
                        reversedArray[state.index] = charBuffer[(byteSize shr state.index) - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = DecoderClassResolver.methodCache[-582734498]
                            if (method == null) {
                                val first = 1466 - Gravity.getAbsoluteGravity(0, 0)
                                val second = 38 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (DecoderClassResolver.resolveClass(
                                    first,
                                    second,
                                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderClassResolver.methodCache[-582734498] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index: with byteSize 4, index 0 reads position 3 and index 3
                        // reads position 0.
                        reversedArray[state.index] = charBuffer[byteSize - state.index - 1]
                        // As in the first loop, state.index advances only through this reflective
                        // call.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = DecoderClassResolver.methodCache[-582734498]
                            if (method == null) {
                                val first = 1466 - ExpandableListView.getPackedPositionType(0L)
                                val second = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (DecoderClassResolver.resolveClass(
                                    first,
                                    second,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderClassResolver.methodCache[-582734498] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed copy replaces the buffer, so later steps see the reversed order.
                charBuffer = reversedArray
            }

            val decoded = String(charBuffer)
            val last = cursorB + 23
            cursorA = last % 128
            // The string is returned through the caller's one-element array, not as a return
            // value.
            result[0] = decoded
        }

        // バイト変換関数
        private fun decodeBytes(multiplier: Short, offset: Int, shift: Short, result: Array<Any?>) {
            // Builds bytes as a running sum: it starts from a base value and adds successive
            // encodedData bytes until the write position reaches lastIndex. For example, offset -1
            // gives targetLength -4, a five-byte array and lastIndex 4, so five bytes are written.
            var currentPos = 3 - multiplier * 3
            var value = shift * 2 + 107
            val targetLength = offset * 4
            val byteArray: ByteArray? = encodedData
            val stringArray = ByteArray(1 - targetLength)
            val lastIndex = 0 - targetLength
            var pos: Int
            if (byteArray == null) {
                pos = 0
                value = currentPos + lastIndex
            } else {
                pos = 0
            }

            while (true) {
                stringArray[pos] = value.toByte()
                if (pos == lastIndex) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to the char with the same low eight bits and a zero high byte.
                    result[0] = java.lang.String(stringArray, 0).toString()
                    return
                }
                // The read index is incremented before each read, so the first byte used lies one
                // past the start index, which is 3 - multiplier * 3.
                currentPos++
                val b = byteArray!![currentPos]
                pos++
                value += b
            }
        }
    }
}
