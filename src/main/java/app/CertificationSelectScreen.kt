/*
 * Shows the available certifications with a confirm button and runs a certification flow for the
 * chosen item. Choosing an item opens an input dialog, and the view model then either finishes and
 * shows a message dialog, or returns an intent that is launched for a result. The chosen
 * certification and request value are kept in saveable state between the launch and the result
 * callback, which submits them when the result is OK. Strings shown to the user are built at
 * runtime by two decoders, each running a per-character transform and an advance step through
 * reflected methods cached by integer key.
 */
package app

import android.app.Activity
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import o.DecoderRuntime

private val encodedChars = charArrayOf()
private val nameBytes = byteArrayOf()
/**
 * Passed as the third argument of the per-character transform in decodeString.
 */
private const val STRING_KEY = -1842165718563941519L

private val charsNameBytes = byteArrayOf()
/**
 * Not used directly: decodeChars XORs it with a second constant to form the mask applied to each
 * value.
 */
private const val CHARS_KEY = -9127437650065653227L

@Composable
fun CertificationSelectScreen(onClick: () -> Unit) {
    // Throws ClassCastException if the screen is not hosted in an AppCompatActivity; the activity
    // is the view model owner, so the model outlives recomposition.
    val owner = LocalContext.current as AppCompatActivity
    val viewModel = viewModel<CertificationViewModel>(owner)
    // The key is constant, so loading runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.loadCertifications()
    }
    // Only the id is saved; on restore the id is looked up in the module's certifications, and a
    // missing id gives null.
    var certification by rememberSaveable(stateSaver = Saver<CertificationData?, String>(
        save = { it?.id },
        restore = { id -> Modules.certificationModule().certifications().firstOrNull { it.id == id } }
    )) {
        mutableStateOf<CertificationData?>(null)
    }
    // Set in the prepare callback just before the intent is launched, and read back in the result
    // callback.
    var requestCode by rememberSaveable {
        mutableStateOf<ReusableValue?>(null)
    }
    val context = LocalContext.current
    val transactionId = context.getString(R.string.certification_message)
    val dialog = MessageDialog.create(
        methCanName = transactionId
    )
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Both values must have been set by onOrder before the launch; if either is null here,
            // `!!` throws NullPointerException.
            val selectedCertification = certification!!
            val reusableValue = requestCode!!
            viewModel.submitCertification(
                certification = selectedCertification,
                requestCode = reusableValue.toRequestCode(),
                onSuccess = {
                    dialog.show(context)
                }
            )
        } else {
            // On a non-OK result the error text comes from an extra of the returned intent;
            // missing data or a missing extra gives null.
            val certificationError = result.data?.getStringExtra(
                decodeChars(16619 - ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()
            )
            var detail = ""
            // The detail stays empty unless there is error text, which is then placed between two
            // decoded fragments.
            if (!certificationError.isNullOrEmpty()) {
                detail = decodeChars(
                    52288 - KeyEvent.getModifierMetaStateMask().toByte(),
                    charArrayOf('\u9525', '\u591f')
                ).intern() + certificationError + decodeChars(
                    ExpandableListView.getPackedPositionType(0L) + 59273,
                    charArrayOf('\u9558')
                ).intern()
            }
            // The toast text is a decoded prefix followed by the detail, which may be empty.
            Toast.makeText(
                context,
                decodeChars(Color.blue(0) + 4271, charArrayOf()).intern() + detail,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 13.dp)
    ) {
        // The header text is decoded from the shared character table using a length, a start
        // offset and a key character.
        CertificationList(
            header = decodeString(
                KeyEvent.getDeadChar(0, 0) + 66,
                Gravity.getAbsoluteGravity(0, 0) + 212,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50327).toChar()
            ).intern(),
            items = viewModel.certifications()?.filter {
                // Only available items are listed; a null list from the view model is passed on as
                // null.
                it.isAvailable()
            },
            onOrder = { certificationInfo ->
                InputDialog.create(
                    InputDialogType.CERTIFICATION,
                    6,
                    6,
                    4
                ) { input ->
                    certification = certificationInfo
                    // certification is assigned before this call so the result callback can read
                    // it. The trailing lambda receives the request value and the intent to launch.
                    viewModel.prepareCertification(
                        context = context,
                        certification = certificationInfo,
                        input = input,
                        onSuccess = {
                            dialog.show(context)
                        }
                    ) { reusableValue, intent ->
                        requestCode = reusableValue
                        // requestCode must be stored before the launch, because the result
                        // callback dereferences it.
                        activityResultLauncher.launch(intent)
                    }
                }.show(context)
            }
        ) {
            // Checked only when uiState, its option and isChecked are all present and true; the
            // button is always enabled.
            ConfirmButton(
                enabled = true,
                checked = viewModel.uiState()
                    ?.option
                    ?.isChecked == true,
                onClick = onClick
            )
        }
    }
}

// Rethrows the cause of a failed reflective call instead of its wrapper.
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Any throwable with a cause is replaced by that cause, not only reflective wrappers; one
        // without a cause is rethrown as is.
        throw e.cause ?: e
    }

// Looks up a decoder method once and keeps it in the runtime's cache.
private fun cachedMethod(key: Int, lookup: () -> Method): Method {
    var method = DecoderRuntime.methodCache.get(key)
    // The lookup runs only on a cache miss, so each key resolves its method once and later calls
    // reuse it.
    if (method == null) {
        method = lookup()
        DecoderRuntime.methodCache.put(key, method)
    }
    return method as Method
}

