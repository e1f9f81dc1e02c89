/*
 * Draws a three-field input form with a title, a notice shown only while the soft keyboard is
 * closed, and a bottom button whose enabled flag and long-press action come from
 * InputFormViewModel. Every displayed string is rebuilt during composition by one of the private
 * decode helpers. Each helper writes into a one-slot Any array that the caller casts to String and
 * interns. The helpers get their arithmetic steps as static methods found by reflection, cache
 * each Method under a fixed int key, and share module-level byte tables and xor constants. A
 * global-layout listener feeds keyboard visibility into remembered snapshot state, so the form
 * recomposes when visibility changes.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import com.torlavia.stockplus.R
import o.CipherState

/**
 * Lays out an upper column that holds the title, fields and notice and is weighted to fill the
 * space above the button, then places the button at the bottom.
 */
@Composable
fun InputForm() {
    // The cast throws ClassCastException unless the composition is hosted by an AppCompatActivity.
    // Passing the activity as the view model store owner scopes InputFormViewModel to the
    // activity, so field values outlive this composable and configuration changes.
    val context = LocalContext.current as AppCompatActivity
    val viewModel: InputFormViewModel = viewModel(context)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(28.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .weight(weight = 1F, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val titleColor = colorResource(R.color.title_text)
            // Every decode helper returns through a one-element array; the caller reads slot 0
            // back as a String and interns it.
            val title = arrayOfNulls<Any>(1)
            // The first argument is the number of chars kept from the decoded buffer, computed
            // from platform values on each recomposition.
            decodeStrings((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 21, intArrayOf(), title)
            Text(text = (title[0] as String).intern(), style = AppTypo.Title4, color = titleColor)
            Spacer(modifier = Modifier.height(36.dp))

            val firstHint = arrayOfNulls<Any>(1)
            // packedPosition reaches the seed char only through compareTo(0L), which yields -1, 0
            // or 1.
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            decodeChars(
                charArrayOf('\u70a9', '\ud438'),
                (65043 - packedPosition.compareTo(0L)).toChar(),
                charArrayOf(),
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                charArrayOf(),
                firstHint
            )
            // Each keystroke goes straight to setTextInput, and the getter supplies the shown
            // value on the next recomposition.
            FormTextField(
                value = viewModel.getTextInput(),
                hint = (firstHint[0] as String).intern(),
                onValueChange = { viewModel.setTextInput(it) },
                type = KeyboardType.Text,
            )
            Spacer(modifier = Modifier.height(24.dp))

            val complexValue = TypedValue.complexToFloat(0)
            val secondHint = arrayOfNulls<Any>(1)
            decodeStrings(
                5 - (if (complexValue > 0.0F) 1 else if (complexValue == 0.0F) 0 else -1),
                intArrayOf(),
                secondHint
            )
            FormTextField(
                value = viewModel.getNumberInput(),
                hint = (secondHint[0] as String).intern(),
                onValueChange = { viewModel.setNumberInput(it) },
                type = KeyboardType.Number
            )
            Spacer(modifier = Modifier.height(24.dp))

            val thirdHint = arrayOfNulls<Any>(1)
            decodeStrings(TextUtils.indexOf("", '0', 0) + 11, intArrayOf(), thirdHint)
            // The shown value comes from InputFormViewModel.dispatch, called with the view model
            // and its identity hash, and not from a getter. The cast to String throws if dispatch
            // returns anything else, while edits still go to setLastNumberInput.
            FormTextField(
                value = InputFormViewModel.dispatch(
                    arrayOf<Any?>(viewModel),
                    -1850040489,
                    1850040492,
                    System.identityHashCode(viewModel)
                ) as String,
                hint = (thirdHint[0] as String).intern(),
                onValueChange = { viewModel.setLastNumberInput(it) },
                type = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            // The weighted spacer takes the leftover height, which pushes the notice to the bottom
            // of the column, just above the button.
            Spacer(modifier = Modifier.weight(1F))

            // Soft-keyboard visibility 감지 (가시성이 실제로 바뀔 때만 recomposition 발생)
            val imeVisible = remember { mutableStateOf(false) }
            val view = LocalView.current
            val viewTreeObserver = view.viewTreeObserver
            // The effect is keyed on the observer, so if the view hands out a new
            // ViewTreeObserver, the old listener is removed through ImeListenerDisposable and a
            // new one is added.
            DisposableEffect(viewTreeObserver) {
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    val insets = ViewCompat.getRootWindowInsets(view)
                    // While root insets are unavailable (null), the keyboard counts as visible,
                    // which hides the notice until real insets arrive.
                    updateImeVisible(imeVisible, insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true)
                }
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                // Returning this result makes Compose remove the listener when the form leaves
                // composition or the key changes.
                ImeListenerDisposable(viewTreeObserver, listener)
            }

            // 키보드가 닫혀 있을 때만 안내 문구 표시
            if (!isImeVisible(imeVisible)) {
                // The colour and the notice text are resolved only inside this branch, so none of
                // this work runs while the keyboard is up.
                val noticeColor = colorResource(R.color.notice_text)
                val notice = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 34324).toChar(),
                    charArrayOf(),
                    ViewConfiguration.getKeyRepeatDelay() shr 16,
                    charArrayOf(),
                    notice
                )
                Text(
                    text = (notice[0] as String).intern(),
                    style = AppTypo.Body3,
                    color = noticeColor
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        val localContext = LocalContext.current
        val buttonColor = colorResource(R.color.button_background)
        // dispatch is evaluated on each recomposition of InputForm, and the cast to Boolean throws
        // if it returns another type.
        val enabled = InputFormViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            -779016746,
            779016748,
            System.identityHashCode(viewModel)
        ) as Boolean
        val buttonTitle = arrayOfNulls<Any>(1)
        decodeStrings(Color.rgb(0, 0, 0) + 16777218, intArrayOf(-392190631, 817188571), buttonTitle)
        // onClick decodes the toast text again on every tap and shows it with the composition's
        // context. onLongClick only calls dispatch and ignores its result.
        Button(
            title = (buttonTitle[0] as String).intern(),
            color = buttonColor,
            enabled = enabled,
            onClick = {
                val message = arrayOfNulls<Any>(1)
                decodeToastChars(
                    charArrayOf(),
                    1485848880 - Process.getGidForName(""),
                    charArrayOf(),
                    (Color.red(0) + 9266).toChar(),
                    charArrayOf(),
                    message
                )
                Toast.makeText(
                    localContext,
                    (message[0] as String).intern(),
                    Toast.LENGTH_SHORT
                ).show()
            },
            onLongClick = {
                InputFormViewModel.dispatch(
                    arrayOf<Any?>(viewModel),
                    -1164934133,
                    1164934148,
                    System.identityHashCode(viewModel)
                )
            }
        )
    }

}

/**
 * Byte table read by decodeMethodName: each byte of a name after the first is the previous byte
 * plus the next entry here, starting at index 4 - 3 * offsetSeed.
 */
private var encodedBytes = byteArrayOf()

/**
 * decodeStrings passes each entry through a reflected static int-to-int method to build its round
 * keys. The size of this array is the key count, and the block loop reads keys 0 through 17.
 */
private var poolSlots: IntArray = intArrayOf()
/**
 * decodeChars xors poolMarker, poolFlag and poolKey with the same 64-bit mask and folds the
 * results into every output char.
 */
private var poolMarker = 0x19f5.toChar()
private var poolFlag = 1028135413
private var poolKey = 2910035514619860957L

/**
 * These are the counterparts for decodeToastChars and decodeBytes. toastEncodedBytes is the table
 * that decodeBytes reads, and the three toast constants play the role of the pool ones.
 */
private val toastEncodedBytes = byteArrayOf()
private var toastMarker = '\uba39'
private var toastFlag = 1028135413
private var toastKey = 5915167692817963509L

/**
 * The layout listener calls this on every layout pass; it writes unconditionally and leaves change
 * detection to the snapshot state.
 */
fun updateImeVisible(state: MutableState<Boolean>, visible: Boolean) {
    setImeVisible(state, visible)
}

private fun setImeVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

// snapshot state read → recomposition 트리거
private fun isImeVisible(state: MutableState<Boolean>): Boolean = state.value

// 리플렉션 헬퍼는 한 번만 찾고 공용 캐시에 보관
private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
    // resolve runs only on a cache miss. Every later call with the same key skips the class
    // loading and name decoding, even when a different call site supplied the lambda.
    var method: Any? = ReflectionCache.methods[key]
    if (method == null) {
        method = resolve()
        ReflectionCache.methods[key] = method
    }
    // Throws ClassCastException if the entry cached under key is not a Method.
    return method as Method
}

