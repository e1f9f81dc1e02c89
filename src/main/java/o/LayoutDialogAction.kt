/*
 * Routes a DialogEvent by its type. PROCEED passes the host's view model and the event straight to
 * RequestViewModel.dispatch. CONFIRM shows a non-cancelable MessageDialog whose button runs that
 * same dispatch through ShowDialogAction. NOTICE clears the view model's current event and state
 * before showing a dialog whose button does nothing, and any other type is ignored. Button labels
 * come from decryptString, which rebuilds text from a char array by calling static methods
 * resolved by reflection and cached in DecoderClassRegistry.methodCache; methodName builds those
 * method names byte by byte.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Handles a [DialogEvent] for [fragment]: forwards it to the view model directly
 * or shows a dialog first.
 */
internal class LayoutDialogAction(private val fragment: DialogHost) :
    Function1<DialogEvent, Unit> {
    /**
     * Reacts to the event according to its type.
     */
    override fun invoke(layout: DialogEvent) {
        when (layout.type) {
            DialogContract.Type.PROCEED -> {
                val viewModel = DialogHost.getViewModel(fragment)
                RequestViewModel.dispatch(
                    arrayOf<Any?>(viewModel, layout),
                    -1737410326,
                    1737410337,
                    System.identityHashCode(viewModel)
                )
            }
            DialogContract.Type.CONFIRM -> {
                // Returning here means no dialog is shown and nothing is dispatched, so the view
                // model is left untouched for this event.
                if (layout.title.isNullOrEmpty() || layout.message.isNullOrEmpty()) {
                    return
                }
                val context = fragment.requireContext()
                val title = layout.title
                val message = layout.message
                // The dispatch is deferred: it runs only when MessageDialog invokes this callback
                // on confirm, with the same arguments as the PROCEED branch.
                val action = ShowDialogAction(fragment, layout)
                val out = arrayOfNulls<Any>(1)
                decryptString(-ImageFormat.getBitsPerPixel(0), charArrayOf(), out)
                // intern returns the canonical String instance for the decoded label.
                val buttonText = (out[0] as String).intern()
                MessageDialog(
                    context = context,
                    cancelable = false,
                    title = title,
                    message = message,
                    buttonText = buttonText,
                    onConfirm = action
                ).show()
            }
            DialogContract.Type.NOTICE -> {
                // The view model is cleared before the empty-text check, so a NOTICE event is
                // consumed even when no dialog follows.
                DialogHost.getViewModel(fragment).setCurrentEvent(null)
                DialogHost.getViewModel(fragment).resetState()
                if (layout.title.isNullOrEmpty() || layout.message.isNullOrEmpty()) {
                    return
                }
                val context = fragment.requireContext()
                val title = layout.title
                val message = layout.message
                val action = NoOpAction
                val out = arrayOfNulls<Any>(1)
                decryptString(TextUtils.indexOf("", "") + 1, charArrayOf(), out)
                val buttonText = (out[0] as String).intern()
                MessageDialog(
                    context = context,
                    cancelable = false,
                    title = title,
                    message = message,
                    buttonText = buttonText,
                    onConfirm = action
                ).show()
            }
            else -> Unit
        }
    }

    private companion object {

        private val decodeKey = 963304002766500433L

        private val encodedBytes = byteArrayOf()

        /**
         * Decodes [encoded] with [seed] and stores the text in out[0].
         */
        private fun decryptString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // DecryptState carries the index and offset between loop passes and is handed to the
            // second reflective call as both of its arguments.
            val state = DecryptState()
            val decodedChars = DecryptState.decodeChars(decodeKey xor -0x5004acd1ddb654a2L, encoded, seed)
            // The first four chars form a key prefix. Only positions from 4 onward are rewritten,
            // each XORed with the prefix char at index % 4 (index 6 pairs with index 2), and the
            // final string leaves the prefix out.
            state.index = 4
            // Nothing in this loop increments state.index itself, so progress depends on the
            // reflective call at the end of each pass updating it.
            while (state.index < decodedChars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decodedChars[state.index].code xor decodedChars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // The Method is resolved once per cache key and reused on later passes and
                    // calls; the key is fixed, so the same entry is shared by every call.
                    var method = DecoderClassRegistry.methodCache.get(886304751)
                    if (method == null) {
                        val cls = DecoderClassRegistry.findClass(
                            1443 - Color.red(0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                            (46078 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toInt(), second, second.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DecoderClassRegistry.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the invoked method's own exception.
                    throw e.cause ?: e
                }
                // The decoded char is written back before the state is advanced, and later passes
                // read from the same array.
                decodedChars[position] = decoded
                // The resolved method advances the decoding state.
                try {
                    var method = DecoderClassRegistry.methodCache.get(-789587392)
                    if (method == null) {
                        val cls = DecoderClassRegistry.findClass(
                            1080 - View.MeasureSpec.getMode(0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 11,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toInt(), first, first.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderClassRegistry.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four-char prefix, so the result has decodedChars.size - 4 chars.
            out[0] = String(decodedChars, 4, decodedChars.size - 4)
        }

        /**
         * Builds a reflective method name from [encodedBytes] and stores it in out[0].
         */
        private fun methodName(base: Int, b: Byte, s: Short, out: Array<Any?>) {
            // Builds s*4+1 bytes as a running sum: the first is base + 65, and each later byte
            // adds the next value of encodedBytes, read from index 4 - b*3 onward.
            var value = base + 65
            val last = s * 4
            var source = 4 - b * 3
            val bytes = encodedBytes
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // The loop stops right after writing the byte at position last, so encodedBytes is
                // read exactly last times.
                if (position == last) {
                    // Each byte maps to the char with the same low byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[source++]
            }
        }
    }
}
