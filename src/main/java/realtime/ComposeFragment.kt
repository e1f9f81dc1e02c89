/*
 * Builds a Compose screen whose layout depends on the activity-scoped view model's isSingleButton
 * flag. When the flag is set, the screen shows a title, a rounded box holding a prefix plus a
 * status text, and one button. Otherwise it shows a title, a description and two side-by-side
 * buttons. Every shown text is produced at composition time by ContentStrings, which writes its
 * result into a one-slot array that the caller casts to String and interns. ContentStrings does
 * its per-char work through methods that ClassTable loads, and caches them in
 * ClassTable.methodCache under fixed integer keys, so only the first use of each key pays for the
 * reflective lookup.
 */
package realtime

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.PairCursor
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import o.CharCursor
import o.ClassTable
import o.TypoText as AppText

class ComposeFragment : BaseFragment() {
    /**
     * Scoped to the host activity through activityViewModels, so every fragment of that activity
     * reading isSingleButton sees the same instance.
     */
    private val viewModel: ChartViewModel by activityViewModels()

    /**
     * Registers a CustomInfoIndexUpdater built around this fragment as the controller's listener.
     */
    override fun bindController() {
        controller()
              .setListener(CustomInfoIndexUpdater(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = inflater.context
        return ComposeView(context).apply {
            setContent {
                // The layout branch is picked from isSingleButton.value each time the content
                // composes.
                if (viewModel.isSingleButton.value) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 13.dp, vertical = 16.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // One-slot out array that decodeTable fills at index 0; the cast below
                            // fails if the slot is left null or holds a non-String.
                            val titleOut = arrayOfNulls<Any>(1)
                            ContentStrings.decodeTable(
                                intArrayOf(),
                                byteArrayOf(
                                    0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1,
                                    0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0,
                                    0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0,
                                ),
                                false,
                                titleOut,
                            )
                            // The decoded title is interned before display, so equal texts share
                            // one String instance.
                            AppText(
                                (titleOut[0] as String).intern(),
                                AppTypo.Body1,
                                color = colorResource(id = R.color.text_primary),
                            )
                            // Fixed 40dp gap between the title and the status box.
                            Spacer(modifier = Modifier.height(40.dp))
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                                    .background(
                                        color = colorResource(id = R.color.box_background),
                                        shape = RoundedCornerShape(4.dp)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                TextUtils.getCapsMode("", 0, 0)
                                // The status text is taken from one of two flag tables, chosen by
                                // controller().isActive(); both tables go through the same
                                // decodeTable call otherwise.
                                val chartOut = arrayOfNulls<Any>(1)
                                if (controller().isActive()) {
                                    ContentStrings.decodeTable(intArrayOf(), byteArrayOf(1, 1), false, chartOut)
                                } else {
                                    ContentStrings.decodeTable(intArrayOf(), byteArrayOf(0, 1, 1), false, chartOut)
                                }
                                val chart = (chartOut[0] as String).intern()
                                // The sign of this value shifts the prefix length below; for a
                                // value of 0.0f the sign term is 0 and the length passed is 11.
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val prefixOut = arrayOfNulls<Any>(1)
                                ContentStrings.decodePairs(
                                    11 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    charArrayOf(),
                                    prefixOut,
                                )
                                // The decoded prefix is concatenated in front of the status text
                                // and centred in the 50dp box.
                                AppText(
                                    (prefixOut[0] as String).intern() + chart,
                                    AppTypo.Body1,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = colorResource(id = R.color.text_primary),
                                )
                            }
                        }
                        // Takes the leftover height of the column, pushing the button toward the
                        // bottom when the column's height is bounded.
                        Spacer(modifier = Modifier.weight(1f))
                        val buttonOut = arrayOfNulls<Any>(1)
                        // The length is the maximum fling velocity shifted right by 16 plus 2; any
                        // velocity below 65536 shifts to 0, giving length 2, which matches the two
                        // input chars, i.e. one pair.
                        ContentStrings.decodePairs(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2,
                            charArrayOf('\u5b5a', '\uf7f7'),
                            buttonOut,
                        )
                        // The button closes the screen by dismissing the controller's fragment;
                        // when that fragment is null the click does nothing.
                        AppButton2(
                            buttonText = (buttonOut[0] as String).intern(),
                            buttonColor = colorResource(id = R.color.button_primary),
                            onButtonClick = {
                                controller().fragment?.dismiss()
                            }
                        )
                    }
                } else {
                    // Two-button layout, used when isSingleButton is false.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 13.dp, vertical = 16.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            val titleOut = arrayOfNulls<Any>(1)
                            // Unlike the other titles, this one is decoded with reverse set, so
                            // decodeTable reverses the slice after any rotation.
                            ContentStrings.decodeTable(
                                intArrayOf(),
                                byteArrayOf(
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0,
                                    0, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0,
                                ),
                                true,
                                titleOut,
                            )
                            AppText(
                                (titleOut[0] as String).intern(),
                                AppTypo.Body1,
                                color = colorResource(id = R.color.text_primary),
                            )
                            Spacer(modifier = Modifier.height(40.dp))
                            val descriptionOut = arrayOfNulls<Any>(1)
                            ContentStrings.decodeTable(
                                intArrayOf(),
                                byteArrayOf(
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0,
                                    0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                ),
                                false,
                                descriptionOut,
                            )
                            // The description is shown through DescriptionText with a secondary
                            // and an accent colour resource.
                            DescriptionText(
                                (descriptionOut[0] as String).intern(),
                                R.color.text_secondary,
                                R.color.text_accent,
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // Both boxes in this row carry weight 1f, so they split the row's width
                        // evenly.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart
                            ) {
                                AudioTrack.getMinVolume()
                                val confirmOut = arrayOfNulls<Any>(1)
                                // Color.argb with all components 0 packs to 0, so the length is 2,
                                // one pair from the two input chars.
                                ContentStrings.decodePairs(
                                    Color.argb(0, 0, 0, 0) + 2,
                                    charArrayOf('\uec71', '\u0486'),
                                    confirmOut,
                                )
                                // This button uses the secondary colour, but its click does the
                                // same thing as the other button: dismissing the controller's
                                // fragment.
                                AppButton2(
                                    buttonText = (confirmOut[0] as String).intern(),
                                    buttonColor = colorResource(id = R.color.button_secondary),
                                    onButtonClick = {
                                        controller().fragment?.dismiss()
                                    }
                                )
                            }
                            Box(
                                modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart
                            ) {
                                android.os.Process.getGidForName("")
                                val cancelOut = arrayOfNulls<Any>(1)
                                // The length is the dead-char result for (0, 0) plus 5.
                                ContentStrings.decodePairs(
                                    KeyEvent.getDeadChar(0, 0) + 5,
                                    charArrayOf(),
                                    cancelOut,
                                )
                                AppButton2(
                                    buttonText = (cancelOut[0] as String).intern(),
                                    buttonColor = colorResource(id = R.color.button_primary),
                                    onButtonClick = {
                                        controller().fragment?.dismiss()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Rebuilds the screen's encoded texts. The actual transforms are done by methods of
 * classes loaded through [ClassTable] and looked up by name via reflection.
 */
private object ContentStrings {
    /**
     * Shift keys are XORed with CHAR_MASK and cut to a char before use; tail keys are passed to
     * the reflective method as they are.
     */
    private const val FIRST_SHIFT_KEY = '\u1b11'
    private const val FIRST_TAIL_KEY = '\u6d91'
    private const val SECOND_SHIFT_KEY = '\ud434'
    private const val SECOND_TAIL_KEY = '\ud3ed'
    /**
     * Only the low 16 bits of this mask survive the toInt().toChar() truncation where it is used,
     * so in practice each shift key is XORed with 0x9d2e.
     */
    private val CHAR_MASK = 0xea3e5308874d9d2eUL.toLong()

    /**
     * Table that decodeTable maps char by char before slicing; every decodeTable call starts from
     * it again.
     */
    private val encodedTable = charArrayOf()
    /**
     * Source of the signed step bytes that decodeName adds to its running value.
     */
    private val nameBytes = byteArrayOf()

    // Decodes the input two chars at a time in 16 rounds, then keeps the first `length` chars.
    fun decodePairs(length: Int, input: CharArray, out: Array<Any?>) {
        // The loop below never moves position itself; it relies on the reflective call at the end
        // of each pair to advance the cursor, and stops once position reaches the input size.
        val cursor = PairCursor()
        // Reads input two chars at a time, so the input is expected to have an even length; an odd
        // length makes the read of position + 1 go past the end.
        val result = CharArray(input.size)
        cursor.position = 0
        val pair = CharArray(2)
        while (cursor.position < input.size) {
            pair[0] = input[cursor.position]
            pair[1] = input[cursor.position + 1]
            // The round counter sum starts at 58224 and drops by 40503 after each of the 16
            // rounds; it is a plain Int, so it runs negative from the second round on and is never
            // wrapped to 16 bits.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // Each round first derives a new right half from the left half, with sum, the left
                // half shifted left by 4 plus the masked first key, and the left half shifted
                // right by 5. The combining itself happens in the reflective method.
                val mixed = (left.code + sum) xor
                    ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                val shifted = left.code ushr 5
                val tail = FIRST_TAIL_KEY
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = tail.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    // Both half-rounds use the same cache key, so whichever runs first stores the
                    // looked-up method and every later call, in any round or string, reuses it.
                    var method = ClassTable.methodCache.get(1414262073)
                    if (method == null) {
                        val offset = 287 - TextUtils.getOffsetAfter("", 0)
                        val count = 21 - TextUtils.getOffsetBefore("", 0)
                        val minVolume = AudioTrack.getMinVolume()
                        // The loaded value is cast to Class, so anything else fails with
                        // ClassCastException, which the catch below rethrows.
                        val owner = ClassTable.load(
                            offset,
                            count,
                            (17865 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 or 0x16).toByte(), nameOut)
                        // The four primitive int parameters match the four Ints in args, which
                        // invoke unboxes; the result must be a Character for the cast to Char.
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassTable.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap exceptions from the target, so the cause is rethrown
                    // to expose the original error; failures with no cause, such as a missing
                    // method, are rethrown as they are.
                    throw e.cause ?: e
                }
                // The right half is replaced before the second half-round, because the new left
                // half is derived from this updated value.
                pair[1] = newRight
                val currentLeft = pair[0]
                // Mirror of the first half-round, using the new right half and the masked second
                // key to derive the new left half.
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val secondTail = SECOND_TAIL_KEY
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondTail.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = currentLeft.code
                    var method = ClassTable.methodCache.get(1414262073)
                    if (method == null) {
                        val owner = ClassTable.load(
                            (KeyEvent.getMaxKeyCode() shr 16) + 287,
                            21 - TextUtils.indexOf("", "", 0, 0),
                            (17864 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 or 0x16).toByte(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassTable.methodCache.put(1414262073, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                // Sum changes only after both halves are updated, so both half-rounds in a round
                // see the same sum.
                sum -= 40503
                round++
            }
            // After 16 rounds the pair is written back to the same two positions it was read from.
            result[cursor.position] = pair[0]
            result[cursor.position + 1] = pair[1]
            try {
                // The same cursor object is passed as both arguments; this call is what moves
                // position on to the next pair.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ClassTable.methodCache.get(-1543416063)
                if (method == null) {
                    val red = Color.red(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ClassTable.load(
                        red,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26,
                        View.getDefaultSize(0, 0).toChar(),
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassTable.methodCache.put(-1543416063, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first length chars; length must not exceed the input size, or the String
        // constructor throws IndexOutOfBoundsException.
        out[0] = String(result, 0, length)
    }

    // Maps the table, cuts a slice out of it and then rotates, reverses and shifts that slice.
    fun decodeTable(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
        val cursor = CharCursor()
        // Params must hold at least four ints, in order: slice offset, slice length, char shift
        // and rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = encodedTable
        val mappedTable = CharArray(table.size)
        // Every char of the table goes through a one-int reflective method, cached under its own
        // key, before any slicing.
        for (index in table.indices) {
            val current = table[index]
            val mapped = try {
                val args = arrayOf<Any?>(current.code)
                var method = ClassTable.methodCache.get(239555709)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val start = 1443 -
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val count = (ViewConfiguration.getWindowTouchSlop() shr 8) + 4
                    val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ClassTable.load(
                        start,
                        count,
                        ((if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1) + 46078).toChar(),
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (0 + 3).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ClassTable.methodCache.put(239555709, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mappedTable[index] = mapped
        }
        table = mappedTable
        var chars = CharArray(length)
        // The slice from offset to offset + length must lie inside the table, or arraycopy throws.
        System.arraycopy(table, offset, chars, 0, length)
        // With null flags the per-char pass is skipped; otherwise flags needs at least length
        // entries, and entry value 1 selects one of two two-int methods while any other value
        // selects the second.
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            // Previous starts at char 0 and then holds the last decoded char, so each output char
            // depends on the one decoded before it and the pass must run left to right.
            var previous = '\u0000'
            while (cursor.position < length) {
                val position = cursor.position
                val current = chars[cursor.position]
                if (flags[cursor.position].toInt() == 1) {
                    decoded[position] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ClassTable.methodCache.get(-1437533432)
                        if (method == null) {
                            val owner = ClassTable.load(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 998,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51,
                                (64611 - Color.alpha(0)).toChar(),
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassTable.methodCache.put(-1437533432, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[position] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ClassTable.methodCache.get(1470903126)
                        if (method == null) {
                            method = (ClassTable.load(
                                TextUtils.indexOf("", "") + 1504,
                                19 - View.resolveSizeAndState(0, 0, 0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassTable.methodCache.put(1470903126, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Previous is taken from the decoded output, not from the input, which chains the
                // pass through its own results.
                previous = decoded[cursor.position]
                try {
                    // As in decodePairs, this call on the cursor is what advances position; the
                    // while loop does not.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassTable.methodCache.get(1614150256)
                    if (method == null) {
                        method = (ClassTable.load(
                            KeyEvent.keyCodeFromString("") + 99,
                            54 - Color.alpha(0),
                            TextUtils.indexOf("", "").toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassTable.methodCache.put(1614150256, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // Rotates left by rotation; rotation must not exceed length. Example: length 5 with
        // "abcde" and rotation 2 gives split 3, so "ab" moves to positions 3..4 and "cde" to 0..2,
        // yielding "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, and the two steps do not commute: "abcde" rotated by 2
        // then reversed gives "baedc", while reversed first and then rotated gives "cbaed".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position = cursor.position + 1
            }
            chars = reversed
        }
        // Subtracts shift from every char code; toChar wraps modulo 65536, so codes below shift
        // wrap to high values.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                cursor.position = cursor.position + 1
            }
        }
        out[0] = String(chars)
    }

    // Builds a method name from running byte sums; each byte becomes one char.
    private fun decodeName(seed: Int, lengthSeed: Byte, start: Byte, out: Array<Any?>) {
        val source = nameBytes
        // Step bytes are read from nameBytes starting at seed * 3 + 4.
        var index = seed * 3 + 4
        val scaled = lengthSeed * 3
        var value = 120 - start
        // The output holds 1 - lengthSeed * 3 bytes: lengthSeed 0 gives 1 byte and lengthSeed -1
        // gives 4. A positive lengthSeed gives a negative size and throws.
        val bytes = ByteArray(1 - scaled)
        // The last index to fill. With lengthSeed 0 it is 0, so the loop stores 120 - start once
        // and returns without reading nameBytes; for start 3 that value is 117.
        val last = 0 - scaled
        var position = 0
        while (true) {
            // The running Int is cut to a byte here, so sums outside -128..127 wrap.
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // Masking with 0xff turns each byte into a char code from 0 to 255 instead of
                // sign-extending it.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Steps are signed bytes, so the running value can go up or down between output bytes.
            val step = source[index]
            index++
            value += step
            position = next
        }
    }
}
