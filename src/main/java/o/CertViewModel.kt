/*
 * Drives a certification session: observe deletes the K3220 key pair, asks the CertManager for a
 * SESSION-mode session and reacts to each state it reports. On SUCCESS it sends the current user's
 * phone number and a decoded string to the certification service inside viewModelScope, then
 * passes the manager and the event to dispatch. On ERROR it publishes the message, and on LIMIT it
 * fetches limits and posts them to countState. The companion gives other classes the shared
 * manager and holds the string helpers, which look up methods by reflection once and keep them in
 * a method cache.
 */
package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import com.kakao.sdk.auth.model.CertType
import com.kakao.sdk.cert.CertApiClient
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import realtime.SingleLiveEvent

class CertViewModel : BaseViewModel() {
    /**
     * Created on first access through Injection; getResult returns this same instance to this
     * class and to SessionCallback.
     */
    private val resultHolder: CertManager by lazy { Injection.provideCertManager() }
    /**
     * Resolved lazily, so ApiProvider is not touched until the first SUCCESS with a phone number.
     */
    private val certService: CertService by lazy {
        ApiProvider.services().certService
    }

    /**
     * Receives the LimitInfo delivered by fetchLimits in the LIMIT state.
     */
    private val countState = SingleLiveEvent<LimitInfo>()

