/*
 * Renders the sheet: it builds the title text at runtime, then shows a SheetScaffold with that
 * title, a remembered close handler and the button column. decodeString gets its start values and
 * its first character from static methods looked up by reflection. Each Method is cached in
 * ReflectionRegistry.methodCache under a fixed key, so the lookup runs only once. It then walks
 * encodedBytes or encodedShorts backwards, and each character is the previous one plus a shifted,
 * masked input value. decodeMethodName builds the reflected method names from nameBytes, and both
 * helpers hand back results through one-element arrays.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.lang.reflect.Method

/**
 * XOR mask applied, after widening to Long, to every stored element and key before use; only the
 * low bits survive the narrowing that follows.
 */
private const val DATA_MASK = 0x103f3a52078152f1L
/**
 * Second argument to the cached (Int, Int) method for the length; after masking it is also added
 * to each stored length value.
 */
private const val LOOKUP_KEY = 125909502
/**
 * Second argument when resolving the start position; after masking it also shifts the
 * encodedShorts index and state.position.
 */
private const val OFFSET_KEY = 1119703575
/**
 * Passed with appendSeed to the reflected method that yields the first character.
 */
private const val APPEND_KEY = -100638587

/**
 * Null here sends each length read and the main loop in decodeString to encodedShorts instead of
 * bytes.
 */
private val encodedBytes: ByteArray? = null
private val encodedShorts = shortArrayOf()
/**
 * Input to decodeMethodName, whose entries are subtracted one by one from a running value.
 */
private val nameBytes: ByteArray? = byteArrayOf()

