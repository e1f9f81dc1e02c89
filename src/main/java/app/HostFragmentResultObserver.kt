/*
 * Observes load results for a HostFragment: a finished result triggers HostFragment.invokeAction,
 * otherwise a lookup entry is fetched from the repository for the session key and, when found, a
 * ResultDialog is shown with the result's items and enabled flag. After showing the dialog it
 * registers a fragment-result listener on the parent fragment manager, keyed by a decoded string
 * and bound to the activity's lifecycle. A result under that key whose decoded boolean flag is
 * false runs the same action. The companion holds counters shared by every instance, each kept in
 * 0..127 by modulo 128, and the helpers that turn stored tables into keys and reflective method
 * names.
 */
package app
import o.LoadResult

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Method
import o.DecodeState

/**
 * Holds the fragment both for the finished-result action and as host of the dialog and its result
 * listener.
 */
class HostFragmentResultObserver internal constructor(internal val fragment: HostFragment) : ValueObserver {

    /**
     * Casts the value to LoadResult, so null or any other type makes the cast throw before
     * anything is shown.
     */
    override fun onChanged(value: Any?) {
        val remainder = 2 % 2
        // Counter updates steer the parity checks in the other members
        val step = callSeed + 25
        callCounter = step % 128
        val parity = step % 2
        showResultDialog(value as LoadResult)
        val nextStep = callSeed + 95
        callCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Either runs the fragment action for a finished result or shows the dialog; these two paths
     * never both run for one result.
     */
    private fun showResultDialog(result: LoadResult) {
        val remainder = 2 % 2
        // A finished result never reaches the repository lookup or the dialog below.
        if (result.isDone()) {
            // The counter feeds the seed, e.g. callCounter 26 gives step 99 and callSeed 99.
            val step = callCounter + 73
            callSeed = step % 128
            if (step % 2 == 0) {
                // Passes the fragment in a one-element array with two fixed ints and the current
                // time truncated to Int.
                HostFragment.invokeAction(arrayOf<Any?>(fragment), -1619964597, 1619964604, System.currentTimeMillis().toInt())
                val crash = 72 / 0
            } else {
                HostFragment.invokeAction(arrayOf<Any?>(fragment), -1619964597, 1619964604, System.currentTimeMillis().toInt())
            }
            val nextStep = callSeed + 81
            callCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 53 / 0
            }
            return
        }
        // The repository receives the reflective call below, with the current session key as its
        // only argument.
        val source = ServiceLocator.repository()
        val key = ServiceLocator.session().key()
        // The lookup method is resolved by name and cached
        val entry = try {
            // The method cache is keyed by a fixed int, so only the first call pays for class
            // loading and getMethod.
            var method = LookupTable.methods.get(912400323)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The loader arguments come from the signs of system values; with a positive zoom
                // timeout and uptime they are char 0, 38 and 150, since Color.red(0) is 0.
                method = (LookupTable.loadClass(
                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 37,
                    150 - Color.red(0)
                ) as Class<*>).getMethod("findIgnoreUnknownProperties", String::class.java)
                // Storing the resolved Method lets later calls skip class loading.
                LookupTable.methods.put(912400323, method)
            }
            (method as Method).invoke(source, key) as LookupEntry?
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the exception the invoked method
            // threw; a throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
        // When no entry matches the key, no dialog is shown and no result listener is registered.
        if (entry != null) {
            val host = fragment
            val label = ServiceLocator.session().label()
            val mode = DialogMode.DEFAULT
            val items: List<ItemEntry> = result.items
            val enabled = result.enabled
            // The dialog is added to the parent fragment manager with a null tag, so repeated
            // results each add a new dialog.
            ResultDialog(entry, label, mode, items, enabled).show(host.parentFragmentManager, null)
            val parentFragmentManager: FragmentManager = host.parentFragmentManager
            val owner: LifecycleOwner = host.requireActivity()
            val bytes = byteArrayOf()
            // Converting 0 quarter-seconds yields 0.0 degrees, which makes the offset 127.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
            val out = arrayOfNulls<Any>(1)
            // The request key is decoded into out[0] and read back as a String.
            decodeString(null, bytes, offset, null, out)
            // The listener lives until the activity is destroyed; registering again under the same
            // key replaces the earlier listener.
            parentFragmentManager.setFragmentResultListener((out[0] as String).intern(), owner) { requestKey, bundle ->
                val listenerRemainder = 2 % 2
                val listenerStep = callSeed + 71
                callCounter = listenerStep % 128
                val listenerParity = listenerStep % 2
                // Filtering on key and flag happens inside onFragmentResult, not here.
                onFragmentResult(host, requestKey, bundle)
                val listenerNextStep = callCounter + 3
                callSeed = listenerNextStep % 128
                val listenerNextParity = listenerNextStep % 2
            }
        }
    }

