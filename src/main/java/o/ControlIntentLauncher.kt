/*
 * Opens the GooglePaySnackbar activity for a control, passing the control serialized to JSON under
 * an extra key whose text decodeString produces at run time. decodeString turns each input char
 * into a long through a reflectively loaded method, masks it with a fixed XOR value, then narrows
 * each long back to a char. The reflected methods are cached by numeric id in
 * ReflectiveLoader.methodCache, and decodeMethodName builds their names from bytes. The
 * companion's counters are plain mutable vars shared by every call and changed without
 * synchronization.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ControlIntentLauncher(private val fragment: ControlsFragment) : Lambda<Unit>(1),
    Function1<ControlItem, Unit> {
    override fun invoke(control: ControlItem) {
        val zero = 2 % 2
        // stateIndex and stateCounter advance modulo 128 on each call and are read back by
        // launchControl, so both methods share one rolling sequence.
        val step = stateCounter + 23
        stateIndex = step % 128
        val parity = step % 2
        launchControl(control)
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = stateIndex + 121
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Opens [GooglePaySnackbar] with the given control passed as JSON.
     *
     * @param control The control to pass on
     */
    fun launchControl(control: ControlItem) {
        val zero = 2 % 2
        // requireContext throws if the fragment is detached; the Intent explicitly targets
        // GooglePaySnackbar in that context.
        Intent(
            fragment.requireContext(),
            GooglePaySnackbar::class.java
        ).apply {
            val extraKey = arrayOfNulls<Any>(1)
            // lastIndexOf on an empty string returns -1, so the key passed is 55147; decodeString
            // writes its result into extraKey[0] rather than returning it.
            decodeString(TextUtils.lastIndexOf("", '0', 0) + 55148, charArrayOf(), extraKey)
            putExtra(
                (extraKey[0] as String).intern(),
                JsonProvider.get().toJson(control)
            )
            // startActivity runs inside apply, so the extra is already set when the activity is
            // launched.
            fragment.startActivity(this)
        }
        val step = stateCounter + 115
        stateIndex = step % 128
        val parity = step % 2
    }

    companion object {
        /**
         * Combined with a fixed constant at every decode to form the mask for each long, so
         * changing this var changes every decoded string.
         */
        private var xorKey = 6607509285191375108L
        /**
         * Supplies the increments that decodeMethodName adds after its first byte; a one-byte name
         * never reads it.
         */
        private var keyBytes = byteArrayOf()
        /**
         * Only its low three bits are used, through keyMask and 7.
         */
        private const val keyMask = 201
        /**
         * callIndex and callCounter advance modulo 128 at entry, on each loop pass and at exit of
         * decodeString.
         */
        private var callIndex = 0
        private var callCounter = 1

        /**
         * Rolling counters shared by invoke and launchControl, kept apart from the decodeString
         * counters.
         */
        private var stateIndex = 0
        private var stateCounter = 1

        // Decodes cs with the given key through reflectively loaded helpers and stores the text in os[0]
        private fun decodeString(key: Int, cs: CharArray, os: Array<Any?>) {
            val zero = 2 % 2
            // DecodeState carries the key and the shared index; neither loop increments
            // state.index itself, so progress depends on the reflected method cached under
            // 801759352 changing it.
            val state = DecodeState()
            state.key = key
            val length = cs.size
            // One long per input char; an empty cs skips both loops and yields an empty string.
            val decoded = LongArray(length)
            state.index = 0
            val entryStep = callCounter + 101
            callIndex = entryStep % 128
            val entryParity = entryStep % 2
            while (state.index < cs.size) {
                val loopStep = callIndex + 77
                callCounter = loopStep % 128
                val loopParity = loopStep % 2
                // position is captured before the reflected calls, so the result lands at the
                // index its char came from even after state changes.
                val position = state.index
                val c = cs[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // A cache miss loads the class and resolves the method by its decoded name,
                    // then stores it so later chars reuse the same Method.
                    var method: Any? = ReflectiveLoader.methodCache.get(570271308)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectiveLoader.loadClass(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 998,
                            TextUtils.getOffsetAfter("", 0) + 51,
                            (MotionEvent.axisFromString("") + 64612).toChar()
                        ) as Class<*>
                        // keyMask and 7 is 1, so b is 1 and b1 is 0; with b3 of 0,
                        // decodeMethodName emits exactly one byte.
                        val b = (keyMask and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1, nameOut)
                        // The resolved method takes the char code plus the state twice, and its
                        // boxed Long result is unboxed by the cast.
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectiveLoader.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the target's own exception propagates
                    // instead of the reflection wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask is recomputed on every pass but only changes if xorKey does, so each
                // char of one call gets the same mask.
                decoded[position] = value xor (xorKey xor 0x77e78d67f0f91710L)
                // This call takes only the state and its result is ignored; id 801759352 is
                // resolved from three places, and whichever runs first fills the cache for the
                // others.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectiveLoader.methodCache.get(801759352)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = ReflectiveLoader.loadClass(
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1294,
                            4 - TextUtils.getOffsetAfter("", 0),
                            (22757 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1, nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(801759352, method)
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
            // The second pass resets the shared index and narrows each long to its low 16 bits as
            // a char.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < cs.size) {
                val step = callCounter + 17
                callIndex = step % 128
                if (step % 2 != 0) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectiveLoader.methodCache.get(801759352)
                        if (method == null) {
                            val loaded = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1293,
                                Color.red(0) + 4,
                                (View.combineMeasuredStates(0, 0) + 22757).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, b1, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val failure = 8 / 0
                    continue
                }
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectiveLoader.methodCache.get(801759352)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = ReflectiveLoader.loadClass(
                            1293 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            3 - TextUtils.indexOf("", '0', 0, 0),
                            (Color.blue(0) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1, nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(801759352, method)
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
            // The text goes out through os[0] because the function returns Unit.
            val s = String(chars)
            val exitStep = callCounter + 61
            callIndex = exitStep % 128
            val exitParity = exitStep % 2
            os[0] = s
        }

        /**
         * Builds a string from a running byte value: it starts at 109 - 4*b, writes it, then adds
         * keyBytes entries from index 4 - 3*b2 until the output, sized 1 - 2*b3, is full.
         */
        private fun decodeMethodName(b: Byte, b2: Byte, b3: Byte, objArr: Array<Any?>) {
            val bytes = keyBytes
            var value = 109 - b * 4
            val doubled = b3 * 2
            var keyIndex = 4 - b2 * 3
            val bArr = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var outIndex: Int
            if (bytes == null) {
                value += keyIndex
                keyIndex++
                outIndex = 0
            } else {
                outIndex = 0
            }
            while (true) {
                // The first byte is stored before any keyBytes read, so a one-byte output returns
                // without indexing keyBytes.
                bArr[outIndex] = value.toByte()
                if (outIndex == lastIndex) {
                    // The String(bytes, hibyte) constructor maps each byte to a char with a zero
                    // high byte, treating bytes as unsigned.
                    objArr[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                val b4 = bytes[keyIndex]
                outIndex++
                value += b4
                keyIndex++
            }
        }
    }
}
