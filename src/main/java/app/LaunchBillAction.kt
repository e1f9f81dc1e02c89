/*
 * Builds an Intent for BillActivity, attaches three extras whose keys (and one string value) are
 * produced at run time by decodeString, and hands it to an activity-result launcher.
 * LaunchBillAction is a no-argument function object whose invoke calls launchBillActivity.
 * decodeString walks a CipherState one character at a time, calling four helper methods it finds
 * by reflection and caches in ReflectionCache under fixed integer keys; decodeBytes supplies their
 * names from encodedBytes. Both decoders return their text in slot 0 of a one-element array the
 * caller passes in, and the top-level counters are state shared by every call.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.torlavia.trading.manager.certification.CertificationData
import com.dalronia.certmanager.BillActivity

import java.lang.reflect.Method
import o.CipherState

/**
 * Function object holding the launcher, the context used to build the Intent, and the state from
 * which the certificate is read at launch time.
 */
internal class LaunchBillAction(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val state: MutableState<CertificationData?>
) : () -> kotlin.Unit {
    override fun invoke() {
        val unusedRemainder = 2 % 2
        // Each call stores (invokeCounterB + 21) % 128 in invokeCounterA.
        val next = invokeCounterB + 21
        invokeCounterA = next % 128
        val parity = next % 2
        launchBillActivity()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Adds the extras in a fixed order, first a boolean true, then a string, then the certificate,
     * and calls launch only after all three are in place.
     */
    fun launchBillActivity() {
        val unusedRemainder = 2 % 2
        val intent = Intent(context, BillActivity::class.java)
        val currentState = state
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            (21765 - KeyEvent.getDeadChar(0, 0)).toChar(),
            charArrayOf(),
            firstKey
        )
        // intern returns the JVM's canonical instance of the decoded key.
        intent.putExtra((firstKey[0] as String).intern(), true)
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            Color.blue(0) - 264181150,
            charArrayOf(),
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            charArrayOf(),
            secondKey
        )
        val secondKeyText = (secondKey[0] as String).intern()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondValue = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
            charArrayOf(),
            (43380 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            charArrayOf(),
            secondValue
        )
        intent.putExtra(secondKeyText, (secondValue[0] as String).intern())
        // The !! throws NullPointerException if CertificationScreen.certificationData returns
        // null; at that point two extras are already on the Intent but launch is never reached.
        val data = CertificationScreen.certificationData(currentState)!!
        val thirdKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            ViewConfiguration.getWindowTouchSlop() shr 8,
            charArrayOf(),
            (KeyEvent.keyCodeFromString("") + 46692).toChar(),
            charArrayOf(),
            thirdKey
        )
        // The certificate is converted by ExtraValues.toExtra before it is stored under the third
        // decoded key.
        intent.putExtra((thirdKey[0] as String).intern(), ExtraValues.toExtra(data.certificate))
        // The result comes back through the callback registered with this launcher, not through
        // this method.
        launcher.launch(intent)
        val next = invokeCounterB + 55
        invokeCounterA = next % 128
        if (next % 2 != 0) {
            val crash = 28 / 0
        }
    }
}

/**
 * Byte source read by decodeBytes, and indexed at [1] and [3] by decodeString to seed method-name
 * decoding.
 */
private val encodedBytes: ByteArray = byteArrayOf()

private val decodeSeed = 142

/**
 * Updated on each pass of the decodeString loop.
 */
private var decodeCounterA: Int = 0

private var decodeCounterB: Int = 1

private var invokeCounterA: Int = 0

private var invokeCounterB: Int = 1

/**
 * charKey, intKey and longKey are each XORed with the same 64-bit constant in decodeString and
 * mixed into every output character.
 */
private var charKey: Char = '\u9eb0'

private var intKey: Int = 1028135413

private var longKey: Long = 5915167692817963509L

// Decodes a reflective method name from encodedBytes into result[0].
private fun decodeBytes(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short, result: Array<Any?>) {
    // The output holds 1 - 3*lengthSeed bytes, so lengthSeed must be zero or negative; for
    // lengthSeed = -2 it holds 7 bytes, filled at indices 0 through 6.
    val scaledLength = lengthSeed * 3
    var current = valueSeed + 97
    val bytes = encodedBytes
    // position is advanced before each read, so the first byte read is bytes[4 - 4*offsetSeed].
    var position = 3 - offsetSeed * 4
    val output = ByteArray(1 - scaledLength)
    val last = 0 - scaledLength
    var outputIndex: Int
    if (bytes == null) {
        current = -current + last
        outputIndex = 0
    } else {
        outputIndex = 0
    }
    while (true) {
        output[outputIndex] = current.toByte()
        position++
        if (outputIndex == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
            // output size.
            result[0] = String(output, Charsets.ISO_8859_1)
            return
        }
        val nextByte = bytes[position]
        outputIndex++
        current = -nextByte + current
    }
}

