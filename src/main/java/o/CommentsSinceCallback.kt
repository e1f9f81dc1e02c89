/*
 * Handles the reply to a request for a ticket's comments since a date. On success it logs every
 * comment, attachment and user in the response, and only then passes the continuation and the
 * response to SupportTicketManager.dispatch. On failure it logs the error fields and sends the
 * session, the continuation, the current cancelled flag and a CommentsSinceRequest retry to the
 * same dispatcher. The Boolean that call returns becomes the new cancelled flag. The separator
 * text in the attachment log is built at run time by the companion's decoding helpers, which cache
 * the Method objects they resolve in ReflectionCache.methods.
 */
package o

import com.zendesk.service.ErrorResponse

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import zendesk.support.CommentsResponse
import realtime.Logs

// Receives the comments of a ticket since a given date and hands them back to the waiting continuation
class CommentsSinceCallback internal constructor(private val `$session`: SupportTicketManager, private val `$continuation`: CancellableContinuation<CommentsResponse>, private val `$cancelled`: Ref.BooleanRef, private val `$ticketId`: String, private val `$startDate`: Date) : ZendeskCallback<CommentsResponse>() {
    override fun onSuccess(result: CommentsResponse) {
        val unused = 2 % 2
        // Each counter step adds a constant to the other counter and keeps the remainder mod 128,
        // so both counters stay within 0..127; for example, 0 + 81 gives 81.
        val step = iconSizeCounter + 81
        channelCounter = step % 128
        val parity = step % 2
        // All the logging and the dispatch happen in onCommentsLoaded; onSuccess only adds the
        // counter steps around it.
        onCommentsLoaded(result)
        val nextStep = iconSizeCounter + 117
        channelCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Handles the response in a fixed order: comments with their attachments first, then users,
     * and the dispatch last, after everything is logged.
     */
    private fun onCommentsLoaded(result: CommentsResponse) {
        val unused = 2 % 2
        val step = channelCounter + 93
        iconSizeCounter = step % 128
        val parity = step % 2
        val iterator = result.comments.iterator()
        val nextStep = channelCounter + 103
        iconSizeCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val unusedDiv = 2 / 4
        }
        while (iterator.hasNext()) {
            val e = iterator.next()
            // Logs each comment's author id, body and creation time before its attachments, so
            // attachment lines follow the comment they belong to.
            Logs.logger.log("[debug] ZENDESK | getCommentsSince().onSuccess() : ${e.authorId} : ${e.body} ${e.createdAt}}")
            for (a in e.attachments) {
                // The separator placed between width and height is decoded again for every
                // attachment, into a one-slot array that decodeString fills.
                val separatorBytes = byteArrayOf(-127)
                // The offset is added to each source byte in decodeString's byte path to form an
                // index into the character table, so a negative byte can still land inside the
                // table.
                val separatorOffset = 126 - KeyEvent.getModifierMetaStateMask().toByte()
                val separator = arrayOfNulls<Any>(1)
                decodeString(null, separatorBytes, separatorOffset, null, separator)
                // The separator is interned, so repeated decodes share one String instance.
                Logs.logger.log("[debug] ZENDESK | getCommentsSince().onSuccess() : ${a.fileName} ${a.contentType} (${a.width}${(separator[0] as String).intern()}${a.height}) ${a.contentUrl} ")
                val attachmentStep = iconSizeCounter + 75
                channelCounter = attachmentStep % 128
                val attachmentParity = attachmentStep % 2
            }
        }

        // Users are logged after all comments, each with id, name and agent flag.
        for (e in result.users) {
            Logs.logger.log("[debug] ZENDESK | getCommentsSince().onSuccess() : ${e.id} ${e.name} ${e.isAgent}")
        }
        // The dispatch comes last, so nothing is dispatched if logging throws.
        SupportTicketManager.dispatch(arrayOf<Any>(`$continuation`, result), -188973142, 188973143, System.currentTimeMillis().toInt())
    }

