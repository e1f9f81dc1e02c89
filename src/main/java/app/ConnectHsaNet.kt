/*
 * Opens a KSHsaNet session for the activity's server, reads its cnum and certificate result into
 * HsaNetState, and reports each outcome to the activity through postStatus codes. The server
 * address comes from Dispatcher, keyed by activity.serverKey(). It is split into host and port
 * with a separator built by decryptString. decryptString builds each character with methods
 * fetched by reflection and kept in ReflectionCache. Each access to HsaNetState goes through
 * HsaNetActivity.dispatchCall with the same arguments, and a run that reaches the end closes any
 * stored session.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvetra.ks.KSException
import com.selvetra.ks.KSHsaNet
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState

// Builds a reflected method name from the encoded byte table.
private fun decodeBytes(s: Short, b: Byte, offset: Short, os: Array<Any?>) {
    // The output holds s*4+1 bytes. The loop writes one byte per pass and stops right after
    // writing index s*4, so with s = 0 only the starting value b + 97 is written.
    val decoded = ByteArray(s * 4 + 1)
    val source = encodedBytes
    // position starts at 3 - offset*3 and moves forward before each read. Each later byte is
    // therefore the previous value plus the next source byte.
    var position = 3 - offset * 3
    var value = b + 97
    var index = 0
    while (true) {
        position++
        decoded[index] = value.toByte()
        if (index == s * 4) break
        index++
        value = source[position] + value
    }
    // Each byte is masked to 0..255 before conversion, so negative bytes become chars 128..255
    // instead of sign-extended values.
    os[0] = decoded.map { it.toInt().and(0xFF).toChar() }.joinToString("")
}

private val encodedBytes = byteArrayOf()
private val decodeKey = 175

// Decodes an obfuscated string; each step runs through reflectively loaded helpers.
private fun decryptString(
    ints: CharArray, n: Int, chars: CharArray, mask: Char, input: CharArray, os: Array<Any?>
) {
    // state holds the loop index and the value that the reflected mixing call writes back. The
    // helpers read and update it, so one instance must last the whole loop.
    val state = CipherState()
    val size = ints.size
    val decryption = CharArray(size)
    val keySize = chars.size
    val decryptionKey = CharArray(keySize)
    // The working copies leave the caller's arrays untouched while decryption and decryptionKey
    // are rewritten each round.
    ints.copyInto(decryption, 0, 0, size)
    chars.copyInto(decryptionKey, 0, 0, keySize)

    // Only the first seed char is xored with mask, and only key slot 2 is shifted by n. Each call
    // site's mask and n therefore change the key stream for that call.
    decryption[0] = (decryption[0].code xor mask.code).toChar()

    decryptionKey[2] = decryptionKey[2] + n
    val inputSize = input.size
    val decrypted = CharArray(inputSize)
    state.index = 0
    // Each pass produces exactly one output char, at state.index.
    while (state.index < inputSize) {
        var first = 0
        var second = 0
        try {
            // Each method is looked up once under its fixed integer key and cached, so later
            // rounds and later calls reuse it without reflection lookups.
            var firstMethod = ReflectionCache.methods.get(-1783196429)
            if (firstMethod == null) {
                val cls = ReflectionCache.loadClass(
                    308 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 11,
                    KeyEvent.getDeadChar(0, 0).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                firstMethod = cls.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methods.put(-1783196429, firstMethod)
            }
            // first and second are used as indexes into decryptionKey and decryption, so the
            // helpers must return values within those arrays' bounds.
            first = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = ReflectionCache.methods.get(-17302075)
            if (secondMethod == null) {
                val cls = ReflectionCache.loadClass(
                    KeyEvent.keyCodeFromString("") + 354,
                    ExpandableListView.getPackedPositionType(0L) + 33,
                    ((ViewConfiguration.getTapTimeout() shr 16) + 36160).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 3, 0, name)
                secondMethod = cls.getMethod(name[0] as String, Any::class.java)
                ReflectionCache.methods.put(-17302075, secondMethod)
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the invoked method in an
            // InvocationTargetException. Rethrowing the cause surfaces the helper's own exception.
            throw e.cause ?: e
        }
        // The seed char is chosen by index mod 4, so only the first four slots of decryption feed
        // productA.
        val productA = decryption[state.index % 4].code * 32718
        val keyCharA = decryptionKey[first]
        try {
            var mixMethod = ReflectionCache.methods.get(-770167111)
            if (mixMethod == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val cls = ReflectionCache.loadClass(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1053,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 28,
                    (KeyEvent.getDeadChar(0, 0) + 63876).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 2, 0, name)
                mixMethod = cls.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                ReflectionCache.methods.put(-770167111, mixMethod)
            }
            (mixMethod as Method).invoke(null, state, productA, keyCharA.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val productB = decryption[second].code * 32718
        val keyCharB = decryptionKey[first]
        val charValue: Char
        try {
            var charMethod = ReflectionCache.methods.get(-1542043908)
            if (charMethod == null) {
                val cls = ReflectionCache.loadClass(
                    604 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    KeyEvent.normalizeMetaState(0) + 51,
                    (android.os.Process.getElapsedCpuTime().sign + 39572).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 9, 0, name)
                charMethod = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methods.put(-1542043908, charMethod)
            }
            // The returned Char becomes the new key char for slot second.
            charValue = (charMethod as Method).invoke(null, productB, keyCharB.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The key slot and the seed slot at second are both replaced. Each round's output
        // therefore depends on every earlier round.
        decryptionKey[second] = charValue
        decryption[second] = state.value

        // The output char is the input char xored with the new seed char, then with keyLong,
        // keyInt and keyChar, each first xored with the same 64-bit constant. The Int and Char
        // steps truncate, so only their low 32 and 16 bits count.
        val xor = (input[state.index].code.toLong()
                xor decryption[second].code.toLong())
        val xor2 = (keyLong.toLong().xor(0x5216E5AD3D4819F5))
        val xor3 = xor.xor(xor2)
        val xor4 = (keyInt.toLong().xor(0x5216E5AD3D4819F5)).toInt()
        val xor5 = xor3.xor(xor4.toLong())
        val xor6 = (keyChar.code.toLong().xor(0x5216E5AD3D4819F5)).toInt().toChar()
        val xor7 = xor5.xor(xor6.code.toLong()).toInt()

        decrypted[state.index] = xor7.toChar()
        state.index++
    }
    os[0] = String(decrypted)
}
/**
 * These are read on every round of decryptString, so changing any of them changes every string it
 * produces.
 */
