/*
 * Builds the body of a visibility panel in Compose: a padded column with a title, an optional
 * toggle row bound to brokerState when visibility.isExpanded, a divider and two labels passed to
 * visibility.showLabel, then a full-width confirm button. Each shown string except confirmText
 * comes from decryptString, which writes into a one-element array that the caller casts to String
 * and interns. decryptString maps input values through cipherTable and subtracts a key fetched by
 * reflection, with methods cached in ClassResolver.methodCache. decodeMethodName supplies one of
 * those method names. The file-level round counters are mutable state shared by every decode call.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Step table read by decodeMethodName; each byte is subtracted from the running value to give the
 * next output byte.
 */
private val methodNameTable: ByteArray? = byteArrayOf()
/**
 * decryptString subtracts 5 from this seed to build the count, start and offset arguments it
 * passes to decodeMethodName.
 */
private const val methodNameSeed = 5
/**
 * Round counters kept modulo 128; in the int path the parity of cipherRoundA + 61 picks the
 * branch.
 */
private var cipherRoundA = 0
private var cipherRoundB = 1
/**
 * These flags choose which input decryptString reads: bytes when useByteInput is set, otherwise
 * chars when useCharInput is set, otherwise ints.
 */
private var useCharInput = true
private var useByteInput = true
/**
 * Substitution table indexed by an input value shifted by offset; each call remaps a copy of it,
 * and the stored array is never replaced.
 */
private var cipherTable: CharArray? = charArrayOf()
/**
 * Argument to a reflected method whose Int result is subtracted from every looked-up table
 * character.
 */
private var cipherKey = -635250452

/**
 * The ColumnScope receiver stacks the inner Column, the trailing Spacer and the Button in the
 * caller's column; brokerState is shared between the toggle and the button's click handler.
 */
