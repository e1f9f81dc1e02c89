/*
 * Styles image children as they are added to a ViewGroup. When resizeIcons is set, each
 * ImageView's layout params are forced to 20dp square, and every ImageView is tinted with
 * R.color.iconTint. Non-image children and removals change no view; they only touch the
 * companion's counters. The companion holds shared static counters that are updated without
 * synchronization. It also has two string builders: decryptChars assembles a message from a slice
 * of encodedChars through reflected per-character methods cached in ReflectionCache, and
 * decodeChars produces the method names those lookups pass to getMethod.
 */
package o

import common.DimensionUtils as DpConverter

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import common.IndexHolder

/**
 * The listener is installed with setOnHierarchyChangeListener; InputBarView does this on its
 * container. Both constructor values are fixed for the listener's lifetime, so changing whether
 * icons resize needs a new listener.
 */
class ChildListener(
    private val resizeIcons: Boolean,
    private val context: Context
) : ViewGroup.OnHierarchyChangeListener {

    /**
     * The parent argument is ignored. A null child, or any child that is not an ImageView, fails
     * the is-check and nothing is changed.
     */
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            // flagD is only read in the shown code, so with its initial value of 1 this stores (1
            // + 105) % 128 = 106 in flagC; the value has no effect on the view.
            val m2 = flagD + 105
            flagC = m2 % 128

            if (resizeIcons) {
                val layoutParams = child.layoutParams
                // When the child has no layout params, nothing is created for it. The method
                // throws a NullPointerException whose message is the interned string that
                // decryptChars writes into out[0].
                if (layoutParams == null) {
                    val params = intArrayOf()
                    val mask = byteArrayOf()
                    val out = arrayOfNulls<Any?>(1)
                    decryptChars(true, params, mask, out)
                    throw NullPointerException((out[0] as String).intern())
                }
                // Both dimensions go through dpToPx with the same 20, so the icon stays square at
                // any density. Reassigning layoutParams afterwards makes the view request a new
                // layout with the changed size.
                layoutParams.width = DpConverter.dpToPx(context, 20)
                layoutParams.height = DpConverter.dpToPx(context, 20)
                child.layoutParams = layoutParams
            }

            // The tint is applied whether or not resizeIcons is set. ImageView.setColorFilter(int)
            // uses SRC_ATOP, so every opaque pixel of the drawable takes the tint colour.
            child.setColorFilter(ContextCompat.getColor(context, R.color.iconTint))
            val m3 = flagD + 89
            flagC = m3 % 128
        }
    }

    /**
     * Removing a child restores nothing that onChildViewAdded changed. The removed view keeps its
     * tint and any 20dp size.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
        val m4 = flagD + 33
        flagC = m4 % 128
        if (m4 % 2 != 0) {
            val x = 83 / 0
        }
    }

    companion object {
        /**
         * The fields below are companion state shared by every ChildListener instance.
         * counterA/counterB and flagC/flagD are rewritten as values modulo 128 during decoding and
         * view callbacks.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val encodedLength = 238
        private var counterA = 0
        private var counterB = 1
        private var flagC = 0
        private var flagD = 1
        private var encodedChars: CharArray? = CharArray(0)

        // Decodes an obfuscated string into out[0].
        private fun decryptChars(
            direction: Boolean,
            params: IntArray,
            mask: ByteArray?,
            out: Array<Any?>
        ) {
            // The params layout is: [0] start offset, [1] length, [2] amount subtracted from each
            // char, [3] rotation. The steps run in a fixed order: per-char mapping of the whole
            // grid, slicing, mask chaining, rotation, reversal, then subtraction. Reordering any
            // two steps changes the output.
            val helper = IndexHolder()
            val off = params[0]
            val len = params[1]
            val subtract = params[2]
            val rotation = params[3]

            // When encodedChars is non-null, every char of the whole array is passed through a
            // one-argument reflected method into a fresh array. The companion array itself is
            // never modified, so later calls start from the same source.
            var grid = encodedChars
            if (grid != null) {
                val s1 = counterA + 103
                counterB = s1 % 128
                val size = grid.size
                val decoded = CharArray(size)
                for (i4 in 0 until size) {
                    val s2 = counterB + 55
                    counterA = s2 % 128
                    val c = grid[i4]
                    val charValue = try {
                        // The Method is looked up in methodCache under a fixed key first.
                        // ReflectionCache.getMethod and getMethod are therefore resolved only on a
                        // cache miss, and the result is stored for later calls.
                        var method = ReflectionCache.methodCache.get(239555709)
                        if (method == null) {
                            val loaded = ReflectionCache.getMethod(
                                1443 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                -16777212 - Color.rgb(0, 0, 0),
                                (46078 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any?>(1)
                            // The arguments decodeChars(0, 0, 1) give count 1 and base 120 - 1*3 =
                            // 117. The method name is therefore a single byte produced without
                            // reading encodedBytes.
                            decodeChars(first.toShort(), second, second + 1, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(239555709, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and throwables without a cause are rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i4] = charValue
                }
                val s3 = counterB + 63
                counterA = s3 % 128
                grid = decoded
            }

            var result = CharArray(len)
            // Exactly len chars starting at off are copied. off + len must not exceed the grid
            // size, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(grid, off, result, 0, len)

            if (mask != null) {
                val tmp = CharArray(len)
                helper.index = 0
                var prev = '\u0000'
                while (helper.index < len) {
                    val i9 = counterB + 7
                    counterA = i9 % 128
                    val i11 = helper.index
                    val cur = result[helper.index]
                    // Branch selection depends on both the mask byte and the parity of i9. With
                    // counterB at 1, i9 is 8 (even), so a mask byte of 1 takes the first branch
                    // and 0 takes the second.
                    if (if (i9 % 2 != 0) mask[helper.index].toInt() == 0 else mask[helper.index].toInt() == 1) {
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(-1437533432)
                            if (method == null) {
                                val loaded = ReflectionCache.getMethod(
                                    (android.os.Process.myTid() shr 22) + 998,
                                    ImageFormat.getBitsPerPixel(0) + 52,
                                    (64611 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any?>(1)
                                decodeChars(first.toShort(), second, second.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, cur.code, prev.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        tmp[i11] = charValue
                    } else {
                        val charValue = try {
                            var method = ReflectionCache.methodCache.get(1470903126)
                            if (method == null) {
                                method = (ReflectionCache.getMethod(
                                    View.MeasureSpec.getSize(0) + 1504,
                                    TextUtils.indexOf("", '0', 0) + 20,
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, cur.code, prev.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        tmp[i11] = charValue
                    }
                    // prev is read back from tmp after the store, so the next position chains on
                    // the transformed value, not on the original char in result.
                    prev = tmp[helper.index]
                    // helper is passed as both arguments to a reflected two-argument call. This is
                    // the only step in the loop that can change helper.index, so the loop ends
                    // only through that call.
                    try {
                        var method = ReflectionCache.methodCache.get(1614150256)
                        if (method == null) {
                            method = (ReflectionCache.getMethod(
                                View.MeasureSpec.getSize(0) + 99,
                                53 - ExpandableListView.getPackedPositionChild(0L),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, helper, helper)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = tmp
            }

            // The slice is rotated left by rotation places, which must not exceed len. For
            // example, with len 5 and rotation 2, "abcde" is copied to tmp; "ab" lands at
            // result[3..4] and "cde" at result[0..2], giving "cdeab".
            if (rotation > 0) {
                val tmp = CharArray(len)
                System.arraycopy(result, 0, tmp, 0, len)
                val splitA = len - rotation
                System.arraycopy(tmp, 0, result, splitA, rotation)
                System.arraycopy(tmp, rotation, result, 0, splitA)
                val s4 = counterA + 87
                counterB = s4 % 128
            }

            // When direction is true, the order is reversed into a new array. Continuing the
            // example, "cdeab" becomes "baedc".
            if (direction) {
                val rev = CharArray(len)
                helper.index = 0
                while (helper.index < len) {
                    rev[helper.index] = result[len - helper.index - 1]
                    helper.index += 1
                }
                result = rev
            }

            if (subtract > 0) {
                helper.index = 0
                while (helper.index < len) {
                    // params[2] is the same value as subtract. Each char code is lowered by it, so
                    // with subtract 1 a 'e' (101) becomes 'd' (100).
                    result[helper.index] = (result[helper.index].code - params[2]).toChar()
                    helper.index += 1
                }
            }

            // The caller reads out[0] back, casts it to String and interns it.
            out[0] = String(result)
        }

        // Builds a reflected method name from encodedBytes into out[0].
        private fun decodeChars(
            seed: Short,
            len: Byte,
            order: Int,
            out: Array<Any?>
        ) {
            // The output has len * 2 + 1 bytes. The first byte is base = 120 - order * 3, and each
            // later byte adds the next encodedBytes entry starting at seed * 3 + 4. With len 0 a
            // single byte is returned before any array read.
            val count = len * 2 + 1
            var pos = seed * 3 + 4
            val arr = encodedBytes
            var base = 120 - order * 3
            val dst = ByteArray(count)
            var written = 0
            // With no source array, base is replaced by count plus the starting position, and pos
            // is advanced by one.
            if (arr == null) {
                val start = pos
                pos++
                base = count + start
            }
            while (true) {
                val next = written + 1
                dst[written] = base.toByte()
                if (next == count) {
                    // ISO-8859-1 maps every byte to the char with the same unsigned value, so a
                    // negative byte such as -1 becomes char 255.
                    out[0] = String(dst, Charsets.ISO_8859_1)
                    return
                }
                val value = arr!![pos]
                pos++
                base += value
                written = next
            }
        }
    }
}
