/*
 * Handles the outcome of a comments request. On success it logs every comment, every attachment of
 * each comment and every user, then passes the continuation and the response to
 * SupportSession.dispatchResult. On error it logs the error fields, passes the session, the
 * continuation, the current flag and a RetryLambda to dispatchResult, and stores the Boolean it
 * returns in the shared BooleanRef. The companion's decodeString builds the text placed between
 * attachment width and height, using four helper methods loaded by reflection whose names come
 * from decodeBytes.
 */
package o

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.CommentsResponse
import realtime.Logs

class CommentsCallback(
    private val session: SupportSession,
    private val continuation: CancellableContinuation<CommentsResponse>,
    private val ref: Ref.BooleanRef,
    private val key: String
) : SupportCallback() {

    override fun onSuccess(result: Any) {
        // The unchecked cast throws ClassCastException for any other result type. Logging finishes
        // before the response is handed on.
        logComments(result as CommentsResponse)
        val `this` = this
        // Only the low 32 bits of the millisecond clock survive toInt, so this argument can be
        // negative.
        SupportSession.dispatchResult(arrayOf<Any>(`this`.continuation, result), -188973142, 188973143, System.currentTimeMillis().toInt())
    }

    private fun logComments(response: CommentsResponse) {
        for (commentResponse in response.comments) {
            Logs.logger
                .log("[debug] ZENDESK | " + "get" + "Comments()" + ".onSuccess() : " + commentResponse.authorId + " : " + commentResponse.body + " " + commentResponse.htmlBody + " " + commentResponse.createdAt + "}")
            for (attachment in commentResponse.attachments) {
                // One-slot array that decodeString fills with its String result; it is rebuilt for
                // every attachment.
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 780361018,
                    charArrayOf(),
                    (21526 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    charArrayOf('\u2c56'),
                    decoded
                )
                // The decoded text sits between attachment width and height in this line.
                Logs.logger
                        .log(
                                "[debug] ZENDESK | " + "get" + "Comments()" + ".onSuccess() : " + attachment.fileName + " " + attachment.contentType + " (" + attachment.width + (decoded[0] as String).intern() + attachment.height + ") " + attachment.contentUrl + " "
                        )
            }
        }
        for (user in response.users) {
            Logs.logger
                .log("[debug] ZENDESK | " + "get" + "Comments()" + ".onSuccess() : " + user.id + " " + user.name + " " + user.isAgent)
        }

    }

    override fun onError(error: ErrorInfo) {
        Logs.logger
            .log("[debug] ZENDESK | " + "get" + "Comments()" + ".onError() : " + error.message() + " " + error.url() + " " + error.isFatal + " " + error.body() + " " + error.code() + " "
                    + error.status())
        val `this` = this
        // The value returned by dispatchResult is cast to Boolean and written into the shared ref,
        // so whoever holds the same ref sees the new flag. The retry action receives this callback
        // so it can issue the request again with the same handler.
        `this`.ref.element =
            SupportSession.dispatchResult(arrayOf(`this`.session, `this`.continuation, `this`.ref.element, RetryLambda(key, `this`)), 266080038, -266080038, System.identityHashCode(`this`.session)) as Boolean
    }

    companion object {

        /**
         * The three keys are each XORed with the same 64-bit constant when an output character is
         * formed; they are mutable, so changing them changes every later result.
         */
        private var xorKeyLong = 8060639770500686256L
        private var xorKeyInt = 1028135413
        private var xorKeyChar = 6645.toChar()
        /**
         * Byte source that decodeBytes subtracts from once its length argument is above zero.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string through helper methods resolved by reflection.
            @Throws(Throwable::class)
            private fun decodeString(
                cipherChars: CharArray,
                xorInt: Int,
                xorPrimaryChars: CharArray,
                xorPrimaryChar: Char,
                baseChars: CharArray,
                output: Array<Any?>
            ) {
                // DecodeState carries the loop index and the current character between the
                // reflective helpers; the helpers read and update it, so its order of use matters.
                val state = DecodeState()
                val arr = CharArray(cipherChars.size)
                val primaryChars = CharArray(xorPrimaryChars.size)
                // Copies are made so the caller's arrays are never modified.
                System.arraycopy(cipherChars, 0, arr, 0, cipherChars.size)
                System.arraycopy(xorPrimaryChars, 0, primaryChars, 0, xorPrimaryChars.size)
                arr[0] = (arr[0].code xor xorPrimaryChar.code).toChar()
                primaryChars[2] += xorInt
                val out = CharArray(baseChars.size)
                state.index = 0
                // Produces exactly one output character per element of baseChars.
                while (state.index < out.size) {
                    val secondaryMaskIndex = try {
                        // The Method is found by reflection only on the first call for each cache
                        // key and is reused afterwards.
                        var method = Decoder.methodCache.get(-1783196429)
                        if (method == null) {
                            val type = Decoder.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 308,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
                                ExpandableListView.getPackedPositionGroup(0L).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            Decoder.methodCache.put(-1783196429, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps the helper's exception in an InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, or the
                        // original one when there is no cause.
                        throw t.cause ?: t
                    }
                    val secondaryMask = try {
                        var method = Decoder.methodCache.get(-17302075)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = Decoder.loadClass(
                                354 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 34,
                                (36160 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 3, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            Decoder.methodCache.put(-17302075, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The index is reduced modulo 4, so it cycles 0, 1, 2, 3 as state.index
                    // increases.
                    val product = arr[state.index % 4].code * 32718
                    val primary = primaryChars[secondaryMaskIndex]
                    try {
                        var method = Decoder.methodCache.get(-770167111)
                        if (method == null) {
                            val type = Decoder.loadClass(
                                1053 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (63876 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 2, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            Decoder.methodCache.put(-770167111, method)
                        }
                        (method as Method).invoke(null, state, product, primary.code)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val mixed = arr[secondaryMask].code * 32718
                    val secondary = primaryChars[secondaryMaskIndex]
                    val current = try {
                        var method = Decoder.methodCache.get(-1542043908)
                        if (method == null) {
                            val type = Decoder.loadClass(
                                604 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                Color.argb(0, 0, 0, 0) + 51,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 39573).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 9, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Decoder.methodCache.put(-1542043908, method)
                        }
                        (method as Method).invoke(null, mixed, secondary.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The character from the fourth helper goes back into primaryChars, and
                    // state.current goes into arr. Both feed the following iterations.
                    primaryChars[secondaryMask] = current
                    arr[secondaryMask] = state.current
                    // Output is arr[secondaryMask] XOR baseChars[index] XOR each key unmasked by
                    // the constant. The Int and Char terms are narrowed before widening, so only
                    // their low 32 and 16 bits count, and the final toChar keeps only 16 bits.
                    out[state.index] = ((arr[secondaryMask].code xor baseChars[state.index].code).toLong() xor
                            (xorKeyLong xor 0x5216e5ad3d4819f5L) xor
                            (xorKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                            (xorKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                output[0] = String(out)
            }

            // Builds a reflective method name from the byte table.
            @Throws(Throwable::class)
            private fun decodeBytes(segment: Int, offset: Short, length: Int, output: Array<Any?>) {
                // With length 0, span and end are both 0 and bytes has one slot. The loop stores
                // offset + 97 and returns at once, so the result is a one-character string and
                // source is never read.
                var idx = segment * 2 + 4
                val span = length * 3
                var value = offset + 97
                val source = cipherBytes
                val bytes = ByteArray(1 - span)
                val end = 0 - span
                var position: Int
                // When source is null, value is negated and shifted by end, and idx moves forward
                // by one.
                if (source == null) {
                    idx++
                    value = -value + end
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == end) {
                        // Masking with 0xff maps negative bytes to character codes 128 through
                        // 255.
                        output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    position++
                    val next = source!![idx]
                    idx++
                    value = -next + value
                }
            }
        }
}