    override fun onError(error: ErrorResponse) {
        val unused = 2 % 2
        Logs.logger.log("[debug] ZENDESK | getCommentsSince().onError() : ${error.getReason()} ${error.getResponseBody()} ${error.isNetworkError()} ${error.getUrl()} ${error.getResponseBodyType()} ${error.getStatus()}")

        // The flag is read before the dispatch and then overwritten with its result, so a later
        // error round passes on what this round's dispatch returned.
        val cancelled = `$cancelled`
        val session = `$session`
        val element = cancelled.element
        // Repeats the same request with this callback
        val retry: Function0<Unit> = CommentsSinceRequest(`$ticketId`, `$startDate`, this)
        cancelled.element = SupportTicketManager.dispatch(arrayOf<Any>(session, `$continuation`, element, retry), 266080038, -266080038, System.identityHashCode(session)) as Boolean
        val step = iconSizeCounter + 95
        channelCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * nameBytes is the source that methodName adds up byte by byte; with zero arguments
         * methodName never reads it.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 206
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var iconSizeCounter: Int = 0
        private var channelCounter = 1
        /**
         * useChars and useBytes choose decodeString's input path; both start as true, which
         * selects the byte path.
         */
        private var useChars = true
        private var useBytes = true
        /**
         * Each char of this table is passed through a reflected char mapping before use, and
         * alphabetKey is turned into the shift by a reflected int method.
         */
        private var alphabet: CharArray? = charArrayOf('\ud9cf')
        private var alphabetKey = -635250667

        // Decodes the given chars, bytes or ints through the character table and stores the text in out[0]
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Decoding runs in three stages: map the table, compute the shift from alphabetKey,
            // then read the input in reverse and turn each element into a table char minus the
            // shift.
            val unused = 2 % 2
            // DecodeState carries the shared index and length; the char and byte loops hand it to
            // a reflected method each round instead of advancing the index themselves.
            val state = DecodeState()
            // The mapped table is a fresh copy, and alphabet itself is left unchanged, so the
            // mapping is repeated on every call.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val step = stateCounterB + 3
                    stateCounterA = step % 128
                    val parity = step % 2
                    val value = table[i]
                    val mappedValue = try {
                        val args = arrayOf<Any?>(value.code)
                        // Each reflected method is resolved once per cache key and reused on later
                        // calls; a miss loads the class and stores the Method under the same key.
                        var method: Any? = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(99
                                    - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    54 - View.combineMeasuredStates(0, 0),
                                    (Process.myPid() shr 22).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown exceptions, so the cause is rethrown
                        // to let callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedValue
                }
                table = mapped
            }
            val key = alphabetKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 309,
                            11 - (ViewConfiguration.getTouchSlop() shr 8),
                            (MotionEvent.axisFromString("") + 1).toChar()) as Class<*>
                    val zero = 0.toByte()
                    val zeroCopy = zero
                    val name = arrayOfNulls<Any>(1)
                    // methodName is called with all-zero arguments, which makes it return a
                    // one-character name.
                    methodName(zero.toInt(), zeroCopy, zeroCopy.toInt(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When useBytes is false, useChars picks the char path and otherwise the ints path;
            // when useBytes is true, both are skipped for the byte loop below.
            if (!useBytes) {
                if (useChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    val step = stateCounterB + 83
                    stateCounterA = step % 128
                    val parity = step % 2
                    while (state.index < state.length) {
                        val loopStep = stateCounterB + 45
                        stateCounterA = loopStep % 128
                        if (loopStep % 2 != 0) {
                            result[state.index] = (table!![chars[state.length * state.index].code shr offset].code + shift).toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionCache.methods.get(1076070869)
                                if (method == null) {
                                    val classId = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1504
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val realtime = SystemClock.elapsedRealtimeNanos()
                                    method = (ReflectionCache.loadClass(classId,
                                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 20,
                                            (1 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1076070869, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // The input is read back to front: with length 3, index 0 reads
                            // chars[2] and index 2 reads chars[0].
                            result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionCache.methods.get(1076070869)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(1503 - TextUtils.lastIndexOf("", '0', 0),
                                            View.MeasureSpec.getMode(0) + 19,
                                            TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1076070869, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    val text = String(result)
                    val endStep = stateCounterB + 99
                    stateCounterA = endStep % 128
                    val endParity = endStep % 2
                    out[0] = text
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Only this path advances the index itself; each char is the table entry at
                    // int minus offset, lowered by the shift.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            val step = stateCounterA + 45
            stateCounterB = step % 128
            val parity = step % 2
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The table index is the byte plus the offset, and the result char is that entry's
                // code minus the shift, again reading the bytes in reverse.
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1076070869)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1504 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                ImageFormat.getBitsPerPixel(0) + 20,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method from nameBytes and stores it in out[0]
        private fun methodName(base: Int, length: Byte, start: Int, out: Array<Any?>) {
            // The output has 1 - 2*length bytes, so a length of 0 gives a single byte.
            val doubled = length * 2
            var position = 3 - base * 2
            val source: ByteArray? = nameBytes
            // The first byte is start * 4 + 121, truncated to a byte when stored.
            var current = start * 4 + 121
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // Only a null source folds position into the first value; otherwise current keeps its
            // start value.
            if (source == null) {
                index = 0
                current = position + current
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                // The loop stops after writing the byte at index last; with length 0 that is the
                // first pass, before source is read.
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val next = source!![position]
                index++
                current = next + current
            }
        }
    }
}
