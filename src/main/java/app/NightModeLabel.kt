/*
 * When the device is in night UI mode, appends decoded text segments to a label. resolveLabel
 * tests the configuration, decodes two segments and hands them to buildLabel, which decodes more
 * segments and joins everything in a fixed order. decryptChars builds each segment in a
 * per-character loop whose mixing steps are methods found by reflection, and decodeBytes produces
 * those method names from dataBytes. The file-level counters and key fields are mutable state
 * shared by every call, and JvmName makes these functions visible to Java as static members of
 * NightModeLabel.
 */
@file:JvmName("NightModeLabel")

package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState

/**
 * sKeyInt, sKeyChar and sKeyLong are each XORed with the same 64-bit constant and folded into
 * every character decryptChars emits, so changing any one of them changes all decoded text.
 */
private var sKeyInt = -322455404
/**
 * The modulo-128 updates below keep these counters in 0..127, and in resolveLabel the parity of
 * sIndexA + 105 chooses which uiMode test runs.
 */
private var sIndexA = 0
private var sIndexB = 1
private var stateA = 0
private var stateB = 1
private var sKeyChar = '\u19f5'
private var sKeyLong = 5915167692817963509L
private val dataLength = 98
private val dataBytes = byteArrayOf()

// Rewrites the text only when the night UI mode is active.
fun resolveLabel(text: String, context: Context): String {
    var result = text
    // With sIndexA at 0, nextIndex is 105, so sIndexB becomes 105 and nextBranch is 1, which
    // selects the second test.
    val nextIndex = sIndexA + 105
    sIndexB = nextIndex % 128
    val nextBranch = nextIndex % 2
    // The second branch masks uiMode with 0x30, the standard night-mode mask, and compares the
    // result with 32, the night-yes value.
    val shouldRewrite = if (nextBranch == 0) {
        (context.resources.configuration.uiMode and 0x2F) == 114
    } else {
        (context.resources.configuration.uiMode and 0x30) == 32
    }
    if (shouldRewrite) {
        val maxVolume = AudioTrack.getMaxVolume()
        // The shift and mask arguments are computed at run time from platform calls with fixed
        // arguments rather than written as literals. intern() makes equal results share one pooled
        // String.
        val decoded = decryptChars(
            charArrayOf(),
            -1797956621 + View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
            charArrayOf()
        ).intern()
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val tag = decryptChars(
            charArrayOf(),
            if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
            charArrayOf(),
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13418).toChar(),
            charArrayOf()
        ).intern()
        result = buildLabel(text, decoded, tag)
        val nextEnd = sIndexB + 33
        sIndexA = nextEnd % 128
        nextEnd % 2
    }
    return result
}

/**
 * Joins body, prefix, decoded, suffix and tag in that order. prefix and marker share the same
 * shift base, and prefix is swapped for a different decoded segment when body already contains
 * marker.
 */
