/*
 * Resolves an item for a point string and hands it to the host activity with a start value, taken
 * from the caller or decoded here. When no item is found, it invokes a static method looked up by
 * reflection, then shows a message dialog whose title is decoded and whose subline comes from
 * resources. The decoding helper runs one round per encoded character. Each round calls four
 * methods found by reflection, which share one CipherState. The names of those methods are built
 * by decodeName from the cipherBytes table, and each resolved Method is cached under a fixed
 * numeric key.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Looks up the item for [point] and hands it to [file]; when nothing is found a dialog is shown instead.
 */
internal suspend fun loadElevation(
    point: String,
    file: HostActivity,
    elevation: String?
) {
    // A null result selects the failure path below.
    val altitude = ItemRepository.findItem(point)

    if (altitude != null) {
        // A non-null elevation is used unchanged; the decoded fallback is interned so equal
        // strings share one instance.
        val initialElevation = elevation ?: decodeString(
            charArrayOf(),
            View.MeasureSpec.getMode(0),
            charArrayOf(),
            (Color.rgb(0, 0, 0) + 16777491).toChar(),
            charArrayOf()
        ).intern()

        // The found item is wrapped in a new one-element list, and the return skips the failure
        // path.
        file.applyItems(initialElevation, arrayListOf(altitude))
        return
    }

    try {
        // The resolved Method is cached under this fixed key, so the reflective lookup runs only
        // on the first miss.
        var method = DynamicClassLoader.methodCache.get(1708068130)
        if (method == null) {
            // The three loadClass arguments are computed from platform values at run time; the
            // result is cast to Class and its public no-argument method is looked up by name.
            method = (DynamicClassLoader.loadClass(
                (50161 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                228 - (ViewConfiguration.getTapTimeout() shr 16)
            ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
            DynamicClassLoader.methodCache.put(1708068130, method)
        }
        (method as Method).invoke(null)
    } catch (e: Throwable) {
        // Reflection wraps exceptions from the invoked method, so the cause is rethrown to surface
        // the real error; failures without a cause are rethrown as they are.
        throw e.cause ?: e
    }

    val subline = file.getString(AppResources.Strings.loadFailedMessage)
    val message = decodeString(
        charArrayOf(),
        KeyEvent.getDeadChar(0, 0),
        charArrayOf(),
        (63626 - TextUtils.getTrimmedLength("")).toChar(),
        charArrayOf('\uf5eb', '\ufa06')
    ).intern()

    // Reached only when no item was found and the reflective call returned normally; an exception
    // there skips the dialog.
    MessageDialog(file, message, subline).show()
}

/**
 * Table of byte offsets read by decodeName, including at index 2 when the fourth helper's name is
 * built.
 */
private val cipherBytes: ByteArray = byteArrayOf()
/**
 * These three constants are combined with a fixed long mask into every decoded character.
 */
private const val CIPHER_CHAR_KEY = '\u19f5'
private const val CIPHER_INT_KEY = 1028135413
private const val CIPHER_LONG_KEY = -8694013156659431891L

/**
 * Decodes an obfuscated string; the per-character steps run through reflectively loaded helpers.
 */
private fun decodeString(keys: CharArray, offset: Int, values: CharArray, mask: Char, encoded: CharArray): String {
    // Shared by every helper call in the loop; state.index drives the loop, and state.value is
    // copied into keyCopy after each round.
    val state = CipherState()
    // Working copies keep the mutations below away from the caller's arrays.
    val keyCopy = CharArray(keys.size)
    val valueCopy = CharArray(values.size)
    System.arraycopy(keys, 0, keyCopy, 0, keys.size)
    System.arraycopy(values, 0, valueCopy, 0, values.size)
    // Both seed changes happen before any round, so the same encoded input decodes differently
    // under another mask or offset.
    keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
    valueCopy[2] = (valueCopy[2].code + offset.toChar().code).toChar()
    val result = CharArray(encoded.size)
    state.index = 0
    while (state.index < encoded.size) {
        val first = try {
            // The first two helpers return indices into valueCopy and keyCopy, so their results
            // must stay within those arrays.
            var method = CipherClassLoader.cipherMethods.get(-1783196429)
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val cls = CipherClassLoader.loadClass(
                    308 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 11,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                ) as Class<*>
                method = cls.getMethod(decodeName(0, 0, 0), Any::class.java)
                CipherClassLoader.cipherMethods.put(-1783196429, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val second = try {
            var method = CipherClassLoader.cipherMethods.get(-17302075)
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val cls = CipherClassLoader.loadClass(
                    353 - TextUtils.indexOf("", '0', 0),
                    TextUtils.getCapsMode("", 0, 0) + 33,
                    ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 36160).toChar()
                ) as Class<*>
                method = cls.getMethod(decodeName(0, 3, 0), Any::class.java)
                CipherClassLoader.cipherMethods.put(-17302075, method)
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Example: if keyCopy[state.index % 4] holds code 97, then product = 97 * 32718 = 3173646.
        val product = keyCopy[state.index % 4].code * 32718
        val current = valueCopy[first]
        // The third helper's return value is discarded, so only its effect on state matters.
        try {
            var method = CipherClassLoader.cipherMethods.get(-770167111)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val cls = CipherClassLoader.loadClass(
                    KeyEvent.getDeadChar(0, 0) + 1053,
                    27 - (android.os.Process.myPid() shr 22),
                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 63876).toChar()
                ) as Class<*>
                method = cls.getMethod(
                    decodeName(0, 2, 0),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                CipherClassLoader.cipherMethods.put(-770167111, method)
            }
            (method as Method).invoke(null, state, product, current.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val secondProduct = keyCopy[second].code * 32718
        val secondValue = valueCopy[first]
        // The fourth helper maps two ints to the char written back into valueCopy at index second.
        val mixed = try {
            var method = CipherClassLoader.cipherMethods.get(-1542043908)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val cls = CipherClassLoader.loadClass(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 604,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 51,
                    (Drawable.resolveOpacity(0, 0) + 39573).toChar()
                ) as Class<*>
                method = cls.getMethod(
                    decodeName(0, (-cipherBytes[2]).toByte().toShort(), 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                CipherClassLoader.cipherMethods.put(-1542043908, method)
            }
            (method as Method).invoke(null, secondProduct, secondValue.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        valueCopy[second] = mixed
        // Later rounds read this updated key, so every character depends on the rounds before it.
        keyCopy[second] = state.value
        val position = state.index
        val encodedChar = encoded[state.index]
        // The long XOR of the key char, the encoded char and the three constant masks is cut to
        // its low 16 bits by toInt().toChar().
        result[position] = (keyCopy[second].code.toLong()
                xor encodedChar.code.toLong()
                xor (CIPHER_LONG_KEY xor 0x5216e5ad3d4819f5L)
                xor (CIPHER_INT_KEY.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                xor (CIPHER_CHAR_KEY.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
        // Incrementing here ends the loop after the last encoded character.
        state.index++
    }
    return String(result)
}

/**
 * Builds a method name from [cipherBytes], one Latin-1 character per byte.
 */
private fun decodeName(b: Byte, s: Short, i: Int): String {
    // Output length is 1 - 2 * i, so i = 0 gives a single byte with value s + 97, returned before
    // cipherBytes is read; longer names add cipherBytes entries from index 4 - 2 * b onward.
    val length = 1 - i * 2
    var value = s + 97
    var index = 3 - b * 2
    val bytes = cipherBytes
    val output = ByteArray(length)
    var position = 0
    if (bytes == null) {
        value = index + length
    }
    while (true) {
        index++
        val next = position + 1
        output[position] = value.toByte()
        // The method returns as soon as length bytes are written; ISO-8859-1 turns each byte into
        // exactly one char.
        if (next == length) {
            return String(output, Charsets.ISO_8859_1)
        }
        position = next
        value += bytes[index]
    }
}
