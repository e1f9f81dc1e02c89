/*
 * Shows a web page next to a Compose picker, lets the user choose one item, and submits that
 * choice through SelectionApi. On success it navigates; otherwise it shows a message. The selected
 * item and the displayed title live in the activity-scoped SelectionViewModel, so the picker
 * callback, refreshContent and the confirm button all read and write the same state. Label, hint,
 * dialog and error texts are produced at runtime by four companion decoders. Each decoder resolves
 * its per-character helpers by reflection through ReflectionCache, builds at least one helper name
 * from a byte table, and caches each Method under a fixed integer key.
 */
package app
import common.ResponseCallback

import o.MessageDialog

import com.torlavia.trading.BaseFragment

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.DecodeState
import o.TypoText as AppText

class SelectionWebFragment : BaseFragment() {

    /**
     * Binding for the inflated layout, assigned in onCreateView. The click handlers, onDestroy and
     * refreshConfirmButton all read it, so none of them may run before onCreateView has.
     */
    private lateinit var dimensions: SelectionWebBinding

    /**
     * Scoped to the hosting activity through activityViewModels, so other fragments of the same
     * activity share selectedItem and title with this one.
     */
    private val viewModel by activityViewModels<SelectionViewModel>()

    companion object {
        // Byte table read by xorMethodName, where each entry is added to a running value to
        // produce the next byte of a reflected method name.
        private val XOR_NAME_DATA = byteArrayOf()
        // Xored at the value-masking step with a second long constant; the result is the mask
        // applied to every long the first per-character helper returns.
        private const val XOR_KEY = -8701684658734116115L

        private val TEA_NAME_DATA = byteArrayOf()
        // The four TEA_KEY chars feed teaDecode's rounds: KEY_1 and KEY_2 enter the mixing terms
        // after being xored with a long constant, while KEY_0 and KEY_3 are passed straight to the
        // reflected round helper.
        private const val TEA_KEY_0 = '\u07dd'
        private const val TEA_KEY_1 = '\u0eb0'
        private const val TEA_KEY_2 = '\u21ed'
        private const val TEA_KEY_3 = '\u80cd'

        // Byte table read by pickerMethodName, whose running value is decreased by each entry it
        // reads.
        private val PICKER_NAME_DATA = byteArrayOf()
        // Xored with a constant to seed KeyedDecodeState.prepare, and also passed unchanged to
        // every per-character helper call in pickerDecode.
        private const val PICKER_KEY = 3125681293511351519L

        // Byte table read by shiftMethodName, where each entry is added to the running value.
        private val SHIFT_NAME_DATA = byteArrayOf()
        // Passed together with every shifted char to the reflected helper in shiftDecode.
        private const val SHIFT_KEY = 1398395619

        // Same result as java.lang.String(bytes, 0): each byte becomes one char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated string into out[0]; the per-char steps run through ReflectionCache.
        private fun xorDecode(key: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the key and the loop index into each reflected call, so the helpers
            // can both read and change them.
            val state = XorDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass, in which the reflected helper maps each char code to a long. This loop
            // body never assigns state.index itself, so it ends only because the second reflected
            // call advances it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    // The Method is looked up once and cached in ReflectionCache.methods under
                    // this key, so later chars and later decodes skip both the class load and the
                    // name build.
                    var method = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 999,
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 52,
                            (64611 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val b = XOR_NAME_DATA[0]
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        xorMethodName(b1.toInt(), b1.toInt(), b, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the caller see the
                    // helper's own exception, and exceptions without a cause are rethrown as they
                    // are.
                    throw e.cause ?: e
                }
                // Each long is masked with XOR_KEY xored with a second constant before it is
                // stored.
                values[index] = longValue xor (XOR_KEY xor 0x77e78d67f0f91710L)
                try {
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 1293,
                            4 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 22756).toChar()
                        ) as Class<*>
                        val b = (XOR_NAME_DATA[0] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        xorMethodName(b.toInt(), b.toInt(), b, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass, which converts the stored longs to chars. toInt().toChar() keeps only
            // the low 16 bits, so 0x1_0041L becomes the char with code 0x41.
            val result = CharArray(length)
            // This reset is required: the first pass leaves state.index at chars.size, which would
            // otherwise skip this loop entirely.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1293,
                            4 - ExpandableListView.getPackedPositionGroup(0L),
                            (TextUtils.getOffsetBefore("", 0) + 22757).toChar()
                        ) as Class<*>
                        val b = (XOR_NAME_DATA[0] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        xorMethodName(b.toInt(), b.toInt(), b, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds an ASCII method name in out[0]. The first byte is 109 - 4*valueSeed, and each
        // later byte adds the next XOR_NAME_DATA entry, starting at index 4*indexSeed + 4.
        private fun xorMethodName(countSeed: Int, indexSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            var value = 109 - valueSeed * 4
            val data: ByteArray? = XOR_NAME_DATA
            var dataIndex = indexSeed * 4 + 4
            val count = countSeed * 3
            // The buffer holds 1 - 3*countSeed bytes, so a positive countSeed gives a negative
            // size and throws. With countSeed 0 there is one byte, last is 0, and the loop returns
            // right after the first write.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            if (data == null) {
                value = last + value
                dataIndex++
            }
            while (true) {
                // Writing before checking index == last means the final slot is filled before
                // returning, so every byte of the name is set.
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                val next = data!![dataIndex]
                index++
                value += next
                dataIndex++
            }
        }

        // Decodes an obfuscated string into out[0], two chars per block over 16 rounds.
        private fun teaDecode(length: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Each iteration works on the pair at state.index and state.index + 1, so both slots
            // must exist for every index the loop visits.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, reaching 58224 - 16*40503 =
                // -589824 after the sixteenth round; that stays well inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // mixed combines the first half plus sum with (first << 4) plus a key-derived
                    // term, and shifted is first >>> 5. Both go to the helper together with the
                    // second half and TEA_KEY_3.
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (TEA_KEY_2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val roundKey = TEA_KEY_3
                    val charValue = try {
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(
                                287 - TextUtils.getOffsetBefore("", 0),
                                21 - View.combineMeasuredStates(0, 0),
                                (17866 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            teaMethodName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half is replaced first, and the first half's update below is
                    // computed from this new value rather than the old one.
                    pair[1] = charValue
                    val current = pair[0]
                    val mixed2 = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (TEA_KEY_1.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted2 = charValue.code ushr 5
                    val roundKey2 = TEA_KEY_0
                    val charValue2 = try {
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                287 - (ViewConfiguration.getTapTimeout() shr 16),
                                22 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                (17865 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            teaMethodName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, current.code, mixed2, shifted2, roundKey2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue2
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back. Within teaDecode, the reflected call
                // below is the only code given state, so it is what moves state.index forward.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            View.combineMeasuredStates(0, 0) + 27,
                            TextUtils.getOffsetBefore("", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, dropping any trailing slots; a length above
            // chars.size would throw.
            out[0] = String(result, 0, length)
        }

        // Works like xorMethodName, but the first byte is 98 - 4*valueSeed, the name is 1 -
        // 2*countSeed bytes long, and each later byte subtracts its table entry instead of adding
        // it.
        private fun teaMethodName(valueSeed: Short, indexSeed: Int, countSeed: Int, out: Array<Any?>) {
            val data: ByteArray? = TEA_NAME_DATA
            var value = 98 - valueSeed * 4
            var dataIndex = indexSeed * 4 + 4
            val count = countSeed * 2
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            // index starts at -1 and is incremented before each write, so the first byte lands in
            // slot 0.
            var index = -1
            if (data == null) {
                value += -last
                dataIndex++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                value += -data!![dataIndex]
                dataIndex++
            }
        }

        // Decodes an obfuscated string into out[0]; the first four chars of the prepared buffer are a header.
        private fun pickerDecode(length: Int, chars: CharArray, out: Array<Any?>) {
            val state = KeyedDecodeState()
            // prepare returns a working buffer whose first four chars act as a repeating key.
            // Every later char is xored with buffer[position % 4], then passed to the reflected
            // helper together with its offset past those four chars and PICKER_KEY.
            val buffer = KeyedDecodeState.prepare(PICKER_KEY xor 0xaffb532e2249ab5eUL.toLong(), chars, length)
            state.position = 4
            while (state.position < buffer.size) {
                // state.offset is set before the reflected calls so that the helpers see the
                // current char's offset past the header.
                state.offset = state.position - 4
                val position = state.position
                // For example, at position 9 the char is xored with buffer[1], and offset is 5.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = PICKER_KEY
                val charValue = try {
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1442 - TextUtils.lastIndexOf("", '0', 0),
                            4 - KeyEvent.getDeadChar(0, 0),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46078).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        pickerMethodName(b.toShort(), b1, b1, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's result overwrites the slot in place. Writes only land at positions
                // 4 and above, so the header chars read through position % 4 stay unchanged for
                // the whole loop.
                buffer[position] = charValue
                try {
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1079,
                            View.MeasureSpec.getSize(0) + 10,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        pickerMethodName(b.toShort(), b1, (b1 + 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars, so the result holds buffer.size - 4 chars.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Produces a name of 1 - 4*countSeed bytes whose first byte is 66 - valueSeed. Each later
        // byte subtracts PICKER_NAME_DATA[dataIndex], and because dataIndex is pre-incremented
        // from indexSeed + 4, reading starts at indexSeed + 5.
        private fun pickerMethodName(indexSeed: Short, countSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val data: ByteArray? = PICKER_NAME_DATA
            var value = 66 - valueSeed
            val count = 1 - countSeed * 4
            var dataIndex = indexSeed + 4
            val bytes = ByteArray(count)
            var index = 0
            if (data == null) {
                value = dataIndex + -count
            }
            while (true) {
                dataIndex++
                bytes[index] = value.toByte()
                // With countSeed 0, count is 1, so ++index reaches count after the first write and
                // no table entry is read.
                if (++index == count) {
                    out[0] = asciiString(bytes)
                    return
                }
                value += -data!![dataIndex]
            }
        }

        // Decodes an obfuscated string into out[0]: shifts each char, then optionally rotates and reverses.
        private fun shiftDecode(
            base: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val state = ShiftDecodeState()
            var result = CharArray(length)
            state.index = 0
            // The loop bound is length, not chars.size, so chars must hold at least length
            // entries.
            while (state.index < length) {
                state.current = chars[state.index]
                // base is added to the raw char code, and toChar keeps the low 16 bits, so sums
                // above 0xFFFF wrap. The reflected helper then remaps the shifted char using
                // SHIFT_KEY.
                result[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = SHIFT_KEY
                val charValue = try {
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val classIndex = 655 - TextUtils.indexOf("", "")
                        val classLength = Color.blue(0) + 59
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            (11422 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        shiftMethodName(b.toShort(), b1, b1.toInt(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val classIndex = View.resolveSizeAndState(0, 0, 0) + 1466
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 38,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, moving the first rotation chars to the end: with length 5
            // and rotation 2, "abcde" becomes "cdeab". A rotation above length would make
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because both arraycopy calls write into result while they
                // still have to read the original order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverse pass, where reversed[i] takes result[length - 1 - i]. It uses the same
            // index-advancing helper key as the shift loop, so both loops share one cached Method.
            if (reverse) {
                val reversed = CharArray(length)
                // This reset is required because the shift loop left state.index at length.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 1466,
                                38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Produces a name of 3*countSeed + 1 bytes whose first byte is 107 + 4*valueSeed. Each
        // later byte adds SHIFT_NAME_DATA[dataIndex], with reading starting at indexSeed + 5
        // because dataIndex is incremented before each use.
        private fun shiftMethodName(indexSeed: Short, countSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var value = valueSeed * 4 + 107
            var dataIndex = indexSeed + 4
            val last = countSeed * 3
            val data: ByteArray? = SHIFT_NAME_DATA
            val bytes = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                value = dataIndex + value
            }
            while (true) {
                dataIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                index++
                value += data!![dataIndex]
            }
        }
    }

    /**
     * Inflates the binding, starts loading the page URL when the screen arguments carry one, wires
     * the confirm button, and builds the Compose label and picker field, then returns the binding
     * root.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        dimensions = SelectionWebBinding.inflate(layoutInflater)
        // A null at screenArgs, page or url skips loadUrl and leaves the web view blank.
        screenArgs?.page?.url?.let {
            dimensions.webView.loadUrl(it)
        }

        dimensions.confirmButton.setOnClickListener {
            // With no selection, the title is cleared and a dialog shows the select_item_message
            // text. The early return stops the submit call from running with a null item code.
            if (viewModel.selectedItem.value == null) {
                viewModel.title.value = ""
                val titleOut = arrayOfNulls<Any>(1)
                xorDecode(64937 - Color.blue(0), charArrayOf('\u00b1', '\u81e8'), titleOut)
                MessageDialog(
                    activity,
                    (titleOut[0] as String).intern(),
                    getString(R.string.select_item_message)
                ).show()
                return@setOnClickListener
            }
            // Sends the user id and the selected item's code; userId can still be null here
            // because it is read through a safe call.
            SelectionApi.submit(
                userInfo?.userId,
                viewModel.selectedItem.value?.code,
                object : ResponseCallback<ApiResult> {
                    override fun onResponse(result: ApiResult) {
                        // Only result code 1 counts as success and hands result.data to the
                        // navigator; every other code shows a long toast instead.
                        if (result.code == 1) {
                            navigator?.navigate(this@SelectionWebFragment, result.data)
                        } else {
                            val messageOut = arrayOfNulls<Any>(1)
                            shiftDecode(
                                31659 - SystemClock.elapsedRealtime().compareTo(0L),
                                TextUtils.indexOf("", "", 0) + 4,
                                false,
                                16 - (Process.myTid() shr 22),
                                charArrayOf(),
                                messageOut
                            )
                            Toast.makeText(activity, (messageOut[0] as String).intern(), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
        }

        // The Column stacks the decoded label above a field that displays viewModel.title and
        // opens the picker sheet when clicked.
        dimensions.composeView.setContent {
            Column {
                // These decodes sit inside the composable body, so they run again on every
                // recomposition of this Column.
                val labelOut = arrayOfNulls<Any>(1)
                teaDecode(KeyEvent.normalizeMetaState(0) + 36, charArrayOf(), labelOut)
                AppText(
                    text = (labelOut[0] as String).intern(),
                    typo = AppTypo.Body2,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = colorResource(R.color.text_label),
                )

                val hintOut = arrayOfNulls<Any>(1)
                teaDecode(8 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), hintOut)
                // Each click decodes the sheet title and builds a new PickerSheet. Choosing an
                // item stores it and its name in the view model and re-evaluates the confirm
                // button.
                SelectField(
                    viewModel.title.value,
                    (hintOut[0] as String).intern(),
                    onClick = {
                        val sheetTitleOut = arrayOfNulls<Any>(1)
                        pickerDecode(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf(), sheetTitleOut)
                        pickerSheet = PickerSheet.newInstance(
                            PickerType.LIST,
                            6,
                            6,
                            4,
                            (sheetTitleOut[0] as String).intern()
                        ) { item: PickerItem ->
                            viewModel.selectedItem.value = item
                            // Updating title here is what makes the SelectField show the chosen
                            // item's name.
                            viewModel.title.value = item.name
                            // This must come after the selectedItem assignment, because
                            // refreshConfirmButton reads selectedItem to decide whether the button
                            // is enabled.
                            refreshConfirmButton()
                        }
                        pickerSheet?.show(requireContext())
                    }
                )
            }
        }

        return dimensions.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the web view. This relies on dimensions having been set, which holds once
        // onCreateView has run.
        destroyWebView(dimensions.webView)
    }

    override fun refreshContent() {
        // Re-syncs the shown title from the selected item, falling back to an empty string when
        // nothing is selected.
        viewModel.title.value = viewModel.selectedItem.value?.name ?: ""
        refreshConfirmButton()
    }

    private fun refreshConfirmButton() {
        // The button is enabled exactly when an item is selected, and a null selection leaves it
        // disabled.
        dimensions.setConfirmEnabled(viewModel.selectedItem.value != null)
    }
}
