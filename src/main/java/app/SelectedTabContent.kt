package app

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import o.DecodeState
import o.MethodCache
import o.LabelInputField as TextField
import o.LabelPasswordInputField as TextFieldClickable

private val encodedBytes: ByteArray? = byteArrayOf()

private val xorMask = 67 shl 1

private val encodedKeys: IntArray? = intArrayOf()

// Builds a method name from the byte table, one byte per step.
private fun decodeBytes(base: Short, offset: Int, count: Int, out: Array<Any?>) {
    var index = 3 - offset * 3
    var value = 104 - base
    val bytes = encodedBytes
    val doubled = count * 2
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position: Int
    if (bytes == null) {
        value += index
        position = 0
    } else {
        position = 0
    }
    while (true) {
        result[position] = value.toByte()
        index++
        val next = position + 1
        if (position == last) {
            out[0] = java.lang.String(result, 0)
            return
        }
        value += bytes!![index]
        position = next
    }
}

private var stepIndex = 0

private var nextStepIndex = 1

// Decodes a string from packed int pairs with the transformed key table; the cipher steps are looked up by reflection.
private fun decodeString(length: Int, values: IntArray, out: Array<Any?>) {
    val state = DecodeState()
    val block = CharArray(4)
    val chars = CharArray(values.size * 2)
    var keys = encodedKeys
    if (keys != null) {
        val keyCount = keys.size
        val transformed = IntArray(keyCount)
        val step = stepIndex + 95
        nextStepIndex = step % 128
        var k = 0
        while (k < keyCount) {
            val loopStep = stepIndex + 95
            nextStepIndex = loopStep % 128
            if (loopStep % 2 == 0) {
                val original = keys[k]
                val transformedKey = try {
                    var method = MethodCache.methods[-762911441]
                    if (method == null) {
                        val type = MethodCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1049,
                            3 - MotionEvent.axisFromString(""),
                            (KeyEvent.keyCodeFromString("") + 64569).toChar()
                        ) as Class<*>
                        val nameBase = (xorMask and 0xb).toByte()
                        val nameOffset = (nameBase - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameBase.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods[-762911441] = method
                    }
                    (method as Method).invoke(null, original) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[k] = transformedKey
                continue
            }
            val original = keys[k]
            val transformedKey = try {
                var method = MethodCache.methods[-762911441]
                if (method == null) {
                    val type = MethodCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 1050,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                        (TextUtils.getTrimmedLength("") + 64569).toChar()
                    ) as Class<*>
                    val nameBase = (xorMask and 0xb).toByte()
                    val nameOffset = (nameBase - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameBase.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[-762911441] = method
                }
                (method as Method).invoke(null, original) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            transformed[k] = transformedKey
            k++
        }
        keys = transformed
    }
    val keyLength = keys!!.size
    val key = IntArray(keyLength)
    var source = encodedKeys
    if (source != null) {
        val step = stepIndex + 113
        nextStepIndex = step % 128
        val sourceCount = source.size
        val transformedSource = IntArray(sourceCount)
        for (k in 0 until sourceCount) {
            val original = source[k]
            val transformedKey = try {
                var method = MethodCache.methods[-762911441]
                if (method == null) {
                    val classId = KeyEvent.getModifierMetaStateMask().toByte() + 1050
                    val uptime = SystemClock.elapsedRealtimeNanos()
                    val type = MethodCache.loadClass(
                        classId,
                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 3,
                        (TextUtils.indexOf("", "", 0, 0) + 64569).toChar()
                    ) as Class<*>
                    val nameBase = (xorMask and 0xb).toByte()
                    val nameOffset = (nameBase - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameBase.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[-762911441] = method
                }
                (method as Method).invoke(null, original) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            transformedSource[k] = transformedKey
        }
        source = transformedSource
    }
    System.arraycopy(source, 0, key, 0, keyLength)
    state.index = 0
    while (state.index < values.size) {
        block[0] = (values[state.index] shr 16).toChar()
        block[1] = values[state.index].toChar()
        block[2] = (values[state.index + 1] shr 16).toChar()
        block[3] = values[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        DecodeState.mix(key)
        var round = 0
        while (round < 16) {
            state.left = state.left xor key[round]
            val mixed = DecodeState.sub(state.left)
            val next = try {
                var method = MethodCache.methods[-522361418]
                if (method == null) {
                    val classId = 286 - MotionEvent.axisFromString("")
                    val nameLength = 21 - TextUtils.indexOf("", "", 0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = MethodCache.loadClass(
                        classId,
                        nameLength,
                        (17866 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    val nameBase: Byte = 0
                    val nameOffset: Byte = nameBase
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameBase.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    MethodCache.methods[-522361418] = method
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
            round++
        }
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor key[16]
        state.left = state.left xor key[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        DecodeState.mix(key)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
            var method = MethodCache.methods[-917877453]
            if (method == null) {
                val classId = Drawable.resolveOpacity(0, 0) + 1297
                val nameLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 4
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val type = MethodCache.loadClass(
                    classId,
                    nameLength,
                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                ) as Class<*>
                val nameBase: Byte = 1
                val nameOffset = (nameBase - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(nameBase.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                MethodCache.methods[-917877453] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(chars, 0, length)
}

private var stateIndex = 0

private var stateIndexNext = 1

@Composable
fun SelectedTabContent(listener: InputScreen) {
    val entryStep = stateIndexNext + 69
    stateIndex = entryStep % 128
    val focusManager = LocalFocusManager.current
    KeyEvent.getDeadChar(0, 0)
    val keyboardController = LocalSoftwareKeyboardController.current
    AndroidCharacter.getMirror('0')
    TextUtils.lastIndexOf("", '0', 0, 0)
    TextUtils.indexOf("", '0')
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PointF.length(0.0f, 0.0f)
        val firstLabel = arrayOfNulls<Any>(1)
        decodeString(4 - View.getDefaultSize(0, 0), intArrayOf(1317291035, -1931090779), firstLabel)
        TextField(
            value = listener.inputState.valueState.value,
            label = (firstLabel[0] as String).intern(),
            onValueChange = listener::FirstFieldUpdater,
            keyboardType = KeyboardType.Number,
            keyboardActions =
                KeyboardActions(
                    onNext = {
                        listener.openSecondField(focusManager, keyboardController)
                    })
        )
        Spacer(modifier = Modifier.height(24.dp))
        val secondLabel = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 7, intArrayOf(), secondLabel)
        TextFieldClickable(
            value = listener.inputState.value1State.value,
            label = (secondLabel[0] as String).intern(),
            onClick = { listener.openSecondField(focusManager, keyboardController) },
        )
        Spacer(modifier = Modifier.height(24.dp))
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeString(Drawable.resolveOpacity(0, 0) + 2, intArrayOf(-2117296422, 1771683509), thirdLabel)
        TextField(
            value = listener.inputState.value2State.value,
            label = (thirdLabel[0] as String).intern(),
            onValueChange = listener::SecondFieldUpdater,
            imeAction = ImeAction.Done
        )
    }
    val exitStep = stateIndex + 125
    stateIndexNext = exitStep % 128
    if (exitStep % 2 == 0) {
        66 / 0
    }
}