private fun buildLabel(body: String, decoded: String, tag: String): String {
    val complexToFloat = TypedValue.complexToFloat(0)
    var prefix = decryptChars(
        charArrayOf(),
        2011575036 - Color.green(0),
        charArrayOf(),
        (2610 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
        charArrayOf()
    ).intern()
    val marker = decryptChars(
        charArrayOf(),
        2011575036 - Color.green(0),
        charArrayOf(),
        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2610).toChar(),
        charArrayOf('\u3c76')
    ).intern()
    if (body.contains(marker)) {
        val nextIndex = sIndexB + 11
        sIndexA = nextIndex % 128
        nextIndex % 2
        prefix = decryptChars(
            charArrayOf(),
            -824636779 - Color.rgb(0, 0, 0),
            charArrayOf(),
            (ImageFormat.getBitsPerPixel(0) + 11683).toChar(),
            charArrayOf('\u7952')
        ).intern()
        val nextResult = sIndexB + 121
        sIndexA = nextResult % 128
        nextResult % 2
    }
    val updatedLabel = body + prefix + decoded
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val suffix = decryptChars(
        charArrayOf(),
        380538129 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
        charArrayOf(),
        (18757 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
        charArrayOf('\uf2fd')
    ).intern()
    return updatedLabel + suffix + tag
}

// Decodes an encrypted string; each step of the mixing is looked up and invoked reflectively.
private fun decryptChars(
    keyA: CharArray,
    shift: Int,
    keyB: CharArray,
    mask: Char,
    data: CharArray
): String {
    // CipherState holds the loop position in index and the value from the state-update step, which
    // is read back after each round.
    val state = CipherState()
    val arrA = CharArray(keyA.size)
    val arrB = CharArray(keyB.size)
    System.arraycopy(keyA, 0, arrA, 0, keyA.size)
    System.arraycopy(keyB, 0, arrB, 0, keyB.size)
    // Before the loop, mask is XORed into the first entry of the keyA copy and shift is added to
    // the third entry of the keyB copy, so both parameters affect every later round. The copies
    // leave the caller's arrays unchanged.
    arrA[0] = (arrA[0].code xor mask.code).toChar()
    arrB[2] = (arrB[2].code + shift).toChar()
    val out = CharArray(data.size)
    state.index = 0
    // Each data char gets one round: two reflective calls read indexes from state, a third updates
    // state from a key product, a fourth returns a mixed key char, and then the output char is
    // formed.
    while (state.index < data.size) {
        val nextEven = stateA + 111
        stateB = nextEven % 128
        nextEven % 2
        val first = try {
            // Each reflective method is looked up once by loading its class and decoding its name,
            // then cached under a fixed int key. Later rounds and later calls invoke the cached
            // Method statically with a null receiver.
            var method = ReflectionCache.methods.get(-1783196429)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val owner = ReflectionCache.loadClass(
                    308 - KeyEvent.getDeadChar(0, 0),
                    11 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    Color.blue(0).toChar()
                ) as Class<*>
                val seed: Byte = 0
                val count: Byte = seed
                method = owner.getMethod(decodeBytes(seed.toShort(), count.toShort(), count), Any::class.java)
                ReflectionCache.methods.put(-1783196429, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // A failing invoke wraps the real error in InvocationTargetException, so rethrowing
            // the cause surfaces the underlying exception, or the original one when there is no
            // cause.
            throw e.cause ?: e
        }
        val second = try {
            var method = ReflectionCache.methods.get(-17302075)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 354,
                    32 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (36160 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                ) as Class<*>
                val seed: Byte = 3
                val count = (seed - 3).toByte()
                method = owner.getMethod(decodeBytes(seed.toShort(), count.toShort(), count), Any::class.java)
                ReflectionCache.methods.put(-17302075, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // keyA entries are cycled with state.index % 4. For three data chars the rounds use
        // positions 0, 1 and 2, and a fifth char would wrap back to 0.
        val product = arrA[state.index % 4].code * 32718
        val keyChar = arrB[first]
        try {
            var method = ReflectionCache.methods.get(-770167111)
            if (method == null) {
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val owner = ReflectionCache.loadClass(
                    (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 1053,
                    Color.rgb(0, 0, 0) + 16777243,
                    (63876 - View.getDefaultSize(0, 0)).toChar()
                ) as Class<*>
                val seed = (dataLength and 0xf).toByte()
                val count = (seed - 2).toByte()
                method = owner.getMethod(
                    decodeBytes(seed.toShort(), count.toShort(), count),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-770167111, method)
            }
            (method as Method).invoke(null, state, product, keyChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val product2 = arrA[second].code * 32718
        val keyChar2 = arrB[first]
        val mixed = try {
            var method = ReflectionCache.methods.get(-1542043908)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 604,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 51,
                    (TextUtils.lastIndexOf("", '0', 0) + 39574).toChar()
                ) as Class<*>
                val count: Byte = 0
                method = owner.getMethod(
                    decodeBytes(9, count.toShort(), count),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-1542043908, method)
            }
            (method as Method).invoke(null, product2, keyChar2.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing the mixed char into arrB and state.value into arrA makes each round's keys
        // depend on every earlier round.
        arrB[second] = mixed
        arrA[second] = state.value
        val index = state.index
        val dataChar = data[state.index]
        // XORs the updated arrA entry with the data char and with the three key fields, each first
        // XORed with the same constant. The int and char parts are truncated to their widths
        // before widening, and the final value is narrowed to a 16-bit char.
        out[index] = ((arrA[second].code xor dataChar.code).toLong() xor
            (sKeyLong xor 0x5216e5ad3d4819f5L) xor
            (sKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
            (sKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
        val nextOdd = stateA + 93
        stateB = nextOdd % 128
        nextOdd % 2
    }
    return String(out)
}

// Builds a member name from the shared byte table.
private fun decodeBytes(
    first: Short,
    second: Short,
    count: Byte
): String {
    // The output holds count*4 + 1 bytes. The first byte is first + 97, and each later byte adds
    // the next dataBytes entry to the one before it, starting at index 4 - 2*second. With count 0
    // the loop writes one byte and returns before reading the table.
    var position = 3 - second * 2
    var code = first + 97
    val width = count * 4
    val bytes = dataBytes
    val out = ByteArray(width + 1)
    var element: Int
    if (bytes == null) {
        element = 0
        code = width + code
    } else {
        element = 0
    }
    while (true) {
        out[element] = code.toByte()
        position++
        if (element == width) {
            // The 0xff mask maps each byte to a char in 0..255, so negative bytes become high
            // Latin-1 chars rather than negative codes.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        element++
        code += bytes[position]
    }
}
