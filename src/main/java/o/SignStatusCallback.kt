/*
 * Handles the result of a Kakao certificate sign-status request for a CertFragment. invoke hands
 * both arguments to onResult. An invalid-token KakaoSdkError resets the fragment view model's
 * CertHelper, is recorded with Crashlytics and is shown in a MessageDialog. With no error, a
 * non-empty transaction id starts a sessionInfoByAppKey lookup answered by SessionCallback, while
 * a missing or empty id dispatches a message and resets the helper. Every dialog and message text
 * comes from decodeString, which reads encoded tables in the companion object and calls helper
 * methods found by reflection and cached in ReflectionCache.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.cert.CertApiClient
import com.kakao.sdk.cert.model.SignStatusInfo
import com.kakao.sdk.common.model.KakaoSdkError
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Acts as the two-argument completion lambda given to the SDK; enabled is the fragment whose view
 * model and context the handler uses.
 */
internal class SignStatusCallback(private val enabled: CertFragment) : Lambda<Unit>(2),
    Function2<SignStatusInfo?, Throwable?, Unit> {

    override fun invoke(info: SignStatusInfo?, error: Throwable?) {
        val zero = 2 % 2
        // callCounter and callParity are companion fields, so their values are shared by every
        // instance; each update adds a constant and keeps the result below 128 by modulo.
        val tick = callCounter + 113
        callParity = tick % 128
        val parity = tick % 2
        // Any exception thrown by onResult propagates to whoever invoked the callback.
        onResult(info, error)
        if (parity == 0) {
            val trap = 42 / 0
        }
        val nextTick = callCounter + 101
        callParity = nextTick % 128
        val nextParity = nextTick % 2
    }

    /**
     * The error is checked first, and info is read only when e is null, so a call carrying both an
     * error and info never starts the session lookup.
     */
    fun onResult(info: SignStatusInfo?, e: Throwable?) {
        val zero = 2 % 2
        var txId: String? = null
        if (e != null) {
            val tick = callCounter + 53
            callParity = tick % 128
            if (tick % 2 == 0) {
                val isSdkError = e is KakaoSdkError
                throw NullPointerException()
            }
            // Only a KakaoSdkError reporting an invalid token is acted on; any other non-null
            // error leaves the method without a dialog, a reset or a dispatch.
            if (e is KakaoSdkError) {
                if (e.isInvalidTokenError()) {
                    val branchTick = callCounter + 43
                    callParity = branchTick % 128
                    var message: String?
                    val context: Context
                    if (branchTick % 2 == 0) {
                        message = e.message
                        (CertFragment.getViewModel(enabled).helper.value as CertHelper).reset()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        context = enabled.requireContext()
                        val trap = 7 / 0
                    } else {
                        message = e.message
                        (CertFragment.getViewModel(enabled).helper.value as CertHelper).reset()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        context = enabled.requireContext()
                    }
                    // A KakaoSdkError without a message gets a fallback text from decodeString;
                    // which argument set is used depends only on the parity of the shared counter.
                    if (message == null) {
                        val fallbackTick = callCounter + 105
                        callParity = fallbackTick % 128
                        val decoded: Any?
                        if (fallbackTick % 2 == 0) {
                            val messageLength = 26367 % (ViewConfiguration.getScrollBarSize() ushr 89)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1)
                            val messageKey = (if (packedPositionForGroup < 1L) -1 else if (packedPositionForGroup == 1L) 0 else 1).toByte()
                            val messageChar = -1648905832 - (ViewConfiguration.getMaximumFlingVelocity() ushr 55)
                            val messageAddend = (KeyEvent.getMaxKeyCode() + 35).toShort()
                            val messageOffset = 249464374 / Drawable.resolveOpacity(1, 0)
                            val out = arrayOfNulls<Any>(1)
                            decodeString(messageLength, messageKey, messageChar, messageAddend, messageOffset, out)
                            decoded = out[0]
                        } else {
                            val messageLength = (ViewConfiguration.getScrollBarSize() shr 8) - 8667
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val messageKey = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toByte()
                            val messageChar = -1648905832 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val messageAddend = (KeyEvent.getMaxKeyCode() shr 16).toShort()
                            val messageOffset = Drawable.resolveOpacity(0, 0) + 249464374
                            val out = arrayOfNulls<Any>(1)
                            decodeString(messageLength, messageKey, messageChar, messageAddend, messageOffset, out)
                            decoded = out[0]
                        }
                        // decodeString returns its result through a one-element array, so the
                        // value is cast back to String here.
                        message = (decoded as String).intern()
                    }
                    // The dialog title is decoded from fixed arguments; the framework calls merely
                    // contribute constant offsets to them.
                    val titleLength = -8667 - TextUtils.getOffsetAfter("", 0)
                    val titleKey = (TextUtils.indexOf("", '0') + 1).toByte()
                    val titleChar = -1648905832 - View.MeasureSpec.getSize(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val titleAddend = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toShort()
                    val titleOffset = 249464394 + (ViewConfiguration.getEdgeSlop() shr 16)
                    val titleOut = arrayOfNulls<Any>(1)
                    decodeString(titleLength, titleKey, titleChar, titleAddend, titleOffset, titleOut)
                    val title = (titleOut[0] as String).intern()
                    // The button label is decoded the same way; elapsed CPU time only chooses a
                    // sign term of -1, 0 or 1 in the length.
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val buttonLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 8668
                    val buttonKey = (TextUtils.indexOf("", '0', 0) + 1).toByte()
                    val buttonChar = View.resolveSizeAndState(0, 0, 0) - 1648903815
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val buttonAddend = (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toShort()
                    val buttonOffset = 249464404 - View.MeasureSpec.getMode(0)
                    val buttonOut = arrayOfNulls<Any>(1)
                    decodeString(buttonLength, buttonKey, buttonChar, buttonAddend, buttonOffset, buttonOut)
                    val buttonText = (buttonOut[0] as String).intern()
                    // context came from requireContext above, which throws when the fragment is
                    // detached.
                    MessageDialog(context, title, message, buttonText).show()
                    return
                }
            }
        } else {
            // A null info leaves txId null, which goes to the fallback dispatch below.
            if (info != null) {
                txId = info.txId
            }
            if (txId != null) {
                val tick = callParity + 31
                callCounter = tick % 128
                val parity = tick % 2
                // An empty txId also falls through to the fallback dispatch rather than querying
                // the session.
                if (txId.length != 0) {
                    val viewModel = CertFragment.getViewModel(enabled)
                    // The follow-up query reuses txId with the helper's appKey; SessionCallback
                    // takes over the view model and txId, and the early return skips the reset
                    // below.
                    CertApiClient.instance
                            .sessionInfoByAppKey(CertType.K3220, txId,
                            (viewModel.helper.value as CertHelper).appKey(),
                            SessionCallback(viewModel, txId) as Function2<SignStatusInfo?, Throwable?, Unit>)
                    return
                }
            }
            // Reached with no error and no usable txId: a decoded text is dispatched with the same
            // selector numbers LogMessageLambda uses, then the helper is reset.
            val messageLength = -8667 - TextUtils.getOffsetAfter("", 0)
            val messageKey = (ImageFormat.getBitsPerPixel(0) + 1).toByte()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val messageChar = -1648958567 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val messageAddend = ExpandableListView.getPackedPositionGroup(0L).toShort()
            val messageOffset = 249464406 - KeyEvent.keyCodeFromString("")
            val args = arrayOfNulls<Any>(1)
            val out = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageKey, messageChar, messageAddend, messageOffset, out)
            args[0] = (out[0] as String).intern()
            MessageDispatcher.dispatch(args, -558773503, 558773507, System.currentTimeMillis().toInt())
            (CertFragment.getViewModel(enabled).helper.value as CertHelper).reset()
        }
    }

    companion object {
        /**
         * When encodedBytes is null, decodeString reads characters from encodedShorts instead.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Byte deltas that methodName adds up to build reflected method names.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 4
        /**
         * decodeParity and decodeCounter are shared by all decodeString calls and change on every
         * call.
         */
        private var decodeParity = 0
        private var decodeCounter = 1
        private var callCounter = 0
        private var callParity = 1
        /**
         * These seeds are either passed to reflected helpers or XORed with the same 64-bit
         * constant and narrowed to Int before use.
         */
        private var charSeed = 1707626029
        private var lengthSeed = 125924139
        private var offsetSeed = -157275333
        private var encodedShorts = shortArrayOf()

        // Builds a string through helper methods that are looked up reflectively and cached.
        private fun decodeString(lengthArg: Int, xorKey: Byte, charArg: Int, addend: Short, offsetArg: Int, out: Array<Any?>) {
            // The length comes from a reflected call on (lengthArg, lengthSeed); a result of -1
            // means it must instead be read from the encoded table.
            val zero = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeedValue = lengthSeed
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeedValue
                args[0] = lengthArg
                // The Method is resolved once, by a name built in methodName, and cached under a
                // fixed key so later calls skip the lookup.
                var method: Any? = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val targetClass = ReflectionCache.loadClass(1301
                            - ExpandableListView.getPackedPositionType(0L), 4 - TextUtils.getCapsMode("", 0, 0),
                            (1050 - Color.green(0)).toChar()) as Class<*>
                    val nameFirst = (nameSeed - 3).toByte()
                    val nameSecond = (nameFirst - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    methodName(nameFirst.toShort(), nameSecond.toShort(), nameSecond.toShort(), nameOut)
                    method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException;
                // rethrowing the cause surfaces the original failure.
                throw e.cause ?: e
            }
            // isRaw records that the length was taken from the table, which later moves the start
            // index by one.
            val isRaw = if (length == -1) 1 else 0
            if (isRaw == 1) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each stored byte is passed through a reflected single-int helper into a new
                    // array of the same size.
                    for (index in 0 until size) {
                        val raw = bytes[index]
                        val byteValue = try {
                            val byteArgs = arrayOf<Any?>(raw.toInt())
                            var byteMethod: Any? = ReflectionCache.methods.get(-1891580838)
                            if (byteMethod == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val classFirst = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 224
                                val classSecond = Gravity.getAbsoluteGravity(0, 0) + 63
                                val maxVolume = AudioTrack.getMaxVolume()
                                byteMethod = (ReflectionCache.loadClass(classFirst, classSecond,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 685).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offsetSeedValue = offsetSeed
                    // The offset uses the same cached method key as the length call, so whichever
                    // call runs first fills the cache for both.
                    val offsetIndex = try {
                        val offsetArgs = arrayOfNulls<Any>(2)
                        offsetArgs[1] = offsetSeedValue
                        offsetArgs[0] = offsetArg
                        var offsetMethod: Any? = ReflectionCache.methods.get(-1723615470)
                        if (offsetMethod == null) {
                            val targetClass = ReflectionCache.loadClass(1301
                                    - View.resolveSizeAndState(0, 0, 0), Color.red(0) + 4,
                                    (1050 - TextUtils.indexOf("", "")).toChar()) as Class<*>
                            val nameFirst = (nameSeed - 3).toByte()
                            val nameSecond = (nameFirst - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(nameFirst.toShort(), nameSecond.toShort(), nameSecond.toShort(), nameOut)
                            offsetMethod = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1723615470, offsetMethod)
                        }
                        (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and lengthSeed are each XORed with the constant, summed and
                    // narrowed to a byte, so the length falls in -128..127.
                    length = ((source!![offsetIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // In the short-table path the sum is narrowed to a Short instead, giving a
                    // range of -32768..32767.
                    length = ((encodedShorts[offsetArg
                            + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all appends, and the result is an empty string.
            if (length > 0) {
                var counter = decodeCounter
                val step = counter + 3
                decodeParity = step % 128
                // The start index formula is chosen by the parity of decodeCounter + 3.
                val start = if (step % 2 != 0) {
                    (offsetArg ushr length) * 5 - (offsetSeed - 1170718552127263473L).toInt()
                } else {
                    offsetArg + length - 2 + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()
                }
                val extra: Int
                if (isRaw == 0) {
                    extra = 0
                } else {
                    counter += 45
                    decodeParity = counter % 128
                    val parity = counter % 2
                    extra = 1
                }
                // state.index is where the backward table walk in the loop below begins.
                state.index = start + extra
                val charSeedValue = charSeed
                // The reflected helper gets the state, charArg, charSeed and the builder, and sets
                // state.current to the first character before it is appended.
                val appended = try {
                    val charArgs = arrayOfNulls<Any>(4)
                    charArgs[3] = builder
                    charArgs[2] = charSeedValue
                    charArgs[1] = charArg
                    charArgs[0] = state
                    var charMethod: Any? = ReflectionCache.methods.get(-1781857480)
                    if (charMethod == null) {
                        val targetClass = ReflectionCache.loadClass(1427
                                - TextUtils.indexOf("", "", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>
                        val nameFirst = (nameSeed - 4).toByte()
                        val nameSecond = nameFirst
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(nameFirst.toShort(), nameSecond.toShort(), nameSecond.toShort(), nameOut)
                        charMethod = targetClass.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-1781857480, charMethod)
                    }
                    (charMethod as Method).invoke(null, *charArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is previous plus a delta, so the output is a running sum of
                // decoded values.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val tick = decodeCounter + 69
                    decodeParity = tick % 128
                    val size: Int
                    val decoded: ByteArray
                    if (tick % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    for (index in 0 until size) {
                        // Narrowing with toByte keeps only the low 8 bits, so each byte is XORed
                        // with the constant's lowest byte.
                        decoded[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val tick = decodeCounter + 81
                    decodeParity = tick % 128
                    val parity = tick % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.position = 1
                // Position starts at 1 because the first character was already appended, so the
                // loop adds length - 1 more.
                while (state.position < length) {
                    val loopTick = decodeParity + 83
                    decodeCounter = loopTick % 128
                    val loopParity = loopTick % 2
                    if (useBytes != 0) {
                        // index-- reads before decrementing, so the table is consumed backwards;
                        // for example, a previous 'A' (65), a decoded byte 3, addend 2 and key 0
                        // give 65 + (5 xor 0) = 70, which is 'F'.
                        val decodedByte = (encodedBytes!![state.index--].toLong()
                                xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code
                                + ((decodedByte + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val decodedShort = (encodedShorts[state.index--].toLong()
                                xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code
                                + ((decodedShort + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                        val shortTick = decodeCounter + 31
                        decodeParity = shortTick % 128
                        val shortParity = shortTick % 2
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                    val endTick = decodeCounter + 83
                    decodeParity = endTick % 128
                    val endParity = endTick % 2
                }
            }
            // The string goes back through out, and each caller casts it and interns it.
            out[0] = builder.toString()
        }

        /**
         * Builds a string of third * 4 + 1 bytes: the first is 73 - first * 5, and each next one
         * adds a table delta read from index 4 - second * 3 onward.
         */
        private fun methodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val table = nameTable
            var value = 73 - first * 5
            val last = third * 4
            var index = 3 - second * 3
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // When third is 0 the string has a single byte and the table is never read.
                if (position == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each byte after the first is the running value plus the next table delta,
                // narrowed to a byte when stored.
                value += table[index]
                position = next
            }
        }
    }
}
