/*
 * Supplies keys to BaseDecoder, built from strings that are rebuilt at run time from a character
 * table instead of being held as literals. Each public method decodes one name, or forms a key
 * from an AccessInfo key plus a keyword, and hands it to an inherited store, match, merge or
 * exchange call. The companion fills the character table and decodes secretKey once when the class
 * loads, so initCharTable must run before any decodeString call. decodeString caches each helper
 * Method it finds by reflection in ReflectionCache.methodCache under a fixed number, so later
 * calls skip the class lookup.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import common.IndexHolder

class PackageNameProvider(
    @JvmField val appContext: Context
) : BaseDecoder(appContext) {

    /**
     * Appends a decoded suffix to the app's package name; like every decoded string in this class,
     * the suffix is interned.
     */
    override fun buildPackageKey(): String {
        val oContext = appContext
        var environment = oContext.packageName + decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 1, 1), true).intern()
        return environment
    }

    /**
     * Returns matchKey's result for a key made by plain concatenation of the AccessInfo key and
     * the keyword; both flags are passed as true, and their meaning lies in BaseDecoder.
     */
    fun hasKey(accessInfo: AccessInfo, keyword:String): Boolean = matchKey(accessInfo.key + keyword, true, true)

    /**
     * Returns mergeKey's result and falls back to baseKey when it is null; baseKey is decoded with
     * the same arguments as the second merge argument.
     */
    fun resolveKey(): String {
        val baseKey = decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 0, 0, 0), true).intern()
        return mergeKey(
            decodeString(intArrayOf(), byteArrayOf(), false).intern(),
            decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 0, 0, 0), true).intern(),
            false
        )?: baseKey
    }

    /**
     * Stores the prefix under the same decoded name that resolveKey passes first to mergeKey.
     */
    fun applyPrefix(prefix: String) {
        storeKey(decodeString(intArrayOf(), byteArrayOf(), false).intern(), prefix, false)
    }

    /**
     * Builds the same concatenated key as hasKey but calls exchangeKey, with the flags false and
     * true.
     */
    fun fixKey(accessInfo: AccessInfo, keyword: String) {
        exchangeKey(accessInfo.key + keyword, false, true)
    }

    companion object {
        const val defaultLimit = 8
        /**
         * Source characters for decodeString; set once by initCharTable from the companion init.
         */
        private var charTable: CharArray? = null
        private val nameTable = byteArrayOf()
        @JvmField
        val secretKey: String

        /**
         * initCharTable must come first because decoding secretKey reads charTable; swapping the
         * two lines would decode before the table is set.
         */
        init {
            initCharTable()
            secretKey = decodeString(intArrayOf(), byteArrayOf(), false).intern()
        }

        internal fun initCharTable() {
            charTable = charArrayOf()
        }

        // Rebuilds a string from the character table: every character is mapped through
        // reflectively loaded helpers, then rotated, optionally reversed and shifted.
        private fun decodeString(codes: IntArray, flags: ByteArray?, reverse: Boolean): String {
            // One IndexHolder serves as the cursor for the flag pass, the reversal and the shift,
            // and it is reset to 0 before each of them.
            val cursor = IndexHolder()
            // codes holds four ints in order: start offset into the table, output length, amount
            // subtracted from each char, and rotation count.
            val offset = codes[0]
            val length = codes[1]
            val shift = codes[2]
            val rotation = codes[3]
            var table = charTable
            // When the table exists, every character is first passed through a one-argument static
            // helper found by reflection; the result is a mapped copy, and the shared charTable
            // itself stays unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(table[i].code)
                        // The Method is looked up only on the first call and is then cached under
                        // this fixed id; its owner class comes from ReflectionCache.loadClass with
                        // three derived arguments.
                        var method = ReflectionCache.methodCache[239555709]
                        if (method == null) {
                            val first = TextUtils.indexOf("", "") + 1443
                            val second = (ViewConfiguration.getTouchSlop() shr 8) + 4
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 46077).toChar()
                            ) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[239555709] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps helper exceptions in InvocationTargetException, so
                        // the underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            var result = CharArray(length)
            // Takes length characters starting at offset; if offset plus length runs past the
            // table, arraycopy throws.
            System.arraycopy(table, offset, result, 0, length)
            // With flags, each position picks one of two two-argument helpers: flag 1 selects the
            // first and any other value the second. Both receive the current char and the previous
            // decoded char, so the output is chained from left to right.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // The first character is paired with the null char as its predecessor.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[-1437533432]
                            if (method == null) {
                                val first = 998 - Drawable.resolveOpacity(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.loadClass(
                                    first,
                                    51 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 64612).toChar()
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeMethodName(0, 0, 1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-1437533432] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[1470903126]
                            if (method == null) {
                                val first = 1504 - (Process.myTid() shr 22)
                                val second = MotionEvent.axisFromString("") + 20
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    first,
                                    second,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1470903126] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The predecessor is the decoded value rather than the source char, so one
                    // position's output can affect all positions after it.
                    previous = decoded[cursor.index]
                    // No other line in this loop changes cursor.index, so whether the loop
                    // advances and ends depends on this call, which receives the IndexHolder
                    // twice.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[1614150256]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 99,
                                54 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1614150256] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and abcde
            // becomes cdeab. A rotation larger than length gives a negative split, and arraycopy
            // then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so with reverse set, the cdeab example ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                result = reversed
            }
            // Subtracts codes[2] from each char code, so a shift of 3 turns f into c; this step
            // runs last, after rotation and reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - codes[2]
                    cursor.index = cursor.index + 1
                }
            }
            return String(result)
        }

        // Builds a helper method name from the name table.
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte): String {
            // Produces second*2+1 bytes. The first byte is third*3+117, and each later byte adds
            // the next nameTable entry to the running value, read from index first*4+4 onward. For
            // example, first=1, second=2 and third=1 give 5 bytes, starting at 120 and reading
            // table entries 8 to 11.
            val last = second * 2
            var position = first * 4 + 4
            var value = third * 3 + 117
            val table = nameTable
            val bytes = ByteArray(last + 1)
            var count = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running total, and ISO-8859-1 maps each
                // byte to one char with a code from 0 to 255.
                bytes[count] = value.toByte()
                if (count == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                count++
                val step = table[position]
                position++
                value += step
            }
        }
    }

}
