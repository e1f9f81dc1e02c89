/*
 * Renders a notice as a column of styled text lines separated by fixed spacers, with an optional
 * bordered, clickable line that calls back to the caller. Every displayed string is produced at
 * run time by decodeString. decodeString turns a packed int array into characters with a keyed
 * sixteen-round Feistel pass, builds its key schedule from keyOrder, and reaches helper methods by
 * reflection. decodeBytes yields the method names those lookups use, and each Method found is
 * cached in ReflectionCache so later calls skip the lookup. counterA and counterB are file-level
 * state that decodeString rewrites on every call.
 */
package app

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.CipherState
import o.appClickable
import o.TypoText as AppText

/**
 * Byte source that decodeBytes walks forward from its start position, adding one entry to the
 * running value for each output byte after the first.
 */
private val table: ByteArray = byteArrayOf()

private val tableMask: Int = 63

/**
 * Both counters are rewritten only in decodeString, always as a sum taken modulo 128, so each
 * stays within 0 to 127.
 */
private var counterA = 0

private var counterB = 1

/**
 * Seeds for the key schedule; decodeString maps each entry through a reflectively found int-to-int
 * method, so the schedule has as many entries as this array.
 */
private var keyOrder: IntArray? = intArrayOf()

@Composable
fun NoticeMessage(withPrefix: Boolean, withSuffix: Boolean, onClick: () -> Unit) {
    var s: String
    var s1 = ""
    if (withPrefix) {
        val os = arrayOfNulls<Any>(1)
        decodeString(7 + KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), os)
        // intern returns the pooled instance, so equal decoded strings across recompositions share
        // one object.
        s = (os[0] as String).intern()
    } else {
        s = s1
    }
    val os1 = arrayOfNulls<Any>(1)
    decodeString(14 + (ViewConfiguration.getKeyRepeatDelay() shr 16), intArrayOf(), os1)
    AppText(s + (os1[0] as String).intern(), AppTypo.Body1, color = colorResource(R.color.text_color))
    Spacer(Modifier.height(12.dp))
    val os2 = arrayOfNulls<Any>(1)
    decodeString(25 - ExpandableListView.getPackedPositionGroup(0L), intArrayOf(), os2)
    AppText((os2[0] as String).intern(), AppTypo.Body1, color = colorResource(R.color.text_color))
    Spacer(Modifier.height(8.dp))
    val os3 = arrayOfNulls<Any>(1)
    decodeString(37 + (KeyEvent.getMaxKeyCode() shr 16), intArrayOf(), os3)
    AppText((os3[0] as String).intern(), AppTypo.Body3, color = colorResource(R.color.text_color), textAlign = TextAlign.Center)
    Spacer(Modifier.height(16.dp))
    if (withSuffix) {
        if (withPrefix) {
            val os4 = arrayOfNulls<Any>(1)
            decodeString(7 - View.getDefaultSize(0, 0), intArrayOf(), os4)
            s = (os4[0] as String).intern()
        } else {
            s = s1
        }
        val os5 = arrayOfNulls<Any>(1)
        decodeString(10 + (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(), os5)
        // RoundedCornerShape(50) is a percentage and gives a pill outline; padding comes after
        // appClickable, so it sits inside both the border and the clickable area.
        AppText(
            s + (os5[0] as String).intern(),
            AppTypo.Body2,
            color = colorResource(R.color.text_color),
            modifier = Modifier.border(1.dp, colorResource(R.color.border_color), RoundedCornerShape(50)).appClickable(
                true,
                { onClick() }
            ).padding(horizontal = 12.dp, vertical = 6.dp),
            textAlign = TextAlign.Center
        )
    }
}