// Decodes an obfuscated string into result[0]; its helper methods are resolved by reflection and cached.
private fun decodeString(
    sourceA: CharArray,
    seedA: Int,
    sourceB: CharArray,
    xorKey: Char,
    encoded: CharArray,
    result: Array<Any?>
) {
    val unusedRemainder = 2 % 2
    val cipher = CipherState()
    val lengthA = sourceA.size
    val tempSourceA = CharArray(lengthA)
    val lengthB = sourceB.size
    val tempSourceB = CharArray(lengthB)
    // The work arrays are copies, so changes made while decoding never reach the caller's arrays.
    System.arraycopy(sourceA, 0, tempSourceA, 0, lengthA)
    System.arraycopy(sourceB, 0, tempSourceB, 0, lengthB)
    // Requires sourceA to have at least one element and sourceB at least three; otherwise
    // ArrayIndexOutOfBoundsException is thrown.
    tempSourceA[0] = (tempSourceA[0].code xor xorKey.code).toChar()
    tempSourceB[2] = (tempSourceB[2].code + seedA).toChar()
    // Produces one output char per element of encoded.
    val outputLength = encoded.size
    val outputBuffer = CharArray(outputLength)
    cipher.index = 0
    while (cipher.index < outputLength) {
        val loopStep = decodeCounterB + 59
        decodeCounterA = loopStep % 128
        val loopParity = loopStep % 2
        val index1: Int
        val index2: Int
        try {
            val args1 = arrayOf<Any?>(cipher)
            // On a cache miss the class is loaded, the method name decoded, and the Method stored,
            // so the reflective lookup happens once per key for the process.
            var method1: Any? = ReflectionCache.methods[-1783196429]
            if (method1 == null) {
                val owner = ReflectionCache.loadClass(
                    Drawable.resolveOpacity(0, 0) + 308,
                    10 - ImageFormat.getBitsPerPixel(0),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                ) as Class<*>
                val nameSeed = (encodedBytes[1] - 1).toByte()
                val nameOffset = nameSeed
                val name = arrayOfNulls<Any>(1)
                decodeBytes(nameSeed, nameOffset.toShort(), nameOffset.toShort(), name)
                method1 = owner.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methods[-1783196429] = method1
            }
            // Called with a null receiver, i.e. as a static method; the Int it returns indexes
            // tempSourceB.
            index1 = (method1 as Method).invoke(null, *args1) as Int
            val args2 = arrayOf<Any?>(cipher)
            var method2: Any? = ReflectionCache.methods[-17302075]
            if (method2 == null) {
                val owner = ReflectionCache.loadClass(
                    354 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    33 - View.resolveSize(0, 0),
                    (36159 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                ) as Class<*>
                val nameSeed = (encodedBytes[1] - 1).toByte()
                val nameOffset = nameSeed
                val name = arrayOfNulls<Any>(1)
                // All four lookups share the same length and offset seeds and differ only in the
                // start value, so each decodes a different name.
                decodeBytes(nameSeed, nameOffset.toShort(), (nameOffset + 3).toByte().toShort(), name)
                method2 = owner.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methods[-17302075] = method2
            }
            index2 = (method2 as Method).invoke(null, *args2) as Int
        } catch (e: Throwable) {
            // Reflective calls wrap the callee's exception in InvocationTargetException;
            // rethrowing cause surfaces the callee's own exception, and other throwables pass
            // through unchanged.
            throw e.cause ?: e
        }
        // index % 4 cycles through the first four chars of tempSourceA, so that array needs at
        // least four elements once the index reaches 3.
        val scaledA = tempSourceA[cipher.index % 4].code * 32718
        val charB = tempSourceB[index1]
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = charB.code
            args[1] = scaledA
            args[0] = cipher
            var method3: Any? = ReflectionCache.methods[-770167111]
            if (method3 == null) {
                val classSeed = 1053 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = ReflectionCache.loadClass(
                    classSeed,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 27,
                    (TextUtils.indexOf("", "") + 63876).toChar()
                ) as Class<*>
                val nameSeed = (encodedBytes[1] - 1).toByte()
                val nameOffset = nameSeed
                val name = arrayOfNulls<Any>(1)
                decodeBytes(nameSeed, nameOffset.toShort(), (nameOffset + 2).toByte().toShort(), name)
                method3 = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[-770167111] = method3
            }
            (method3 as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val scaledB = tempSourceA[index2].code * 32718
        val charC = tempSourceB[index1]
        val replacementChar: Char
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = charC.code
            args[0] = scaledB
            var method4: Any? = ReflectionCache.methods[-1542043908]
            if (method4 == null) {
                val classSeed = KeyEvent.keyCodeFromString("") + 604
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = ReflectionCache.loadClass(
                    classSeed,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50,
                    (39573 - KeyEvent.keyCodeFromString("")).toChar()
                ) as Class<*>
                val bytes = encodedBytes
                val nameSeed = (bytes[1] - 1).toByte()
                val nameEnd = bytes[3]
                val name = arrayOfNulls<Any>(1)
                decodeBytes(nameSeed, nameSeed.toShort(), nameEnd.toShort(), name)
                method4 = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1542043908] = method4
            }
            // The returned Char is written back into tempSourceB below, so later positions are
            // computed from an array that earlier positions changed.
            replacementChar = (method4 as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        tempSourceB[index2] = replacementChar
        // cipher.value is read only after the three helper calls on cipher for this position.
        tempSourceA[index2] = cipher.value
        val outputIndex = cipher.index
        val encodedChar = encoded[cipher.index]
        // The intKey and charKey terms are cut to Int and Char before widening, and the final
        // toInt().toChar() keeps only the low 16 bits of the combined XOR.
        outputBuffer[outputIndex] = (
            tempSourceA[index2].code.toLong() xor
                encodedChar.code.toLong() xor
                (longKey xor 0x5216e5ad3d4819f5L) xor
                (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
            ).toInt().toChar()
        cipher.index++
        val nextStep = decodeCounterA + 121
        decodeCounterB = nextStep % 128
        val nextParity = nextStep % 2
    }
    // The buffer becomes a String only after every position has been filled.
    result[0] = String(outputBuffer)
}