    companion object {
        /**
         * Supplies the signed deltas that decodeBytes adds to build a name.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 173
        private var decodeCounter = 0
        private var decodeSeed = 1
        /**
         * Shared by all observer instances, since companion fields are static.
         */
        private var callCounter = 0
        private var callSeed = 1
        /**
         * Together with useByteInput, selects which decodeString input path runs; byte input takes
         * precedence.
         */
        private var useCharInput = true
        private var useByteInput = true
        /**
         * Each char is translated reflectively before use as a lookup table; the field itself is
         * never replaced.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to the reflective key method, whose Int result is subtracted from or shifts each
         * looked-up char.
         */
        private var keySeed = -635250664

        // Decodes a string into out[0] from one of the inputs, the alphabet and a key fetched reflectively
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val remainder = 2 % 2
            // Holds the loop index and length shared with the reflective advance method.
            val state = DecodeState()
            var table = alphabet
            // A null alphabet skips translation and leaves table null, which only the later !!
            // dereferences would reject.
            if (table != null) {
                val step = decodeCounter + 81
                decodeSeed = step % 128
                val parity = step % 2
                val length = table.size
                val decoded = CharArray(length)
                for (position in 0 until length) {
                    val character = table[position]
                    val mapped = try {
                        var method = DecoderTable.methods.get(96501822)
                        if (method == null) {
                            val bits = ImageFormat.getBitsPerPixel(0) + 100
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (DecoderTable.loadClass(
                                bits,
                                55 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderTable.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Translated chars go into a fresh array; alphabet keeps its original
                    // contents.
                    decoded[position] = mapped
                }
                table = decoded
            }
            // The key method is resolved once with a name built by decodeBytes, then cached under
            // its own id.
            val key = try {
                var method = DecoderTable.methods.get(1295991082)
                if (method == null) {
                    val loaded = DecoderTable.loadClass(
                        View.combineMeasuredStates(0, 0) + 308,
                        11 - ExpandableListView.getPackedPositionType(0L),
                        Color.alpha(0).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    // All three seed arguments are zero, so decodeBytes starts from its base value
                    // and position.
                    decodeBytes(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt(), nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DecoderTable.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path reads input back to front: with three bytes, position 0 takes
            // input[2], position 2 takes input[0].
            if (useByteInput) {
                // Callers on this path must pass a non-null byte array; both callers in this class
                // do.
                val input = bytes!!
                state.length = input.size
                val decoded = CharArray(state.length)
                state.index = 0
                // The reflective call advances state.index
                while (state.index < state.length) {
                    // Each byte plus offset indexes the table, and the key is subtracted from the
                    // char found there.
                    decoded[state.index] = (table!![input[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = DecoderTable.methods.get(1076070869)
                        if (method == null) {
                            method = (DecoderTable.loadClass(
                                1504 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19,
                                ExpandableListView.getPackedPositionGroup(0L).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderTable.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here means the char and int paths run only when useByteInput is false.
                out[0] = String(decoded)
                return
            }
            // The char path picks one of two formulas per position by the parity of the refreshed
            // seed.
            if (useCharInput) {
                val step = decodeSeed + 93
                decodeCounter = step % 128
                val parity = step % 2
                val input = chars!!
                state.length = input.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val round = decodeCounter + 9
                    decodeSeed = round % 128
                    if (round % 2 == 0) {
                        decoded[state.index] = (table!![input[state.length % state.index].code + offset].code shl key).toChar()
                        try {
                            var method = DecoderTable.methods.get(1076070869)
                            if (method == null) {
                                method = (DecoderTable.loadClass(
                                    1504 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    19 - KeyEvent.keyCodeFromString(""),
                                    TextUtils.indexOf("", "").toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderTable.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Here offset is subtracted from the input char instead of added, then the
                        // key is subtracted.
                        decoded[state.index] = (table!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            var method = DecoderTable.methods.get(1076070869)
                            if (method == null) {
                                val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 1504
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (DecoderTable.loadClass(
                                    first,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderTable.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Falls through to int input when both flags are false; ints must then be non-null.
            val input = ints!!
            state.length = input.size
            val decoded = CharArray(state.length)
            state.index = 0
            val step = decodeCounter + 81
            decodeSeed = step % 128
            val parity = step % 2
            while (state.index < state.length) {
                decoded[state.index] = (table!![input[state.length - 1 - state.index] - offset].code - key).toChar()
                // Unlike the other paths, this loop advances the index itself rather than through
                // the reflective call.
                state.index++
            }
            out[0] = String(decoded)
        }

        /**
         * Acts only on the expected request key and only when the bundle's decoded flag is false.
         */
        private fun onFragmentResult(host: HostFragment, requestKey: String, bundle: Bundle) {
            val remainder = 2 % 2
            val step = callSeed + 107
            callCounter = step % 128
            val parity = step % 2
            val keyBytes = byteArrayOf()
            val keyOffset = TextUtils.indexOf("", '0', 0, 0) + 128
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(null, keyBytes, keyOffset, null, keyOut)
            // Results under any other key are ignored; interning makes the decoded string the
            // canonical instance for the comparison.
            if (requestKey != (keyOut[0] as String).intern()) {
                return
            }
            val flagBytes = byteArrayOf()
            val flagOffset = 127 - KeyEvent.getDeadChar(0, 0)
            val flagOut = arrayOfNulls<Any>(1)
            decodeString(null, flagBytes, flagOffset, null, flagOut)
            // Bundle.getBoolean returns false for a missing key, so a bundle without the flag also
            // runs the action.
            if (bundle.getBoolean((flagOut[0] as String).intern())) {
                val nextStep = callCounter + 23
                callSeed = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            // Uses the same fixed arguments as the finished-result path in showResultDialog.
            HostFragment.invokeAction(arrayOf<Any?>(host), -1619964597, 1619964604, System.currentTimeMillis().toInt())
        }

        // Builds a method name from the seed values and NAME_BYTES
        private fun decodeBytes(first: Short, second: Short, count: Int, out: Array<Any?>) {
            // Builds count*3+1 bytes, e.g. count 1 with first 0 gives length 4 and reads
            // NAME_BYTES[4], [5] and [6] as deltas.
            val length = count * 3 + 1
            var value = second * 3 + 121
            // Each unit of first moves the starting read position four entries back.
            var position = 4 - first * 4
            val source = NAME_BYTES
            val result = ByteArray(length)
            var index: Int
            // With no source table, the start value is shifted by the starting position and
            // reading begins one entry later.
            if (source == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // toByte keeps only the low eight bits, e.g. a running value of 300 is stored as
                // 44.
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Deltas are signed bytes, so the running value can fall as well as rise.
                val delta = source!![position]
                position++
                index = next
                value += delta
            }
        }
    }
}