@androidx.compose.runtime.Composable
internal fun ColumnScope.VisibilityPanelContent(
    visibility: MessageFieldVisibility,
    brokerState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(horizontal = 13.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val titleText = arrayOfNulls<Any>(1)
        // The sign of fraction (-1, 0 or 1) is added to 127 to form the table offset; the decoded
        // title lands in titleText[0].
        decryptString(null, byteArrayOf(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127, null, titleText)
        Text(
            text = (titleText[0] as String).intern(),
            style = AppTypo.Body1,
            color = androidx.compose.ui.res.colorResource(R.color.main_primary_300),
        )

        Spacer(modifier = Modifier.height(16.dp))

        if (visibility.isExpanded) {
            // Toggle row
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.height(44.dp)
            ) {
                val brokerChecked by brokerState
                // remember with no keys keeps one lambda across recompositions; it writes to the
                // same brokerState that the confirm button reads.
                val onBrokerChange: (Boolean) -> Unit = remember {
                    { newValue -> brokerState.value = newValue }
                }
                val labelText = arrayOfNulls<Any>(1)
                // The indexOf result plus 128 forms the offset for the toggle label.
                decryptString(null, byteArrayOf(), TextUtils.indexOf("", '0') + 128, null, labelText)
                MessageFieldVisibilityGroup.CustomNavButton(
                    checked = brokerChecked,
                    onCheckedChange = onBrokerChange,
                    label = (labelText[0] as String).intern(),
                    style = AppTypo.Body1,
                    color = R.color.main_primary_300,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        androidx.compose.material.Divider(
            color = androidx.compose.ui.res.colorResource(R.color.black_alpha_percent_8),
        )

        Spacer(modifier = Modifier.height(16.dp))

        val firstLabel = arrayOfNulls<Any>(1)
        // Both labels go through decryptString with offsets built from platform calls, then
        // through visibility.showLabel in this order.
        decryptString(null, byteArrayOf(), 127 - View.resolveSizeAndState(0, 0, 0), null, firstLabel)
        visibility.showLabel((firstLabel[0] as String).intern())
        Spacer(modifier = Modifier.height(4.dp))
        val secondLabel = arrayOfNulls<Any>(1)
        decryptString(null, byteArrayOf(), Color.argb(0, 0, 0, 0) + 127, null, secondLabel)
        visibility.showLabel((secondLabel[0] as String).intern())
    }

    Spacer(modifier = Modifier.height(28.dp))

    Button(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = androidx.compose.ui.res.colorResource(R.color.main_primary_500),
        ),
        shape = RectangleShape,
        onClick = remember(visibility) {
            { visibility.onConfirm(brokerState.value) }
        },
    ) {
        Text(
            text = visibility.confirmText,
            style = AppTypo.Body1,
            color = androidx.compose.ui.res.colorResource(R.color.white_text_29),
        )
    }
}

// Decodes an obfuscated string literal into out[0]
private fun decryptString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
    // cursor carries index and length; in the byte and char loops the reflected method moves the
    // index forward instead of the loop doing it.
    val cursor = CipherCursor()
    var table = cipherTable
    // When a table exists, each character is passed through a reflected method into a fresh array,
    // so this remapping is repeated on every call.
    if (table != null) {
        cipherRoundB = (cipherRoundA + 23) % 128
        val length = table.size
        val mapped = CharArray(length)
        var position = 0
        while (position < length) {
            cipherRoundB = (cipherRoundA + 83) % 128
            val c = table[position]
            val mappedChar = try {
                // Looks in the cache first; on a miss the class is resolved from platform-derived
                // arguments and the method is stored, so later calls skip the lookup.
                var method = ClassResolver.methodCache[96501822]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ClassResolver.resolve(
                        100 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        Gravity.getAbsoluteGravity(0, 0) + 54,
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[96501822] = method
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so the target's own exception escapes
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
            mapped[position] = mappedChar
            position++
            cipherRoundA = (cipherRoundB + 99) % 128
        }
        table = mapped
    }

    val key = try {
        var method = ClassResolver.methodCache[1295991082]
        if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            val resolved = ClassResolver.resolve(
                308 - (ViewConfiguration.getLongPressTimeout() shr 16),
                Gravity.getAbsoluteGravity(0, 0) + 11,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            ) as Class<*>
            // With methodNameSeed at 5, seed is 0, so decodeMethodName gets count 0, start 0 and
            // offset -1.
            val seed = (methodNameSeed - 5).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(seed.toShort(), seed, (seed - 1).toByte(), name)
            method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ClassResolver.methodCache[1295991082] = method
        }
        (method as Method).invoke(null, cipherKey) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // Byte path: output index i reads bytes[length - 1 - i], adds offset to index the table and
    // subtracts key; for length 3, index 0 reads bytes[2].
    if (useByteInput) {
        cipherRoundB = (cipherRoundA + 7) % 128
        cursor.length = bytes!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
            // The resolved method advances the cursor
            try {
                var method = ClassResolver.methodCache[1076070869]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        1504 - (ViewConfiguration.getScrollBarSize() shr 8),
                        19 - (android.os.Process.myTid() shr 22),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[1076070869] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Advances the round counter once per decoded character.
            cipherRoundA = (cipherRoundB + 41) % 128
        }
        out[0] = String(decoded)
        return
    }

    // Char path, same reverse order, but it subtracts offset from the char code instead of adding
    // it.
    if (useCharInput) {
        cursor.length = chars!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
            try {
                var method = ClassResolver.methodCache[1076070869]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ClassResolver.resolve(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1504,
                        Color.red(0) + 19,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[1076070869] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
        return
    }

    // Int path, used only when both flags are false; here the loop sets the index itself from the
    // round parity.
    cursor.length = ints!!.size
    val decoded = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        val round = cipherRoundA + 61
        cipherRoundB = round % 128
        val nextIndex: Int
        if (round % 2 == 0) {
            decoded[cursor.index] = (table!![ints[cursor.length / cursor.index] - offset].code - key).toChar()
            nextIndex = cursor.index
        } else {
            // An odd round reads ints in reverse order and advances by one, as the byte path does.
            decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            nextIndex = cursor.index + 1
        }
        cursor.index = nextIndex
    }
    out[0] = String(decoded)
}

// Decodes the name of a reflectively resolved method into out[0]
private fun decodeMethodName(count: Short, start: Byte, offset: Byte, out: Array<Any?>) {
    val source = methodNameTable
    // The output holds count * 2 + 1 bytes; for example, count 2 gives last 4 and five bytes.
    val last = count * 2
    // The first byte is 121 - start * 3; position is incremented before each read, so the first
    // step comes from source[offset + 5].
    var value = 121 - start * 3
    var position = offset + 4
    val decoded = ByteArray(last + 1)
    var index: Int
    // With no table, the starting value becomes position - last.
    if (source == null) {
        index = 0
        value = position + -last
    } else {
        index = 0
    }
    while (true) {
        position++
        decoded[index] = value.toByte()
        val next = index + 1
        // The check comes after the write, so the byte at index last is kept; ISO-8859-1 maps each
        // byte to one char.
        if (index == last) {
            out[0] = String(decoded, Charsets.ISO_8859_1)
            return
        }
        val step = source!![position]
        index = next
        value += -step
    }
}
