/*
 * Builds a Compose row with a tag selector and a clickable guide icon, and produces the row's tag
 * labels, icon description and dialog title at run time instead of from literals. Each of these
 * texts comes from unscrambleBytes, which prepares charTable through a reflected method, gets a
 * key value from decodeKey, and walks a source array in reverse to build a String. decodeBytes
 * supplies the one-character method names used by some of the reflected lookups, and each Method
 * found is kept in HiddenClasses.methodCache under a fixed integer key. Shared mutable counters
 * (sCursor, sCursorSeed, cursorA, cursorB) persist across calls, and their parity picks branches,
 * so one call's result can depend on earlier calls.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.trade.ComposableDialogContent
import java.lang.reflect.Method
import kotlin.collections.listOf

// Row with a tag selector and a guide icon that opens the cloud guide dialog
object IconRowDecoder {

    /**
     * Source table for decodeBytes, read by a running index that starts at count + 5 and rises by
     * one for each output byte after the first.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * sCursor and sCursorSeed are shared step counters, each set to the other plus a constant
     * modulo 128, so both stay in 0..127; their parity picks branches in decodeString and
     * unscrambleBytes.
     */
    private var sCursor = 0
    private var sCursorSeed = 1
    private val decodeSeed = 198

    /**
     * decodeString mixes keyC and keyB into its half-rounds and passes keyD and keyA to the
     * reflected round method.
     */
    private var keyA = '\u5e6a'
    private var keyB = '\uf1a1'
    private var keyC = '\u42dc'
    private var keyD = '\uce13'
    /**
     * Choose the source array in unscrambleBytes; useCodePath is checked first, so while it is
     * true the byte array is used and charSource and intSource are ignored.
     */
    private var useCharPath = true
    private var useCodePath = true
    /**
     * Substitution table; when non-null, unscrambleBytes maps a copy of it through a reflected
     * method, then indexes that copy by each raw input value shifted by posOffset.
     */
    private var charTable: CharArray? = CharArray(0)
    /**
     * Argument to a reflected method whose Int result becomes keyStream, the value combined with
     * every looked-up char.
     */
    private var decodeKey = -635250669
    /**
     * cursorA is only read in this object; showDialog sets cursorB from it on entry and on exit.
     */
    private var cursorA = 0
    private var cursorB = 1

    /**
     * selectedIndex and onSelect go to TagSelector unchanged, and padding is applied only
     * horizontally. decodeList and decodeIconName are not remembered, so they run again on every
     * recomposition.
     */
    @Composable
    fun IconRow(
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        padding: Dp = 32.dp
    ) {
        // Read here in composable scope because the click lambda is not composable and cannot read
        // LocalContext itself.
        val context = LocalContext.current

        Row(
            modifier = Modifier
                .padding(horizontal = padding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val tags = decodeList()
            TagSelector(
                tags = tags,
                selected = selectedIndex,
                onSelect = onSelect,
                iconSize = 24.dp
            )

            Spacer(modifier = Modifier.width(4.dp))

            val iconResource = ResourceIds.drawable.ic_guide
            val strikeIntStartSide = ResourceIds.color.guide_icon_tint
            val painter = painterResource(id = iconResource)
            val tint = colorResource(strikeIntStartSide)
            val clickModifier = Modifier.clickableArea(
                onClick = { showDialog(context) }
            )

            Icon(
                painter = painter,
                contentDescription = decodeIconName(),
                modifier = clickModifier,
                tint = tint
            )
        }
    }

    /**
     * Calls unscrambleBytes twice with different offset expressions. Color.rgb(0, 0, 0) is
     * -16777216, so the first offset is -16777216 + 16777343 = 127; PointF.length(0, 0) is 0, so
     * the second sign term is 0 and its offset is also 127. The results are interned, so repeated
     * calls return the same canonical instances.
     */
    private fun decodeList(): List<String> {
        val out0 = arrayOfNulls<Any>(1)
        unscrambleBytes(byteArrayOf(), null, Color.rgb(0, 0, 0) + 16777343, null, out0)
        val id0 = (out0[0] as String).intern()
        val length = PointF.length(0.0f, 0.0f)
        val out1 = arrayOfNulls<Any>(1)
        unscrambleBytes(byteArrayOf(), null, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127, null, out1)
        val id1 = (out1[0] as String).intern()
        return listOf(id0, id1)
    }

    /**
     * The clock counts up from boot, so now is positive, the sign term is 1, and the offset is 128
     * - 1 = 127, the same as in decodeList.
     */
    private fun decodeIconName(): String {
        val now = SystemClock.elapsedRealtimeNanos()
        val out = arrayOfNulls<Any>(1)
        unscrambleBytes(byteArrayOf(), null, 128 - (if (now < 0L) -1 else if (now == 0L) 0 else 1), null, out)
        return (out[0] as String).intern()
    }

    /**
     * Works through input two chars at a time with a 16-round mix built from the char keys and a
     * reflected round method, writes each pair back to the positions it came from, and stores the
     * first count chars in out[0]. The pair branch reads index + 1, and count must not exceed
     * input.size, or the String constructor throws.
     */
    private fun decodeString(count: Int, input: CharArray, out: Array<Any?>) {
        val processor = Utf8Decoder()
        val result = CharArray(input.size)

        processor.index = 0
        val outputChars = CharArray(2)

        // Moving the counters here changes the parity that the loop checks below, so an earlier
        // call affects how this one branches.
        val entry = sCursorSeed + 37
        sCursor = entry % 128

        while (processor.index < input.size) {
            val step = sCursorSeed + 39
            sCursor = step % 128
            // Drops by 40503 after each round: 58224 in round one, 17721 in round two, -22782 in
            // round three. Int overflow simply wraps.
            var intermediateCount = 58224

            var i: Int
            // An odd step copies a single char and starts at round 1, giving 15 rounds; an even
            // step loads a real pair and runs all 16.
            if (step % 2 != 0) {
                outputChars[0] = input[processor.index]
                outputChars[0] = input[processor.index]
                i = 1
            } else {
                outputChars[0] = input[processor.index]
                outputChars[1] = input[processor.index + 1]
                i = 0
            }

            while (i < 16) {
                val round = sCursor + 41
                sCursorSeed = round % 128

                val right = outputChars[1]
                val left = outputChars[0]
                // leftMix is the left char plus the round counter, XORed with the left char
                // shifted left by 4 plus the low 16 bits of keyC XORed with a fixed constant. It
                // stays an unmasked Int until the reflected call returns a Char.
                val leftMix = (left.code + intermediateCount) xor
                    ((left.code shl 4) + (keyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val rightValue = try {
                    // On a cache miss, the Class comes from HiddenClasses.load and the method name
                    // from decodeBytes; the Method is then stored, so later rounds skip the
                    // lookup.
                    var method = HiddenClasses.methodCache[1414262073]
                    if (method == null) {
                        val holder = HiddenClasses.load(
                            Color.green(0) + 287,
                            21 - Color.red(0),
                            (17865 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort(), nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.methodCache[1414262073] = method
                    }
                    (method as Method).invoke(null, right.code, leftMix, leftShift, keyD.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException; rethrowing the cause gives the caller the
                    // original error.
                    throw e.cause ?: e
                }
                outputChars[1] = rightValue

                // This is still the old left half; it feeds the second half-round before
                // outputChars[0] is overwritten.
                val previousLeft = outputChars[0]
                val rightMix = (rightValue.code + intermediateCount) xor
                    ((rightValue.code shl 4) + (keyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val rightShift = rightValue.code ushr 5
                val leftValue = try {
                    // Uses the same cache key as the first half-round, so this lookup runs only if
                    // that one has not yet filled the cache.
                    var method = HiddenClasses.methodCache[1414262073]
                    if (method == null) {
                        val holder = HiddenClasses.load(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 287,
                            21 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (17865 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort(), nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.methodCache[1414262073] = method
                    }
                    (method as Method).invoke(null, previousLeft.code, rightMix, rightShift, keyA.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                outputChars[0] = leftValue

                intermediateCount -= 40503
                i++
            }

            // Writing back to the same positions keeps result in the same order as input.
            result[processor.index] = outputChars[0]
            result[processor.index + 1] = outputChars[1]

            // the reflected method advances processor.index
            try {
                // If this call did not move index forward, the outer while loop would never end.
                var method = HiddenClasses.methodCache[-1543416063]
                if (method == null) {
                    method = (HiddenClasses.load(
                        -1 - TextUtils.indexOf("", '0'),
                        27 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    HiddenClasses.methodCache[-1543416063] = method
                }
                (method as Method).invoke(null, processor, processor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        out[0] = String(result, 0, count)
    }

    /**
     * Shows the cloud guide dialog with a title built at run time. Both branches choose
     * CLOUD_GUIDE and differ only in the offset given to unscrambleBytes. With cursorA at its
     * initial 0, entry is 109, which is odd, so the second branch runs; complexToFloat(0) is 0.0,
     * so the offset is 127.
     */
    fun showDialog(context: android.content.Context) {
        val entry = cursorA + 109
        cursorB = entry % 128
        val content: ComposableDialogContent
        val title: Any?
        if (entry % 2 == 0) {
            content = ComposableDialogContent.CLOUD_GUIDE
            val scale = TypedValue.complexToFloat(1)
            val out = arrayOfNulls<Any>(1)
            unscrambleBytes(byteArrayOf(), null, 123 / (if (scale > 2.0f) 1 else if (scale == 2.0f) 0 else -1), null, out)
            title = out[0]
        } else {
            content = ComposableDialogContent.CLOUD_GUIDE
            val scale = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            unscrambleBytes(byteArrayOf(), null, 127 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1), null, out)
            title = out[0]
        }
        // The title is interned before use; NoOpAction is an empty callback.
        ContentDialog.create(
            (title as String).intern(),
            content,
            NoOpAction
        ).show(context)
        // cursorA has not changed, so this second write to cursorB is also derived from the same
        // cursorA.
        val exit = cursorA + 39
        cursorB = exit % 128
    }

    /**
     * Prepares the table, fetches keyStream, then fills output[0] from one source array chosen by
     * the flags. The reverse-order branches read from the end, so the output is the input reversed
     * and mapped through the table. Each raw value shifted by posOffset must land inside the
     * table, or indexing throws. charTable must be non-null whenever the source is non-empty,
     * because each path dereferences src with !!.
     */
    private fun unscrambleBytes(byteSource: ByteArray, charSource: CharArray?, posOffset: Int, intSource: IntArray?, output: Array<Any?>) {
        val iterator = DecodePrev()
        var src = charTable

        // 0단계: char 치환 테이블 적용
        if (src != null) {
            // The mapping goes into a fresh array, so charTable is left unchanged and the mapping
            // is redone on every call.
            val mapped = CharArray(src.size)
            for (i in src.indices) {
                val source = src[i]
                mapped[i] = try {
                    var method = HiddenClasses.methodCache[96501822]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            ExpandableListView.getPackedPositionChild(0L) + 100,
                            TextUtils.indexOf("", "", 0, 0) + 54,
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache[96501822] = method
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            src = mapped
        }

        // Computed once per call; it is subtracted on the reverse-order branches and multiplied in
        // the other byte branch.
        val keyStream = try {
            var method = HiddenClasses.methodCache[1295991082]
            if (method == null) {
                val holder = HiddenClasses.load(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 308,
                    (android.os.Process.myTid() shr 22) + 11,
                    TextUtils.indexOf("", "", 0).toChar()
                ) as Class<*>
                val b: Byte = -1
                val b1 = (b + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                // Here frameSeed is 0, not 1 as in decodeString, so decodeBytes starts from a
                // different cursorSum and returns a different name.
                decodeBytes(b.toShort(), b1.toInt(), b1.toShort(), nameOut)
                method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                HiddenClasses.methodCache[1295991082] = method
            }
            (method as Method).invoke(null, decodeKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // For each char, the parity of sCursorSeed + 41 picks the branch.
        if (useCodePath) {
            val bytes = byteSource
            iterator.size = bytes.size
            val decoded = CharArray(iterator.size)
            iterator.index = 0
            val entry = sCursor + 107
            sCursorSeed = entry % 128
            // the reflected method advances iterator.index
            while (iterator.index < iterator.size) {
                val step = sCursorSeed + 41
                sCursor = step % 128
                if (step % 2 != 0) {
                    val raw = bytes[iterator.size - iterator.index]
                    decoded[iterator.index] = (src!![raw - posOffset].code * keyStream).toChar()
                    try {
                        var method = HiddenClasses.methodCache[1076070869]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (HiddenClasses.load(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1503,
                                19 - KeyEvent.normalizeMetaState(0),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, iterator, iterator)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Index 0 reads the last byte. Bytes are signed, so values above 127 arrive
                    // negative before posOffset is added.
                    val raw = bytes[iterator.size - 1 - iterator.index]
                    decoded[iterator.index] = (src!![raw + posOffset].code - keyStream).toChar()
                    try {
                        // This branch and the char path share cache key 1076070869, so the load
                        // arguments only matter for whichever call fills the cache first.
                        var method = HiddenClasses.methodCache[1076070869]
                        if (method == null) {
                            method = (HiddenClasses.load(
                                TextUtils.lastIndexOf("", '0') + 1505,
                                18 - ImageFormat.getBitsPerPixel(0),
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, iterator, iterator)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            output[0] = String(decoded)
            return
        }

        // Reached only when useCodePath is false; charSource must then be non-null or the !!
        // throws.
        if (useCharPath) {
            val chars = charSource!!
            iterator.size = chars.size
            val decoded = CharArray(iterator.size)
            iterator.index = 0
            while (iterator.index < iterator.size) {
                // raw.code is the full 16-bit char value, unlike the signed bytes of the byte
                // path.
                val raw = chars[iterator.size - 1 - iterator.index]
                decoded[iterator.index] = (src!![raw.code - posOffset].code - keyStream).toChar()
                try {
                    var method = HiddenClasses.methodCache[1076070869]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (android.os.Process.myPid() shr 22) + 1504,
                            19 - View.resolveSize(0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.methodCache[1076070869] = method
                    }
                    (method as Method).invoke(null, iterator, iterator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output[0] = String(decoded)
            return
        }

        // Used when both flags are false; intSource must be non-null.
        val ints = intSource!!
        iterator.size = ints.size
        val decoded = CharArray(iterator.size)
        iterator.index = 0
        while (iterator.index < iterator.size) {
            val step = sCursorSeed + 3
            sCursor = step % 128
            val nextIndex: Int
            if (step % 2 != 0) {
                val raw = ints[iterator.size shl iterator.index]
                decoded[iterator.index] = (src!![raw shr posOffset].code / keyStream).toChar()
                nextIndex = iterator.index
            } else {
                // Works like the char path: reverse order, table index raw - posOffset, keyStream
                // subtracted, and index advanced by one.
                val raw = ints[iterator.size - 1 - iterator.index]
                decoded[iterator.index] = (src!![raw - posOffset].code - keyStream).toChar()
                nextIndex = iterator.index + 1
            }
            iterator.index = nextIndex
        }
        output[0] = String(decoded)
    }

    /**
     * Produces 1 - 3 * input chars. The first byte is cursorSum, set to 121 - 23 * frameSeed, and
     * each later byte adds the next encodedBytes entry, starting at index count + 5. Every call
     * here passes input 0, so size is 1 and the loop returns after writing one byte, without
     * reading encodedBytes.
     */
    private fun decodeBytes(count: Short, input: Int, frameSeed: Short, out: Array<Any?>) {
        val input1 = encodedBytes
        val size = 1 - input * 3
        var intermediateCount = count + 4
        var cursorSum = 121 - frameSeed * 23
        val result = ByteArray(size)
        var i: Int

        if (input1 == null) {
            cursorSum = intermediateCount + cursorSum
            i = 0
        } else {
            i = 0
        }

        while (true) {
            val next = i + 1
            // toByte keeps only the low 8 bits of cursorSum.
            result[i] = cursorSum.toByte()
            if (next == size) {
                // each byte becomes the low half of a char, high half zero
                val resultChars = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                out[0] = resultChars
                return
            }
            intermediateCount++
            cursorSum += input1[intermediateCount]
            i = next
        }
    }
}

/**
 * Callable object whose invoke does nothing, for places that need a callback with no follow-up
 * action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = noOp()
    private fun noOp() {}
}
