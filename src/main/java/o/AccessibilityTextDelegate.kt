/*
 * Builds the accessibility text for a LabeledValueRow by decoding several fixed strings at run
 * time and joining them with the row's value and label text. `onInitializeAccessibilityNodeInfo`
 * is the only entry point. It calls `decodeChars` and `decodeText` for each fragment, and
 * `decodeLookupName` supplies method names for some reflective lookups. All three decoders write
 * their result into slot 0 of a caller-supplied array instead of returning it. Every reflective
 * `Method` is looked up in `ReflectionCache.methods` under a fixed integer key and stored there
 * after first resolution, so later calls skip `loadClass` and `getMethod`. The companion's
 * counters are shared mutable state across all instances.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * AccessibilityDelegate that announces the owner's prefix, value text and label text as one node text.
 */
class AccessibilityTextDelegate internal constructor(
    private val owner: LabeledValueRow
) : View.AccessibilityDelegate() {

    /**
     * Tables and counters shared by every delegate instance, with no synchronization; concurrent
     * node-info requests on different threads would update the counters without ordering.
     */
    companion object {
        private val pairTableBytes = byteArrayOf()
        private val keyLength = 0 xor 69
        /**
         * The four counters below are only ever assigned a value `% 128`, so once written they
         * stay within 0..127; their parity picks between branches in `decodeChars` and in
         * `onInitializeAccessibilityNodeInfo`.
         */
        private var rotationIndexA = 0
        private var rotationA = 1
        private var addressIndexB = 1
        private var addressIndexA = 0
        private var lookupChars = charArrayOf()
        /**
         * Mapped through a reflective call in `decodeChars`; the mapped char's code becomes the
         * row width of the lookup grid used there.
         */
        private var defaultChar = '\u50a1'
        /**
         * Both flags are constant and select which input path `decodeText` reads from.
         */
        private val useIntInput = true
        private val useByteInput = true
        private var keyChars = charArrayOf()
        /**
         * Passed through a reflective call in `decodeText`; the returned Int is subtracted from
         * every output character there.
         */
        private val seedValue = -635250484

        // Builds a reflective method name from the step table.
        @Throws(Throwable::class)
        private fun decodeLookupName(offset: Byte, start: Byte, length: Byte, result: Array<Any?>) {
            // Starts the table cursor at 3 minus twice `start`, so `start` 0 begins at 3, and each
            // later byte is read after a pre-increment. The running value starts at `offset` plus
            // 108.
            var index = 3 - start * 2
            var value = offset + 108
            val lastIndex = length * 3
            val table = pairTableBytes
            // The output holds `length * 3 + 1` bytes. For the `length` 0 that every caller in
            // this class passes, it holds one byte and the loop returns after its first write
            // without reading the table.
            val output = ByteArray(lastIndex + 1)
            var outputIndex: Int
            if (table == null) {
                value += index
                outputIndex = 0
            } else {
                outputIndex = 0
            }
            // Each pass stores the running value, then adds the next table step to it, so every
            // output byte is the previous byte plus one table entry. Decoding as ISO-8859-1 keeps
            // the byte-to-char mapping one-to-one.
            while (true) {
                output[outputIndex] = value.toByte()
                if (outputIndex == lastIndex) {
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table[index]
                outputIndex++
                value += step
            }
        }

        // Decodes character pairs against a lookup grid, then unmasks each character.
        @Throws(Throwable::class)
        private fun decodeChars(key: Byte, chars: CharArray, length: Int, result: Array<Any?>) {
            // Working state for the pair loop. Its index, characters, rows and columns are shared
            // with the reflective helpers that receive it as arguments.
            val block = CharPairState()
            var table = lookupChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in 0 until table.size) {
                    val ch = table[position]
                    mapped[position] = try {
                        val args = arrayOf<Any?>(ch.code)
                        // The same cache key is used again for the width lookup below, so
                        // whichever call resolves first fixes the method for both.
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null) {
                            val first = (ViewConfiguration.getTouchSlop() shr 8) + 27
                            val second = (ViewConfiguration.getTouchSlop() shr 8) + 38
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(first, second,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    - 1).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps callee exceptions in `InvocationTargetException`, so
                        // the cause is rethrown when present; lookup failures, which have no
                        // cause, propagate unchanged.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // `width` is the grid's row length. A cell at row r and column c sits at index `r *
            // width + c` in `table`.
            val widthValue = defaultChar
            val width = try {
                val args = arrayOf<Any?>(widthValue.code)
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    val first = 27 - TextUtils.indexOf("", "", 0)
                    val second = Color.rgb(0, 0, 0) + 16777254
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(first, second,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // `output` has exactly `length` slots and is filled from `chars`, so `chars` must hold
            // at least `length` entries or the reads throw.
            val output = CharArray(length)
            val midIndex: Int
            // With an odd length the last character has no partner and is only shifted by `key`.
            // For length 5, `midIndex` is 4: pairs start at indices 0 and 2, and index 4 is
            // handled here.
            if (length % 2 != 0) {
                midIndex = length - 1
                output[midIndex] = (chars[midIndex].code - key).toChar()
            } else {
                midIndex = length
            }
            // A single character (or none) leaves no full pair, so the pair loop is skipped
            // entirely.
            if (midIndex > 1) {
                block.index = 0
                // Works two characters at a time. Each branch fills `output[index]` and
                // `output[index + 1]` before `index` advances by 2.
                while (block.index < midIndex) {
                    val counter = rotationIndexA + 119
                    rotationA = counter % 128
                    block.first = chars[block.index]
                    block.second = chars[block.index + 1]
                    // A pair of identical characters cannot be looked up as two cells, so each is
                    // just reduced by `key`.
                    if (block.first == block.second) {
                        val parity = rotationIndexA + 63
                        rotationA = parity % 128
                        if (parity % 2 == 0) {
                            output[block.index] = (block.first.code - key).toChar()
                            output[block.index] = (block.second.code - key).toChar()
                        } else {
                            output[block.index] = (block.first.code - key).toChar()
                            output[block.index + 1] = (block.second.code - key).toChar()
                        }
                    } else {
                        // The reflective helper receives the shared `block` and the width and
                        // returns an Int that is compared with `block.secondColumn` below. The
                        // block's row and column fields read afterwards are not set anywhere in
                        // this class.
                        val firstColumnIndex = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = block
                            args[11] = width.code
                            args[10] = block
                            args[9] = block
                            args[8] = width.code
                            args[7] = block
                            args[6] = block
                            args[5] = width.code
                            args[4] = block
                            args[3] = block
                            args[2] = width.code
                            args[1] = block
                            args[0] = block
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val first = 1297 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val targetClass = ReflectionCache.loadClass(first,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 3, KeyEvent.keyCodeFromString("").toChar()) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The helper's method name is built by `decodeLookupName` rather
                                // than stored, and it is looked up with this exact parameter
                                // signature.
                                decodeLookupName(zero, zero, zero, name)
                                method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the two values match, the first output cell comes from a second
                        // reflective helper, while the second is read directly at `secondRow *
                        // width + secondColumn`.
                        if (firstColumnIndex == block.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = block
                                args[9] = width.code
                                args[8] = block
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = block
                                args[4] = block
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = block
                                args[0] = block
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val first = 1442 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val second = 4 - (android.os.Process.myPid() shr 22)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val targetClass = ReflectionCache.loadClass(first, second,
                                        (46079 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                            .toChar()) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(6.toByte(), zero, zero, name)
                                    method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = block.secondRow * width.code + block.secondColumn
                            output[block.index] = table[firstPosition]
                            output[block.index + 1] = table[secondPosition]
                        } else if (block.firstRow == block.secondRow) {
                            // Same-row case: both columns step left by one with wrap-around, since
                            // adding `width - 1` before `% width` avoids a negative result. With
                            // width 8, column 0 becomes 7 and column 3 becomes 2.
                            val shiftCounter = rotationA + 105
                            rotationIndexA = shiftCounter % 128
                            block.firstColumn = (block.firstColumn + width.code - 1) % width.code
                            block.secondColumn = (block.secondColumn + width.code - 1) % width.code
                            val firstPosition = block.firstRow * width.code + block.firstColumn
                            val secondPosition = block.secondRow * width.code + block.secondColumn
                            output[block.index] = table[firstPosition]
                            output[block.index + 1] = table[secondPosition]
                        } else {
                            // Different rows and columns: each character takes the cell in its own
                            // row but at the other character's column, which swaps the columns
                            // across the rectangle the pair spans.
                            val firstPosition = block.firstRow * width.code + block.secondColumn
                            val secondPosition = block.secondRow * width.code + block.firstColumn
                            output[block.index] = table[firstPosition]
                            output[block.index + 1] = table[secondPosition]
                        }
                    }
                    block.index += 2
                }
            }
            // Every output character, including the unpaired last one, is XORed with the same
            // 16-bit constant after the grid step, so the grid lookups produce masked values.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // A new String is built from the finished array, and callers read it from slot 0.
            result[0] = String(output)
        }

        // Decodes the input in reverse order through the key table, shifted by a mapped seed.
        @Throws(Throwable::class)
        private fun decodeText(key: ByteArray, values: CharArray?, offset: Int, indexValues: IntArray?, result: Array<Any?>) {
            // Holds the loop index and length, and is passed to the reflective helper on each
            // step.
            val block = CharDecodeState()
            var localKeyChars = keyChars
            // Each key character is mapped through a reflective call before use, so the lookups
            // below read the mapped copy, not `keyChars` itself.
            if (localKeyChars != null) {
                val mapped = CharArray(localKeyChars.size)
                for (position in 0 until localKeyChars.size) {
                    val ch = localKeyChars[position]
                    mapped[position] = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            val first = 99 - Drawable.resolveOpacity(0, 0)
                            val second = 54 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(first, second,
                                (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1))
                                    .toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                localKeyChars = mapped
            }
            // A single `shift` is computed once per call and applied to every output character.
            val seed = seedValue
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val targetClass = ReflectionCache.loadClass(308 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(13.toByte(), zero, zero, name)
                    method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: output position i reads input position `length - 1 - i`, so the input is
            // consumed back to front. Each input byte plus `offset` selects a key character, and
            // `shift` is subtracted from that character. For example, byte -125 with offset 127
            // selects key index 2.
            if (useByteInput) {
                block.length = key.size
                val mapped = CharArray(block.length)
                block.index = 0
                while (block.index < block.length) {
                    val counter = rotationA + 91
                    rotationIndexA = counter % 128
                    mapped[block.index] =
                        (localKeyChars[key[block.length - 1 - block.index] + offset].code - shift).toChar()
                    // The loop body never changes `block.index` itself, so the loop advances only
                    // through this reflective call, which receives `block` twice.
                    try {
                        val args = arrayOf<Any?>(block, block)
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(1504 - TextUtils.indexOf("", ""),
                                18 - ExpandableListView.getPackedPositionChild(0L),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(mapped)
                return
            }
            if (!useIntInput) {
                block.length = indexValues!!.size
                val mapped = CharArray(block.length)
                block.index = 0
                while (block.index < block.length) {
                    val counter = rotationIndexA + 47
                    rotationA = counter % 128
                    mapped[block.index] =
                        (localKeyChars[indexValues[block.length - 1 - block.index] - offset].code - shift).toChar()
                    block.index++
                }
                result[0] = String(mapped)
                return
            }
            val parity = rotationIndexA + 13
            rotationA = parity % 128
            val mapped: CharArray
            if (parity % 2 == 0) {
                block.length = values!!.size
                mapped = CharArray(block.length)
                block.index = 1
            } else {
                block.length = values!!.size
                mapped = CharArray(block.length)
                block.index = 0
            }
            while (block.index < block.length) {
                val counter = rotationA + 9
                rotationIndexA = counter % 128
                mapped[block.index] =
                    (localKeyChars[values!![block.length - 1 - block.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(block, block)
                    var method = ReflectionCache.methods.get(1076070869)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(1504
                            - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            19 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1076070869, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(mapped)
        }
    }

    /**
     * Runs each time the framework builds node info for the host. The base implementation runs
     * first, and `info.text` is replaced at the end.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        // Only updates the shared counters. The text built below does not depend on them.
        val entryCounter = addressIndexB + 95
        addressIndexA = entryCounter % 128
        super.onInitializeAccessibilityNodeInfo(host, info)
        val prefixText: String

        // The prefix fragment depends on the row's checked state. A checked row decodes it with
        // `decodeChars`, and an unchecked one with `decodeText`.
        if (owner.isChecked()) {
            val branchCounter = addressIndexA + 107
            addressIndexB = branchCounter % 128
            val decoded: Any?
            if (branchCounter % 2 == 0) {
                // In the checked case, the counter's parity chooses between two key and length
                // computations for the prefix. Both come from `ViewConfiguration` values.
                val key = (65 - (ViewConfiguration.getFadingEdgeLength() - 41)).toByte()
                val chars = charArrayOf()
                val length = ViewConfiguration.getScrollDefaultDelay() * 186
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, chars, length, result)
                decoded = result[0]
            } else {
                val key = (49 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
                val chars = charArrayOf()
                val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                val result = arrayOfNulls<Any>(1)
                decodeChars(key, chars, length, result)
                decoded = result[0]
            }
            // Each decoded fragment is interned, so repeated announcements reuse one String
            // instance per distinct fragment.
            prefixText = (decoded as String).intern()
        } else {
            val key = byteArrayOf()
            val pointLength = PointF.length(0.0f, 0.0f)
            // `PointF.length(0, 0)` is 0, so the sign term is 0 and `offset` is 127.
            val offset = 127 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            decodeText(key, null, offset, null, result)
            prefixText = (result[0] as String).intern()
            val exitCounter = addressIndexB + 15
            addressIndexA = exitCounter % 128
        }

        // The owner is passed in a one-element argument array, and the returned object is cast to
        // `LabeledValueRowBinding` to reach the value view. The cast throws if that object has
        // another type.
        val valueArgs = arrayOfNulls<Any>(1)
        valueArgs[0] = owner
        val valueSource = (LabeledValueRow.dispatch(valueArgs, 644715581, -644715574, System.identityHashCode(owner))
            as LabeledValueRowBinding).valueView.currentText()
        val maxVolume = AudioTrack.getMaxVolume()
        // The key is 122 minus the sign of the maximum volume. A positive maximum volume gives
        // 121.
        val valueSearchKey = (122 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
        val valueSearchResult = arrayOfNulls<Any>(1)
        decodeChars(valueSearchKey, charArrayOf(), 3 - TextUtils.indexOf("", "", 0), valueSearchResult)
        val valueSearch = (valueSearchResult[0] as String).intern()
        val valueReplacementKey = (89 - KeyEvent.normalizeMetaState(0)).toByte()
        val valueReplacementResult = arrayOfNulls<Any>(1)
        decodeChars(valueReplacementKey, charArrayOf(), 4 - Color.green(0), valueReplacementResult)
        // Every occurrence of the decoded search text in the value is replaced by the second
        // decoded fragment. The source text itself is left unchanged.
        val valueText = valueSource.replace(valueSearch, (valueReplacementResult[0] as String).intern())

        val labelArgs = arrayOfNulls<Any>(1)
        labelArgs[0] = owner
        // The label is read through the same dispatch call as the value, but from `labelView`.
        // `toString()` is applied because `getText()` returns a `CharSequence`.
        val labelSource = (LabeledValueRow.dispatch(labelArgs, 644715581, -644715574, System.identityHashCode(owner))
            as LabeledValueRowBinding).labelView
            .getText().toString()
        val labelSearchResult = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0, 0), null, labelSearchResult)
        val labelSearch = (labelSearchResult[0] as String).intern()
        val labelReplacementKey = (73 - TextUtils.lastIndexOf("", '0')).toByte()
        val labelReplacementResult = arrayOfNulls<Any>(1)
        decodeChars(labelReplacementKey, charArrayOf('\uf394'), -MotionEvent.axisFromString(""), labelReplacementResult)
        // The label gets the same search-and-replace treatment as the value, with its own decoded
        // pair of fragments.
        val labelText = labelSource.replace(labelSearch, (labelReplacementResult[0] as String).intern())

        // The two separators are decoded independently: the first joins the prefix to the value,
        // the second joins the value to the label.
        val separatorResult = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(-125), null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, null, separatorResult)
        val separator = (separatorResult[0] as String).intern()
        val labelSeparatorKey = (119 - TextUtils.lastIndexOf("", '0', 0)).toByte()
        val minVolume = AudioTrack.getMinVolume()
        // The length is 8 minus the sign of the minimum volume. A minimum volume of 0.0 gives 8.
        val labelSeparatorLength = 8 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val labelSeparatorResult = arrayOfNulls<Any>(1)
        decodeChars(labelSeparatorKey, charArrayOf(), labelSeparatorLength, labelSeparatorResult)
        val labelSeparator = (labelSeparatorResult[0] as String).intern()

        // The final order is: prefix, separator, value, label separator, label. This overwrites
        // any text set by the base implementation earlier in this method.
        info.text = prefixText + separator + valueText + labelSeparator + labelText
    }
}
