/*
 * Renders a 300dp-wide panel with a title, caller-supplied body text and two equal-width clickable
 * buttons, whose labels are built at runtime by decodeString. decodeString runs each entry of
 * encodedChars through static methods found by reflection, and invokeCached keeps each Method in
 * ReflectionCache.methods under an integer key, so the lookup lambda runs only when that key has
 * no entry yet. decodeName builds those method names from nameBytes. The composables hold no state
 * of their own; the callbacks run on click.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo

import java.lang.reflect.Method
import o.CipherState
import o.TypoText as Text
import com.torlavia.stockplus.R as DesignR

/**
 * decodeName reads these bytes one per step after the first; decodeString also uses the array's
 * size to choose the first-stage method name.
 */
private val nameBytes = byteArrayOf()
/**
 * Only its low three bits are used, as the start argument of decodeName for the method that
 * advances the loop state.
 */
private const val nameSeed = 177
/**
 * decodeString reads this array from its offset argument onward, one entry per output char.
 */
private val encodedChars = charArrayOf()
/**
 * Passed unchanged as the third argument of the second-stage method for every character.
 */
private const val cipherKey = -7290430025536615401L

/**
 * Public entry point that forwards its arguments unchanged to the private content composable.
 */
@Composable
fun ZoomControls(
    text: AnnotatedString,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    ZoomControlsContent(text, onLeftClick, onRightClick)
}

@Composable
private fun ZoomControlsContent(
    text: AnnotatedString,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    // The title comes from context.getString, so this context must come from the current
    // composition.
    val context = LocalContext.current
    Column(modifier = Modifier.background(color = colorResource(id = DesignR.color.white)).width(300.dp)) {
        // The header is 50dp tall; the weighted Box takes the height the divider leaves, so the
        // title is centred above it.
        Column(modifier = Modifier.fillMaxWidth().height(50.dp)) {
            Box(modifier = Modifier.weight(weight = 1f)) {
                Text(
                    text = context.getString(R.string.zoom_controls_text),
                    style = AppTypo.Title5Short,
                    modifier = Modifier.align(alignment = Alignment.Center).padding(horizontal = 18.dp),
                    color = colorResource(id = R.color.gray_900),
                    fontWeight = FontWeight.Bold,
                )
            }

            Divider(color = colorResource(id = R.color.gray_100))
        }


        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 20.dp)) {
            Text(
                text = text,
                style = AppTypo.Body1,
                color = colorResource(id = DesignR.color.gray_600),
            )
        }

        // Both button boxes have weight 1f, so each takes half of the 300dp width.
        Row(modifier = Modifier.fillMaxWidth().height(50.dp)) {
            Box(
                modifier = Modifier.weight(weight = 1f).fillMaxHeight()
                    .clickable { onLeftClick() }
                    .background(color = colorResource(id = R.color.gray_1)),
            ) {
                // The sign of maxVolume picks the offset: a positive value such as 1.0 gives 167 -
                // 1 = 166, zero gives 167.
                val maxVolume = AudioTrack.getMaxVolume()
                // With size 0 and an UNSPECIFIED spec, resolveSizeAndState returns 0, so the
                // length is 2. getBitsPerPixel(0) returns -1, so the seed char is code 0.
                Text(
                    text = decodeString(
                        View.resolveSizeAndState(0, 0, 0) + 2,
                        167 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    ).intern(),
                    style = AppTypo.Body1,
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = colorResource(id = R.color.green),
                )
            }

            Box(
                modifier = Modifier.weight(weight = 1f).fillMaxHeight()
                    .clickable { onRightClick() }
                    .background(color = colorResource(id = R.color.right_button_background)),
            ) {
                // Touch slop and fading edge length shift to 0 while below 256 and 65536, giving
                // length 2 and seed 0. indexOf on "" returns -1, so the offset is 168, just past
                // the left label's 166..167.
                Text(
                    text = decodeString(
                        (ViewConfiguration.getTouchSlop() shr 8) + 2,
                        167 - TextUtils.indexOf("", '0', 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    ).intern(),
                    style = AppTypo.Body1,
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = colorResource(id = R.color.green),
                )
            }
        }
    }
}

