/*
 * Shows a padded, full-width, rounded label in Compose whose text is the selected entry's label
 * followed by a suffix that is built at runtime. DisplayLabel gets that suffix from decodeString.
 * decodeString passes each char of a stored char table through a method found by reflection, takes
 * a slice of the result, and may then transform it with a mask, rotate it, reverse it and shift it
 * down. The reflective methods are cached in ReflectionCache.methods under fixed int keys, so each
 * lookup runs only on its first use. decodeBytes builds method names from a byte table as running
 * sums. The counter fields are shared, mutable object state that both entry points update modulo
 * 128.
 */
package common

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import o.TypoText as AppText

/**
 * As a Kotlin object it has a single instance, so its tables and counters are held once per
 * process and shared by every call.
 */
object DisplayLabels {

    /**
     * The styled modifier and goal go to clickableModifier together, and goal is passed on
     * unchanged as the handler for that modifier.
     */
    @JvmStatic
    @Composable
    fun DisplayLabel(goal: () -> Unit) {
        // With toggleCounter at 1, next is 84 and compatCounter becomes 84; the modulo keeps it
        // within 0..127.
        val next = 83 + toggleCounter
        compatCounter = next % 128

        Box(
            modifier = clickableModifier(
                Modifier
                    .padding(horizontal = 32.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.label_background),
                        shape = RoundedCornerShape(size = 4.dp),
                    ),
                goal,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // When there is no selected entry, title stays null, and StringBuilder then appends
            // the four characters "null" in its place.
            var title: String? = null
            val entry = LabelSource.current().selectedEntry()
            if (entry != null) {
                val step = 93 + compatCounter
                toggleCounter = step % 128
                title = entry.label()
            }

            // decodeString returns its result only through this one-element array, so suffixOut[0]
            // is read and cast to String after the call.
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(), byteArrayOf(0, 0, 0, 0), suffixOut)
            // intern() returns the canonical pooled instance of the joined text, not a new copy.
            val text = StringBuilder().append(title).append((suffixOut[0] as String).intern()).toString()
            AppText(
                text,
                AppTypo.Body1,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.label_text),
            )
        }
    }

    // Builds a short string from encodedBytes; the result is stored in out[0].
    private fun decodeBytes(seed: Byte, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
        // The first output byte is seed * 3 + 117, so seed 0 starts at 117 and seed 1 starts at
        // 120.
        var value = seed * 3 + 117
        // Table reads start at 4 - 2 * offsetKey, which is index 4 when offsetKey is 0.
        var index = 4 - offsetKey * 2
        val doubled = lengthKey * 2
        val source = encodedBytes
        // The output size is 1 - 2 * lengthKey, so lengthKey 0 gives one byte. last is then 0, and
        // the loop returns after one write without reading the table.
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = -1
        if (source == null) {
            value += index
            index++
            position = -1
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                // Masking with 0xff maps negative bytes into 128..255 so that no char gets a
                // sign-extended value.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value plus the next table byte, which makes the
            // output a running sum over the table.
            value += source!![index]
            index++
        }
    }

    // Decodes a string from encodedChars; params hold offset, length, shift and rotation.
    // The result is stored in out[0].
    private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
        // The same cursor object is handed to the reflective step at the end of each mask
        // iteration, so its index is shared state for that loop.
        val cursor = DecodeCursor()
        // params must hold at least four ints: the slice start, the slice length, the amount to
        // subtract and the amount to rotate left.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        // When the table exists, each of its chars is mapped through a one-int static method into
        // a local copy, and the encodedChars field itself is left unchanged.
        if (source != null) {
            val mapped = CharArray(source.size)
            for (i in source.indices) {
                val value = source[i]
                val charValue = try {
                    val args = arrayOf<Any?>(value.code)
                    // The method is looked up once and then stored under this key, so later chars
                    // and later calls reuse it.
                    var method = ReflectionCache.methods.get(239555709)
                    if (method == null) {
                        val classKey = ExpandableListView.getPackedPositionGroup(0L) + 1443
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            classKey,
                            3 - packedPosition.compareTo(0L),
                            (View.resolveSize(0, 0) + 46078).toChar(),
                        ) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(seed, seed.toShort(), seed.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(239555709, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown, so reflection's wrapper exception is dropped and the
                    // callee's own exception reaches the caller.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
            }
            source = mapped
        }

        var chars = CharArray(length)
        // System.arraycopy throws if offset + length runs past the mapped table.
        System.arraycopy(source, offset, chars, 0, length)
        if (mask != null) {
            val decoded = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (true) {
                if (cursor.index >= length) {
                    chars = decoded
                    break
                }
                // A mask byte of exactly 1 selects the method cached under -1437533432, and any
                // other byte selects the method cached under 1470903126.
                if (mask[cursor.index] == 1.toByte()) {
                    val step = callCounter + 97
                    dispatchIndex = step % 128
                    if (step % 2 == 0) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 998,
                                    51 - TextUtils.indexOf("", "", 0, 0),
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 64611).toChar(),
                                ) as Class<*>
                                val seed: Byte = 1
                                val zero = (seed - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(seed, zero.toShort(), zero.toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        throw NullPointerException()
                    }
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(-1437533432)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                998 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                50 - Process.getGidForName(""),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 64611).toChar(),
                            ) as Class<*>
                            val seed: Byte = 1
                            val zero = (seed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(seed, zero.toShort(), zero.toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1437533432, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1470903126)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1504 - Color.blue(0),
                                Color.rgb(0, 0, 0) + 16777235,
                                View.MeasureSpec.getSize(0).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1470903126, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                // Each output char feeds into the next call, so a change at one position alters
                // how every later position decodes.
                previous = decoded[cursor.index]
                // The loop body never increments cursor.index itself; the loop reads it again
                // after this call, which receives the cursor twice.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1614150256)
                    if (method == null) {
                        val classKey = 99 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val nameKey = 54 - (Process.myPid() shr 22)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(classKey, nameKey, sign.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1614150256, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        var index = 0
        // Rotates left by rotation. With length 5 and rotation 2, split is 3 and "abcde" becomes
        // "cdeab". A rotation larger than length makes split negative, and arraycopy then throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }

        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                cursor.index = index
                if (cursor.index >= length) {
                    break
                }
                val step = dispatchIndex + 79
                callCounter = step % 128
                if (step % 2 != 0) {
                    reversed[cursor.index] = chars[length shr cursor.index]
                    index = cursor.index
                    continue
                }
                // Mirrored read: with length 4, output index 0 takes chars[3] and index 3 takes
                // chars[0].
                reversed[cursor.index] = chars[length - cursor.index - 1]
                index = cursor.index + 1
            }
            chars = reversed
        }

        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                // Subtracting an Int from a Char yields a Char that wraps within 16 bits; for
                // example 'd' minus 3 gives 'a'.
                chars[cursor.index] = chars[cursor.index] - params[2]
                cursor.index++
                val step = dispatchIndex + 23
                callCounter = step % 128
            }
        }

        // The result is written into the caller's array, not returned.
        out[0] = String(chars)
    }

    /**
     * This is the byte table that decodeBytes reads as increments after the first byte.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()

    /**
     * callCounter is updated from dispatchIndex in the reverse and shift loops of decodeString.
     */
    private var callCounter = 0

    /**
     * dispatchIndex is set from callCounter in the mask loop, and its parity decides which branch
     * the reverse loop takes.
     */
    private var dispatchIndex = 1

    /**
     * compatCounter is written when DisplayLabel starts and read to update toggleCounter when an
     * entry is present.
     */
    private var compatCounter = 0

    /**
     * toggleCounter starts at 1, so the first call to DisplayLabel sets compatCounter to 84.
     */
    private var toggleCounter = 1

    /**
     * This is the source char table for decodeString; params index into it after each char has
     * been mapped.
     */
    private var encodedChars: CharArray? = charArrayOf()
}