// Decodes an encrypted string of the given length into outArray[0].
private fun decodeString(length: Int, inArray: IntArray, outArray: Array<Any?>) {
    // Each block consumes two ints and yields four chars, so out2 holds twice as many chars as
    // inArray has ints; length picks how many of them form the result.
    val state = CipherState()
    val out = CharArray(4)
    val out2 = CharArray(inArray.size * 2)
    var keys = keyOrder
    if (keys != null) {
        counterB = (counterA + 63) % 128
        val transformed = IntArray(keys.size)
        for (i in keys.indices) {
            val value = try {
                // The Method is looked up once and stored under a fixed key in
                // ReflectionCache.methods; later iterations and calls reuse it.
                var method = ReflectionCache.methods[-762911441]
                if (method == null) {
                    val scale = TypedValue.complexToFloat(0)
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1049,
                        TextUtils.getOffsetAfter("", 0) + 4,
                        ((if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 64569).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 2, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-762911441] = method
                }
                (method as Method).invoke(null, keys[i]) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
            transformed[i] = value
        }
        keys = transformed
    }
    // The schedule length comes from the first transformed array, while its contents are copied
    // from the second pass below.
    val size = keys!!.size
    val schedule = IntArray(size)
    var keys2 = keyOrder
    if (keys2 != null) {
        val transformed = IntArray(keys2.size)
        for (i in keys2.indices) {
            counterA = (counterB + 1) % 128
            val value = try {
                var method = ReflectionCache.methods[-762911441]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0') + 1050,
                        (KeyEvent.getMaxKeyCode() shr 16) + 4,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 64569).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 2, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-762911441] = method
                }
                (method as Method).invoke(null, keys2[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            transformed[i] = value
        }
        counterA = (counterB + 41) % 128
        keys2 = transformed
    }
    // schedule needs at least 18 entries, because the rounds read indexes 0 to 15 and the final
    // step reads 16 and 17.
    System.arraycopy(keys2, 0, schedule, 0, size)
    state.index = 0
    // Nothing in this loop body assigns state.index directly; it changes only through the
    // reflective calls that receive state, and the loop ends once it reaches inArray.size.
    while (state.index < inArray.size) {
        // Each int splits into a high and a low 16-bit char, and the pairs are rejoined into left
        // and right; for example 0x00410042 gives the chars 0x0041 and 0x0042.
        out[0] = (inArray[state.index] shr 16).toChar()
        out[1] = inArray[state.index].toChar()
        out[2] = (inArray[state.index + 1] shr 16).toChar()
        out[3] = inArray[state.index + 1].toChar()
        state.left = (out[0].code shl 16) + out[1].code
        state.right = (out[2].code shl 16) + out[3].code
        CipherState.permuteKeys(schedule)
        counterB = (counterA + 27) % 128
        // 16 Feistel rounds over the two halves of the block
        for (round in 0 until 16) {
            // In each round, left is xored with that round's key and mixed, the reflective result
            // becomes the new right, and the old right becomes left.
            state.left = state.left xor schedule[round]
            val mixed = CipherState.mix(state.left)
            val result = try {
                var method = ReflectionCache.methods[-522361418]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 287,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 21,
                        (TextUtils.indexOf("", '0', 0) + 17866).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-522361418] = method
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = result
        }
        // Swapping undoes the exchange made by the last round before the two closing keys are
        // applied.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        // ushr splits the halves without sign extension, and toChar keeps the low 16 bits.
        out[0] = (state.left ushr 16).toChar()
        out[1] = state.left.toChar()
        out[2] = (state.right ushr 16).toChar()
        out[3] = state.right.toChar()
        CipherState.permuteKeys(schedule)
        // Blocks are written at state.index * 2, so consecutive blocks stay apart only if
        // state.index grows by 2 per block.
        out2[state.index * 2] = out[0]
        out2[state.index * 2 + 1] = out[1]
        out2[state.index * 2 + 2] = out[2]
        out2[state.index * 2 + 3] = out[3]
        try {
            var method = ReflectionCache.methods[-917877453]
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    1297 - KeyEvent.getDeadChar(0, 0),
                    3 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 1, name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-917877453] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars of out2 form the result, stored in outArray[0] for the caller.
    outArray[0] = String(out2, 0, length)
}

// Decodes a short name used for the reflective lookups into outArray[0].
private fun decodeBytes(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Byte, outArray: Array<Any?>) {
    // The output holds 1 - 3 * lengthSeed bytes. The first byte is 104 - valueSeed, and each later
    // byte adds the next table byte to the running value, reading from position 4 - 3 *
    // offsetSeed.
    var position = 4 - offsetSeed * 3
    var value = 104 - valueSeed
    val lengthOffset = lengthSeed * 3
    val source = table
    val decoded = ByteArray(1 - lengthOffset)
    val last = 0 - lengthOffset
    var index: Int
    if (source == null) {
        value = last + value
        position++
        index = 0
    } else {
        index = 0
    }
    while (true) {
        decoded[index] = value.toByte()
        val next = index + 1
        // The loop stops right after writing index last, so with lengthSeed 0 it produces a single
        // byte and never reads table.
        if (index == last) {
            // The String(byte[], int hibyte) constructor forms each char from hibyte 0 and one
            // byte, without applying any charset.
            outArray[0] = java.lang.String(decoded, 0).toString()
            return
        }
        value += source[position]
        position++
        index = next
    }
}
