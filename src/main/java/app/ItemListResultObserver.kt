/*
 * Handles a status result for one item: on status 1 it fills a toast's text from a decoded format
 * string and the item's name, shows the toast, dismisses a dismissible element, reads a list from
 * the repository's current state through a reflectively found method, and hands that list to the
 * screen. The companion's helpers build strings at run time: decodeChars runs a character table
 * through reflectively resolved per-character functions and then rotates, reverses and shifts the
 * slice, while decodeBytes builds bytes from a running sum. Reflected methods are cached under
 * integer keys, so each is looked up once and then reused. The companion's counters are mutable
 * state shared by all instances and changed on each call.
 */
package app

import o.ResultObserver
import common.IndexHolder
import o.ItemRepository

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Observer bound to one screen and one item at construction; it keeps no other per-instance state.
 */
class ItemListResultObserver internal constructor(private val screen: ItemListScreen, private val item: ItemInfo) : ResultObserver<StatusResult> {
    companion object {
        /**
         * These counters are shared across every instance and thread with no synchronization, and
         * each update keeps them in 0..127 through % 128.
         */
        private var flagB: Int = 1
        private var counterA: Int = 0
        private var flagA: Int = 0
        private var counterB: Int = 1
        private val encodedBytes = byteArrayOf()
        private val mask = 185
        /**
         * When this table is null, the first per-character pass in decodeChars is skipped and the
         * table is passed on unchanged.
         */
        private var chars: CharArray? = charArrayOf()

        // Decodes an encoded character table slice into out[0].
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val position = IndexHolder()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Every character of the whole table, not just the requested slice, first goes through
            // a one-argument reflective function before the slice is cut.
            var table = chars
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    counterB = (counterA + 39) % 128
                    val current = table[index]
                    val value = try {
                        // The Method is looked up on the first use and stored under this key, so
                        // later characters skip the class load and the name build.
                        var method: Any? = MethodRegistry.cache.get(239555709)
                        if (method == null) {
                            val cls = MethodRegistry.loadClass(Color.red(0) + 1443, Color.alpha(0) + 4, (46078 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>
                            // 185 and 7 yields 1, so size becomes 0 for the decodeBytes call that
                            // builds the method name.
                            val base = (mask and 7).toByte()
                            val size = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(base.toShort(), size.toShort(), size.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(239555709, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is rethrown to show callers the real error.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            var cs = CharArray(count)
            // Needs offset + count to be no greater than the table length, or arraycopy throws.
            System.arraycopy(table, offset, cs, 0, count)
            // The flags choose, per position, which two-argument function combines the current
            // character with the previous output character, so each output character depends on
            // the one before it.
            if (flags != null) {
                val result = CharArray(count)
                position.index = 0
                // The first position is combined with the null character because it has no
                // predecessor.
                var previous = '\u0000'
                while (true) {
                    if (position.index >= count) {
                        cs = result
                        break
                    }
                    if (flags[position.index].toInt() == 1) {
                        val step = counterB + 37
                        counterA = step % 128
                        if (step % 2 != 0) {
                            val target = position.index
                            val current = cs[position.index]
                            val value = try {
                                var method: Any? = MethodRegistry.cache.get(-1437533432)
                                if (method == null) {
                                    val first = AndroidCharacter.getMirror('0').code + 950
                                    val second = 51 - Color.blue(0)
                                    val length = PointF.length(0.0f, 0.0f)
                                    val cls = MethodRegistry.loadClass(first, second, (64611 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodRegistry.cache.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[target] = value
                            throw NullPointerException()
                        }
                        val target = position.index
                        val current = cs[position.index]
                        val value = try {
                            var method: Any? = MethodRegistry.cache.get(-1437533432)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val cls = MethodRegistry.loadClass(999 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        KeyEvent.keyCodeFromString("") + 51,
                                        (64611 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.cache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[target] = value
                    } else {
                        val target = position.index
                        val current = cs[position.index]
                        val value = try {
                            var method: Any? = MethodRegistry.cache.get(1470903126)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (MethodRegistry.loadClass((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1503,
                                        19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.cache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[target] = value
                    }
                    // The chain uses the transformed character, not the input one, so changing any
                    // earlier output changes every later one.
                    previous = result[position.index]
                    // Advances the shared position through a reflective helper.
                    try {
                        var method: Any? = MethodRegistry.cache.get(1614150256)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodRegistry.loadClass(98 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 54,
                                    (Process.getGidForName("") + 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.cache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation places: with count 5 and rotation 2, split is 3, copy[0..1]
            // goes to cs[3..4] and copy[2..4] to cs[0..2], so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(cs, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, cs, split, rotation)
                System.arraycopy(copy, rotation, cs, 0, split)
                counterA = (counterB + 33) % 128
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(count)
                var next = 0
                while (true) {
                    position.index = next
                    if (position.index >= count) break
                    reversed[position.index] = cs[count - position.index - 1]
                    next = position.index + 1
                }
                cs = reversed
            }
            // Lowers every character code by the shift; with shift 3, 'd' (100) becomes 'a' (97).
            if (shift > 0) {
                counterA = (counterB + 69) % 128
                var next = 0
                while (true) {
                    position.index = next
                    if (position.index >= count) {
                        break
                    } else {
                        cs[position.index] = (cs[position.index].code - params[2]).toChar()
                        next = position.index + 1
                    }
                }
            }
            // Runs after the three reshaping steps, so out[0] holds the final form of the slice.
            out[0] = String(cs)
        }

        // Builds a string from the encoded byte table into out[0].
        private fun decodeBytes(base: Short, size: Short, start: Int, out: Array<Any?>) {
            var index = 3 - start * 2
            val length = 1 - size * 2
            val data = encodedBytes
            var value = 120 - base * 3
            val result = ByteArray(length)
            var pos: Int
            if (data == null) {
                value = length + index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                // The index is moved forward before it is read, so the first data byte used sits
                // at 4 - 2 * start.
                index++
                val next = pos + 1
                // Each byte is written before the end test, so a length of zero or below throws
                // here instead of giving an empty string.
                result[pos] = value.toByte()
                if (next == length) {
                    // The hibyte constructor makes each byte the low half of a char whose high
                    // half is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += data[index].toInt()
                pos = next
            }
        }
    }

    /**
     * The parity is taken from the counter before handleResult runs, so the check after the call
     * uses the value seen on entry.
     */
    override fun onResult(value: StatusResult) {
        val step = flagA + 117
        flagB = step % 128
        val parity = step % 2
        handleResult(value)
        if (parity == 0) {
            throw NullPointerException()
        }
        flagA = (flagB + 101) % 128
    }

    /**
     * Only status 1 does any work; other statuses only move the shared counter.
     */
    private fun handleResult(result: StatusResult) {
        if (result.status == 1) {
            val toast = ItemListScreen.getToast(screen)
            // The text is set only when a toast exists, while show and dismiss use safe calls and
            // do nothing when their targets are null.
            if (toast != null) {
                flagB = (flagA + 85) % 128
                val format = arrayOfNulls<Any>(1)
                decodeChars(false, intArrayOf(), byteArrayOf(1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0), format)
                // The decoded format is interned and gets the item's name as its single argument.
                toast.setText(String.format((format[0] as String).intern(), item.name))
                flagA = (flagB + 69) % 128
            }
            ItemListScreen.getToast(screen)?.show()
            ItemListScreen.getDismissible(screen)?.dismiss()
            // A no-argument method is called reflectively on the current state, and its return
            // value is cast to List<*> before use.
            val state = ItemRepository.currentState()
            val items = try {
                var method: Any? = MethodLookup.cache.get(1001547921)
                if (method == null) {
                    method = (MethodLookup.loadClass((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 38,
                            149 - Process.getGidForName("")) as Class<*>).getMethod("ProtoBufTypeBuilder")
                    MethodLookup.cache.put(1001547921, method)
                }
                (method as Method).invoke(state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Passes null as the second argument and the fetched list as the items to show.
            ItemListScreen.showItems(screen, null, items as List<*>)
        }
        // Moves the shared counter after the status branch on every path.
        val step = flagB + 1
        flagA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
