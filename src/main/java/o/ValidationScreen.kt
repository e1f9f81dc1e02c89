/*
 * Shows a Compose status card for a validation feature and opens one of two dialogs from it, with
 * all on-screen text rebuilt at run time by private decoder functions. ValidationEntry reads an
 * activity-scoped ValidationViewModel, renders nothing while its locked LiveData holds true, and
 * passes the enabled flag and two click handlers to ValidationContent. The pill button either
 * opens a confirmation dialog whose cancel disables the view model or reports null, and the
 * underlined link opens a notice dialog whose cancel reports a pair. The decoders resolve helper
 * methods by reflection, cache them in ReflectionCache.methods under fixed integer keys, and step
 * a cursor object through those helpers.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.StreamCursor
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.io.Serializable
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Forwards dialog outcomes through onResult: null when the button is tapped while disabled, a pair
 * when the notice dialog is cancelled.
 */
@Composable
fun ValidationEntry(
    onResult: (Pair<String, Serializable>?) -> Unit,
) {
    // The hard cast throws ClassCastException if the composition is hosted outside an
    // AppCompatActivity; passing the activity as the store owner makes every caller in that
    // activity share one ValidationViewModel instance.
    val activity = LocalContext.current as AppCompatActivity
    val viewModel: ValidationViewModel = viewModel(activity)
    val context = LocalContext.current

    // observeAsState without an initial value yields null until the LiveData emits, and the check
    // below treats null like false, so the card shows on the first frame.
    val isLocked = viewModel.locked
        .observeAsState()
        .value

    // Returning early emits no UI; recomposition runs again when locked changes, so the card
    // reappears once it is no longer true.
    if (isLocked == true) return

    // Both lambdas capture the activity-scoped viewModel and the current context, so taps act on
    // the shared instance.
    ValidationContent(
        isEnabled = viewModel.isEnabled,
        onCancel = { handleActionClick(viewModel, context, onResult) },
        onInit = { decodeBytesWithStride(context, onResult) }
    )
}

/**
 * Runs on the pill button tap: while enabled it shows a confirmation dialog, otherwise it
 * completes at once with a null result.
 */
