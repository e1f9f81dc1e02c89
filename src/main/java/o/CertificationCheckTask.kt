/*
 * Runs the final check of the certification screen when invoked as a no-argument callback. When
 * needsVerification holds and inputChecked is false, it first compares firstInput with secondInput
 * and clears both on mismatch. A cloud certificate then needs an input converted to a
 * SecureBuffer: a locked certificate is rejected with a dialog, and any other is handed to
 * verifyCloudCertificate with two callbacks. Every other case goes through verifyCertificate,
 * which shows a mismatch dialog on failure and calls the result listener on success. Dialog titles
 * come from decodeString, which resolves helper methods by reflection and caches them in
 * ReflectionCache.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.simpletrade.koscomcloud.common.CloudCertificationException
import com.torlavia.trading.manager.certification.CertificationData
import com.dalronia.cloud.KSCertificateExt
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Holds the fragment whose uiState every step reads and writes; takes no arguments, so it can be
 * passed wherever a Function0 callback is expected.
 */
internal class CertificationCheckTask(private val task: CertificationFragment) : Function0<Unit> {

    override fun invoke() {
        val step = flowSeed + 37
        flowState = step % 128
        execute()
        if (step % 2 == 0) {
            7 / 0
        }
    }

    fun execute() {

        // Both confirmation fields are asserted non-null here, so a missing first or second input
        // throws NullPointerException instead of returning.
        if (CertificationFragment.needsVerification(task)) {
            if (!CertificationFragment.uiState(task).inputChecked.value) {
                val sign = task.certificationManager()
                val firstInput = CertificationFragment.uiState(task).firstInput.value!!
                val secondInput = CertificationFragment.uiState(task).secondInput.value!!
                if (!sign.inputsMatch(firstInput, secondInput)) {
                    // Clearing both fields and returning means no certificate verification runs
                    // until the user enters matching values again.
                    CertificationFragment.uiState(task).firstInput.value = null
                    CertificationFragment.uiState(task).secondInput.value = null
                    return
                }
            }
        }

        // A null certification skips the cloud branch and reaches verifyCertificate with null
        // data.
        val certificationData: CertificationData? = CertificationFragment.uiState(task).certification.value

        if (certificationData != null) {
            // Counters are reduced modulo 128. They start non-negative and only positive constants
            // are added, so they stay within 0..127.
            flowSeed = (flowState + 89) % 128
            val certificate = certificationData.certificate
            // Only a non-null certificate reporting isCloud takes this path; every other
            // certificate falls through to the local verifyCertificate check below.
            if (certificate != null && certificate.isCloud()) {
                val inputStep = flowSeed + 105
                flowState = inputStep % 128
                val input = CertificationFragment.uiState(task).input.value
                if (inputStep % 2 == 0) {
                    27 / 0
                }
                // A missing input ends the check silently, with no dialog and no listener call.
                if (input == null) {
                    flowSeed = (flowState + 63) % 128
                    return
                }

                // The input, a fixed pair of ints and its identity hash are passed to dispatch,
                // whose result is cast to SecureBuffer. A null result also ends the check
                // silently.
                val buffer = SecureInput.dispatch(
                    arrayOf<Any?>(input), 210286572, -210286570, System.identityHashCode(input)
                ) as SecureBuffer?
                if (buffer == null) {
                    flowSeed = (flowState + 63) % 128
                    return
                }

                val lockStep = flowSeed + 25
                flowState = lockStep % 128
                // Certification is read from uiState again here, and only a non-null certificate
                // on that fresh value is tested for isLock.
                val current = CertificationFragment.uiState(task).certification.value
                if (lockStep % 2 == 0) {
                    75 / 0
                }
                val currentCertificate = current?.certificate
                if (currentCertificate != null) {
                    flowSeed = (flowState + 55) % 128
                    // A locked cloud certificate cannot be used: drop the input and report it
                    if (currentCertificate.isLock()) {
                        // release() is called on the old input before the reference is cleared,
                        // because nothing here can reach that object afterwards.
                        CertificationFragment.uiState(task).input.value?.release()
                        CertificationFragment.uiState(task).input.value = null

                        val context: Context = task.requireActivity()
                        // Length, offset and key are computed from platform calls and passed to
                        // decodeString, which writes the dialog title into decoded[0].
                        val length = AndroidCharacter.getMirror('0').code - 46
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val offset = 1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val key = (27942 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)).toChar()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, offset, key, decoded)
                        val title = (decoded[0] as String).intern()
                        // The message comes from errorMessages for a new
                        // CloudCertificationException, so the text is tied to that exception type
                        // and not to a string resource.
                        val message = errorMessageOf(errorMessages, CloudCertificationException())
                        MessageDialog(context, title, message).show()
                        return
                    }
                }

                // The outcome is left to CloudCertificateDone and CloudCertificateResult; execute
                // returns right after the call without notifying the result listener.
                task.certificationManager()
                val cloudData = CertificationFragment.uiState(task).certification.value!!
                val cloudCertificate: KSCertificateExt = cloudData.certificate
                CertificationManager.verifyCloudCertificate(
                    cloudCertificate, buffer, CloudCertificateDone(task), CloudCertificateResult(task)
                )
                return
            }
        }

        task.certificationManager()
        val currentData = CertificationFragment.uiState(task).certification.value
        val currentInput = CertificationFragment.uiState(task).input.value
        // Local path: the input is converted with the same dispatch call as the cloud path, and a
        // null input passes a null buffer.
        if (!CertificationManager.verifyCertificate(
                currentData,
                if (currentInput != null) SecureInput.dispatch(
                    arrayOf<Any?>(currentInput), 210286572, -210286570, System.identityHashCode(currentInput)
                ) as SecureBuffer? else null
            )
        ) {
            // A failed check discards the input the same way as the locked-cloud case, so the next
            // attempt starts with an empty input.
            CertificationFragment.uiState(task).input.value?.release()
            CertificationFragment.uiState(task).input.value = null

            val context: Context = task.requireActivity()
            val length = 2 - Color.alpha(0)
            val offset = View.MeasureSpec.getSize(0)
            val key = (27940 - MotionEvent.axisFromString("")).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, decoded)
            val title = (decoded[0] as String).intern()
            // The title comes from decodeString and the message from the error_mismatch_user
            // resource.
            val message = task.getString(R.string.error_mismatch_user)
            MessageDialog(context, title, message).show()
            return
        }

        // Success is reported only when a listener is set. The fragment is cast to ResultSource,
        // so a fragment that is not one would throw ClassCastException here.
        val listener = task.resultListener()
        if (listener != null) {
            flowState = (flowSeed + 17) % 128
            listener.onResult(task as ResultSource, CertificationFragment.resultOf(task))
        }
        flowSeed = (flowState + 63) % 128
    }

    companion object {
        /**
         * Source bytes that decodeBytes adds, one at a time, to its running state.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val decodeMask: Int = 227

        // Counters driving the branch selection of the generated control flow
        private var decodeState = 0
        private var decodeSeed = 1
        private var flowSeed = 0
        private var flowState = 1

        /**
         * Characters read by decodeString, starting at its offset argument.
         */
        private val charTable: CharArray = charArrayOf('\u2823', '\u6fc1')

        /**
         * Passed as the third argument of the second reflected method in decodeString.
         */
        private val longKey: Long = 5261199170794011480L

        // Builds a method name from encodedBytes; each output char carries a zero high byte
        private fun decodeBytes(start: Byte, base: Byte, count: Int, outArray: Array<Any?>) {
            val outLength = count * 3 + 1
            var state = base + 112
            var keyIndex = start + 4
            val result = ByteArray(outLength)
            var index = 0

            while (true) {
                val next = index + 1
                result[index] = state.toByte()
                if (next == outLength) {
                    // Masking with 0xff maps negative bytes to chars 128..255 instead of
                    // sign-extending them, so every char keeps a zero high byte.
                    outArray[0] = String(CharArray(outLength) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                keyIndex++
                state += encodedBytes[keyIndex]
                index = next
            }
        }

        // Decodes chars of charTable through transforms resolved by reflection and cached in ReflectionCache
        private fun decodeString(i: Int, i2: Int, c: Char, direction: Array<Any?>) {
            val cursor = DecodeCursor()
            val results = LongArray(i)

            cursor.index = 0
            while (cursor.index < i) {
                decodeState = (decodeSeed + 19) % 128
                val position = cursor.index
                val keyChar = charTable[i2 + cursor.index]

                val mixed: Long = try {
                    // Lookup-or-resolve: on a cache miss the class comes from classFor and the
                    // method name from decodeBytes. The Method is then stored under the same key,
                    // so later calls skip resolution.
                    var method = ReflectionCache.methods[2033456071]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.classFor(
                            454 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0) + 33,
                            KeyEvent.keyCodeFromString("").toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2033456071] = method
                    }
                    (method as Method).invoke(null, keyChar.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflection wrapper when there is one, so the
                    // callee's own exception reaches the caller.
                    throw e.cause ?: e
                }

                val value: Long = try {
                    var method = ReflectionCache.methods[498817154]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.classFor(
                            1343 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0) + 4,
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val second = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((-1).toByte(), second, (second - 4).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[498817154] = method
                    }
                    (method as Method).invoke(null, mixed, cursor.index.toLong(), longKey, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored under the position captured before the cursor-advancing call below, so
                // each result lands at its own index.
                results[position] = value

                try {
                    var method = ReflectionCache.methods[-2093452903]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.classFor(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1053,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 26,
                            (TextUtils.indexOf("", "") + 63876).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, (second - 3).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2093452903] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Each long is narrowed to Int and then to Char, keeping only the low 16 bits; for
            // example, 0x10041 becomes 0x0041.
            val result = CharArray(i)
            cursor.index = 0
            decodeState = (decodeSeed + 35) % 128
            while (cursor.index < i) {
                result[cursor.index] = results[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the advancing call in the first loop, so after
                    // that loop it is normally found already. The fallback computes its class
                    // arguments from other platform calls.
                    var method = ReflectionCache.methods[-2093452903]
                    if (method == null) {
                        val classIndex = 1053 - View.resolveSize(0, 0)
                        val classLength = TextUtils.indexOf("", "") + 27
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.classFor(
                            classIndex,
                            classLength,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 63875).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, (second - 3).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2093452903] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the string from slot 0 and interns it.
            direction[0] = String(result)
        }
    }
}
