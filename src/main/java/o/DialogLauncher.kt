/*
 * Turns an authentication result into a message dialog on the owning activity, choosing the case
 * by result code. invoke is the callback entry point and forwards to showDialog. For codes 0 and
 * 100, showDialog first calls a cached reflective method on the current AccountHolder, passes the
 * activity's session to CallRouter.dispatch and disposes the AutoSign instance, then shows a
 * dialog. Code 1 shows a dialog without those steps, and any other code shows nothing. Any text
 * the result does not supply comes from the companion's decode, which writes into a one-element
 * out array; the companion's counters are shared by all instances.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.melvozo.cert.sdk.autosign.AutoSign
import java.lang.reflect.Method

/**
 * Implementing (AuthResult) -> Unit lets an instance be passed wherever a result callback is
 * expected; the activity serves as the dialog Context and is handed to two of the listeners.
 */
internal class DialogLauncher(private val impl: AuthActivity) : (AuthResult) -> Unit {
    override fun invoke(it: AuthResult) {
        val ignored = 2 % 2
        // Advances the shared counters, each kept in 0..127 by the modulo; e.g. callToggle 1 gives
        // step 52, so callCounter becomes 52.
        val step = callToggle + 51
        callCounter = step % 128
        val parity = step % 2
        showDialog(it)
        // Continuing that example, next is 52 + 47 = 99, so callToggle becomes 99.
        val next = callCounter + 47
        callToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Shows the dialog that matches the result code (0, 1 or 100).
    fun showDialog(it: AuthResult) {
        val ignored = 2 % 2
        val step = callCounter + 33
        callToggle = step % 128
        // A var because the code-0 path replaces this decoded default with the result's own
        // message when one is present.
        var fallbackMessage: String
        val dialogType: Int
        // The parity of step picks one of two branches; both set dialogType and a decoded default
        // message and differ only in the offset expression given to decode.
        if (step % 2 == 0) {
            dialogType = it.code
            val out = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), 117 - Process.myTid() / 0, null, out)
            // intern returns the canonical String instance for equal contents, so repeated decodes
            // of the same text share one object.
            fallbackMessage = (out[0] as String).intern()
        } else {
            dialogType = it.code
            val out = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), (Process.myTid() shr 22) + 127, null, out)
            fallbackMessage = (out[0] as String).intern()
        }

        // Code 0 skips this block and reaches the final sequence of the method, code 1 reaches the
        // dialog with the listener that is not given the activity, and every other code reaches
        // the code-100 check.
        if (dialogType != 0) {
            if (dialogType != 1) {
                val check = callCounter + 29
                callToggle = check % 128
                val checkParity = check % 2
                // Only 100 gets a dialog here; any code other than 0, 1 and 100 falls through to
                // the return below and nothing is shown.
                if (dialogType == 100) {
                    val store = AccountHolder.current()
                    try {
                        // The Method is resolved once and cached under this key; the code-0 path
                        // uses the same key, so whichever path runs first fills the cache for
                        // both.
                        var method: Any? = AccountReflection.methodCache.get(249334862)
                        if (method == null) {
                            method = (AccountReflection.loadClass(((Process.myPid() shr 22) + 61978).toChar(),
                                    38 - View.getDefaultSize(0, 0), Drawable.resolveOpacity(0, 0) + 570) as Class<*>)
                                    .getMethod("isValidPerfMetric")
                            AccountReflection.methodCache.put(249334862, method)
                        }
                        (method as Method).invoke(store)
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original,
                        // while lookup failures with no cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                    val args = arrayOfNulls<Any>(1)
                    // The session goes in a one-element array, and its identity hash is passed as
                    // the last dispatch argument.
                    args[0] = AuthActivity.getHolder(impl).getSession()
                    CallRouter.dispatch(args, -1312455656, 1312455660, System.identityHashCode(args[0]))
                    AutoSign.getInstance().dispose()
                    val context = impl as Context
                    val message = it.message
                    // The result's message wins; when it is null, the default decoded at the start
                    // of the method is shown instead.
                    val dialogMessage = message ?: fallbackMessage
                    val listener = CallbackFinisherA(impl) as MessageDialog.Listener
                    val out = arrayOfNulls<Any>(1)
                    // All three dialogs decode their title from the same two-byte input and differ
                    // only in how the offset expression is built.
                    decode(null, byteArrayOf(-92, -93), Process.getGidForName("") + 128, null, out)
                    val title = (out[0] as String).intern()
                    MessageDialog(context, title, dialogMessage, listener).show()
                    return
                }
                val done = callCounter + 19
                callToggle = done % 128
                val doneParity = done % 2
                return
            }
            // Code 1 makes no account call, no dispatch and no AutoSign dispose; it only shows a
            // dialog.
            val context = impl as Context
            var message = it.message
            // A missing message is replaced by a decoded default, and the parity of pick selects
            // which of two offset expressions is used.
            if (message == null) {
                val pick = callToggle + 95
                callCounter = pick % 128
                val raw: Any?
                if (pick % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(null, byteArrayOf(), 54 shr TextUtils.getOffsetBefore("", 1), null, out)
                    raw = out[0]
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(null, byteArrayOf(), 127 - TextUtils.getOffsetBefore("", 0), null, out)
                    raw = out[0]
                }
                message = (raw as String).intern()
            }
            // Unlike the dialogs for codes 0 and 100, this listener is not given the activity.
            val listener = NoOpDialogListener() as MessageDialog.Listener
            val out = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(-92, -93), (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, null, out)
            val title = (out[0] as String).intern()
            MessageDialog(context, title, message, listener).show()
            return
        }

        // Code 0 runs the same account call, dispatch and dispose sequence as code 100, but uses
        // CallbackFinisherB.
        val store = AccountHolder.current()
        try {
            var method: Any? = AccountReflection.methodCache.get(249334862)
            if (method == null) {
                val classId = (61978 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val minVolume = AudioTrack.getMinVolume()
                method = (AccountReflection.loadClass(classId,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 570) as Class<*>)
                        .getMethod("isValidPerfMetric")
                AccountReflection.methodCache.put(249334862, method)
            }
            (method as Method).invoke(store)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = AuthActivity.getHolder(impl).getSession()
        CallRouter.dispatch(args, -1312455656, 1312455660, System.identityHashCode(args[0]))
        AutoSign.getInstance().dispose()
        val context = impl as Context
        val message = it.message
        // A non-null message overwrites the decoded default; otherwise fallbackMessage keeps the
        // value chosen at the start of the method.
        if (message != null) {
            val pick = callCounter + 69
            callToggle = pick % 128
            if (pick % 2 == 0) {
                val division = 2 / 0
            }
            fallbackMessage = message
        }
        val listener = CallbackFinisherB(impl) as MessageDialog.Listener
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of degrees, as -1, 0 or 1, is subtracted from 127; e.g. degrees of 0.0 leaves
        // an offset of 127.
        val titleOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(-92, -93), titleOffset, null, out)
        val title = (out[0] as String).intern()
        MessageDialog(context, title, fallbackMessage, listener).show()
        val done = callCounter + 19
        callToggle = done % 128
        val doneParity = done % 2
    }

    companion object {
        /**
         * Source of the bytes that decodeName adds together to build a name.
         */
        private val nameTable = byteArrayOf()
        private val nameBase = 13
        /**
         * Stepped modulo 128 inside decode, just as callCounter and callToggle are stepped in
         * showDialog.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var callCounter = 0
        private var callToggle = 1
        /**
         * readBytes and readChars choose which input decode reads; both start true, so with these
         * values decode reads the byte array.
         */
        private var readChars = true
        private var readBytes = true
        /**
         * When non-null, each entry is mapped through a reflective Int-to-Char call into a fresh
         * copy before lookup; the field itself is left unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflective Int function to produce keyValue, which decode subtracts
         * from each looked-up table entry.
         */
        private var tableKey = -635250627

        // Decodes an obfuscated string from one of the given inputs into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val ignored = 2 % 2
            // state holds the loop index and length; in the byte and char loops the index is not
            // incremented here, so those loops rely on the reflective call that receives state to
            // advance it.
            val state = DecodeState()
            // table starts as charTable and, when that is non-null, is replaced by a mapped copy
            // of the same length.
            var table = charTable
            if (table != null) {
                val step = decodeToggle + 35
                decodeCounter = step % 128
                val parity = step % 2
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = DecoderReflection.cache.get(96501822)
                        if (method == null) {
                            val classId = 99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DecoderReflection.findClass(classId,
                                    55 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                    View.MeasureSpec.getMode(0).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            DecoderReflection.cache.put(96501822, method)
                        }
                        // A return value that is not a Char raises ClassCastException inside the
                        // try; having no cause, it is rethrown as is.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            val key = tableKey
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method: Any? = DecoderReflection.cache.get(1295991082)
                if (method == null) {
                    val decoderClass = DecoderReflection.findClass(TextUtils.lastIndexOf("", '0', 0, 0) + 309,
                            (Process.myTid() shr 22) + 11,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()) as Class<*>
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    // decodeName fills the one-element array with the method name used to look up
                    // the key function.
                    decodeName(seed, seedCopy.toShort(), seedCopy.toInt(), name)
                    method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderReflection.cache.put(1295991082, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one input is read: bytes when readBytes is set, else chars when readChars is
            // set, else ints; the chosen array is asserted non-null with !!, so a null there
            // throws NullPointerException.
            if (readBytes) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input back to front, so output i uses input element length-1-i,
                    // plus offset, as a table index; e.g. with two bytes, output 0 uses bytes[1]
                    // and output 1 uses bytes[0].
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = DecoderReflection.cache.get(1076070869)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1504
                            val nameLength = 19 - TextUtils.getCapsMode("", 0, 0)
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            method = (DecoderReflection.findClass(classId, nameLength,
                                    ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            DecoderReflection.cache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // An empty input yields an empty string without touching the table, though the key
                // call above still runs.
                out[0] = String(decoded)
                return
            }
            if (readChars) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For each character, the parity of step chooses between the two mappings
                    // below.
                    val step = decodeCounter + 13
                    decodeToggle = step % 128
                    if (step % 2 == 0) {
                        decoded[state.index] = (table!![chars[state.length * state.index].code shl offset].code * keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = DecoderReflection.cache.get(1076070869)
                            if (method == null) {
                                method = (DecoderReflection.findClass(View.resolveSize(0, 0) + 1504,
                                        19 - View.MeasureSpec.getSize(0),
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                DecoderReflection.cache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Same reversed mapping as the byte path, with offset subtracted from the
                        // char code instead of added.
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = DecoderReflection.cache.get(1076070869)
                            if (method == null) {
                                method = (DecoderReflection.findClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1504,
                                        19 - View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                DecoderReflection.cache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Fallback when neither flag is set: the same reversed mapping over ints, with the
            // index advanced directly.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds an obfuscated method name from the byte table into out[0].
        private fun decodeName(seed: Byte, shift: Short, count: Int, out: Array<Any?>) {
            val source = nameTable
            // position and value start from seed and shift, and size = count * 4 + 1; e.g. count 2
            // gives a 9-byte result.
            var position = 3 - seed * 4
            var value = 121 - shift * 4
            val size = count * 4 + 1
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                value = size + value
                index = 0
            } else {
                index = 0
            }
            // Each pass stores value, then adds the next source byte to it, so every byte after
            // the first is a running sum over nameTable.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes the low
                    // 8 bits of one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Incremented before the read, so the first byte added is the one after the
                // starting position.
                position++
                value += source[position]
                index = next
            }
        }
    }
}