// 16비트 쌍 두 개를 한 블록으로 묶어 16라운드로 복원
private fun decodeStrings(length: Int, data: IntArray, out: Array<Any?>) {
    // Decodes data two ints at a time. Each pair is split into four 16-bit chars, rejoined into
    // left and right halves, run through 16 keyed rounds and written back as four chars at
    // result[2 * index]. out gets the first length chars, so length must not exceed 2 * data.size,
    // and data.size must be even because each block reads data[index + 1].
    val state = DecodeState()
    val block = CharArray(4)
    val result = CharArray(data.size * 2)

    val firstPass = IntArray(poolSlots.size)
    for (i in poolSlots.indices) {
        // Both passes call the method cached under -762911441 for every pool slot. Only the second
        // pass is copied into keys; the first pass sets keyCount.
        firstPass[i] = try {
            cachedMethod(-762911441) {
                // The owner class comes from ReflectionCache.loadClass with three arguments
                // computed from platform calls; the method is then looked up by the decoded name
                // and its parameter types.
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1049,
                    ExpandableListView.getPackedPositionType(0L) + 4,
                    (64570 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 5, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }.invoke(null, poolSlots[i]) as Int
        } catch (e: Throwable) {
            // Reflection wraps a failure of the invoked method in InvocationTargetException, and
            // rethrowing its cause lets the original exception reach the caller. Every reflected
            // call below uses this pattern.
            throw e.cause ?: e
        }
    }
    val keyCount = firstPass.size
    val keys = IntArray(keyCount)
    val secondPass = IntArray(poolSlots.size)
    for (i in poolSlots.indices) {
        secondPass[i] = try {
            cachedMethod(-762911441) {
                val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val owner = ReflectionCache.loadClass(
                    (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 1049,
                    4 - TextUtils.indexOf("", "", 0, 0),
                    (64570 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 5, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }.invoke(null, poolSlots[i]) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // keys has keyCount entries, which equals poolSlots.size.
    System.arraycopy(secondPass, 0, keys, 0, keyCount)

    state.index = 0
    // No statement in this loop changes state.index directly, so the loop advances only through
    // the reflected call at the end of each block, which receives state.
    while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // For a data entry of 0x00010002, block[0] is 1 and block[1] is 2, so left is (1 shl 16) +
        // 2 = 65538.
        state.left = ((block[0].code shl 16) + block[1].code)
        state.right = ((block[2].code shl 16) + block[3].code)
        DecodeState.mix(keys)
        // In each round, the key is xored into left and the result is substituted. The reflected
        // call then gives the new right half, and the old right moves into left, in Feistel order.
        for (i in 0 until 16) {
            state.left = state.left xor keys[i]
            val substituted = DecodeState.sub(state.left)
            val next = try {
                cachedMethod(-522361418) {
                    val owner = ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 288,
                        22 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17865).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 7, name)
                    owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                }.invoke(null, state, substituted, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
        }
        // After the rounds the halves are swapped back and xored with keys[16] and keys[17].
        val temp = state.left
        state.left = state.right
        state.right = temp
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        DecodeState.mix(keys)
        result[state.index * 2] = block[0]
        result[state.index * 2 + 1] = block[1]
        result[state.index * 2 + 2] = block[2]
        result[state.index * 2 + 3] = block[3]
        try {
            cachedMethod(-917877453) {
                val owner = ReflectionCache.loadClass(
                    View.getDefaultSize(0, 0) + 1297,
                    SystemClock.uptimeMillis().compareTo(0L) + 3,
                    View.resolveSizeAndState(0, 0, 0).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 6, name)
                owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    out[0] = String(result, 0, length)
}

// 문자 키 두 벌을 섞어 가며 한 글자씩 복원
private fun decodeChars(
    data: CharArray,
    seed: Char,
    firstKey: CharArray,
    offset: Int,
    secondKey: CharArray,
    out: Array<Any?>
) {
    // Both key arrays are copies, so the caller's arrays stay unchanged. firstKey needs at least
    // four entries for keys[index % 4], and secondKey needs at least three for keys2[2].
    val cursor = CipherState()
    val keys = firstKey.copyOf()
    val keys2 = secondKey.copyOf()
    // seed alters keys[0] and offset shifts keys2[2] before the loop; with offset 0, keys2 starts
    // as an exact copy.
    keys[0] = (keys[0].code xor seed.code).toChar()
    keys2[2] = keys2[2] + offset
    val result = CharArray(data.size)
    cursor.index = 0
    // For each char, two reflected reads of cursor give readIndex and writeIndex. A third call
    // updates cursor from keys[index % 4] and keys2[readIndex], and a fourth combines
    // keys[writeIndex] with keys2[readIndex] into a char.
    while (cursor.index < data.size) {
        val readIndex = try {
            cachedMethod(-1783196429) {
                val owner = ReflectionCache.loadClass(
                    308 - KeyEvent.getDeadChar(0, 0),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 11,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, name)
                owner.getMethod(name[0] as String, Any::class.java)
            }.invoke(null, cursor) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val writeIndex = try {
            cachedMethod(-17302075) {
                val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val owner = ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0', 0) + 355,
                    33 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (36160 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 3, name)
                owner.getMethod(name[0] as String, Any::class.java)
            }.invoke(null, cursor) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            cachedMethod(-770167111) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1053,
                    27 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (63876 - KeyEvent.normalizeMetaState(0)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 2, name)
                owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, cursor, keys[cursor.index % 4].code * 32718, keys2[readIndex].code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixed = try {
            cachedMethod(-1542043908) {
                val owner = ReflectionCache.loadClass(
                    View.getDefaultSize(0, 0) + 604,
                    (KeyEvent.getMaxKeyCode() shr 16) + 51,
                    (View.MeasureSpec.getSize(0) + 39573).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 9, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }.invoke(null, keys[writeIndex].code * 32718, keys2[readIndex].code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing back into keys2 and keys makes each char depend on the ones before it, so data
        // must be decoded in order from its first char.
        keys2[writeIndex] = mixed
        keys[writeIndex] = cursor.value
        // toInt().toChar() cuts the xor chain to 16 bits. The three constant terms are the same
        // for every char, so only keys[writeIndex] and data[index] vary.
        result[cursor.index] = (keys[writeIndex].code.toLong()
                xor data[cursor.index].code.toLong()
                xor (poolKey xor 0x5216e5ad3d4819f5L)
                xor (poolFlag.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                xor (poolMarker.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
        cursor.index++
    }
    // out receives all decoded chars; unlike decodeStrings, nothing cuts the result to a length.
    out[0] = String(result)
}

/**
 * Builds an ISO-8859-1 name whose first byte is start + 97 and whose later bytes are running sums
 * over encodedBytes, beginning at index 4 - 3 * offsetSeed. The name has 1 - 2 * lengthSeed bytes,
 * so the calls here, all with lengthSeed 0, yield one char and never read encodedBytes. A positive
 * lengthSeed gives a negative array size and throws.
 */
private fun decodeMethodName(offsetSeed: Byte, lengthSeed: Byte, start: Short, out: Array<Any?>) {
    var position = 4 - offsetSeed * 3
    var currentByte = start + 97
    val source = encodedBytes
    val doubled = lengthSeed * 2
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var loopIndex = 0
    while (true) {
        // toByte keeps the low 8 bits, so the running sum wraps modulo 256.
        result[loopIndex] = currentByte.toByte()
        // The loop ends here once the byte at index last, the array's final index, is stored.
        if (loopIndex == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        loopIndex++
        currentByte += source[position]
        position++
    }
}

// 토스트 문구용 복원 (시드 값만 다름)
private fun decodeToastChars(
    firstKey: CharArray,
    offset: Int,
    secondKey: CharArray,
    seed: Char,
    data: CharArray,
    out: Array<Any?>
) {
    // Uses the same per-char scheme as decodeChars, but with the toast constants and names from
    // decodeBytes. The parameter order differs: offset is second, seed fourth and data fifth, so
    // call sites must follow it.
    val cursor = CipherState()
    val keys = firstKey.copyOf()
    val keys2 = secondKey.copyOf()
    keys[0] = (keys[0].code xor seed.code).toChar()
    keys2[2] = keys2[2] + offset
    val result = CharArray(data.size)
    cursor.index = 0
    while (cursor.index < data.size) {
        val readIndex = try {
            // The cache keys are the same ones decodeChars uses, so whichever function resolves a
            // key first decides the Method that both use.
            cachedMethod(-1783196429) {
                val owner = ReflectionCache.loadClass(
                    308 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    11 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                owner.getMethod(name[0] as String, Any::class.java)
            }.invoke(null, cursor) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val writeIndex = try {
            cachedMethod(-17302075) {
                val length = PointF.length(0.0F, 0.0F)
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 354,
                    33 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1),
                    (36161 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 3, 0, name)
                owner.getMethod(name[0] as String, Any::class.java)
            }.invoke(null, cursor) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            cachedMethod(-770167111) {
                val owner = ReflectionCache.loadClass(
                    1052 - ExpandableListView.getPackedPositionChild(0L),
                    28 - SystemClock.uptimeMillis().compareTo(0L),
                    (63876 - TextUtils.getOffsetBefore("", 0)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 2, 0, name)
                owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, cursor, keys[cursor.index % 4].code * 32718, keys2[readIndex].code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixed = try {
            cachedMethod(-1542043908) {
                val owner = ReflectionCache.loadClass(
                    604 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    Color.alpha(0) + 51,
                    (39573 - Color.alpha(0)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 9, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }.invoke(null, keys[writeIndex].code * 32718, keys2[readIndex].code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        keys2[writeIndex] = mixed
        keys[writeIndex] = cursor.value
        // As in decodeChars, only keys[writeIndex] and data[index] change from char to char; the
        // toast constants enter as fixed terms.
        result[cursor.index] = (keys[writeIndex].code.toLong()
                xor data[cursor.index].code.toLong()
                xor (toastKey xor 0x5216e5ad3d4819f5L)
                xor (toastFlag.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                xor (toastMarker.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
        cursor.index++
    }
    out[0] = String(result)
}

/**
 * Works like decodeMethodName, but start is its second argument, it reads toastEncodedBytes from
 * index 4 - 2 * offsetSeed, and it builds lengthSeed * 4 + 1 bytes. With lengthSeed 0 the name is
 * the single byte start + 97. Any negative lengthSeed makes the size negative and throws.
 */
private fun decodeBytes(offsetSeed: Byte, start: Int, lengthSeed: Byte, out: Array<Any?>) {
    val last = lengthSeed * 4
    val source = toastEncodedBytes
    var currentByte = start + 97
    var position = 4 - offsetSeed * 2
    val result = ByteArray(last + 1)
    var loopIndex = 0
    while (true) {
        result[loopIndex] = currentByte.toByte()
        if (loopIndex == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        loopIndex++
        currentByte += source[position]
        position++
    }
}
