/*
 * Renders one row of a lazy list as a fixed-height, rounded, bordered box with centred text taken
 * from the item at the given index. Taps on the box go to a click handler built from the view
 * model and that item. The companion object holds shared state and private helpers that rebuild
 * strings at run time. decodeChars shifts each character by a key, passes it through a method
 * found by reflection, and can then rotate and reverse the array. transformChar and advance look
 * up their methods once and cache them under fixed numeric keys, and decodeMethodName builds a
 * method name from a byte table.
 */
package calculator

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import o.TypoText

/**
 * Implements the composable lazy-item lambda type, so an instance can be passed directly as item
 * content. Rows are looked up by position in items.
 */
class CalculatorItemContent(
    private val items: List<CalculatorItem>,
    private val viewModel: SimpleForeignCalculatorViewModel,
) : (@Composable LazyItemScope.(Int) -> Unit) {
    /**
     * Delegates to renderItem so the same logic can also be called by name.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ): Unit = renderItem(scope, index)

    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int,
    ) {
        Gravity.getAbsoluteGravity(0, 0)
        Gravity.getAbsoluteGravity(0, 0)
        AudioTrack.getMinVolume()
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        val item = items[index]
        // Background and border come before padding, so they span the whole 28.dp box. The 8.dp
        // padding only insets the modifiers that follow it.
        val comp =
            Modifier
                .height(28.dp)
                .background(colorResource((ColorIds.palette.primary)), RoundedCornerShape(4.dp))
                .border(BorderStroke(1.dp, colorResource((ColorIds.palette.borderColor))), RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp)
                .clickableItem(onClick = CalculatorItemClick(viewModel, item))
        ViewConfiguration.getZoomControlsTimeout()
        ViewConfiguration.getDoubleTapTimeout()
        ViewConfiguration.getKeyRepeatDelay()
        TextUtils.getCapsMode("", 0, 0)
        ExpandableListView.getPackedPositionGroup(0L)
        SystemClock.elapsedRealtimeNanos()
        KeyEvent.getModifierMetaStateMask()
        TextUtils.getCapsMode("", 0, 0)
        View.resolveSize(0, 0)

        // The box aligns its content to TopStart, but the text overrides this with its own Center
        // alignment.
        Box(comp, Alignment.TopStart) {
            TypoText(
                text = item.displayText(),
                typo = AppTypo.Body3Short,
                color = colorResource((ColorIds.palette.textColor)),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    companion object {
        private var cycleIndexA: Int
        private var cycleIndexB: Int
        private var counterA: Int
        private var counterB: Int
        /**
         * Byte table that decodeMethodName reads as a sequence of additive deltas.
         */
        private val encodedStrings: ByteArray
        private val seedValue: Int
        /**
         * Passed as the seed to transformChar for every character decodeChars handles.
         */
        private var keySeed: Int

        init {
            seedValue = 111
            cycleIndexA = 0
            cycleIndexB = 1
            counterA = 0
            counterB = 1
            encodedStrings = byteArrayOf()
            keySeed = 1398395597
        }

        // Decodes an encoded char array: shifts each char by the key, maps it through a
        // reflectively resolved helper, then optionally rotates and reverses the result.
        private fun decodeChars(
            key: Int,
            shift: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the index, the current code and the shift between steps.
            // The loop never increments index itself and relies on advance to move it forward.
            val button = DecodeState()
            var cs1 = CharArray(length)
            button.index = 0
            while (button.index < length) {
                button.current = source[button.index].code
                // Example: source char code 97 with key 3 gives 100, which transformChar then maps
                // using keySeed.
                cs1[button.index] = (button.current + key).toChar()
                val position = button.index
                cs1[position] = transformChar(cs1[position], keySeed)
                advance(button)
                cycleIndexA = (61 + cycleIndexB) % 128
                if ((61 + cycleIndexB) % 2 != 0) Unit
            }
            // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab" because
            // the first two chars are copied to the end and the rest to the front. The shift must
            // not exceed length.
            if (shift > 0) {
                button.shift = shift
                val cs2 = CharArray(length)
                System.arraycopy(cs1, 0, cs2, 0, length)
                System.arraycopy(cs2, 0, cs1, length - button.shift, button.shift)
                System.arraycopy(cs2, button.shift, cs1, 0, length - button.shift)
            }
            // Builds a reversed copy, again relying on advance to step the index.
            if (reverse) {
                val cs2 = CharArray(length)
                button.index = 0
                cycleIndexA = (105 + cycleIndexB) % 128
                while (button.index < length) {
                    cycleIndexA = (43 + cycleIndexB) % 128
                    cs2[button.index] =
                        cs1[length - button.index - 1]
                    advance(button)
                }
                cs1 = cs2
            }
            // Returns the decoded text through out[0] instead of a return value.
            out[0] = String(cs1)
        }

        /**
         * Arguments are packed as (char code, seed) to match a static method taking two ints. The
         * method is resolved on the first call and reused from ReflectionCache on later calls.
         */
        private fun transformChar(c: Char, seed: Int): Char {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = c.code
                var method = ReflectionCache.methodCache.get(-126473159)
                if (method == null) {
                    val first = 655 - (ViewConfiguration.getTapTimeout() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // The sign of the converted degrees is mapped to -1, 0 or 1 before being added
                    // to 59.
                    val type = ReflectionCache.loadClass(
                        first,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 59,
                        (11421 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-126473159, method)
                }
                // A null receiver means the resolved method must be static. Its boxed result is
                // cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the cause, such as the target exception of an InvocationTargetException,
                // so callers see the original error.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves and caches a static method taking two Object parameters, then passes the same
         * DecodeState as both arguments.
         */
        private fun advance(button: DecodeState) {
            try {
                val args = arrayOf<Any?>(button, button)
                var method = ReflectionCache.methodCache.get(-582734498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        1466 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
                        ExpandableListView.getPackedPositionGroup(0L).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-582734498, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The result length is 1 - 3 * count, and the loop stops once i reaches -3 * count. Each
         * later byte is the previous value plus the next byte table entry. With count 0, one byte
         * is produced and the loop returns on its first pass without reading the table.
         */
        private fun decodeMethodName(seed: Short, offset: Byte, count: Int, out: Array<Any?>) {
            var position = offset + 4
            var value = seed * 4 + 107
            val bytes = encodedStrings
            val scaled = count * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = -1
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                i++
                result[i] = value.toByte()
                position++
                if (i == last) {
                    // Each byte is widened as unsigned (0 to 255) before becoming a char, so
                    // negative bytes do not produce sign-extended characters.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[position]
            }
        }
    }
}