/**
 * Invokes a static two-argument method with the same state object as both arguments; the decode
 * loops never increment the index themselves and depend on this call to advance it.
 */
private fun advanceDecoder(state: DecoderState) {
    unwrapping {
        cachedMethod(-2093452903) {
            (DecoderRuntime.loadClass(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1053,
                26 - TextUtils.indexOf("", '0', 0),
                (63876 - View.getDefaultSize(0, 0)).toChar()
            ) as Class<*>).getMethod(decodeMethodName(1, 0, 0), Any::class.java, Any::class.java)
        }.invoke(null, state, state)
    }
}

/**
 * Decodes in two passes: the first turns each encoded character into a long value, the second
 * narrows those values to characters.
 */
private fun decodeString(length: Int, offset: Int, key: Char): String {
    val state = DecoderState()
    val values = LongArray(length)
    state.index = 0
    while (state.index < length) {
        // The index is captured before the advance call, which changes state.index.
        val position = state.index
        val encoded = encodedChars[offset + state.index]
        // The first reflective call maps the encoded character code to a long; the second combines
        // that with the index, STRING_KEY and the key character.
        val mixed = unwrapping {
            cachedMethod(2033456071) {
                val seed = nameBytes.size.toByte()
                val size = (seed - 4).toByte()
                (DecoderRuntime.loadClass(
                    453 - ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 33,
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                ) as Class<*>).getMethod(
                    decodeMethodName(seed, size.toShort(), size.toInt()),
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, encoded.code) as Long
        }
        values[position] = unwrapping {
            cachedMethod(498817154) {
                (DecoderRuntime.loadClass(
                    1342 - Gravity.getAbsoluteGravity(0, 0),
                    Color.alpha(0) + 4,
                    TextUtils.getOffsetBefore("", 0).toChar()
                ) as Class<*>).getMethod(
                    decodeMethodName(0, 0, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, mixed, state.index.toLong(), STRING_KEY, key.code) as Long
        }
        advanceDecoder(state)
    }
    val chars = CharArray(length)
    // Resets the index so the second pass starts again from the first value, again advancing
    // through advanceDecoder.
    state.index = 0
    while (state.index < length) {
        // toInt().toChar() keeps only the low 16 bits, e.g. 0x10041L becomes the char 0x0041.
        chars[state.index] = values[state.index].toInt().toChar()
        advanceDecoder(state)
    }
    return String(chars)
}

// Builds a method name from the seed bytes, one byte per step.
private fun decodeMethodName(seed: Byte, length: Short, offset: Int): String {
    // The first byte is 116 minus the seed; each later byte is the running sum plus the next
    // source byte, truncated to a byte.
    var value = 116 - seed
    // The name holds length * 4 + 1 bytes; with length 0 the loop is skipped and only the first
    // byte remains.
    val last = length * 4
    val source = nameBytes
    // Reading starts at offset * 2 + 4, so a larger offset moves the start forward by two bytes
    // per step.
    var position = offset * 2 + 4
    val result = ByteArray(last + 1)
    var index = 0
    result[index] = value.toByte()
    while (index != last) {
        index++
        value += source[position++]
        result[index] = value.toByte()
    }
    // ISO_8859_1 maps each byte to exactly one char from 0 to 255, so the name has as many chars
    // as bytes.
    return String(result, Charsets.ISO_8859_1)
}

private fun advanceCharDecoder(state: CharDecoderState) {
    unwrapping {
        cachedMethod(801759352) {
            (DecoderRuntime.loadClass(
                1292 - KeyEvent.getModifierMetaStateMask().toByte(),
                3 - TextUtils.indexOf("", '0', 0, 0),
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 22757).toChar()
            ) as Class<*>).getMethod(decodeCharsMethodName(1, 0, 0), Any::class.java, Any::class.java)
        }.invoke(null, state, state)
    }
}

/**
 * Same two-pass scheme as decodeString, but the key is stored on the state, which is passed twice
 * to each reflected transform.
 */
private fun decodeChars(key: Int, chars: CharArray): String {
    val state = CharDecoderState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val position = state.index
        val encoded = chars[state.index]
        val mixed = unwrapping {
            cachedMethod(570271308) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                (DecoderRuntime.loadClass(
                    KeyEvent.getDeadChar(0, 0) + 998,
                    TextUtils.lastIndexOf("", '0', 0) + 52,
                    (fractionSign + 64611).toChar()
                ) as Class<*>).getMethod(
                    decodeCharsMethodName(0, 0, 0),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
            }.invoke(null, encoded.code, state, state) as Long
        }
        // Each transformed value is XORed with one combined mask, built from CHARS_KEY and a
        // second constant.
        values[position] = mixed xor (CHARS_KEY xor 0x77e78d67f0f91710L)
        advanceCharDecoder(state)
    }
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        result[state.index] = values[state.index].toInt().toChar()
        advanceCharDecoder(state)
    }
    return String(result)
}

// Builds a method name for the character decoder from its seed bytes.
private fun decodeCharsMethodName(seed: Short, length: Short, offset: Byte): String {
    val source = charsNameBytes
    // The start position moves back by three for each unit of offset, so offset 0 starts at 4 and
    // offset 1 at 1.
    var position = 4 - offset * 3
    var value = seed * 4 + 105
    val last = length * 4
    val result = ByteArray(last + 1)
    var index = 0
    result[index] = value.toByte()
    while (index != last) {
        index++
        value += source[position++]
        result[index] = value.toByte()
    }
    return String(result, Charsets.ISO_8859_1)
}
