/*
 * Static entry points that pack their arguments into an Object array and pass them to the shared
 * dispatch function with two numeric keys and a third int, which is either the caller's changed
 * flags or the current time truncated to Int. getExcept casts what dispatch returns to UiState?.
 * The private setter writes a UiState into a MutableState and updates the shared flowState from
 * flowCounter. The private string builder writes its result into a one-element array supplied by
 * the caller.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.CallDispatcher.dispatch

class DisableCutCopyExceptState {
    companion object {
        private val decodeTable = byteArrayOf()
        /**
         * With flowCounter at 0, setExceptState computes 0 + 81 = 81 and stores 81 % 128 = 81
         * here.
         */
        private var flowState = 0
        private var flowCounter = 0

        // The counter arithmetic only steers control flow; the real work is the state update.
        @JvmStatic
        private fun setExceptState(state: MutableState<UiState?>, except: UiState?) {
            val unused = 2 % 2
            val next = flowCounter + 81
            flowState = next % 128
            val parity = next % 2
            state.value = except
            if (parity != 0) {
                val unusedQuotient = 26 / 0
            }
        }

        // The calls below are routed through the shared dispatcher, selected by their numeric keys.
        @JvmStatic
        fun Content(composer: Composer?, changed: Int) {
            dispatch(arrayOf<Any?>(composer, changed), -511792838, 511792838, changed)
        }

        @JvmStatic
        fun updateExceptState(state: MutableState<*>?, except: UiState?) {
            // The current time in milliseconds, truncated to Int, makes this last value differ
            // from call to call.
            dispatch(arrayOf<Any?>(state, except), -1859094215, 1859094218, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun getExcept(state: MutableState<*>?): UiState? {
            // The cast means a non-null result that is not a UiState throws ClassCastException.
            return dispatch(arrayOf<Any?>(state), 986049007, -986049006,
                System.currentTimeMillis().toInt()) as UiState?
        }

        @JvmStatic
        private fun ExceptModifierContent(except: UiState?, modifier: Modifier?, composer: Composer?, changed: Int) {
            dispatch(arrayOf<Any?>(except, modifier, composer, changed), 825870390, -825870388, changed)
        }

        // Builds a string from the byte table and the given keys and stores it in out[0].
        @JvmStatic
        private fun decodeString(lengthKey: Int, offsetKey: Short, valueKey: Int, out: Array<Any?>) {
            // For example, lengthKey -2 gives 9 bytes and lengthKey 0 gives 1 byte.
            val length = 1 - lengthKey * 4
            var index = offsetKey + 4
            var value = valueKey + 112
            val table = decodeTable
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = index + -value
                position = 0
            } else {
                position = 0
            }
            // Each pass stores value as a byte and then subtracts the next table byte, starting at
            // offsetKey + 5, so the table is read length - 1 times.
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // With a high byte of 0, each char equals its byte read as unsigned, from 0 to
                    // 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table[index]
                position = next
            }
        }
    }
}
