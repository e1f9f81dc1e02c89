/*
 * Runs a two-step suspend lambda for a balance sync fragment: it fetches the unable-sync settings
 * from the fragment's remote config source, checks whether the selected firm's key is in the
 * returned key list, and then either shows a dialog or clears the view model's sync-blocked flag.
 * The label field records that the fetch has started, so that invokeSuspend resumes after the call
 * if the fetch suspends. The dialog texts come from decodeString, which rebuilds characters
 * through methods found by reflection and cached in ReflectionCache, with decodeName producing the
 * method names. The companion's counters and key are shared by all instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the balance sync settings and shows a dialog when the selected firm's key is
 * in the list of firms that cannot sync their balance.
 */
internal class FirmKeyDialogCoroutine(
    internal val host: BalanceSyncFragment,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the remote config call and 1 after it. Any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    /**
     * Runs first with label 0. If the fetch suspended, it runs again with label 1 and the fetched
     * value or failure in result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val outcome: Any?
        if (state != 0) {
            // Any label other than 0 or 1 ends in an IllegalStateException whose message comes
            // from decodeString.
            if (state != 1) {
                val maxVolume = AudioTrack.getMaxVolume()
                val seed = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
            val step = flowCounter + 33
            flowParity = step % 128
            // Resumed path: the fetched UnableSyncBalance arrives in result, and a failure from
            // the fetch is rethrown here.
            outcome = result.getOrThrow()
        } else {
            // A first run with a failed result throws before anything is fetched.
            result.getOrThrow()
            val dataSource = host.remoteConfigDataSource
            val step = flowParity + 61
            flowCounter = step % 128
            // label must be set before the call, so that a later resume takes the state 1 branch
            // instead of fetching again.
            label = 1
            outcome = dataSource::getUnableSyncBalance.startCoroutineUninterceptedOrReturn(this)
            // Returning the marker hands control back to the caller. invokeSuspend runs again with
            // label 1 once the value is ready.
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null balance or a null key list skips the dialog and falls through to clearing the
        // sync block.
        val balance = outcome as UnableSyncBalance?
        if (balance != null) {
            val fragment = host
            val firmKeyList = balance.firmKeyList
            if (firmKeyList != null) {
                // With no selected firm the key is null, so the dialog shows only if the list
                // itself contains null.
                val firm = fragment.viewModel.selectedFirm
                val firmKey: String?
                if (firm != null) {
                    val step = flowCounter + 119
                    flowParity = step % 128
                    if (step % 2 == 0) {
                        firm.firmKey
                        throw NullPointerException()
                    }
                    firmKey = firm.firmKey
                    val next = flowCounter + 47
                    flowParity = next % 128
                } else {
                    firmKey = null
                }
                // Example: with list [A, B], key B shows the dialog and returns without calling
                // setSyncBlocked, while key C falls through to it.
                if (firmKeyList.contains(firmKey)) {
                    val context = fragment.requireContext()
                    val firmName = fragment.viewModel.selectedFirm?.firmName
                    // compareTo(-1L) gives 1 for any non-negative thread time, so patternSeed is
                    // normally 1.
                    val patternSeed = SystemClock.currentThreadTimeMillis().compareTo(-1L)
                    val pattern = arrayOfNulls<Any>(1)
                    decodeString(patternSeed, charArrayOf(), pattern)
                    // String.format substitutes the firm name, which may be null, into the decoded
                    // pattern.
                    val message = String.format((pattern[0] as String).intern(), firmName)
                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so titleSeed is 1.
                    val titleSeed = -16777215 - Color.rgb(0, 0, 0)
                    val title = arrayOfNulls<Any>(1)
                    decodeString(titleSeed, charArrayOf(), title)
                    val titleText = (title[0] as String).intern()
                    val buttonSeed = 1 - KeyEvent.getDeadChar(0, 0)
                    val button = arrayOfNulls<Any>(1)
                    decodeString(buttonSeed, charArrayOf(), button)
                    val buttonText = (button[0] as String).intern()
                    // The dialog uses the fragment's context, and the sync-blocked flag is left
                    // unchanged on this path.
                    CommonDialog(
                        context,
                        title = titleText,
                        message = message,
                        confirmText = buttonText
                    ).show()
                    return Unit
                }
            }
        }
        // Reached when the settings are null, have no key list, or do not list the selected firm's
        // key.
        host.viewModel.setSyncBlocked(false)
        return Unit
    }

    /**
     * Builds a fresh instance through create and runs its first step directly, so the outcome is
     * either Unit or the suspension marker.
     */
    private fun runSuspend(scope: CoroutineScope?, continuation: Continuation<Unit>): Any? {
        val step = flowParity + 57
        flowCounter = step % 128
        val parity = step % 2
        val outcome = (create(scope, continuation) as FirmKeyDialogCoroutine).invokeSuspend(Result.success(Unit))
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowCounter + 91
        flowParity = next % 128
        return outcome
    }

    /**
     * Entry point when the lambda is launched with a scope and a continuation. The second argument
     * is cast to Continuation, so any other type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowParity + 99
        flowCounter = step % 128
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<Unit>
        if (step % 2 != 0) {
            runSuspend(scope, continuation)
            throw NullPointerException()
        }
        val outcome = runSuspend(scope, continuation)
        val next = flowCounter + 107
        flowParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Each launch gets a new instance with the same host and label 0. The value argument is not
     * used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy: Continuation<Unit> = FirmKeyDialogCoroutine(host, completion)
        val step = flowParity + 39
        flowCounter = step % 128
        return copy
    }

    /**
     * Shared by every instance: the decoding key, the name seed and byte table, and counters that
     * most methods update.
     */
    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private var nameSeed = 15
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1
        /**
         * XORed with a constant before the character buffer is prepared, and passed unchanged to
         * the per-character method.
         */
        private var decodeKey = 956104323066049181L

        // Decodes an encrypted string; each character is resolved through a reflectively loaded method.
        private fun decodeString(seed: Int, data: CharArray, out: Array<Any?>) {
            // The first four slots of the prepared buffer act as a repeating mask and are left out
            // of the output.
            val state = CharCipherState()
            val chars = CharCipherState.prepare(decodeKey xor 0xaffb532e2249ab5eUL.toLong(), data, seed)
            state.index = 4
            val step = decodeCounter + 59
            decodeParity = step % 128
            while (state.index < chars.size) {
                val next = decodeParity + 31
                decodeCounter = next % 128
                state.offset = state.index - 4
                val position = state.index
                // Example: at index 6, the char is XORed with the mask char at index 2 and passed
                // with offset 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The method is looked up once and stored under a fixed id, and later
                    // characters reuse the cached Method.
                    var method: Any? = ReflectionCache.cache.get(886304751)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1443
                        val classGroup = (Process.myPid() shr 22) + 4
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            classGroup,
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 46078).toChar()
                        ) as Class<*>
                        val first = (nameSeed and 1).toByte()
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(886304751, method)
                    }
                    // Static call with the mixed char, the offset and the key as longs. The
                    // returned Char replaces the buffer slot.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, and rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // Nothing else in this loop changes state.index, so the loop moves forward
                    // only through this call.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.cache.get(-789587392)
                    if (method == null) {
                        val classId = 1080 - (KeyEvent.getMaxKeyCode() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            elapsedCpuTime.compareTo(0L) + 9,
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toShort(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output skips the four mask chars, so a buffer of exactly four chars yields an
            // empty string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds length*3+1 bytes. The first byte is start+65, and each later byte subtracts the
         * next nameTable byte, read from offset*2+4 onward.
         */
        private fun decodeName(start: Int, offset: Int, length: Short, out: Array<Any?>) {
            val table = nameTable
            val last = length * 3
            var position = offset * 2 + 4
            var value = start + 65
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                position++
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Every byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = table[position]
                position++
                value = -delta + value
            }
        }
    }
}
