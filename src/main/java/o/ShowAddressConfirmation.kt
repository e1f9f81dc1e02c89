/*
 * Shows a two-button dialog on the payments screen that asks the user to confirm the currently
 * selected shipping address. The suspend invoke reads the selected address, builds the message
 * prefix and both button labels through decodeString, and passes them with two fragment-bound
 * callbacks to ConfirmDialog. decodeString reads a slice of charTable and turns each char into a
 * long through three static methods, each found once by reflection and then cached in
 * ReflectionCache. It then narrows those longs back to chars. decodeName builds those method names
 * from encodedBytes, and the companion's counters are shared mutable state updated on every call
 * without synchronization.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import com.torlavia.stockplus.R

/**
 * Works as a suspend lambda taking a CoroutineScope; the scope is never read, and fragment
 * supplies the context, the title resource and the target of both callbacks.
 */
internal class ShowAddressConfirmation(private val fragment: PaymentsFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * Must run while fragment is attached, because requireContext throws IllegalStateException
     * otherwise.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Entry step of the shared counter pair; the modulo keeps stateB in 0..127, e.g. stateA 10
        // gives 135 % 128 = 7.
        val entryTurn = stateA + 125
        stateB = entryTurn % 128

        val activity = fragment.requireContext()

        val userApiClient = UserApiClient
        // The !! throws NullPointerException when no shipping address is selected, so a selection
        // must exist before this lambda is launched.
        val userShipping = userApiClient.shippingAddresses().selected()!!
        val shippingAddress = userShipping.formatAddress()

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val messageParts = arrayOfNulls<Any>(1)
        // The second argument is the timeout's sign minus one, so a positive timeout gives 0 and a
        // zero timeout gives -1; the decoded text is written into messageParts[0].
        decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
            (33713 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            messageParts
        )
        // The message is the decoded prefix followed directly by the formatted address; no
        // separator is added here.
        val message = StringBuilder((messageParts[0] as String).intern()).append(shippingAddress).toString()

        val title = fragment.getString(R.string.stringIdTitle)
        // Confirming runs ConstructMessageLambda and cancelling runs DismissLambda, both built
        // around the same fragment.
        val paymentFragmentolpDismissConfirmMessage: () -> Unit = ConstructMessageLambda(fragment)
        val justDismiss: () -> Unit = DismissLambda(fragment)

        val complexToFloat = TypedValue.complexToFloat(0)
        val buttonParts = arrayOfNulls<Any>(1)
        decodeString(
            4 - (KeyEvent.getMaxKeyCode() shr 16),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
            buttonParts
        )
        // intern returns the canonical pooled instance of the decoded label.
        val button = (buttonParts[0] as String).intern()

        val length = PointF.length(0.0f, 0.0f)
        val cancelParts = arrayOfNulls<Any>(1)
        decodeString(
            2 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            8 - Process.getGidForName(""),
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
            cancelParts
        )
        val justCancel = (cancelParts[0] as String).intern()

        // Each argument is passed by name, so the order of the two strings and the two callbacks
        // cannot be swapped by position.
        ConfirmDialog(activity, message = message, title = title, confirmButton = button, cancelButton = justCancel, onConfirm = paymentFragmentolpDismissConfirmMessage, onCancel = justDismiss).show()

        // Exit step mirrors the entry step and writes stateA from stateB, again kept in 0..127 by
        // the modulo.
        val exitTurn = stateB + 121
        stateA = exitTurn % 128
        if (exitTurn % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {

        /**
         * The only input to decodeName; its size also feeds the name-length argument in
         * decodeString.
         */
        private val encodedBytes =
            byteArrayOf()

        private val decodeSeed = 199
        /**
         * Read in decodeString to pick a branch, while only sCursorSeed is written there.
         */
        private var sCursor = 0
        private var sCursorSeed = 1
        private var stateA = 0
        private var stateB = 1

        private var charTable = charArrayOf()

        /**
         * Passed unchanged as the third argument of the second reflective call for every
         * character.
         */
        private var longKey: Long = 6728100432699725012L

        // Builds a string of length m from charTable starting at l, transforming each char
        // through helper methods resolved by reflection and cached in ReflectionCache.
        private fun decodeString(
            m: Int,
            l: Int,
            n: Char,
            resultOut: Array<Any?>,
        ) {
            // Shared cursor; its position indexes both charTable and out, and it is handed to the
            // third reflective call.
            val bv = CharCursor()
            // Holds one long per output character until the second pass narrows them.
            val out = LongArray(m)
            bv.position = 0

            while (bv.position < m) {
                val turn = sCursor + 71
                sCursorSeed = turn % 128
                // The parity of sCursor + 71 picks how charTable is indexed for the whole call,
                // because sCursor is not changed inside the loop.
                if (turn % 2 != 0) {
                    val index = bv.position
                    // This branch reads consecutive chars, e.g. l = 5 reads indexes 5, 6, 7 and so
                    // on.
                    val c = charTable[l + bv.position]

                    val stringId = try {
                        val args = arrayOf<Any?>(c.code)
                        // Looks up the cached Method first, so class loading and name building
                        // happen only on the first miss for this key.
                        var method = ReflectionCache.methods.get(2033456071)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                452 - MotionEvent.axisFromString(""),
                                AndroidCharacter.getMirror('0').code - 15,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            // The name length for decodeName is derived from encodedBytes.size
                            // truncated to a byte.
                            val b = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, b.toShort(), (b - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the callee's own exception.
                        throw e.cause ?: e
                    }

                    val len = bv.position.toLong()
                    val keyboard = longKey
                    // Combines the first result, the position, longKey and n's code into the long
                    // stored for this index.
                    val title = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = n.code
                        args[2] = keyboard
                        args[1] = len
                        args[0] = stringId
                        var method = ReflectionCache.methods.get(498817154)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 1343,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    out[index] = title

                    // Nothing else in the loop changes bv.position, so the loop only ends if this
                    // call moves it forward.
                    try {
                        val args = arrayOf<Any?>(bv, bv)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 1053,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                                (63876 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = bv.position
                    // This branch shifts instead of adding, e.g. l = 3 at position 2 reads index
                    // 12, so the indexes are not consecutive.
                    val c = charTable[l shl bv.position]

                    // Same cached lookup under the same key as the other branch; whichever branch
                    // runs first stores the Method that both use.
                    val stringId = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(2033456071)
                        if (method == null) {
                            val first = 453 - Color.red(0)
                            val second = 33 - (ViewConfiguration.getTouchSlop() shr 8)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val b = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, b.toShort(), (b - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The position is widened to a long to match the long parameter of the
                    // combining method.
                    val len = bv.position.toLong()
                    val keyboard = longKey
                    val title = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = n.code
                        args[2] = keyboard
                        args[1] = len
                        args[0] = stringId
                        var method = ReflectionCache.methods.get(498817154)
                        if (method == null) {
                            val first = Gravity.getAbsoluteGravity(0, 0) + 1342
                            val second = 3 - TextUtils.indexOf("", '0', 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    out[index] = title

                    // As in the other branch, this call is what advances bv.position.
                    try {
                        val args = arrayOf<Any?>(bv, bv)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 1005,
                                27 - Color.alpha(0),
                                (TextUtils.lastIndexOf("", '0', 0) + 63877).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // The second pass turns the stored longs into chars after every long has been
            // computed.
            val keyframe = CharArray(m)

            // The cursor is reset so the second pass starts again at index 0.
            bv.position = 0
            val turn = sCursor + 39
            sCursorSeed = turn % 128

            while (bv.position < m) {
                val step = sCursor + 47
                sCursorSeed = step % 128
                // toInt().toChar() keeps only the low 16 bits, e.g. 0x10041 becomes 0x0041.
                keyframe[bv.position] =
                    out[bv.position].toInt().toChar()
                // Same advancing call as in the first pass, under the same cache key.
                try {
                    val args = arrayOf<Any?>(bv, bv)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 1053,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                            (Color.green(0) + 63876).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result goes into resultOut[0] because the method returns nothing; callers cast
            // it to String.
            resultOut[0] = keyframe.concatToString()
        }

        // Builds a method name from encodedBytes as single-byte (Latin-1) characters.
        private fun decodeName(start: Int, base: Short, count: Byte, out: Array<Any?>) {
            // src starts four past start and value starts at 116 - base; each step writes value as
            // a byte and then subtracts the next data byte.
            var src = start + 4
            val scaled = count * 4
            val data = encodedBytes
            var value = 116 - base
            // The output holds 1 - 4 * count bytes, so count must be zero or negative, e.g. count
            // -2 gives scaled -8 and 9 bytes.
            val result = ByteArray(1 - scaled)
            // last is the final output index, 8 in the count -2 example.
            val last = 0 - scaled
            var dst = -1
            if (data == null) {
                value = src + -last
            }
            // The loop exits only after writing index last, so exactly last + 1 bytes are filled.
            while (true) {
                dst++
                src++
                result[dst] = value.toByte()
                if (dst == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the name has
                    // one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // value keeps accumulating as an Int, and toByte keeps only its low 8 bits when it
                // is written.
                value += -data[src]
            }
        }
    }
}
