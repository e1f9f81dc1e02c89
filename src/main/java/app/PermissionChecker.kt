/*
 * Works out which of a requested set of Android permissions the given activity does not hold yet.
 * Construction clears the permission array and runs collectDeniedPermissions once. That method
 * asks ActivityCompat about each name and adds every denied one to a list, in input order. It
 * publishes the list through permissions only when the list is non-empty. It also compares denied
 * names against up to four strings built at runtime, using methods fetched by reflection and
 * cached in ReflectionCache.methodCache; a match sets sawSpecial, after which no more comparisons
 * run.
 */
package app

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.core.app.ActivityCompat
import java.lang.reflect.Method
import o.DecodeState

/**
 * Takes the activity to check against and a nullable list of permission names; a null or empty
 * list leaves permissions empty and deniedCount at zero.
 */
class PermissionChecker(activity: Activity, ss: Array<String>?) {
    /**
     * Set to 1 as soon as any permission is denied and never raised further, so with three denials
     * it still ends at 1; it acts as a flag, not a total.
     */
    @JvmField
    var deniedCount: Int = 0
    /**
     * Denied names in request order, for example requesting A, B and C with only B and C denied
     * leaves B and C; it stays the empty array from init when nothing is denied.
     */
    @JvmField
    var permissions: Array<String>

    /**
     * 是否拒绝了特定权限之一
     */
    private var sawSpecial = false

    /**
     * permissions must be assigned before the collection runs, because collection only overwrites
     * it when at least one name was denied.
     */
    init {
        permissions = arrayOf()
        collectDeniedPermissions(activity, ss, true)
    }

