/*
 * Turns a login's private code and a PIN into a password hash through LanrilixCrypto.hash_passwd.
 * hashPassword cuts or pads the code to eight characters, takes the first nine PIN characters as
 * salt, and upper-cases the code before hashing. The padding text comes from decryptString, which
 * walks a char array, fetches helper methods by reflection through ReflectionRegistry, caches
 * them, and threads one CipherState through each call. decodeBytes supplies the method names for
 * those lookups from encodedData. An exception in either stage yields an empty string instead of a
 * hash.
 */
package o

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.lanrilix.crypto.LanrilixCrypto
import java.lang.reflect.Method
import java.util.Locale

/**
 * Implements PasswordHashers.Hasher; the internal constructor keeps construction inside this
 * module.
 */
class PasswordHasher2 internal constructor() : PasswordHashers.Hasher {

    override fun hashPassword(data: LoginInfo, pinCode: String): String {
        var newCode = data.privateCode()
        data.accountNumber()
        val salt: String
        try {
            // A pinCode shorter than nine characters makes substring throw, and the catch below
            // turns that into an empty result; for example, PIN "123456789012" gives salt
            // "123456789".
            salt = pinCode.substring(0, 9)
            // Exactly eight characters takes the else branch, where the padding loop does not run;
            // a ten-character code "ABCDEFGHIJ" becomes "ABCDEFGH".
            if (newCode.length > 8) {
                newCode = newCode.substring(0, 8)
            } else {
                // Pad the code up to eight characters with the decoded filler
                while (newCode.length < 8) {
                    val result = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 1687802484,
                        charArrayOf(),
                        (11841 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        charArrayOf('\ua451'),
                        result
                    )
                    // The result is not cut again after padding, so the final length depends on
                    // the length of the decoded text appended on the last pass.
                    newCode += (result[0] as String).intern()
                }
            }
        } catch (e: Exception) {
            return ""
        }
        return try {
            // Upper-casing uses the device's default locale, so the same code can hash differently
            // across locales, for example "i" becoming "İ" under Turkish rules.
            LanrilixCrypto.hash_passwd(newCode.uppercase(Locale.getDefault()), salt)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val dataLength: Int = 203
        /**
         * These three keys are each XORed with the same 64-bit constant inside decryptString's
         * output step; being private to the companion, only this class can change them.
         */
        private var xorKeyLong = 5915167692817963509L
        private var xorKeyInt = 1028135413
        private var xorKeyChar = '\u8efb'

        // Decodes an obfuscated string; the helper methods it needs are looked up by reflection and cached
        private fun decryptString(
            salt0: CharArray,
            part0: Int,
            salt1: CharArray,
            part1: Char,
            inputData: CharArray,
            result: Array<Any?>
        ) {
            // The loop reads state.index and state.value, while the reflected helpers receive the
            // same object, so all steps of one character share this state.
            val state = CipherState()
            // Working on copies leaves the caller's salt arrays unchanged while both copies are
            // mutated below.
            val newSalt0 = salt0.copyOf()
            val newSalt1 = salt1.copyOf()
            newSalt0[0] = (newSalt0[0].code xor part1.code).toChar()
            newSalt1[2] += part0
            val output = CharArray(inputData.size)
            state.index = 0
            while (state.index < inputData.size) {
                val first: Int
                val second: Int
                try {
                    // Each helper is cached under a fixed key, so loadClass and decodeBytes run
                    // only when the cache has no entry yet.
                    var method = ReflectionRegistry.methodCache.get(-1783196429)
                    if (method == null) {
                        val classId = 308 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionRegistry.loadClass(
                            classId,
                            11 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1783196429, method)
                    }
                    // first selects an entry of newSalt1, and second selects which entries of both
                    // arrays get overwritten later in this pass.
                    first = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectionRegistry.methodCache.get(-17302075)
                    if (method2 == null) {
                        val type = ReflectionRegistry.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 355,
                            33 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (KeyEvent.normalizeMetaState(0) + 36160).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 3, name)
                        method2 = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-17302075, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, falling back to e when no cause
                    // exists.
                    throw e.cause ?: e
                }
                // Cycles through the first four entries of newSalt0; index 5, for example, uses
                // entry 1.
                val scaled = newSalt0[state.index % 4].code * 32718
                val saltChar = newSalt1[first]
                try {
                    var method = ReflectionRegistry.methodCache.get(-770167111)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            View.combineMeasuredStates(0, 0) + 1053,
                            TextUtils.getOffsetAfter("", 0) + 27,
                            (63876 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 2, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, scaled, saltChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled2 = newSalt0[second].code * 32718
                val saltChar2 = newSalt1[first]
                val mixed: Char
                try {
                    var method = ReflectionRegistry.methodCache.get(-1542043908)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 604,
                            51 - TextUtils.getOffsetAfter("", 0),
                            (39573 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, (-encodedData[2]).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache.put(-1542043908, method)
                    }
                    mixed = (method as Method).invoke(null, scaled2, saltChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both arrays means each later character is mixed with salts
                // already changed by earlier ones.
                newSalt1[second] = mixed
                newSalt0[second] = state.value
                val position = state.index
                val inputChar = inputData[state.index]
                // XORs the updated salt entry, the input character and the three adjusted keys;
                // the narrowing to Int and then Char keeps only the low 16 bits.
                output[position] = (newSalt0[second].code.toLong() xor inputChar.code.toLong() xor
                        (xorKeyLong xor 0x5216e5ad3d4819f5L) xor
                        (xorKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The string goes back through the one-element array, matching how callers read
            // result[0].
            result[0] = String(output)
        }

        // Decodes a method name from encodedData, one byte per character
        private fun decodeBytes(
            textNumber: Int,
            length: Byte,
            skip: Int,
            result: Array<Any?>
        ) {
            // Builds 3×length+1 bytes: the first is skip+97, and each later one subtracts the next
            // byte of encodedData; for length 1 the bytes at textNumber+5 to textNumber+7 are
            // consumed in turn.
            var cIndex = textNumber + 4
            val cData = encodedData
            var key = skip + 97
            val last = length * 3
            val text = ByteArray(last + 1)
            var iIndex = -1
            while (true) {
                iIndex++
                cIndex++
                text[iIndex] = key.toByte()
                if (iIndex == last) {
                    // ISO-8859-1 maps each byte to one character with the same unsigned value, so
                    // key values that overflowed toByte wrap modulo 256.
                    result[0] = String(text, Charsets.ISO_8859_1)
                    return
                }
                // Stored bytes are signed, so a negative byte raises key rather than lowering it.
                key += -cData[cIndex]
            }
        }
    }
}