private var keyLong: Long = 5915167692817963509L

private var keyChar: Char = '㌙'

private var keyInt: Int = 1028135413



/**
 * Before any network work, a serverKey with no ServerInfo or a null address throws
 * NullPointerException from the !! below.
 */
suspend fun connectHsaNet(
    activity: HsaNetActivity,
    cosmos: String
) {

    val lookupArgs = arrayOfNulls<Any>(1)
    lookupArgs[0] = activity.serverKey()
    val address = (Dispatcher.dispatch(
        lookupArgs, -1_045_917_794, 1_045_917_796, System.identityHashCode(lookupArgs[0])
    ) as ServerInfo?)?.address!!
    val separator = arrayOfNulls<Any>(1)
    decryptString(
        charArrayOf(),
        SystemClock.elapsedRealtimeNanos().sign - 2_018_822_485,
        charArrayOf(),
        (Color.alpha(0) + 48914).toChar(),
        charArrayOf('\u437a'),
        separator
    )
    // Trailing empty pieces are dropped after splitting. Piece 0 is used as the host and piece 1
    // must parse as an Int port, or indexing or toInt throws. Both are passed twice to KSHsaNet.
    val strList = Regex((separator[0] as String).intern())
        .split(address, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
    val hsaNetState = HsaNetActivity.dispatchCall(
        arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
    ) as HsaNetState
    // The session is stored in the state before any call on it, so the close at the end can find
    // it.
    hsaNetState.hsaNet = KSHsaNet(
        cosmos,
        strList[0],
        strList[1].toInt(),
        strList[0],
        strList[1].toInt(),
        activity as Context
    )
    var ok = false
    // Reading cnum is the first step here that can raise KSException. Only that type is caught, so
    // any other exception leaves the function without reaching the close at the end.
    try {
        (HsaNetActivity.dispatchCall(
            arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
        ) as HsaNetState).cnum =
            (HsaNetActivity.dispatchCall(
                arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
            ) as HsaNetState).hsaNet!!.cnum

        ok = true

    } catch (e: KSException) {
        (HsaNetActivity.dispatchCall(
            arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
        ) as HsaNetState).errorMessage = KSException(e.errorCode).message

        // Status 3 is posted and cnum is then cleared, so the certificate step below is skipped.
        activity.postStatus(3)
        (HsaNetActivity.dispatchCall(
            arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
        ) as HsaNetState).cnum = null
    }

    // Status 1 is posted on both paths, so a failed cnum read posts 3 and then 1.
    activity.postStatus(1)
    if (ok) {
        if ((HsaNetActivity.dispatchCall(
                arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
            ) as HsaNetState).cnum != null
        ) {
            // certificateRead stays false if reading the certificate throws, which prevents the
            // result check from running on a stale certificateResult.
            var certificateRead = false
            try {
                (HsaNetActivity.dispatchCall(
                    arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
                ) as HsaNetState).certificateResult =
                    (HsaNetActivity.dispatchCall(
                        arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
                    ) as HsaNetState).hsaNet!!.certificate
                certificateRead = true

            } catch (e: KSException) {
                // The error code is rewrapped in a new KSException, and its message is what the
                // activity shows with status 4.
                e.printStackTrace()
                (HsaNetActivity.dispatchCall(
                    arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
                ) as HsaNetState).errorMessage = KSException(e.errorCode).message

                activity.postStatus(4)
            }
            if (certificateRead) {
                // A certificateResult of 0 posts status 2. Any other value becomes an error
                // message of the form prefix + result + suffix, followed by status 4.
                if ((HsaNetActivity.dispatchCall(
                        arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
                    ) as HsaNetState).certificateResult == 0
                ) {
                    activity.postStatus(2)

                } else {
                    val target = HsaNetActivity.dispatchCall(
                        arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
                    ) as HsaNetState
                    val certificateResult = (HsaNetActivity.dispatchCall(
                        arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
                    ) as HsaNetState).certificateResult
                    val prefix = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        1_920_625_086 - View.resolveSize(0, 0),
                        charArrayOf(),
                        (57474 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                        charArrayOf('\u0244'),
                        prefix
                    )
                    // The numeric result is appended between two strings built by decryptString,
                    // for example prefix, then 7, then suffix for a result of 7.
                    val builder = StringBuilder((prefix[0] as String).intern()).append(certificateResult)
                    val suffix = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        KeyEvent.normalizeMetaState(0) - 968_225_713,
                        charArrayOf(),
                        (49779 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        charArrayOf('\uEB0C'),
                        suffix
                    )
                    target.errorMessage = builder.append((suffix[0] as String).intern()).toString()
                    activity.postStatus(4)
                }
            }
        }
    }
    // The session is closed only if one was stored. This runs after success and after caught
    // KSException failures alike.
    if ((HsaNetActivity.dispatchCall(
            arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
        ) as HsaNetState).hsaNet != null
    ) {
        (HsaNetActivity.dispatchCall(
            arrayOf<Any>(activity), -731_702_953, 731_702_957, System.currentTimeMillis().toInt()
        ) as HsaNetState).hsaNet!!.close()
    }
}
