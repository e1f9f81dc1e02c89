/*
 * Builds the fixed header and menu entries for the customer-center screen, where one value is
 * produced at runtime by decode. decode turns each input char into a Long through a transform
 * method found by reflection. It adjusts that Long with decodeKey in one of two ways chosen by a
 * counter, then narrows it back to a char. transformMethod and advanceMethod each resolve their
 * Method once, naming it through decodeMethodName, and keep it in ReflectionCache. branchCounter
 * and stepCounter are file-level state shared by every decode call.
 */
package com.torlavia.stockplus.ui.cs

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.R
import app.CharDecoderState
import o.ContextProvider
import common.Item
import o.ReflectionCache
import java.lang.reflect.Method

private val decodeKey: Long = 3740358975425035489L
private val methodNameBytes = byteArrayOf()
/**
 * These counters keep their values between decode calls, so one call's second pass decides the
 * branch used by the next call's first pass.
 */
private var branchCounter = 0
private var stepCounter = 1

/**
 * A new list is created on each call. Titles for 1004 and 1005 fall back to an empty string when
 * ContextProvider returns null, and the 1006 value is decoded with a seed derived from the key
 * repeat timeout.
 */
internal fun buildItems(): List<Item> {
    return listOf(
        Item.Header(
            id = 1000,
            title = "",
        ),
        Item.Menu(
            id = 1006,
            title = "",
            value = decode((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17579, charArrayOf()).intern(),
            showArrow = false,
            valueColorRes = R.color.decrease,
        ),
        Item.Menu(
            id = 1002,
            title = "개인정보처리방침",
            isClickable = true,
        ),
        Item.Menu(
            id = 1003,
            title = "서비스 이용약관",
        ),
        Item.Menu(
            id = 1004,
            title = if (ContextProvider.getContext() == null) "" else ContextProvider.getContext().getString(R.string.youth_policy),
        ),
        Item.Menu(
            id = 1005,
            title = if (ContextProvider.getContext() == null) "" else ContextProvider.getContext().getString(R.string.post_detail_community_operation_policy),
        ),
        Item.Menu(
            id = 1007,
            title = "해외시세 책임한계 고지",
        ),
        Item.Menu(
            id = 1008,
            title = "오픈소스 라이선스",
        ),
        Item.Menu(
            id = 1009,
            title = "",
            value = "7.55.0",
            showArrow = false,
            showDivider = false,
        ),
        Item.Menu(
            id = 1010,
            title = "",
            value = "",
            showArrow = false,
            showDivider = false,
        )
    )
}

// Rebuilds a string from its encoded characters through reflectively loaded transforms.
private fun decode(seed: Int, chars: CharArray): String {
    // Any failure is rethrown as its cause when it has one, so an exception thrown inside a
    // reflectively invoked method surfaces directly rather than wrapped in
    // InvocationTargetException.
    try {
        val state = CharDecoderState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // state.index changes only through the advanceMethod call, so this loop ends only if that
        // call moves the index forward.
        while (state.index < chars.size) {
            val counter = branchCounter + 39
            stepCounter = counter % 128
            val index = state.index
            val encoded = chars[state.index]
            val transformed = transformMethod().invoke(null, encoded.code, state, state) as Long
            // branchCounter does not change in this loop, so every char in one pass takes the same
            // branch. For example, with branchCounter at 0, counter is 39, which is odd, so the
            // xor branch is used.
            values[index] = if (counter % 2 == 0) {
                transformed - (decodeKey - 8640029887697590032L)
            } else {
                transformed xor (decodeKey xor 0x77e78d67f0f91710L)
            }
            advanceMethod().invoke(null, state, state)
        }
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            // toInt followed by toChar keeps only the low 16 bits of each Long.
            decoded[state.index] = values[state.index].toInt().toChar()
            advanceMethod().invoke(null, state, state)
            val counter = stepCounter + 1
            // branchCounter is updated here, so the next decode call may take the other branch in
            // its first pass.
            branchCounter = counter % 128
        }
        return String(decoded)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun transformMethod(): Method {
    // The Method is looked up once and cached under a fixed key, so later calls skip both class
    // loading and name building.
    var method = ReflectionCache.methods.get(570271308)
    if (method == null) {
        val owner = ReflectionCache.loadClass(
            998 - (KeyEvent.getMaxKeyCode() shr 16),
            TextUtils.lastIndexOf("", '0') + 52,
            (64610 - TextUtils.lastIndexOf("", '0')).toChar()
        ) as Class<*>
        val first: Byte = 0
        val second: Byte = first
        // getMethod finds a public method taking an Int and two Objects, which matches the three
        // arguments passed by decode.
        method = owner.getMethod(
            decodeMethodName(first.toShort(), second, (second - 1).toShort()),
            Int::class.java,
            Any::class.java,
            Any::class.java
        )
        ReflectionCache.methods.put(570271308, method)
    }
    return method as Method
}

private fun advanceMethod(): Method {
    var method = ReflectionCache.methods.get(801759352)
    if (method == null) {
        val owner = ReflectionCache.loadClass(
            1293 - View.resolveSizeAndState(0, 0, 0),
            4 - TextUtils.getOffsetBefore("", 0),
            (((Process.getThreadPriority(0) + 20) shr 6) + 22757).toChar()
        ) as Class<*>
        val first: Byte = 1
        val second = (first - 1).toByte()
        // The parameter list of two Objects matches advanceMethod().invoke(null, state, state) in
        // decode.
        method = owner.getMethod(
            decodeMethodName(first.toShort(), second, (second - 1).toShort()),
            Any::class.java,
            Any::class.java
        )
        ReflectionCache.methods.put(801759352, method)
    }
    return method as Method
}

/**
 * The name is built byte by byte, starting from base * 4 + 105 and subtracting successive source
 * bytes until 1 - count * 4 bytes are written. With count 0, last is 0, so one byte is written and
 * returned before source is ever indexed.
 */
private fun decodeMethodName(base: Short, count: Byte, position: Short): String {
    val source = methodNameBytes
    val lengthOffset = count * 4
    var sourceIndex = position + 4
    var value = base * 4 + 105
    val result = ByteArray(1 - lengthOffset)
    val last = 0 - lengthOffset
    var resultIndex = 0
    if (source == null) {
        value += -last
    }
    while (true) {
        sourceIndex++
        result[resultIndex] = value.toByte()
        if (resultIndex == last) {
            // The hibyte constructor sets each char's upper byte to 0, so every byte maps to a
            // char in 0..255.
            return java.lang.String(result, 0).toString()
        }
        resultIndex++
        value += -source[sourceIndex]
    }
}