@Composable
internal fun SheetBodyContent(
    dialog: SheetDialog,
    table: SheetContent?,
) {
    // Remembered per dialog, so recomposition reuses the same close handler.
    val onClose = remember(dialog) { DismissAction(dialog) }
    val complexToFloat = TypedValue.complexToFloat(0)
    val label = arrayOfNulls<Any>(1)
    // The arguments are computed from platform queries at runtime; the decoded text lands in
    // label[0].
    decodeString(
        -27408 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
        KeyEvent.keyCodeFromString("") + 41912708,
        (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
        -1161560135 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
        label,
    )
    // decodeString sets label[0] to builder.toString() on every path that returns, so the cast
    // holds; intern() returns the pooled instance.
    SheetScaffold((label[0] as String).intern(), onClose = onClose) {
        SheetButtonColumn(dialog, table)
    }
}

// Rebuilds an obfuscated string; the helper methods are looked up by reflection and cached.
private fun decodeString(
    lookupSeed: Int,
    mask: Byte,
    appendSeed: Int,
    shift: Short,
    offset: Int,
    out: Array<Any?>,
) {
    // Carries position, index, current and previous character across the reflected call and the
    // loop below.
    val state = TextDecodeState()
    val builder = StringBuilder()
    val lookupKey = LOOKUP_KEY
    // The length comes from a reflected static (Int, Int) -> Int method, called with lookupSeed
    // and LOOKUP_KEY.
    var length = try {
        var method = ReflectionRegistry.methodCache.get(-1723615470)
        // On first use only: load the class, build the method name and cache the Method, so later
        // calls skip the lookup.
        if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val type = ReflectionRegistry.loadClass(
                1302 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                4 - Color.red(0),
                (1050 - View.getDefaultSize(0, 0)).toChar(),
            ) as Class<*>
            val size: Byte = 0
            val start = (size + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            // With size 0, decodeMethodName yields a one-character name.
            decodeMethodName(size, start, (start - 1).toByte(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(-1723615470, method)
        }
        (method as Method).invoke(null, lookupSeed, lookupKey) as Int
    } catch (e: Throwable) {
        // Rethrows the cause of a wrapped invocation failure so callers see the method's own
        // exception; without a cause, the caught throwable itself is rethrown.
        throw e.cause ?: e
    }

    // A length of -1 means the length must be read from the stored data; adjust then moves the
    // start position one further.
    val adjust = if (length == -1) 1 else 0
    if (adjust != 0) {
        var data = encodedBytes
        // When byte data exists, each byte is passed through a reflected (Int) method, cached
        // under its own key.
        if (data != null) {
            val decoded = ByteArray(data.size)
            for (index in data.indices) {
                decoded[index] = try {
                    var method = ReflectionRegistry.methodCache.get(-1891580838)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionRegistry.loadClass(
                            TextUtils.indexOf("", '0', 0) + 225,
                            (Process.myPid() shr 22) + 63,
                            (687 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1891580838, method)
                    }
                    (method as Method).invoke(null, data[index].toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            data = decoded
        }
        // On the byte path the length is read at the position resolved for offset; otherwise
        // encodedShorts is read at offset plus the masked OFFSET_KEY.
        if (data != null) {
            val source = encodedBytes
            val offsetKey = OFFSET_KEY
            val position = try {
                var method = ReflectionRegistry.methodCache.get(-1723615470)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionRegistry.loadClass(
                        1302 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (1050 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    ) as Class<*>
                    val size: Byte = 0
                    val start = (size + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(size, start, (start - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, offset, offsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Unmask, add the unmasked LOOKUP_KEY, then narrow to a signed byte, so the length
            // ends up in -128..127.
            length = ((source!![position].toLong() xor DATA_MASK).toInt().toByte() +
                (LOOKUP_KEY.toLong() xor DATA_MASK).toInt()).toByte().toInt()
        } else {
            // The same rule for shorts, so the length ends up in -32768..32767.
            length = ((encodedShorts[offset + (OFFSET_KEY.toLong() xor DATA_MASK).toInt()].toLong() xor DATA_MASK)
                .toInt().toShort() + (LOOKUP_KEY.toLong() xor DATA_MASK).toInt()).toShort().toInt()
        }
    }

    // A zero or negative length skips all decoding, and out[0] receives the untouched builder.
    if (length > 0) {
        // Reading runs backwards from the far end. For example, with offset 10, length 5, adjust 0
        // and masked key k, the position starts at 13+k and the loop reads 13+k down to 10+k.
        state.position = offset + length - 2 + (OFFSET_KEY.toLong() xor DATA_MASK).toInt() + adjust
        val appendKey = APPEND_KEY
        // The reflected four-argument method gets state, appendSeed, APPEND_KEY and the builder;
        // its return value is cast to StringBuilder.
        val result = try {
            var method = ReflectionRegistry.methodCache.get(-1781857480)
            if (method == null) {
                val type = ReflectionRegistry.loadClass(
                    1427 - (KeyEvent.getMaxKeyCode() shr 16),
                    Gravity.getAbsoluteGravity(0, 0) + 4,
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                ) as Class<*>
                val size: Byte = 0
                val start = size
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(size, start, start, name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionRegistry.methodCache.put(-1781857480, method)
            }
            (method as Method).invoke(null, state, appendSeed, appendKey, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current

        var data = encodedBytes
        if (data != null) {
            val decoded = ByteArray(data.size)
            for (index in data.indices) {
                decoded[index] = (data[index].toLong() xor DATA_MASK).toInt().toByte()
            }
            data = decoded
        }
        // The decoded copy only sets useBytes; the loop itself reads and unmasks encodedBytes
        // directly.
        val useBytes = data != null
        // Starts at 1 because the first character is already appended, so length-1 more entries
        // are read.
        state.index = 1
        while (state.index < length) {
            if (useBytes) {
                val value = (encodedBytes!![state.position--].toLong() xor DATA_MASK).toInt().toByte()
                // The new character is the previous one plus (value + shift), narrowed to the
                // element width and XORed with the sign-extended mask. For example, previous 97
                // ('a'), value 2, shift 1 and mask 0 give 100 ('d').
                state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
            } else {
                val value = (encodedShorts[state.position--].toLong() xor DATA_MASK).toInt().toShort()
                state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
            }
            builder.append(state.current)
            state.previous = state.current
            state.index++
        }
    }
    // Written on every path that returns, including when nothing was decoded.
    out[0] = builder.toString()
}

/**
 * Builds a name of size*4+1 chars. The first is 73 - start*5, and each later char subtracts the
 * next nameBytes entry, reading from index 4 - offset*2 onward.
 */
private fun decodeMethodName(size: Byte, start: Byte, offset: Byte, out: Array<Any?>) {
    val last = size * 4
    val source = nameBytes
    var position = 3 - offset * 2
    var value = 73 - start * 5
    val result = ByteArray(last + 1)
    var index: Int
    // Without a source the start value also drops by last; with size 0 this changes nothing and no
    // entry is read.
    if (source == null) {
        index = 0
        value += -last
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        if (index == last) {
            // Each byte maps to the char with the same low eight bits.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        val next = source!![position]
        index++
        value += -next
    }
}
