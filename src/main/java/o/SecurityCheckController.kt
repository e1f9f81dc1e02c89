/*
 * Runs at most one security check at a time in the injected coroutine scope. Each run turns two
 * callback APIs into suspending Boolean results: a check started on SecurityCheckSource, and a
 * wait for a StatusSource listener event whose text is published through the status StateFlow.
 * After both finish, a status that did not arrive through onStatusChanged is compared with a
 * string built by decodeString, and the presenter is shown when they differ. The run then records
 * the time and can send a report. The companion builds strings from a byte table and from methods
 * looked up by reflection and cached in ReflectionCache.
 */
package o

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject as InjectConstructor
import javax.inject.Singleton as SingletonScope

/**
 * A single injected instance holds the running job and the published status, so concurrent callers
 * of startCheck all see the same state.
 */
@SingletonScope
class SecurityCheckController @InjectConstructor constructor(private val context: Context, private val scope: CoroutineScope, private val source: SecurityCheckSource, private val statusSource: StatusSource, private val presenter: ResultPresenter) {

    /**
     * Starts empty and is written only by the listener callbacks below. Outside code reads it
     * through the read-only status.
     */
    private val mutableStatus = MutableStateFlow("")
    val status: StateFlow<String> = mutableStatus.asStateFlow()

    /**
     * The async job of the check in progress; startCheck reads it to refuse a second concurrent
     * run.
     */
    private var job: Job? = null
    /**
     * Wall-clock milliseconds at which the last run passed the presenter step.
     */
    private var lastUpdate: Long = 0

    interface Metric {

    }

    /**
     * Returns the launched Job at once; the check itself runs in the injected scope.
     */
    fun startCheck(useLazyWrapper: Boolean) = scope.launch {
        val job = job
        // While a run is active, this call logs, waits for that run to end and starts nothing new.
        if (job?.isActive == true) {
            SecurityLog.logger.info("보안 체크 ==> 아직 진행중인 검사가 있음.")
            this@SecurityCheckController.job?.join()
            return@launch
        }
        // The async is a child of this launch coroutine, so cancelling the Job returned by
        // startCheck also cancels the check and both waits.
        this@SecurityCheckController.job = async {
            SecurityLog.logger.info("보안 체크 ==> 진행 시작.")
            val securityCheckJob = async {
                // Bridges the callback into a suspending Boolean: onSuccess gives true, and
                // onFailure and onError give false.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    source.check(object: SecurityCheckSource.Callback {
                        override fun onSuccess() {
                            // isActive refers to the enclosing async scope, so no resume happens
                            // once that coroutine is cancelled.
                            if (isActive) continuation.resume(true)
                        }

                        override fun onFailure() {
                            if (isActive) continuation.resume(false)
                        }

                        override fun onError() {
                            if (isActive) continuation.resume(false)
                        }
                    })
                }
            }

            val observingJob = async {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    statusSource.observe(object : StatusSource.Listener {

                        override fun onStatusChanged(status: String) {
                            // The status is stored before resuming so that the comparison further
                            // down reads the text that ended the wait.
                            mutableStatus.value = status
                            if (isActive) continuation.resume(true)
                        }

                        override fun onError(status: String) {
                            mutableStatus.value = status
                            if (isActive) continuation.resume(false)
                        }

                        override fun onCancelled(status: String) {
                            mutableStatus.value = status
                            if (isActive) continuation.resume(false)
                        }

                        override fun onReset() {
                            // A reset clears the published status and counts as a non-success
                            // result.
                            mutableStatus.value = ""
                            if (isActive) continuation.resume(false)
                        }
                    })
                }
            }

            // Suspends until both waits complete; if either throws, the exception propagates and
            // no later step runs.
            awaitAll(securityCheckJob, observingJob)

            // Both jobs are already complete here, so this await returns at once.
            val observingResult = observingJob.await()

            // Only onStatusChanged resumes with true, so onError, onCancelled and onReset all lead
            // into this branch.
            if (!observingResult) {
                val status = mutableStatus.value
                val expected = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 37441, charArrayOf(), expected)
                // Kotlin's != compares string contents, so the presenter runs whenever the stored
                // status differs from the built string.
                if (status != (expected[0] as String).intern()) {
                    presenter.present()
                }
            }

            SecurityLog.logger.info("")
            lastUpdate = System.currentTimeMillis()

            if (useLazyWrapper) {
                // status.value is the same value as mutableStatus. Converting milliseconds with
                // toInt keeps only the low 32 bits, so the last argument wraps and can be
                // negative.
                SecurityReporter.report(
                    arrayOf<Any?>(status.value),
                    1839383876,
                    -1839383874,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }

    companion object {

        // Builds a short string from the encoded byte table.
        private fun decodeChunk(signum0: Int, index: Byte, offset: Int, strs: Array<Any?>) {
            // Output length is index*2+1; for example, index 2 gives 5 bytes.
            val bytes = ByteArray((index * 2) + 1)
            // The first output byte comes from signum0 alone, before any table byte is read.
            var sum = signum0 * 4 + 105
            // Start position in encodedBytes; each offset step moves it back by four.
            var x = 4 - offset * 4
            val decodedBytes = encodedBytes
            var cnt = 0
            if (null == decodedBytes) {
                sum += x
                ++x
            }
            // Each pass writes the running sum and then adds the next table byte. With index 0 the
            // loop stops after one byte and never reads the table.
            while (true) {
                bytes[cnt++] = sum.toByte()
                if (cnt == bytes.size) break
                sum += decodedBytes[x++]
            }
            // Masking with 0xFF keeps negative bytes as chars 128 to 255 instead of sign-extending
            // them.
            strs[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0x0FF).toChar() })
        }

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(seed: Int, encoded: CharArray, result: Array<Any?>) {
            // The state object goes to both reflective calls and carries the seed and index
            // between them.
            val state = DecodeState()
            state.seed = seed
            val length = encoded.size
            val longs = LongArray(length)
            state.index = 0
            // Nothing in this loop body advances state.index; the loop ends only if the second
            // reflective call changes it.
            while (state.index < encoded.size) {
                val position = state.index
                val c = encoded[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The method is looked up once and cached under this key; later calls reuse
                    // the cached Method.
                    var method = ReflectionCache.methodCache[570271308]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            TextUtils.getTrimmedLength("") + 998,
                            51 - KeyEvent.getDeadChar(0, 0),
                            (64611 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[570271308] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception.
                    throw th.cause ?: th
                }
                // Each result is mixed with decodeSeed and a fixed constant before it is stored at
                // the position read before the call.
                longs[position] = value xor (decodeSeed xor 0x77E78D67F0F91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Shares its cache key with the second loop, so whichever loop resolves this
                    // method first fills the entry for both.
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val classId = 1293 - ExpandableListView.getPackedPositionType(0L)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.resolveClass(
                            classId,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
                            (View.resolveSize(0, 0) + 22757).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // In the second pass each stored long becomes one char, and the same reflective call
            // moves the index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt then toChar keeps only the low 16 bits; for example, 0x10041 becomes
                // 0x0041.
                chars[state.index] = longs[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.resolveClass(
                            1293 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            View.MeasureSpec.getMode(0) + 4,
                            (22757 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Hands the string back through the single-slot array, the same convention decodeChunk
            // uses.
            result[0] = String(chars)
        }

        private val stringKeyLength = 74
        private val encodedBytes = byteArrayOf()
        private var decodeSeed = -2862666679718193649L

    }

}