// Decodes a string from encodedChars through cipher methods that are loaded by reflection.
private fun decodeString(length: Int, offset: Int, seed: Char): String {
    // The loop body never increments state.index itself, so each loop ends only if the method
    // called with key -2093452903 advances it.
    val state = CipherState()
    val values = LongArray(length)
    state.index = 0
    while (state.index < length) {
        val position = state.index
        val encoded = encodedChars[offset + state.index]
        // First stage: the char code goes through a static method taking one Int, and the result
        // is cast to Long.
        val mixed = invokeCached(2033456071, encoded.code) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val cipherClass = ReflectionCache.loadClass(
                TextUtils.getOffsetBefore("", 0) + 453,
                33 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1).toChar(),
            ) as Class<*>
            // first is the size of nameBytes as a byte and second is five less; both pick which
            // name decodeName builds.
            val first = nameBytes.size.toByte()
            val second = (first - 5).toByte()
            cipherClass.getMethod(
                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                Int::class.java,
            )
        } as Long
        // Second stage combines the first-stage result, the current position, cipherKey and the
        // seed char's code.
        val value = invokeCached(498817154, mixed, state.index.toLong(), cipherKey, seed.code) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val cipherClass = ReflectionCache.loadClass(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 1342,
                5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            ) as Class<*>
            val first = 0.toByte()
            val second = (first - 1).toByte()
            cipherClass.getMethod(
                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                Long::class.java, Long::class.java, Long::class.java, Int::class.java,
            )
        } as Long
        values[position] = value
        invokeCached(-2093452903, state, state) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Here indexOf("", "") gives 0, the sign of the zoom timeout gives 1 (so 27), and the
            // 0.0 degrees give 63876. These match the arguments at the second advance call, which
            // shares the key.
            val cipherClass = ReflectionCache.loadClass(
                TextUtils.indexOf("", "") + 1053,
                28 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                (63876 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar(),
            ) as Class<*>
            val first = (nameSeed and 7).toByte()
            val second = (-first).toByte()
            cipherClass.getMethod(
                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                Any::class.java, Any::class.java,
            )
        }
    }
    // Second pass: each Long becomes a char, again advanced through the same cached method.
    val chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // toInt().toChar() keeps only the low 16 bits of each value.
        chars[state.index] = values[state.index].toInt().toChar()
        invokeCached(-2093452903, state, state) {
            // normalizeMetaState(0) and Color.blue(0) are 0, and getPackedPositionChild(0L) is -1,
            // so this resolves to 1053, 27 and 63876.
            val cipherClass = ReflectionCache.loadClass(
                1053 - KeyEvent.normalizeMetaState(0),
                27 - Color.blue(0),
                (63875 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            ) as Class<*>
            val first = (nameSeed and 7).toByte()
            val second = (-first).toByte()
            cipherClass.getMethod(
                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt()),
                Any::class.java, Any::class.java,
            )
        }
    }
    return String(chars)
}

// Looks up a cached static method (or resolves and caches it) and calls it, rethrowing the underlying cause on failure.
private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
    // The try covers both the lookup and the call, so failures from either go through the same
    // rethrow.
    try {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        // Calling with a null receiver means every cached Method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrowing the cause unwraps InvocationTargetException, so callers see the invoked
        // method's own exception; a throwable without a cause is rethrown as is.
        throw e.cause ?: e
    }
}

// Builds a reflective member name from nameBytes.
private fun decodeName(start: Int, offset: Short, lengthFactor: Int): String {
    val bytes: ByteArray? = nameBytes
    // index starts at offset + 4 and is incremented before each read of bytes.
    var index = offset + 4
    var current = 116 - start
    val scaled = lengthFactor * 4
    // The output holds 1 - 4 * lengthFactor bytes; for example, lengthFactor -1 gives 5 bytes, and
    // last is 4.
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var position: Int
    if (bytes == null) {
        current = last + -index
        position = 0
    } else {
        position = 0
    }
    // The first byte is current itself. Each later byte subtracts the next nameBytes entry, and
    // the loop returns once the byte at index last is written.
    while (true) {
        result[position] = current.toByte()
        index++
        if (position == last) {
            // ISO_8859_1 maps each byte to exactly one char, so the name length equals the byte
            // count.
            return String(result, Charsets.ISO_8859_1)
        }
        position++
        current += -bytes!![index]
    }
}
