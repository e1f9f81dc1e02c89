/*
 * Draws a small round dot followed by a line of styled text in a Compose row, and also holds a
 * private routine that rebuilds strings from a shared char table. decryptString first maps every
 * entry of charTable through a method found by reflection, then gets an integer key from keySeed
 * the same way. It reads one of three sources, chosen by useByteArray and useCharArray, from its
 * last element to its first. Each read element, shifted by offset, indexes the mapped table, and
 * the key is subtracted from the char code found there. Resolved methods are put in
 * ReflectiveLookup.methodCache under fixed integer keys and fetched from there on later calls,
 * while the top-level counters and flags are mutable state shared by both functions.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectiveLookup
import o.TypoText

private val emptyBytes: ByteArray = ByteArray(0)

private const val bytesSalt: Int = 49
private var counterA: Int = 0
private var counterB: Int = 1
private var slotIndex: Int = 0
private var updateIndex: Int = 1
private var useByteArray: Boolean = true
private var useCharArray: Boolean = true
private var charTable: CharArray = CharArray(0)
private var keySeed: Int = -635250610

@Composable
fun ColoredDotText(text: String, defaultColor: Int, dotColor: Int? = null) {
    // The modulo keeps slotIndex in 0..127; with updateIndex at its initial 1, slotIndex becomes
    // 32.
    val step = updateIndex + 31
    slotIndex = step % 128
    Color.alpha(0)
    Row (
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        ViewConfiguration.getZoomControlsTimeout()
        // The row is top-aligned, so the 8dp vertical padding sets where the 4dp dot sits, while
        // the text overrides this with its own CenterVertically alignment.
        Box(
            modifier = Modifier.padding(horizontal = 3.dp, vertical = 8.dp).size(4.dp).background(colorResource(dotColor ?: defaultColor), CircleShape)
        )
        Spacer(Modifier.width(8.dp))
        TypoText(
            text = text, style = AppTypo.Body3, modifier = Modifier.align(Alignment.CenterVertically), color = colorResource(defaultColor)
        )
    }
}

// Decodes a string from the char table, indexed by one of the given sources, into out[0].
private fun decryptString(
    charSource: CharArray?,
    byteSource: ByteArray,
    offset: Int,
    intSource: IntArray?,
    out: Array<Any?>
) {
    val cursor = DecodeCursor()
    var table = charTable
    val mappedTable = CharArray(table.size)
    // Every table char is passed through the cached method first, so the indexes used below refer
    // to the mapped copy; charTable itself is left unchanged.
    for (i in table.indices) {
        val c = table[i]
        val mapped = try {
            var method = ReflectiveLookup.methodCache.get(96501822)
            if (method == null) {
                method = (ReflectiveLookup.resolveClass(98 - TextUtils.lastIndexOf("", '0'), TextUtils.getOffsetAfter("", 0) + 54, TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                    .getMethod("", Integer.TYPE)
                ReflectiveLookup.methodCache.put(96501822, method)
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, and rethrowing the cause
            // lets callers see the underlying exception instead of the wrapper.
            throw e.cause ?: e
        }
        mappedTable[i] = mapped
    }
    table = mappedTable

    val seed = keySeed
    val key = try {
        var method = ReflectiveLookup.methodCache.get(1295991082)
        if (method == null) {
            val first = -16776908 - Color.rgb(0, 0, 0)
            val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val lookupClass = ReflectiveLookup.resolveClass(first, second, (-1 - java.lang.Long.signum(packedPosition)).toChar()) as Class<*>
            val nameHolder = arrayOfNulls<Any>(1)
            // The method name for this lookup is built at run time by buildDecodedString into
            // nameHolder[0].
            buildDecodedString(0, 0, 0, nameHolder)
            method = lookupClass.getMethod(nameHolder[0] as String, Integer.TYPE)
            ReflectiveLookup.methodCache.put(1295991082, method)
        }
        (method as Method).invoke(null, seed) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // Exactly one source is read: byteSource when useByteArray is set, else intSource when
    // useCharArray is clear, else charSource. The sources not chosen may be null, but the chosen
    // one is forced with !!.
    if (useByteArray) {
        cursor.length = byteSource.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        val byteStep = counterA + 59
        counterB = byteStep % 128
        // Reading at length - 1 - index reverses the source: with length 3, decoded[0] comes from
        // byteSource[2] and decoded[2] from byteSource[0]. The loop body never changes
        // cursor.index itself, so it advances only through the call made on cursor below.
        while (cursor.index < cursor.length) {
            // The byte is widened to Int and offset is added before indexing, so every byte plus
            // offset must fall inside the table bounds.
            decoded[cursor.index] = (table[byteSource[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
            try {
                var method = ReflectiveLookup.methodCache.get(1076070869)
                if (method == null) {
                    method = (ReflectiveLookup.resolveClass(Color.green(0) + 1504, ExpandableListView.getPackedPositionType(0L) + 19, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectiveLookup.methodCache.put(1076070869, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
        return
    }

    if (!useCharArray) {
        cursor.length = intSource!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val intStep = counterA + 83
            counterB = intStep % 128
            // Unlike the other two branches, offset is subtracted here, and cursor.index is
            // stepped directly in the loop.
            decoded[cursor.index] = (table[intSource[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
        }
        val result = String(decoded)
        val resultStep = counterB + 49
        counterA = resultStep % 128
        if (resultStep % 2 != 0) {
            throw NullPointerException()
        }
        out[0] = result
        return
    }

    val charStep = counterB + 101
    counterA = charStep % 128
    cursor.length = charSource!!.size
    val decoded = CharArray(cursor.length)
    cursor.index = 0
    while (true) {
        if (cursor.index >= cursor.length) {
            out[0] = String(decoded)
            return
        }
        // The same reversal as in the byte branch applies, but here each char code minus offset
        // selects the table entry.
        decoded[cursor.index] = (table[charSource[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
        try {
            var method = ReflectiveLookup.methodCache.get(1076070869)
            if (method == null) {
                method = (ReflectiveLookup.resolveClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1504, 19 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTapTimeout() shr 16).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectiveLookup.methodCache.put(1076070869, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a string from a running byte sum over emptyBytes and stores it in os[0].
private fun buildDecodedString(s: Short, s1: Short, i: Int, os: Array<Any?>) {
    // decryptString calls this with (0, 0, 0), giving length 1, a starting value of 121 and a
    // position of 4. The loop writes that one byte and returns before emptyBytes is read.
    val length = 1 - s * 4
    var value = i * 2 + 114 + 7
    var position = s1 * 2 + 4
    val source = emptyBytes
    val bytes = ByteArray(length)
    var index = 0
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one char, so the string has the same length as
            // the byte array.
            os[0] = bytes.toString(Charsets.ISO_8859_1)
            return
        }
        value += source[position]
        position++
        index = next
    }
}
