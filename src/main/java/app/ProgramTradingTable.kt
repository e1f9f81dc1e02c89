/*
 * Draws a program-trading table in Compose and rebuilds some of its text at run time. ScrollHeader
 * draws a clickable toggle box and three column titles. ScrollScreen lists ScrollItem rows, and
 * each row lays out a label, three row labels and three TableRow lines of buy and sell figures.
 * The isFavorite flag, which the caller holds and ScrollHeader reports changes to through
 * onChangeFavorite, switches every row between item.amount divided by 1,000,000 and item.volume
 * divided by 1,000. Two header titles come from decode, which maps characters through methods
 * found by reflection; each method is looked up on first use, stored in ReflectionCache.methods
 * under a fixed integer key and read from there afterwards.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.component.DrawBorder
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlinx.collections.immutable.ImmutableList
import java.lang.reflect.Method
import kotlin.math.roundToLong
import o.CipherPosition
import o.drawBorder
import realtime.changeColorRes
import realtime.AutoSizeText
import realtime.Text
import realtime.dpToSp
import common.formatWithComma

// Encoded character table and key bytes read by decode and decodeName.
private val cipherChars = charArrayOf()
private val cipherBytes = byteArrayOf()

@Composable
private fun ScrollScreen(
    modifier: Modifier, isFavorite: Boolean, list: ImmutableList<ProgramTradingItem>
) {
    // Every row gets the same isFavorite, so one toggle switches all rows between amount and
    // volume together.
    LazyColumn(modifier = modifier) {
        items(list) {
            ScrollItem(item = it, isFavorite = isFavorite)
        }
    }
}

@Composable
private fun ScrollHeader(isFavorite: Boolean, onChangeFavorite: () -> Unit) {
    val commonBorderColor = colorResource(id = R.color.line_light)
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.g10))
            .drawBorder(commonBorderColor, 1.dp, DrawBorder.Direction.Top)
            .drawBorder(commonBorderColor, 1.dp, DrawBorder.Direction.Bottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 102dp width equals ScrollItem's 60dp label plus its 42dp row-label column, so the
        // three titles start above the three TableRow cells.
        Box(
            modifier = Modifier
                .size(width = 102.dp, height = 34.dp)
                .drawBorder(commonBorderColor, 1.dp, DrawBorder.Direction.Right)
                .clickable(
                    onClick = onChangeFavorite
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterStart),
                text = if (isFavorite) "" else "",
                style = AppTypo.Body3,
                color = colorResource(id = R.color.g50)
            )
            Icon(
                modifier = Modifier.align(Alignment.BottomEnd),
                painter = painterResource(id = R.drawable.ic12_s_arrow_change_fill),
                contentDescription = null,
                tint = colorResource(id = R.color.g50)
            )
        }
        // decode returns its string through this one-element array, so the result is read from
        // index 0 and cast to String.
        val secondTitle = arrayOfNulls<Any>(1)
        // Both flag bytes are 0, so the characters they cover take decode's second mapping branch
        // rather than the branch for flag 1.
        decode(true, intArrayOf(), byteArrayOf(0, 0), secondTitle)
        val thirdTitle = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(0, 0), thirdTitle)
        // Each title gets weight 1f followed by an 8dp spacer, the same pattern as TableRow's
        // three cells, so the header columns line up with the figures below.
        listOf(
            "",
            (secondTitle[0] as String).intern(),
            (thirdTitle[0] as String).intern()
        ).forEach {
            Text(
                text = it,
                style = AppTypo.Body3,
                color = colorResource(id = R.color.g50),
                modifier = Modifier
                    .height(34.dp)
                    .weight(1f)
                    .wrapContentSize(Alignment.CenterEnd)
            )
            Spacer(modifier = Modifier.width(width = 8.dp))
        }
    }
}

@Composable
private fun ScrollItem(
    item: ProgramTradingItem,
    isFavorite: Boolean
) {
    val borderColor = colorResource(id = R.color.line_normal)
    val commonBorderColor = colorResource(id = R.color.line_light)
    Row(
        modifier = Modifier
            .height(120.dp)
            .drawBorder(borderColor, 1.dp, DrawBorder.Direction.Bottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.label,
            modifier = Modifier
                .width(60.dp)
                .fillMaxHeight()
                .drawBorder(commonBorderColor, 1.dp, DrawBorder.Direction.Right)
                .padding(horizontal = 8.dp)
                .wrapContentSize(Alignment.CenterStart),
            style = AppTypo.Body2Short,
            color = colorResource(id = R.color.g90)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps this list across recompositions. The Row is 120dp tall and each of
            // the three labels takes an equal weight, so each label is about 40dp, the height of
            // one TableRow.
            val labels = remember { listOf("", "", "") }
            labels.forEach {
                Text(
                    text = it,
                    style = AppTypo.Body2Short,
                    color = colorResource(id = R.color.g90),
                    modifier = Modifier
                        .width(42.dp)
                        .weight(1f)
                        .drawBorder(colorResource(id = R.color.line_light), 1.dp, DrawBorder.Direction.Right)
                        .drawBorder(colorResource(id = R.color.line_light), 1.dp, DrawBorder.Direction.Bottom)
                        .wrapContentSize(Alignment.Center)
                )
            }
        }
        // Example: with isFavorite true, firstBuy 2,400,000 and firstSell 1,000,000 give a first
        // cell of 1,400,000 / 1,000,000 = 1.4, which rounds to 1.
        val unitDiv = if (isFavorite) 1000000.0 else 1000.0
        val valuesOf = if (isFavorite) {
            item.amount
        } else {
            item.volume
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TableRow(
                high = valuesOf.firstBuy,
                low = valuesOf.firstSell,
                unitDiv = unitDiv,
                colorBase = changeColorRes(valuesOf.firstBuy - valuesOf.firstSell, unitDiv)
            )
            TableRow(
                high = valuesOf.secondBuy,
                low = valuesOf.secondSell,
                unitDiv = unitDiv,
            )
            TableRow(
                high = valuesOf.thirdBuy,
                low = valuesOf.thirdSell,
                unitDiv = unitDiv,
            )
        }
    }
}

// Shows the difference, the first value and the second value, each divided by unitDiv.
@Composable
private fun TableRow(high: Double, low: Double, unitDiv: Double, colorBase: Int = R.color.g90) {
    Row(
        modifier = Modifier
            .height(40.dp)
            .drawBorder(colorResource(id = R.color.line_light), 1.dp, DrawBorder.Direction.Bottom),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The difference is divided and rounded after subtracting, so it can differ from the two
        // rounded cells beside it: high 1,400 and low 600 with unitDiv 1,000 show 1, 1 and 1, not
        // 1, 1 and 0. roundToLong throws IllegalArgumentException on a NaN input.
        AutoSizeText(
            text = formatWithComma(((high - low) / unitDiv).roundToLong()),
            style = AppTypo.Body2Short,
            color = colorResource(id = colorBase),
            fontSize = dpToSp(9.dp),
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterEnd),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
        AutoSizeText(
            text = formatWithComma((high / unitDiv).roundToLong()),
            style = AppTypo.Body2Short,
            color = colorResource(id = R.color.g90),
            fontSize = dpToSp(9.dp),
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterEnd),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
        AutoSizeText(
            text = formatWithComma((low / unitDiv).roundToLong()),
            style = AppTypo.Body2Short,
            color = colorResource(id = R.color.g90),
            fontSize = dpToSp(9.dp),
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterEnd),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
    }
}

// Restores an encoded string from the character table and writes it to out[0].
private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
    val position = CipherPosition()
    // params must hold at least four entries, read as start, length, shift and rotation, and start
    // plus length must not exceed the table size.
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var table = cipherChars
    val decodedTable = CharArray(table.size)
    // Every character of the table is passed through a static one-argument method found by
    // reflection, because invoke receives null as its target; the mapped table replaces the
    // original before the slice is taken.
    for (index in table.indices) {
        val source = table[index]
        val value = try {
            var method = ReflectionCache.methods.get(239555709)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    1442 - KeyEvent.getModifierMetaStateMask().toByte(),
                    4 - TextUtils.getOffsetAfter("", 0),
                    (46077 - Process.getGidForName("")).toChar()
                ) as Class<*>
                val key = cipherBytes[0]
                val name = arrayOfNulls<Any>(1)
                // All three arguments come from the first key byte, so the method name's offset
                // into the key, its first character and its length all change together.
                decodeName((-key).toByte().toShort(), key.toShort(), (key - 1).toByte().toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(239555709, method)
            }
            (method as Method).invoke(null, source.code) as Char
        } catch (e: Throwable) {
            // Reflection wraps the invoked method's own exception, so its cause is rethrown when
            // present, otherwise the caught throwable itself.
            throw e.cause ?: e
        }
        decodedTable[index] = value
    }
    table = decodedTable
    var chars = CharArray(length)
    // Keeps only the characters from start to start plus length of the mapped table.
    System.arraycopy(table, start, chars, 0, length)
    // When flags is present it needs at least length entries. Each flag picks one of two
    // two-argument methods, and both receive the current character and the previous output
    // character, so the positions must be processed in order from left to right.
    if (flags != null) {
        val mixed = CharArray(length)
        position.index = 0
        // The first character has no predecessor and is mixed with character code 0.
        var previous = '\u0000'
        while (position.index < length) {
            val current = position.index
            val source = chars[position.index]
            if (flags[position.index] == 1.toByte()) {
                val value = try {
                    var method = ReflectionCache.methods.get(-1437533432)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            998 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            51 - View.MeasureSpec.getMode(0),
                            (64611 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val first = (-cipherBytes[0]).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1437533432, method)
                    }
                    (method as Method).invoke(null, source.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[current] = value
            } else {
                val value = try {
                    var method = ReflectionCache.methods.get(1470903126)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1504,
                            19 - TextUtils.getOffsetBefore("", 0),
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1470903126, method)
                    }
                    (method as Method).invoke(null, source.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[current] = value
            }
            // The chain carries the mapped output forward, not the source character, so a change
            // at one position affects every later one.
            previous = mixed[position.index]
            try {
                // This call is the only thing in the loop that moves position.index.
                var method = ReflectionCache.methods.get(1614150256)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0) + 99,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 54,
                        (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1614150256, method)
                }
                // Advances position.index.
                (method as Method).invoke(null, position, position)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = mixed
    }
    // Rotates left by rotation places. Example: length 5, rotation 2 and "abcde" give split 3;
    // "ab" moves to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". A rotation
    // above length makes split negative and arraycopy throws.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Reversal runs after rotation, so the two steps are not interchangeable: "cdeab" reversed
    // becomes "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        position.index = 0
        while (position.index < length) {
            reversed[position.index] = chars[length - position.index - 1]
            position.index++
        }
        chars = reversed
    }
    // Lowers each character code by shift, which is the same value as params[2]; for example 'd'
    // with shift 3 becomes 'a'.
    if (shift > 0) {
        position.index = 0
        while (position.index < length) {
            chars[position.index] = chars[position.index] - params[2]
            position.index++
        }
    }
    out[0] = String(chars)
}

// Builds a reflective method name from the key bytes and writes it to out[0].
private fun decodeName(offset: Short, seed: Short, size: Short, out: Array<Any?>) {
    // size must be 0 or below so length is at least 1; for example size -1 gives a five-character
    // name. A zero length would fail when writing the first byte.
    val length = 1 - size * 4
    // The first character is 120 minus three times seed, for example seed 10 gives 90. Each later
    // character is the previous value minus the next key byte, read from offset plus 5 onward.
    var value = 120 - seed * 3
    val key = cipherBytes
    var keyIndex = offset + 4
    val bytes = ByteArray(length)
    var index = 0
    while (true) {
        val next = index + 1
        // value is an Int that can grow without bound, but toByte keeps only its low 8 bits.
        bytes[index] = value.toByte()
        if (next == length) {
            // Masking with 0xff turns each byte into a character from 0 to 255 instead of
            // sign-extending negative bytes.
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        keyIndex++
        value += -key[keyIndex]
        index = next
    }
}