    fun observe() {
        val certApiClient = CertApiClient.instance
        // The K3220 key pair is removed before the session request, so the session does not start
        // with a previously stored pair.
        certApiClient.deleteKeyPair(CertType.K3220)
        getResult(this).requestSession(
            CertManager.Mode.SESSION,
            object : CertManager.Callback {
                override fun onStateChanged(
                    sessionState: CertManager.State,
                    s: String?
                ) {
                    when (sessionState) {
                        CertManager.State.SUCCESS -> {

                            // If there is no current user or no phone number, no certification
                            // request is sent, but the dispatch calls below still run.
                            val sessionInfo = Injection.provideUserRepository().currentUser()

                            sessionInfo?.phoneNumber()?.let { phone ->
                                viewModelScope.launch {
                                    val service = certService
                                    val holder = arrayOfNulls<Any>(1)
                                    // decryptString writes its result into the one-slot holder,
                                    // which the cast on the next line reads.
                                    decryptString(-ImageFormat.getBitsPerPixel(0), charArrayOf(), holder)
                                    service.requestCertification(phone, (holder[0] as String).intern())
                                }
                            }

                            // Indirect calls routed by key pair
                            val managerArgs = arrayOf<Any?>(getResult(this@CertViewModel))
                            // Each dispatch call receives its argument in a one-element array, two
                            // int keys and that argument's identity hash; the routine that runs is
                            // chosen inside dispatch.
                            CertManager.dispatch(managerArgs, -141283589, 141283599, System.identityHashCode(managerArgs[0]))
                            val eventArgs = arrayOf<Any?>(this@CertViewModel.event())
                            SingleLiveEvent.dispatch(eventArgs, -878216885, 878216885, System.identityHashCode(eventArgs[0]))
                        }

                        CertManager.State.ERROR -> {
                            s?.let {
                                // A null message leaves errorMessage unchanged.
                                errorMessage().value = it
                            }
                        }

                        CertManager.State.LIMIT -> {
                            getResult(this@CertViewModel).fetchLimits { count: LimitInfo ->
                                // Static method resolved at runtime before publishing the result
                                try {
                                    // On a cache miss the class is loaded from three computed
                                    // values, the method is found by name, and the result is
                                    // cached under the same key, so the lookup happens once.
                                    var method = ClassResolver.methodCache.get(910132071)
                                    if (method == null) {
                                        method = (ClassResolver.load(
                                            (((Process.getThreadPriority(0) + 20) shr 6) + 50161).toChar(),
                                            27 - Gravity.getAbsoluteGravity(0, 0),
                                            (Process.myTid() shr 22) + 228
                                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                                        ClassResolver.methodCache.put(910132071, method)
                                    }
                                    (method as Method).invoke(null)
                                } catch (e: Throwable) {
                                    // Reflection wraps exceptions from the invoked method, so the
                                    // cause is rethrown to surface the original; in that case
                                    // countState is not updated.
                                    throw e.cause ?: e
                                }
                                // Published only after the reflected call returns normally.
                                countState.value = count
                            }
                        }

                        else -> Unit
                    }
                }
            }
        )
    }

    companion object {
        private val INSTRUCTIONS: ByteArray = byteArrayOf()
        private val LOCK_lock: Long = 7507132392241998929L

        /**
         * Lets SessionCallback reach the private lazily created manager.
         */
        internal fun getResult(instance: CertViewModel): CertManager {
            return instance.resultHolder
        }

        /**
         * Builds a char array from the key and the arguments, uses its first four chars as a seed,
         * and decodes each later char in place. For each one, a reflected three-long method gets
         * the char xored with a seed char, its output index and the key, and a second reflected
         * method is then called with the state object.
         */
        private fun decryptString(instructionOffset: Int, operations: CharArray, outputArray: Array<Any?>) {
            val obj = KeyScheduleState()
            val chars = KeyScheduleState.prepare(LOCK_lock xor -0x5004acd1ddb654a2L, operations, instructionOffset)
            // Decoding starts at index 4 because indices 0 to 3 are the seed, which is never
            // overwritten and is not part of the result.
            obj.position = 4
            while (obj.position < chars.size) {
                obj.offset = obj.position - 4
                val target = obj.position
                // position % 4 picks a seed char in turn; for example, position 9 is mixed with
                // chars[1].
                val mixed = (chars[obj.position].code xor chars[obj.position % 4].code).toLong()
                val offset = obj.offset.toLong()
                val key = LOCK_lock
                val decoded = try {
                    var method = CipherClassResolver.methodCache.get(886304751)
                    if (method == null) {
                        val first = KeyEvent.getDeadChar(0, 0) + 1443
                        val second = 4 - KeyEvent.keyCodeFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = CipherClassResolver.load(
                            first, second,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46078).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // buildString supplies the method name that is looked up on the loaded
                        // class.
                        buildString(0, 0, 1, nameHolder)
                        method = cipherClass.getMethod(
                            nameHolder[0] as String,
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE
                        )
                        CipherClassResolver.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char is written back in place; later positions mix only with the
                // seed, so this write does not change their input.
                chars[target] = decoded
                // Advances the key schedule state
                try {
                    var method = CipherClassResolver.methodCache.get(-789587392)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // compareTo yields -1, 0 or 1, so this stays within two of 1079.
                        val first = 1079 - packedPositionForChild.compareTo(0L)
                        val second = 10 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cipherClass = CipherClassResolver.load(
                            first, second,
                            (globalActionKeyTimeout.compareTo(0L) - 1).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, nameHolder)
                        method = cipherClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        CipherClassResolver.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, obj, obj)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four seed chars.
            outputArray[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds an ISO-8859-1 string of argumentCount * 2 + 1 bytes. The first byte is page + 65,
         * and each later byte is the previous one minus the next INSTRUCTIONS byte, read from
         * index 4 - operationId * 2.
         */
        private fun buildString(operationId: Byte, argumentCount: Int, page: Byte, outputArray: Array<Any?>) {
            val instructions = INSTRUCTIONS
            var instructionIndex = 4 - operationId * 2
            val length = argumentCount * 2 + 1
            var value = page + 65
            val bytes = ByteArray(length)
            var index = 0
            if (instructions == null) {
                value = -value + length
                instructionIndex++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The check comes before any array read, so with argumentCount 0 the one-byte
                // result is returned without reading INSTRUCTIONS.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    outputArray[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -instructions[instructionIndex] + value
                instructionIndex++
                index = next
            }
        }
    }
}
