/*
 * Builds a Compose content description's text by indexing into a char source. decodeWithKey first
 * maps each char of sourceChars through a reflected helper and turns keySeed into an integer key
 * through another. It then reads an index array in reverse and subtracts that key from each source
 * char selected. flagB, flagA and the remaining case decide whether the indices come from a byte,
 * char or int array; initFlags sets both flags, so the byte path is taken. Reflected methods are
 * cached in indexOfKeyframe under fixed integer keys.
 */
package o

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method

/** Sets a content description that is decoded at runtime through reflected helpers. */
internal object FallbackContentDescription : (SemanticsPropertyReceiver) -> Unit {
    private var flagB: Boolean = false

    /** Source characters that the index arrays point into. */
    private var sourceChars: CharArray? = null
    private var flagA: Boolean = false
    /**
     * Passed through the reflected key helper in decodeWithKey to get the value subtracted from
     * every output char.
     */
    private var keySeed: Int = 0

    /** Delta table used to build the names of the reflected helper methods. */
    private val encodedTable: ByteArray = byteArrayOf()

    private val tableSize: Int = 94
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var stateA: Int = 0
    private var stateB: Int = 1

    /**
     * With stateB at 1 the init sets stateA to 82, which is even, so the check passes and loading
     * continues.
     */
    init {
        initFlags()
        stateA = (stateB + 81) % 128
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun initFlags() {
        flagA = true
        flagB = true
        sourceChars = charArrayOf()
        keySeed = -635250185
    }

    /**
     * Builds 1 - 3*count bytes. The first byte is 121 - 4*base, and each later byte subtracts the
     * table entry at pos, which starts at 4*offset + 4. Count 0 yields one byte; a positive count
     * throws for a negative array size.
     */
    private fun decodeTable(base: Byte, offset: Int, count: Short, args: Array<Any?>) {
        var pos = offset * 4 + 4
        val scaled = count * 3
        var prev = 121 - base * 4
        val table = encodedTable
        val out = ByteArray(1 - scaled)
        val end = 0 - scaled
        var i: Int
        if (table == null) {
            prev = -prev + end
            pos++
            i = 0
        } else {
            i = 0
        }
        while (true) {
            out[i] = prev.toByte()
            val next = i + 1
            if (i == end) {
                // one byte per char, high byte zero
                args[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            prev = -table[pos] + prev
            pos++
            i = next
        }
    }

    /**
     * Writes the result to args[0]. The flags decide which one of text, tag and blob is read, and
     * keyi shifts every index before the source lookup.
     */
    private fun decodeWithKey(
        tag: CharArray?,
        text: ByteArray,
        keyi: Int,
        blob: IntArray?,
        args: Array<Any?>
    ) {
        val metadata = CipherCursor()
        var source = sourceChars

        // When sourceChars is set, each char is replaced by what the reflected int helper returns,
        // and the mapped copy becomes the source for the lookups below.
        if (source != null) {
            val length = source.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                counterA = (counterB + 115) % 128
                val c = source[i]
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(96501822)
                    if (method == null) {
                        method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            99 - (android.os.Process.myTid() shr 22),
                            (android.os.Process.myPid() shr 22) + 54,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(96501822, method)
                    }
                    mapped[i] = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
            }
            source = mapped
        }

        val key = keySeed
        // keyValue is subtracted from every output char code, so all three branches depend on this
        // call succeeding.
        val keyValue: Int = try {
            var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1295991082)
            if (method == null) {
                val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 308,
                    11 - KeyEvent.normalizeMetaState(0),
                    (android.os.Process.myPid() shr 22).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeTable(zero, zero.toInt(), zero.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1295991082, method)
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Branch 1: byte-index decode
        if (flagB) {
            // Starts the cursor at 1 when counterB is even and at 0 when it is odd; the length
            // comes from text either way.
            counterB = (counterA + 123) % 128
            val result: CharArray
            if (counterB % 2 == 0) {
                metadata.isValidPerfMetric = text.size
                result = CharArray(metadata.isValidPerfMetric)
                metadata.isCompatVectorFromResourcesEnabled = 1
            } else {
                metadata.isValidPerfMetric = text.size
                result = CharArray(metadata.isValidPerfMetric)
                metadata.isCompatVectorFromResourcesEnabled = 0
            }

            while (metadata.isCompatVectorFromResourcesEnabled < metadata.isValidPerfMetric) {
                // Reads text from the end. With three entries and the cursor at 0, result[0] uses
                // text[2], result[1] uses text[1] and result[2] uses text[0]. The signed byte is
                // added to keyi, and an index outside source throws.
                val index = text[metadata.isValidPerfMetric - 1 - metadata.isCompatVectorFromResourcesEnabled]
                result[metadata.isCompatVectorFromResourcesEnabled] =
                    (source!![index + keyi].code - keyValue).toChar()
                try {
                    // Nothing else in this loop changes isCompatVectorFromResourcesEnabled, so the
                    // loop ends only if this helper advances the cursor inside metadata.
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869)
                    if (method == null) {
                        method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            1504 - ExpandableListView.getPackedPositionGroup(0L),
                            ExpandableListView.getPackedPositionType(0L) + 19,
                            View.combineMeasuredStates(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method)
                    }
                    (method as Method).invoke(null, metadata, metadata)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            args[0] = String(result)
            return
        }

        // Branch 2: char-index decode
        if (flagA) {
            // Reached only when flagB is false; tag must then be non-null, or the !! throws.
            metadata.isValidPerfMetric = tag!!.size
            val result = CharArray(metadata.isValidPerfMetric)
            metadata.isCompatVectorFromResourcesEnabled = 0

            while (metadata.isCompatVectorFromResourcesEnabled < metadata.isValidPerfMetric) {
                counterB = (counterA + 53) % 128
                // Same reversed walk as the byte path, but the char code minus keyi gives the
                // source index, and the cursor starts at 0 with no parity choice.
                val index = tag[metadata.isValidPerfMetric - 1 - metadata.isCompatVectorFromResourcesEnabled]
                result[metadata.isCompatVectorFromResourcesEnabled] =
                    (source!![index.code - keyi].code - keyValue).toChar()
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869)
                    if (method == null) {
                        method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            1504 - ExpandableListView.getPackedPositionGroup(0L),
                            18 - MotionEvent.axisFromString(""),
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method)
                    }
                    (method as Method).invoke(null, metadata, metadata)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decoded = String(result)
            // After the string is built, an even counterB throws NullPointerException before
            // args[0] is set.
            counterB = (counterA + 103) % 128
            if (counterB % 2 == 0) {
                throw NullPointerException()
            }
            args[0] = decoded
            return
        }

        // Branch 3: int-index decode
        metadata.isValidPerfMetric = blob!!.size
        // The indices come from blob, which must be non-null. Unlike the other branches, the
        // cursor is advanced here directly, with no reflected call.
        val result = CharArray(metadata.isValidPerfMetric)
        metadata.isCompatVectorFromResourcesEnabled = 0

        while (metadata.isCompatVectorFromResourcesEnabled < metadata.isValidPerfMetric) {
            counterB = (counterA + 13) % 128
            val index = blob[metadata.isValidPerfMetric - 1 - metadata.isCompatVectorFromResourcesEnabled]
            // Example: with keyi 83 and a blob entry of 90, the char is the code of source[7]
            // minus keyValue.
            result[metadata.isCompatVectorFromResourcesEnabled] =
                (source!![index - keyi].code - keyValue).toChar()
            metadata.isCompatVectorFromResourcesEnabled++
        }

        args[0] = String(result)
    }

    override fun invoke(contentDescription: SemanticsPropertyReceiver) {
        stateA = (stateB + 109) % 128
        applyContentDescription(contentDescription)
        stateB = (stateA + 17) % 128
        if (stateB % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun applyContentDescription(semantics: SemanticsPropertyReceiver) {
        // Chooses keyi by stateA parity and passes only the byte array, matching the byte path
        // that initFlags selects. With a zero size and an unspecified spec, resolveSizeAndState
        // returns 0 here, so keyi is 83 on the odd branch and 127 on the even one.
        stateA = (stateB + 125) % 128
        val result: Any?
        if (stateA % 2 != 0) {
            val text = byteArrayOf()
            val keyi = 83 - View.resolveSizeAndState(0, 1, 1)
            val args = arrayOfNulls<Any>(1)
            decodeWithKey(null, text, keyi, null, args)
            result = args[0]
        } else {
            val text = byteArrayOf()
            val keyi = View.resolveSizeAndState(0, 0, 0) + 127
            val args = arrayOfNulls<Any>(1)
            decodeWithKey(null, text, keyi, null, args)
            result = args[0]
        }
        // intern hands back the pooled instance of the decoded text.
        semantics.contentDescription = (result as String).intern()
        stateB = (stateA + 1) % 128
        if (stateB % 2 == 0) {
            throw NullPointerException()
        }
    }
}
