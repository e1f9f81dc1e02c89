/*
 * Checks a remote status for firstTag and reports the outcome to a listener from a coroutine on
 * the main dispatcher. When the pending store has no entry for firstTag, start() calls stop() on
 * the listener at once. Otherwise it fetches the status: usable info supplies the message and
 * success flag directly, and otherwise the session's status state decides the result. A success
 * clears the pending entry for firstTag before onResult is called. The companion builds its label
 * strings when the class loads, using a character transform whose two per-character steps are
 * methods looked up by reflection and cached.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every callback goes through a safe call on listener, so once stop() has cleared it, a fetch
 * still in flight delivers nothing.
 */
class StatusChecker(
    private val firstTag: String,
    private val secondTag: String,
    private var listener: Tag?
) {

    private var job: Job? = null

    fun start() {
        job.let {
            if (it?.isActive == true) return
        }
        // The pending entry for firstTag gates the whole fetch; without it no request is made.
        if (AppState.pendingStore().hasEntry(firstTag)) {
            job?.start() ?: run {
                CoroutineScope(Dispatchers.Main).launch {
                    // A null response ends the run with stop(), and onResult is never called.
                    val response = ApiProvider.client().statusService.fetchStatus(firstTag)
                    if (response == null) {
                        listener?.stop()
                        return@launch
                    }
                    val message: String
                    val success: Boolean
                    // Info that is missing or not available sends control to the session fallback;
                    // only available info is used directly.
                    if (response.info == null || !response.info.isAvailable) {
                        // The fallback needs both an enabled config and a session status; each
                        // missing condition ends with stop().
                        if (!AppState.config().isEnabled()) {
                            listener?.stop()
                            return@launch
                        }
                        if (readStatus(AppState.session()) == null) {
                            listener?.stop()
                            return@launch
                        }
                        // State 2 counts as success and clears the pending entry, so a later
                        // start() stops at the gate above; state 1 reports failure but keeps the
                        // entry; any other state stops. Each check calls readStatus again, which
                        // reuses the cached method after the first lookup.
                        if ((readStatus(AppState.session()) as SessionStatus?)!!.state == 2) {
                            AppState.pendingStore().clearEntry(firstTag)
                            message = (readStatus(AppState.session()) as SessionStatus?)!!.message
                            success = true
                        } else if ((readStatus(AppState.session()) as SessionStatus?)!!.state == 1) {
                            message = (readStatus(AppState.session()) as SessionStatus?)!!.message
                            success = false
                        } else {
                            listener?.stop()
                            return@launch
                        }
                    } else {
                        // The info object goes to the dispatcher in a one-element array, along
                        // with its identity hash, and the returned value is cast to the message
                        // String.
                        val args = arrayOfNulls<Any>(1)
                        args[0] = response.info
                        message = MethodDispatcher.dispatch(args, 662442207, -662442207, System.identityHashCode(args[0])) as String
                        // Only complete info clears the pending entry; incomplete info still
                        // produces onResult with success false.
                        success = response.info.isComplete
                        if (success) {
                            AppState.pendingStore().clearEntry(firstTag)
                        }
                    }
                    // The label comes from decodeTaskConstant, seeded with the process id shifted
                    // right by 22 bits and given an empty data array.
                    listener?.onResult(success, decodeTaskConstant(Process.myPid() shr 22, charArrayOf()).intern(), message)
                }
                return
            }
        } else {
            listener?.stop()
        }
    }

    fun stop() {
        job?.cancel()
        listener = null
    }

    /**
     * stop() means no result will follow; onResult carries the success flag, a label and the
     * message.
     */
    interface Tag {

        fun stop()

        fun onResult(success: Boolean, label: String, message: String)

    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val taskNameBytes = byteArrayOf()
        private const val TASK_KEY = 5431436843582079020L
        private var decodeKey = 0L

        const val DEFAULT_CODE = 8

        /**
         * Companion initializers run in textual order, so this block sets decodeKey before the
         * label fields below read it; moving it after them would make them decode with a key of 0.
         */
        init {
            initDecodeKey()
        }

        /**
         * Color.argb(0, 0, 0, 0) is 0, so this seed is 1; the next two seeds are the signs of
         * platform values, 1 when those are positive.
         */
        @JvmField
        val firstLabel: String = decodeConstant(Color.argb(0, 0, 0, 0) + 1, charArrayOf()).intern()

        @JvmField
        val secondLabel: String = decodeConstant(ViewConfiguration.getZoomControlsTimeout().sign, charArrayOf()).intern()

        @JvmField
        val thirdLabel: String = decodeConstant(SystemClock.uptimeMillis().sign, charArrayOf()).intern()

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 4240207923668266923L
        }

        // Reads the current status from the session through a method resolved at runtime.
        private fun readStatus(session: Any?): Any? {
            // The method is resolved once and stored under a fixed key, then invoked with the
            // session as receiver; a wrapped exception is rethrown as its cause.
            try {
                var method = HiddenClassLoader.methods[1604200470]
                if (method == null) {
                    method = (HiddenClassLoader.loadClass('\u0000', 38, 150) as Class<*>)
                        .getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    HiddenClassLoader.methods[1604200470] = method
                }
                return (method as Method).invoke(session)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses decodeKey and name builders that read methodNameBytes, while decodeTaskConstant
         * uses TASK_KEY and builders that read taskNameBytes.
         */
        private fun decodeConstant(seed: Int, data: CharArray): String =
            decode(seed, data, decodeKey, {
                val first = methodNameBytes[1]
                val negated = (-first).toByte()
                buildName((first - 1).toByte().toShort(), negated, (negated + 1).toByte())
            }, {
                val first = methodNameBytes[1]
                val negated = (-first).toByte()
                buildName(first.toShort(), negated, (negated + 1).toByte())
            })

        private fun decodeTaskConstant(seed: Int, data: CharArray): String =
            decode(seed, data, TASK_KEY, { buildTaskName(0, 0, -1) }, { buildTaskName(0, 1, -1) })

        // Decodes an obfuscated string constant with the given key.
        private fun decode(
            seed: Int,
            data: CharArray,
            key: Long,
            charMethodName: () -> String,
            stepMethodName: () -> String
        ): String {
            val state = CipherState()
            // Positions 0 to 3 of the prepared array only serve as mix values and are left out of
            // the result.
            val chars = CipherState.prepare(key xor 0xAFFB532E2249AB5EuL.toLong(), data, seed)
            state.position = 4
            while (state.position < chars.size) {
                // Position 4 gives offset 0, and position 7 gives offset 3 and mixes with
                // chars[3].
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // The name lambdas run only on a cache miss, because the resolved method is
                    // kept under a fixed key.
                    var method = ReflectionCache.methods[886304751]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1443, 4, '\uB3FE') as Class<*>)
                            .getMethod(charMethodName(), java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[886304751] = method
                    }
                    chars[index] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop never increments state.position itself, so this step must advance it or
                // the loop never ends.
                try {
                    var method = ReflectionCache.methods[-789587392]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1080, 10, '\u0000') as Class<*>)
                            .getMethod(stepMethodName(), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-789587392] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A prepared array of length n yields a string of n - 4 chars.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * The length is 1 - size * 4, so size -1 gives 5 bytes; each byte after the first
         * subtracts methodNameBytes[index] from the running value, which starts at 66 - start.
         */
        private fun buildName(start: Short, base: Byte, size: Byte): String {
            val length = 1 - size * 4
            var index = base + 4
            var value = 66 - start
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -methodNameBytes[index]
                position = next
            }
        }

        /**
         * Both callers pass size 0, so the array holds one byte, 66 - start, and the method
         * returns before it reads taskNameBytes.
         */
        private fun buildTaskName(size: Short, start: Short, base: Byte): String {
            var value = 66 - start
            var index = base + 4
            val doubled = size * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -taskNameBytes[index]
            }
        }

    }
}