    /**
     * Names are gathered in a local list first, so permissions is replaced in a single assignment
     * at the end.
     */
    private fun collectDeniedPermissions(activity: Activity, ss: Array<String>?, z: Boolean) {
        // 根据 encodedTable 生成反射用的方法名
        fun decodeBytes(i1: Int, b1: Byte, b2: Byte): String {
            // Builds last + 1 bytes: the first from 114 - b1 * 6, and each later one by adding the
            // next encodedTable entry to the running value; with b2 = 0 the result is one
            // character and the table is never read.
            var index = i1 + 4
            val last = b2 * 2
            val table = encodedTable
            var value = 114 - b1 * 6
            val ss2 = ByteArray(last + 1)
            var k = -1
            if (table == null) {
                value = index + value
                k = -1
            }
            while (true) {
                k++
                ss2[k] = value.toByte()
                if (k == last) {
                    // Each byte is masked to 0..255 before becoming a char, so bytes with the high
                    // bit set turn into chars 128..255 rather than negative values.
                    return String(CharArray(ss2.size) { (ss2[it].toInt() and 255).toChar() })
                }
                index++
                value += table[index]
            }
        }

        // 解码混淆字符串，按字符对查表替换后再异或
        fun decodeString(b: Byte, cs: CharArray, i: Int): String {
            // Rewrites cs pair by pair against a character grid held in cipherChars, whose row
            // length comes from cipherKey, then XORs every result character.
            val curr = DecodeState()
            var cs3: CharArray = cipherChars
            // Each grid character is mapped through the reflected method into a new array, so the
            // shared cipherChars itself is never changed.
            if (cs3 != null) {
                val length = cs3.size
                val cs4 = CharArray(length)
                for (i3 in 0 until length) {
                    val c = cs3[i3]
                    val mapped: Char = try {
                        // The Method is looked up once and cached under this integer key; the
                        // cipherKey lookup below uses the same key, so both share one cache entry.
                        var method = ReflectionCache.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                                38 - (ViewConfiguration.getTapTimeout() shr 16),
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the called method in
                        // InvocationTargetException; rethrowing the cause hands the caller the
                        // original exception.
                        throw e.cause ?: e
                    }
                    cs4[i3] = mapped
                }
                cs3 = cs4
            }
            val charValue: Char = try {
                var method = ReflectionCache.methodCache.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        27 - TextUtils.indexOf("", "", 0),
                        38 - TextUtils.getCapsMode("", 0, 0),
                        Color.red(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A grid cell at row r and column c sits at index r * width + c in cs3.
            val width = charValue.code
            val cs5 = CharArray(i)
            val i2: Int
            // With odd i, such as 35, the last character at index 34 is only shifted down by b,
            // and pairing stops at i2 = 34; with even i every character is paired.
            if ((i % 2) != 0) {
                i2 = i - 1
                cs5[i2] = (cs[i2].code - b).toChar()
                stepCounter = (stepIndex + 93) % 128
            } else {
                i2 = i
            }
            // Each pair has three outcomes. Equal characters are each shifted down by b; otherwise
            // curr's row and column fields, read after the reflected calls that receive curr,
            // decide how the pair is rewritten from the grid.
            if (i2 > 1) {
                curr.pos = 0
                stepIndex = (stepCounter + 53) % 128
                while (curr.pos < i2) {
                    curr.c1 = cs[curr.pos]
                    curr.c2 = cs[curr.pos + 1]
                    if (curr.c1 == curr.c2) {
                        cs5[curr.pos] = (curr.c1.code - b).toChar()
                        cs5[curr.pos + 1] = (curr.c2.code - b).toChar()
                    } else {
                        // The int result is compared with curr.col2 to choose the first branch of
                        // the pair rewrite.
                        val intValue: Int = try {
                            var method = ReflectionCache.methodCache.get(1832306056)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val loadedClass = ReflectionCache.loadClass(
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1296,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>
                                val b1 = (-1).toByte()
                                val b2 = (-b1).toByte()
                                // The method name comes from decodeBytes with a last index of 0,
                                // so it is one character and encodedTable is not read.
                                method = loadedClass.getMethod(
                                    decodeBytes(b1.toInt(), b2, (b2 - 1).toByte()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                null,
                                curr, curr, width,
                                curr, curr, width,
                                curr, curr, width,
                                curr, curr, width,
                                curr
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue == curr.col2) {
                            val intValue1: Int = try {
                                var method = ReflectionCache.methodCache.get(-1385506336)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val loadedClass = ReflectionCache.loadClass(
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1442,
                                        5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46078).toChar()
                                    ) as Class<*>
                                    val b1 = (-1).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    // This name is also one character long, and it differs from
                                    // the name in the other lookup because the b1 argument
                                    // differs.
                                    method = loadedClass.getMethod(
                                        decodeBytes(b1.toInt(), b2, b2),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    curr, curr, width, width,
                                    curr, curr, width, width,
                                    curr, width, curr
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The first cell index comes from the reflected call, while the second
                            // is computed here from curr.row2 and curr.col2.
                            val second = curr.row2 * width + curr.col2
                            cs5[curr.pos] = cs3[intValue1]
                            cs5[curr.pos + 1] = cs3[second]
                        } else if (curr.row1 == curr.row2) {
                            stepIndex = (stepCounter + 67) % 128
                            // Adding width - 1 before the modulo moves a column one step left
                            // without going negative: with width 5, column 0 becomes 4 and column
                            // 3 becomes 2.
                            curr.col1 = (curr.col1 + width - 1) % width
                            curr.col2 = (curr.col2 + width - 1) % width
                            cs5[curr.pos] = cs3[curr.row1 * width + curr.col1]
                            cs5[curr.pos + 1] = cs3[curr.row2 * width + curr.col2]
                        } else {
                            // Different rows and different columns: each character keeps its own
                            // row and takes the other's column, which gives the opposite corners
                            // of their rectangle.
                            cs5[curr.pos] = cs3[curr.row1 * width + curr.col2]
                            cs5[curr.pos + 1] = cs3[curr.row2 * width + curr.col1]
                        }
                    }
                    curr.pos += 2
                }
            }
            // Every one of the i characters, including an unpaired last one, is XORed with 13722;
            // applying the same XOR twice restores the input.
            var i4 = 0
            while (true) {
                if (!(i4 < i)) {
                    return String(cs5)
                } else {
                    cs5[i4] = (cs5[i4].code xor 13722).toChar()
                    i4++
                }
            }
        }

        permIndex = (permCounter + 85) % 128
        // A null or empty ss skips all work, so permissions stays empty and deniedCount stays 0.
        if (ss != null && ss.isNotEmpty()) {
            val arrayList = ArrayList<String>()
            for (i in ss.indices) {
                // checkSelfPermission returns 0 for granted, so any other value counts as denied.
                if (ActivityCompat.checkSelfPermission(activity, ss[i]) != 0) {
                    // Once sawSpecial is true, later denied names skip the runtime string
                    // comparisons and are only recorded.
                    if (!sawSpecial) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // The comparison is by content: intern() returns the pooled copy, and
                        // Kotlin's == calls equals. A match with any of the four candidates sets
                        // the same flag.
                        if (decodeString(
                                (66 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte(),
                                charArrayOf(),
                                35 - View.MeasureSpec.getSize(0)
                            ).intern() == ss[i]
                        ) {
                            permIndex = (permCounter + 3) % 128
                            sawSpecial = true
                        } else {
                            val minVolume = AudioTrack.getMinVolume()
                            if (decodeString(
                                    (112 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
                                    charArrayOf(),
                                    36 - TextUtils.lastIndexOf("", '0', 0)
                                ).intern() == ss[i]
                            ) {
                                sawSpecial = true
                            } else if (decodeString(
                                    (View.resolveSizeAndState(0, 0, 0) + 99).toByte(),
                                    charArrayOf(),
                                    41 - Color.argb(0, 0, 0, 0)
                                ).intern() == ss[i]
                            ) {
                                permIndex = (permCounter + 111) % 128
                                sawSpecial = true
                            } else if (decodeString(
                                    (78 - AndroidCharacter.getMirror('0').code).toByte(),
                                    charArrayOf(),
                                    37 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ).intern() == ss[i]
                            ) {
                                sawSpecial = true
                            }
                        }
                    }
                    // Every denied name is added, whether or not it matched a candidate.
                    arrayList.add(ss[i])
                    // The bound of 3 never limits anything, because the value assigned is always
                    // 1.
                    if (deniedCount < 3) {
                        deniedCount = 1
                        permIndex = (permCounter + 73) % 128
                    }
                }
            }

            // isEmpty() xor true is just a test for a non-empty list, so a run with nothing denied
            // keeps the empty array set in init.
            if (arrayList.isEmpty() xor true) {
                permissions = arrayList.toTypedArray()
            }
        }
    }

    companion object {
        private val keyLength = 18
        private val encodedTable = byteArrayOf()
        /**
         * These counters live in the companion and are shared by all instances; stepIndex and
         * stepCounter only feed each other's updates inside decodeString.
         */
        private var stepIndex: Int = 0
        private var stepCounter: Int = 1
        private var permCounter: Int = 0
        private var permIndex: Int = 1
        /**
         * The code of cipherKey, after passing through the reflected mapping, becomes the grid
         * width that decodeString uses.
         */
        private var cipherKey: Char = 20643.toChar()
        private var cipherChars: CharArray = charArrayOf()
    }
}