private fun handleActionClick(
    viewModel: ValidationViewModel,
    context: Context,
    onResult: (Pair<String, Serializable>?) -> Unit
) {
    if (viewModel.isEnabled) {
        // Each key is a constant adjusted by a platform call; Color.blue(0) extracts the low eight
        // bits of 0, so this key is exactly 29327. intern() returns the pooled canonical instance
        // of each decoded string.
        val title = decodePromptText(29327 - Color.blue(0), charArrayOf()).intern()
        val message = decodePromptText(
            36761 - (ViewConfiguration.getTouchSlop() shr 8),
            charArrayOf('\u00f9', '\u8304')
        ).intern()
        val cancelText = decodePromptText(37500 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern()
        // Cancelling the confirmation only disables the view model; onResult is not called from
        // this dialog.
        val onCancel: () -> Unit = { viewModel.disable() }
        val okText = decodePromptText(56611 - (Process.myTid() shr 22), charArrayOf()).intern()
        // The fragment manager comes from MethodRouter.route and is cast, so a result of another
        // type throws ClassCastException; the dialog is shown with a null tag.
        ShowErrorDialogAction.newInstance(
            title = title,
            message = message,
            cancelText = cancelText,
            onCancel = onCancel,
            okText = okText,
        ).show(
            MethodRouter.route(
                arrayOf(context),
                1477412290,
                -1477412290,
                System.currentTimeMillis().toInt()
            ) as FragmentManager,
            null
        )
        // Returning here keeps onResult(null) from firing while the confirmation dialog is on
        // screen.
        return
    }
    onResult(null)
}

/**
 * Runs on the underlined link tap and shows a notice dialog whose title, message and button labels
 * all come from decodeNoticeText.
 */
private fun decodeBytesWithStride(
    context: Context,
    onResult: (Pair<String, Serializable>?) -> Unit
) {
    // Arguments are, in order, the base added to every char, the rotation, the reverse flag, the
    // output length and the source chars; Color.alpha(0) is 0, so the base here is 39771.
    val title = decodeNoticeText(
        39771 - Color.alpha(0),
        13 - ((Process.getThreadPriority(0) + 20) shr 6),
        true,
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14,
        charArrayOf()
    ).intern()
    val message = decodeNoticeText(
        51227 - (Process.myPid() shr 22),
        Color.green(0) + 1,
        false,
        TextUtils.lastIndexOf("", '0', 0) + 3,
        charArrayOf('\uf9d2', '\u062e')
    ).intern()
    val cancelText = decodeNoticeText(
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 51698,
        View.resolveSize(0, 0) + 4,
        true,
        KeyEvent.getModifierMetaStateMask().toByte() + 5,
        charArrayOf()
    ).intern()
    // Cancelling reports a non-null pair, which the caller can tell apart from the null sent by
    // handleActionClick when disabled.
    val onCancel: () -> Unit = { onResult("" to "") }
    val okText = decodeNoticeText(
        37308 - Color.argb(0, 0, 0, 0),
        (Process.myPid() shr 22) + 5,
        true,
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 48,
        charArrayOf()
    ).intern()
    // showIn is given the Context directly, unlike the confirmation dialog, which resolves a
    // FragmentManager first.
    ShowErrorDialogAction.newInstance(
        title = title,
        message = message,
        cancelText = cancelText,
        onCancel = onCancel,
        okText = okText,
    ).showIn(context)
}

/**
 * Stateless layout: a bordered row with icon, title, status dot and label plus a pill button, then
 * a bottom link that exists only while enabled.
 */
@Composable
private fun ValidationContent(
    isEnabled: Boolean,
    onCancel: () -> Unit,
    onInit: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(R.color.card_border), RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon tint and the status dot colour both switch on isEnabled, so the two stay in
            // step.
            Icon(
                painter = painterResource(R.drawable.ic_status),
                contentDescription = null,
                tint = colorResource(
                    if (isEnabled) R.color.text_accent else R.color.inactive
                )
            )
            // weight(1f) lets this column take all width left between the icon and the pill
            // button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The eleven-entry byte array selects, per output char, which of the two chaining
                // helpers in decodeKeyedText runs; entries equal to 1 pick the first helper.
                TypoText(
                    text = decodeKeyedText(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0), false).intern(),
                    style = AppTypo.Body2Short,
                    color = colorResource(R.color.text_title)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier
                        .size(8.dp)
                        .background(
                            colorResource(
                                if (isEnabled) R.color.active else R.color.inactive
                            ), CircleShape))
                    Spacer(modifier = Modifier.width(4.dp))
                    // The enabled branch passes seed 0, because View.resolveSize(0, 0) returns the
                    // requested size 0 when the spec mode is UNSPECIFIED.
                    TypoText(
                        text = if (isEnabled) {
                            decodeTextWithOffsets(View.resolveSize(0, 0), charArrayOf()).intern()
                        } else {
                            decodeTextWithOffsets(Process.getGidForName("") + 1, charArrayOf()).intern()
                        },
                        style = AppTypo.CaptionShort,
                        color = colorResource(R.color.text_accent)
                    )
                }
            }
            // Modifier order draws the border around the padded area and makes that padded area
            // clickable, so taps just inside the border count; onCancel here is handleActionClick.
            TypoText(
                text = (if (isEnabled) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // The seed is 1 minus the sign of the zoom-controls timeout: a positive
                    // timeout gives 1 - 1 = 0, zero gives 1, a negative one gives 2.
                    decodeTextWithOffsets(
                        1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        charArrayOf()
                    )
                } else {
                    decodeKeyedText(intArrayOf(), byteArrayOf(0, 0, 0, 0), true)
                }).intern(),
                style = AppTypo.Body2Short,
                color = colorResource(R.color.text_accent),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentHeight()
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.button_border),
                        shape = RoundedCornerShape(50)
                    )
                    .noRippleClickable { onCancel() }
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            )
        }
        // The weighted spacer takes all remaining height, pushing the link down to just above the
        // 24 dp bottom margin.
        Spacer(modifier = Modifier.weight(1f))
        // The link is omitted while disabled, so decodeBytesWithStride is reachable only in the
        // enabled state.
        if (isEnabled) {
            TypoText(
                text = decodeTextWithOffsets(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf()).intern(),
                style = AppTypo.Caption,
                modifier = Modifier.noRippleClickable { onInit() },
                color = colorResource(R.color.text_title),
                textDecoration = TextDecoration.Underline
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Read by decodeBytesRaw, and several callers also take its element 0 as the seed for building a
 * method name.
 */
private val methodNameBytes = byteArrayOf()
/**
 * XORed with a fixed constant to seed XorCursor.expand, and also passed unchanged as the third
 * argument of the per-character helper.
 */
private const val textKey = 1671059073635701888L
/**
 * When non-null, decodeKeyedText maps every char of this table through a helper into a fresh array
 * before slicing, leaving this array unchanged.
 */
private val charTable: CharArray? = charArrayOf()

/**
 * Read only by promptMethodName, which adds successive entries to a running byte value.
 */
private val promptNameBytes = byteArrayOf()
/**
 * XORed with a fixed constant at use, and that result is XORed into every long produced in
 * decodePromptText's first pass.
 */
private const val promptKey = -3458306591673951743L

/**
 * Read by noticeMethodName and, at index 2, by decodeNoticeText to seed that name, so it needs at
 * least three entries there.
 */
private val noticeNameBytes = byteArrayOf()
/**
 * Passed as the second argument to the per-character helper in decodeNoticeText.
 */
private const val noticeKey = 1398395400

// Decodes an obfuscated string literal.
private fun decodeTextWithOffsets(seed: Int, chars: CharArray): String {
    // XorCursor carries index and offset between this loop and the reflected advance helper.
    val cursor = XorCursor()
    // The expanded array starts with four prefix characters; each later char is combined with a
    // prefix char, and the prefix is cut off on return.
    val decoded = XorCursor.expand(textKey xor 0xaffb532e2249ab5euL.toLong(), chars, seed)
    cursor.index = 4
    while (cursor.index < decoded.size) {
        // offset is the position in the returned string, e.g. index 6 gives offset 2.
        cursor.offset = cursor.index - 4
        val position = cursor.index
        // Example: index 6 pairs decoded[6] with decoded[2]; since writes start at 4, the prefix
        // read here is never overwritten.
        val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
        val offset = cursor.offset.toLong()
        val key = textKey
        val value = try {
            // The Method is looked up in the cache by this fixed key, so loadClass and name
            // building run only on a cache miss.
            var method = ReflectionCache.methods.get(886304751)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    1443 - Color.red(0),
                    TextUtils.indexOf("", '0', 0) + 5,
                    (46078 - ExpandableListView.getPackedPositionType(0L)).toChar()
                ) as Class<*>
                val nameByte = methodNameBytes[0]
                // With s = b = -2, decodeBytesRaw would build five bytes reading indices 10
                // through 13; here both come from the same element, combined with 0x36 for the
                // first byte.
                method = owner.getMethod(
                    decodeBytesRaw(nameByte, nameByte.toShort(), (nameByte.toInt() or 0x36).toByte()),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(886304751, method)
            }
            (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            // Reflection wraps helper exceptions in InvocationTargetException, so the cause is
            // rethrown to surface the original; exceptions without a cause are rethrown unchanged.
            throw e.cause ?: e
        }
        decoded[position] = value
        // This call receives the cursor twice and is the only step in the loop that can change
        // cursor.index, so the loop can finish normally only if the helper advances it.
        try {
            var method = ReflectionCache.methods.get(-789587392)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 1080,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10,
                    (AndroidCharacter.getMirror('0').code - 48).toChar()
                ) as Class<*>
                val nameByte = methodNameBytes[0]
                method = owner.getMethod(
                    decodeBytesRaw(nameByte, nameByte.toShort(), (nameByte.toInt() or 0x37).toByte()),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-789587392, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four prefix characters, so the result length is decoded.size - 4.
    return String(decoded, 4, decoded.size - 4)
}

// Decodes an obfuscated string literal from the shared character table.
private fun decodeKeyedText(ints: IntArray, bytes: ByteArray?, reverse: Boolean): String {
    // TableCursor.index drives the chaining, reverse and shift loops; the rotation step does not
    // use it.
    val cursor = TableCursor()
    // ints must hold start, length, shift and rotation in that order; fewer than four entries
    // throws ArrayIndexOutOfBoundsException.
    val start = ints[0]
    val length = ints[1]
    val shift = ints[2]
    val rotation = ints[3]
    var table = charTable
    if (table != null) {
        val size = table.size
        val converted = CharArray(size)
        // The helper maps one char code to one char, and writing into a new array keeps the shared
        // charTable the same across calls.
        for (i in 0 until size) {
            val current = table[i]
            val value = try {
                var method = ReflectionCache.methods.get(239555709)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1443,
                        5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (46126 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>
                    val nameByte = methodNameBytes[0]
                    method = owner.getMethod(
                        decodeBytesRaw(nameByte, nameByte.toShort(), (nameByte + 3).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(239555709, method)
                }
                (method as Method).invoke(null, current.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            converted[i] = value
        }
        table = converted
    }
    var result = CharArray(length)
    // Copies length chars starting at start, so start + length must not exceed the table size or
    // arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(table, start, result, 0, length)
    if (bytes != null) {
        val mixed = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (cursor.index < length) {
            if (bytes[cursor.index].toInt() == 1) {
                val position = cursor.index
                val current = result[cursor.index]
                val value = try {
                    var method = ReflectionCache.methods.get(-1437533432)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1046 - AndroidCharacter.getMirror('0').code,
                            51 - View.getDefaultSize(0, 0),
                            (64611 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        ) as Class<*>
                        val nameByte = methodNameBytes[0]
                        method = owner.getMethod(
                            decodeBytesRaw(nameByte, nameByte.toShort(), nameByte),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1437533432, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = value
            } else {
                val position = cursor.index
                val current = result[cursor.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1470903126)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1504,
                            (Process.myPid() shr 22) + 19,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1470903126, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = value
            }
            // The chain feeds forward the char just written, not the source char.
            previous = mixed[cursor.index]
            // As in decodeTextWithOffsets, this helper is the only thing in the loop that moves
            // cursor.index.
            try {
                var method = ReflectionCache.methods.get(1614150256)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 99,
                        55 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        KeyEvent.getDeadChar(0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1614150256, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = mixed
    }
    // Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab, the first
    // two chars moving to the end; rotation must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
    }
    // Steps run in a fixed order, table mapping, slice, chaining, rotation, reversal, shift, and
    // swapping rotation and reversal would give a different string.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = result[length - cursor.index - 1]
            cursor.index++
        }
        result = reversed
    }
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
            // Subtracts ints[2], the same value as shift, from each char code; e.g. shift 3 turns
            // code 100 into 97, and negative results wrap within 16 bits when converted to Char.
            result[cursor.index] = (result[cursor.index].code - ints[2]).toChar()
            cursor.index++
        }
    }
    return String(result)
}

// Builds a reflected method name from the shared name bytes.
private fun decodeBytesRaw(b: Byte, s: Short, b1: Byte): String {
    // The first byte is 120 - b1, and each later byte subtracts the methodNameBytes entry at the
    // next position from the previous value.
    var value = 120 - b1
    val bytes = methodNameBytes
    // Start position and size come from s and b; each position is incremented before it is read,
    // so with s = b = -2 the loop reads indices 10, 11, 12 and 13.
    var position = 3 - s * 3
    val size = 1 - b * 2
    val out = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        out[index] = value.toByte()
        position++
        if (next == size) {
            // The String(byte[], hibyte) constructor with hibyte 0 maps each byte, masked to
            // 0..255, to one char, so no charset is involved.
            return java.lang.String(out, 0).toString()
        }
        value = -bytes[position] + value
        index = next
    }
}

// Decodes an obfuscated string literal of the confirmation dialog.
private fun decodePromptText(key: Int, chars: CharArray): String {
    // StreamCursor carries the key and the index shared with the two reflected helpers.
    val cursor = StreamCursor()
    cursor.key = key
    val length = chars.size
    // First-pass results are kept as longs; the second pass narrows them to chars.
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < chars.size) {
        val position = cursor.index
        val current = chars[cursor.index]
        val value = try {
            var method = ReflectionCache.methods.get(570271308)
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val owner = ReflectionCache.loadClass(
                    998 - Color.blue(0),
                    51 - KeyEvent.keyCodeFromString(""),
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64610).toChar()
                ) as Class<*>
                // With i2 = 0, promptMethodName makes a one-byte array and returns on its first
                // pass without reading promptNameBytes, giving one character of code 109 - 4 * 1.
                method = owner.getMethod(
                    promptMethodName(1, -1, 0),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(570271308, method)
            }
            (method as Method).invoke(null, current.code, cursor, cursor) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The same derived key is XORed into every long, whatever its position.
        values[position] = value xor (promptKey xor 0x77e78d67f0f91710L)
        try {
            // The advance helper under key 801759352 is shared with the second pass; whichever
            // load block runs first fills the cache entry for both.
            var method = ReflectionCache.methods.get(801759352)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1293,
                    3 - ImageFormat.getBitsPerPixel(0),
                    (22758 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                ) as Class<*>
                method = owner.getMethod(promptMethodName(0, -1, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(801759352, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val decoded = CharArray(length)
    // The index must be reset, because the first pass leaves it at chars.size.
    cursor.index = 0
    while (cursor.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each long.
        decoded[cursor.index] = values[cursor.index].toInt().toChar()
        try {
            var method = ReflectionCache.methods.get(801759352)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.loadClass(
                    TextUtils.getOffsetBefore("", 0) + 1293,
                    4 - ExpandableListView.getPackedPositionGroup(0L),
                    (22757 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                ) as Class<*>
                method = owner.getMethod(promptMethodName(0, -1, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(801759352, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result length equals chars.size, and an empty input skips both loops.
    return String(decoded)
}

// Builds a reflected method name for the confirmation dialog decoder.
private fun promptMethodName(i: Int, i1: Int, i2: Int): String {
    // Writes 1 - 3 * i2 bytes starting at 109 - 4 * i, adding the next promptNameBytes entry
    // before each later byte; e.g. i1 = -1 and i2 = -1 give four bytes built with entries 4, 5 and
    // 6.
    var position = i1 + 4
    var value = 109 - i * 4
    val bytes = promptNameBytes
    val size = i2 * 3
    val out = ByteArray(1 - size)
    val last = 0 - size
    var index = 0
    while (true) {
        out[index] = value.toByte()
        position++
        if (index == last) {
            return java.lang.String(out, 0).toString()
        }
        index++
        value += bytes[position]
    }
}

// Decodes an obfuscated string literal of the notice dialog.
private fun decodeNoticeText(base: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray): String {
    // RotatingCursor holds the index, the current source char and the rotation amount.
    val cursor = RotatingCursor()
    // chars must have at least length entries, because each position reads chars[index].
    var decoded = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        cursor.current = chars[cursor.index]
        // Adding base to the code and converting to Char wraps modulo 65536.
        decoded[cursor.index] = (base + cursor.current.code).toChar()
        val position = cursor.index
        val current = decoded[position]
        val value = try {
            var method = ReflectionCache.methods.get(-126473159)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    654 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ExpandableListView.getPackedPositionGroup(0L) + 59,
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 11422).toChar()
                ) as Class<*>
                // Reads noticeNameBytes[2], so that array needs at least three entries; all three
                // name arguments are derived from this one byte.
                val nameByte = noticeNameBytes[2]
                method = owner.getMethod(
                    noticeMethodName((nameByte + 1).toByte(), nameByte.toShort(), (nameByte + 1).toByte().toShort()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-126473159, method)
            }
            (method as Method).invoke(null, current.code, noticeKey) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[position] = value
        // Same advance role as in the other decoders: without it the index would never reach
        // length.
        try {
            var method = ReflectionCache.methods.get(-582734498)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    1466 - TextUtils.indexOf("", "", 0),
                    38 - View.resolveSize(0, 0),
                    Gravity.getAbsoluteGravity(0, 0).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-582734498, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Left rotation as in decodeKeyedText, with the amount also recorded in cursor.rotation.
    if (rotation > 0) {
        cursor.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
    }
    // The reverse loop copies from the end and relies on the advance helper, cached under key
    // -582734498 and shared with the first loop, to step cursor.index.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = decoded[length - cursor.index - 1]
            try {
                var method = ReflectionCache.methods.get(-582734498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        MotionEvent.axisFromString("") + 1467,
                        Drawable.resolveOpacity(0, 0) + 38,
                        View.MeasureSpec.getMode(0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-582734498, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decoded = reversed
    }
    return String(decoded)
}

// Builds a reflected method name for the notice dialog decoder.
private fun noticeMethodName(b: Byte, s: Short, s1: Short): String {
    // Writes 1 - 3 * b bytes, the first being 3 * s1 + 107 and each later one adding the next
    // noticeNameBytes entry; e.g. b = -1 and s = -2 give four bytes using entries 3, 4 and 5.
    val size = 1 - b * 3
    var value = s1 * 3 + 107
    val bytes = noticeNameBytes
    var position = s + 4
    val out = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        out[index] = value.toByte()
        if (next == size) {
            return java.lang.String(out, 0).toString()
        }
        position++
        value += bytes[position]
        index = next
    }
}
