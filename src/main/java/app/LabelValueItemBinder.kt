/*
 * Binds list rows that show a label and a formatted value. The binder supplies the row layout and
 * wraps each binding in an ItemViewHolder, whose bind copies the label and reformats the value
 * text. A value that lacks a decoded suffix is stripped of a decoded substring and formatted as a
 * whole number. A value that has the suffix is formatted as a decimal and gets the suffix back.
 * The companion's decode helper rebuilds those strings from small byte inputs, a character table
 * and a key, with each transformation done through reflectively found static methods. Counters and
 * flags in the companion are static, so every holder shares them.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import o.DecodeCursor

class LabelValueItemBinder : BindingItemBinder<LabelValueItem, ItemLabelValueBinding>() {

    override fun getLayoutId(item: LabelValueItem): Int {
        return R.layout.item_label_value
    }

    override fun createViewHolder(binding: ItemLabelValueBinding): RecyclerView.ViewHolder {
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(
        private val itemBinding: ItemLabelValueBinding,
    ) : BindingViewHolder<LabelValueItem, ItemLabelValueBinding>(itemBinding) {

        /**
         * bindItem does all of the display work; the arithmetic around it only writes the shared
         * bindParity field.
         */
        override fun bind(item: LabelValueItem) {
            val ignored = 2 % 2
            val step = bindCounter + 85
            bindParity = step % 128
            val parity = step % 2
            bindItem(item)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = bindCounter + 39
            bindParity = next % 128
            if (next % 2 == 0) {
                val quotient = 85 / 0
            }
        }

        private fun bindItem(item: LabelValueItem) {
            val ignored = 2 % 2
            val step = bindCounter + 57
            bindParity = step % 128
            val parity = step % 2
            val binding = itemBinding
            binding.labelText.text = item.label
            var value = item.value
            binding.valueText.gravity = 8388629
            // Only the end padding is set: 30 scaled by screen density, so a density of 2.0 gives
            // 60 px between the value and the row's right edge.
            binding.valueText.setPadding(
                0,
                0,
                (binding.root.context.resources.displayMetrics.density * 30.0f).toInt(),
                0
            )
            try {
                // A null value throws here and is caught below, so the value field ends up showing
                // empty text.
                val text = value!!
                val trailing = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(-127), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, trailing)
                // The suffix decides the number format. intern only canonicalises the string,
                // because endsWith compares by content.
                if (!text.endsWith((trailing[0] as String).intern())) {
                    val removed = arrayOfNulls<Any>(1)
                    decode(null, byteArrayOf(-126), 127 - KeyEvent.keyCodeFromString(""), null, removed)
                    // Whole-number path: every occurrence of the decoded substring is removed, and
                    // the rest must parse as a Long. For a remainder that is not a number, toLong
                    // throws NumberFormatException, and the catch keeps the raw text.
                    value = CommonUtil.formatNumber(text.replace((removed[0] as String).intern(), "").toLong())
                } else {
                    val trailingToStrip = arrayOfNulls<Any>(1)
                    decode(null, byteArrayOf(-127), 127 - ((Process.getThreadPriority(0) + 20) shr 6), null, trailingToStrip)
                    // Decimal path: replace removes every occurrence of the suffix, not just the
                    // trailing one. A second decoded substring is then removed, the remainder is
                    // parsed as a Double and formatted, and the suffix is appended once at the
                    // end.
                    val stripped = text.replace((trailingToStrip[0] as String).intern(), "")
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val removed = arrayOfNulls<Any>(1)
                    decode(
                        null,
                        byteArrayOf(-126),
                        128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        null,
                        removed
                    )
                    val formatted = CommonUtil.formatDecimal(stripped.replace((removed[0] as String).intern(), "").toDouble())
                    val builder = StringBuilder().append(formatted)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val appended = arrayOfNulls<Any>(1)
                    decode(
                        null,
                        byteArrayOf(-127),
                        127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        null,
                        appended
                    )
                    value = builder.append((appended[0] as String).intern()).toString()
                    val next = bindCounter + 121
                    bindParity = next % 128
                    val nextParity = next % 2
                }
            } catch (e: Exception) {
                // A value that can't be parsed is shown as it is.
            }
            // value is reassigned only after formatting succeeds, so on any exception above it
            // still holds the original text.
            binding.valueText.text = value
        }

        companion object {
            /**
             * Source bytes that decodeName reads after writing its first output byte.
             */
            private val NAME_BYTES = byteArrayOf()
            private const val NAME_SEED = 214
            /**
             * These counters and flags are shared by every holder. decode reads useByteInput and
             * useCharInput, in that order, to choose its input path.
             */
            private var decodeCounter = 0
            private var decodeParity = 1
            private var bindCounter = 0
            private var bindParity = 1
            private var useCharInput = true
            private var useByteInput = true
            /**
             * Character table that decode first maps through a reflected method. The mapped copy
             * is local to each call, so this array stays unchanged.
             */
            private var cipherAlphabet: CharArray? = charArrayOf('\ud82a', '\ud821')
            /**
             * Base key that decode maps through a reflected method into keyValue, the amount
             * subtracted from each table character.
             */
            private var cipherKey = -635250571

            /** Decodes an obfuscated string from one of the given inputs into out[0]. */
            private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
                val ignored = 2 % 2
                // The cursor carries the loop index and length for the byte and char paths; those
                // loops compare against its fields rather than local variables.
                val cursor = DecodeCursor()
                // A new array is filled with each table character converted by a static method
                // that takes the char code, and it replaces the local reference only.
                var alphabet = cipherAlphabet
                if (alphabet != null) {
                    val step = decodeCounter + 101
                    decodeParity = step % 128
                    val length: Int
                    val decoded: CharArray
                    if (step % 2 == 0) {
                        length = alphabet.size
                        decoded = CharArray(length)
                    } else {
                        length = alphabet.size
                        decoded = CharArray(length)
                    }
                    var index = 0
                    while (index < length) {
                        val next = decodeCounter + 87
                        decodeParity = next % 128
                        if (next % 2 == 0) {
                            val c = alphabet[index]
                            val charValue = try {
                                var method = ClassLookup.methodCache.get(96501822)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (ClassLookup.find(
                                        100 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        54 - TextUtils.getOffsetAfter("", 0),
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ClassLookup.methodCache.put(96501822, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = charValue
                            index %= 1
                            continue
                        }
                        val c = alphabet[index]
                        val charValue = try {
                            var method = ClassLookup.methodCache.get(96501822)
                            if (method == null) {
                                method = (ClassLookup.find(
                                    98 - TextUtils.indexOf("", '0', 0),
                                    54 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassLookup.methodCache.put(96501822, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        index++
                    }
                    alphabet = decoded
                }
                val key = cipherKey
                // keyValue is computed once per decode call, and every output character uses it.
                val keyValue = try {
                    var method = ClassLookup.methodCache.get(1295991082)
                    if (method == null) {
                        val lookupClass = ClassLookup.find(
                            Color.green(0) + 308,
                            11 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The lookup method's name comes from decodeName, called with start -1,
                        // count 0 and seed 0.
                        decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = lookupClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassLookup.methodCache.put(1295991082, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Output position i reads bytes[length - 1 - i], so the input is consumed in
                // reverse. Each byte plus offset indexes the mapped table, and keyValue is
                // subtracted from that character's code. For example, the single byte -127 with
                // offset 127 selects table entry 0.
                if (useByteInput) {
                    val step = decodeCounter + 9
                    decodeParity = step % 128
                    val parity = step % 2
                    cursor.length = bytes!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    // The loop body never increments cursor.index itself. The loop ends only
                    // because the reflected method, called with the cursor as both arguments,
                    // advances it.
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] =
                            (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                        try {
                            var method = ClassLookup.methodCache.get(1076070869)
                            if (method == null) {
                                method = (ClassLookup.find(
                                    1504 - Gravity.getAbsoluteGravity(0, 0),
                                    18 - MotionEvent.axisFromString(""),
                                    ExpandableListView.getPackedPositionGroup(0L).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassLookup.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = decodeCounter + 33
                        decodeParity = next % 128
                        val nextParity = next % 2
                    }
                    out[0] = String(decoded)
                    return
                }
                // The char path mirrors the byte path, except that it indexes the table with the
                // input character's code minus offset.
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] =
                            (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                        try {
                            var method = ClassLookup.methodCache.get(1076070869)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ClassLookup.find(
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1504,
                                    19 - KeyEvent.getDeadChar(0, 0),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassLookup.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // The int path fills the output from the end of ints, using each value minus
                // offset as the table index, and moves on through position.
                var position = 0
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                while (true) {
                    cursor.index = position
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    val step = decodeParity + 13
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        decoded[cursor.index] =
                            (alphabet!![ints[cursor.length + cursor.index] * offset].code shr keyValue).toChar()
                        position = cursor.index
                        continue
                    }
                    decoded[cursor.index] =
                        (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    position = cursor.index + 1
                }
                out[0] = String(decoded)
            }

            /** Builds the name of a looked-up method into out[0]. */
            private fun decodeName(start: Int, count: Short, seed: Int, out: Array<Any?>) {
                // With count 0, last is 0 and result has length 1. The loop writes the starting
                // value, 121 minus three times seed, into result[0] and returns before reading
                // source. A larger count adds successive source bytes, starting at start + 5, to
                // the running value.
                val source = NAME_BYTES
                var value = 121 - seed * 3
                var position = start + 4
                val last = count * 3
                val result = ByteArray(last + 1)
                var index: Int
                if (source == null) {
                    index = 0
                    value = last + value
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        // This deprecated String(byte[], hibyte) constructor builds each character
                        // from one byte, with a high byte of 0.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val b = source[position]
                    index++
                    value += b
                }
            }
        }
    }
}
