/*
 * Builds a Compose content description's text at runtime from a seed and a char array.
 * applyContentDescription derives the seed from the platform scroll friction and calls
 * decodeString. decodeString runs every char through one reflected static helper, masks each
 * result with a key, and steps a shared cursor object through a second helper. Both helpers are
 * resolved once through TreeBidiMapInverseViewMapEntryIterator, named by decodeTable, and kept in
 * indexOfKeyframe under fixed integer keys. The stateA and stateB counters change around each call
 * and are checked for parity.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method

/** Sets a content description that is decoded at runtime through reflected helpers. */
internal object DecodedContentDescription : (SemanticsPropertyReceiver) -> Unit {
    /**
     * XORed with a fixed constant to mask each helper result in decodeString; set once by
     * initXorKey during init.
     */
    private var xorKey: Long = 0

    /** Delta table used to build the names of the reflected helper methods. */
    private val encodedTable: ByteArray = byteArrayOf()

    private val tableSize: Int = 78
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var stateB: Int = 0
    private var stateA: Int = 1

    /**
     * With stateB at 0 the init sets stateA to 13, which is odd, so the NullPointerException
     * branch is skipped; other start values or increments can make loading the object throw.
     */
    init {
        initXorKey()
        stateA = (stateB + 13) % 128
        if (stateA % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initXorKey() {
        xorKey = -2062565664926618993L
    }

    /**
     * Builds a Latin-1 string of 1 - 3*count bytes. The first byte is 109 - 4*base, and each later
     * byte adds the table entry at pos, which starts at 4 - 3*offset. Count 0 gives one byte and
     * count -1 gives four; a positive count gives a negative array size and throws.
     */
    private fun decodeTable(base: Short, count: Int, offset: Byte, args: Array<Any?>) {
        val table = encodedTable
        var prev = 109 - base * 4
        var pos = 4 - offset * 3
        val scaled = count * 3
        val out = ByteArray(1 - scaled)
        val end = 0 - scaled
        var i: Int
        if (table == null) {
            prev += pos
            pos++
            i = 0
        } else {
            i = 0
        }
        while (true) {
            out[i] = prev.toByte()
            if (i == end) {
                // one byte per char, high byte zero
                args[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            i++
            prev = table[pos] + prev
            pos++
        }
    }

    /**
     * The output has the same length as chars. The first loop turns each char into a masked Long,
     * and the second loop turns each Long back into a char.
     */
    private fun decodeString(seed: Int, chars: CharArray, args: Array<Any?>) {
        val metadata = refreshTextDimens()
        metadata.isValidPerfMetric = seed
        val length = chars.size
        val helpers = LongArray(length)
        metadata.BuiltInFictitiousFunctionClassFactory = 0

        while (metadata.BuiltInFictitiousFunctionClassFactory < chars.size) {
            counterA = (counterB + 3) % 128
            val position = metadata.BuiltInFictitiousFunctionClassFactory
            val original = chars[metadata.BuiltInFictitiousFunctionClassFactory]
            try {
                // Read with get first. On a miss, the class comes from isValidPerfMetric and the
                // name from decodeTable, and the Method is saved with put under the same key, so
                // later chars reuse it.
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(570271308)
                if (method == null) {
                    val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        View.MeasureSpec.getSize(0) + 998,
                        Color.green(0) + 51,
                        (64611 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    ) as Class<*>
                    val one: Byte = 1
                    val zero = (one - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeTable(one.toShort(), zero.toInt(), zero, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(570271308, method)
                }
                // A null receiver means a static method. It gets the char code plus the metadata
                // object in both object slots, and the seed was stored in that object before the
                // loop.
                val result = (method as Method).invoke(null, original.code, metadata, metadata) as Long
                helpers[position] = result xor (xorKey xor 0x77e78d67f0f91710L)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own error.
                throw e.cause ?: e
            }

            try {
                // Nothing else in this loop changes BuiltInFictitiousFunctionClassFactory, so the
                // loop ends only if this second helper advances that cursor.
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352)
                if (method == null) {
                    val first = 1293 - TextUtils.getCapsMode("", 0, 0)
                    val second = Color.blue(0) + 4
                    val distance = PointF.length(0.0f, 0.0f)
                    val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        first,
                        second,
                        ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 22757).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeTable(zero.toShort(), zero.toInt(), zero, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method)
                }
                (method as Method).invoke(null, metadata, metadata)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val name = CharArray(length)
        metadata.BuiltInFictitiousFunctionClassFactory = 0

        while (metadata.BuiltInFictitiousFunctionClassFactory < chars.size) {
            counterB = (counterA + 103) % 128
            // toInt then toChar keeps only the low 16 bits of each masked value.
            name[metadata.BuiltInFictitiousFunctionClassFactory] =
                helpers[metadata.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
            try {
                // This shares key 801759352 with the first loop. Both loops run over the same
                // length, so the Method is already cached whenever this loop runs, and the cursor
                // again moves only through this call.
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352)
                if (method == null) {
                    val first = 1293 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        first,
                        5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        (22757 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTable(zero.toShort(), zero.toInt(), zero, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method)
                }
                (method as Method).invoke(null, metadata, metadata)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        args[0] = String(name)
    }

    override fun invoke(contentDescription: SemanticsPropertyReceiver) {
        // The parity of stateB after the call decides whether NullPointerException is thrown, so
        // the increments here and in applyContentDescription work as a pair.
        stateA = (stateB + 53) % 128
        applyContentDescription(contentDescription)
        stateB = (stateA + 31) % 128
        if (stateB % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun applyContentDescription(semantics: SemanticsPropertyReceiver) {
        // Picks one of two seeds by stateB parity. For a positive scroll friction, the odd branch
        // gives 32770 ushr 1 = 16385 and the even branch gives 32770 + 1 = 32771.
        stateB = (stateA + 55) % 128
        val result: Any?
        if (stateB % 2 != 0) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val seed = 32770 ushr (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val chars = charArrayOf()
            val args = arrayOfNulls<Any>(1)
            decodeString(seed, chars, args)
            result = args[0]
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val seed = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32770
            val chars = charArrayOf()
            val args = arrayOfNulls<Any>(1)
            decodeString(seed, chars, args)
            result = args[0]
        }
        // intern returns the canonical pooled instance of the decoded text.
        semantics.contentDescription = (result as String).intern()
        stateA = (stateB + 43) % 128
    }
}
