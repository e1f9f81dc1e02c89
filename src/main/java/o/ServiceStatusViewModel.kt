/*
 * Exposes service status, notices, history state and a latest timestamp to observers through
 * publish subjects. A HistoryConsumer applies each HistoryItem to the shared HistoryState, records
 * it and re-emits that state. refresh launches a background history fetch whose last value goes to
 * timestampSubject. The request name is built at runtime by StringDecoder, which resolves helper
 * methods reflectively and caches them in DecoderRegistry.methods.
 */
package o

import io.reactivex.subjects.PublishSubject as EventSubject

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import app.DecoderRegistry
import com.torlavia.stockplus.core.model.status.ServiceStatus
import java.lang.reflect.Method
import kotlinx.coroutines.launch

class ServiceStatusViewModel : BaseViewModel(), ServiceStatusContract.Inputs, ServiceStatusContract.Outputs {

    // Decodes the obfuscated string constants of this class at runtime.
    private object StringDecoder {

        private val TABLE: ByteArray = byteArrayOf()

        private const val KEY: Int = 1398395400

        /**
         * counterA and counterB only feed each other and are kept modulo 128, so each stays in
         * 0..127.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * Shifts each input char by base and passes it through a cached reflective method with
         * KEY. It then optionally rotates the result left by rotation and reverses it, and stores
         * the string in out[0].
         */
        fun decode(base: Int, rotation: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = counterB + 37
                counterA = step % 128
                state.current = chars[state.index]
                // For example, base 3 and input 'a' (97) give 'd' (100) before the reflective
                // transform.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val transformed = rethrowCause {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = KEY
                    args[0] = c.code
                    // Methods are looked up by a fixed integer id and resolved only on a miss,
                    // then stored so later iterations reuse them.
                    var method = DecoderRegistry.methods.get(-126473159)
                    if (method == null) {
                        val decoderClass = DecoderRegistry.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 655,
                            View.getDefaultSize(0, 0) + 59,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 11423).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1, name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methods.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                }
                result[position] = transformed
                rethrowCause {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderRegistry.methods.get(-582734498)
                    if (method == null) {
                        val classId = 1466 - ExpandableListView.getPackedPositionGroup(0L)
                        val seed = 38 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (DecoderRegistry.loadClass(classId, seed, (elapsedCpuTime.compareTo(0L) - 1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                }
            }
            // Left rotation: "abcde" with rotation 2 becomes "cdeab". A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                val step = counterA + 107
                counterB = step % 128
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            // Reverses the rotated chars into a new array, so rotation is applied before reversal.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    rethrowCause {
                        val args = arrayOf<Any?>(state, state)
                        var method = DecoderRegistry.methods.get(-582734498)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                View.resolveSize(0, 0) + 1466,
                                86 - AndroidCharacter.getMirror('0').code,
                                Color.argb(0, 0, 0, 0).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    }
                    val step = counterA + 79
                    counterB = step % 128
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * With all-zero arguments it builds a one-byte array and returns on the first pass, before
         * any table entry is read.
         */
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            val table = TABLE
            var value = 107 - s * 3
            val size = b * 4
            var position = 3 - i * 2
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var index: Int
            if (table == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -table[position]
            }
        }

        // Reflective failures surface as their cause when there is one.
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }

    /**
     * Links an incoming HistoryItem to the owning view model's state. A value of any other type
     * fails the cast.
     */
    class HistoryConsumer internal constructor(
        private val history: ServiceStatusViewModel,
    ) : ValueConsumer {
        override fun invoke(value: Any?) {
            value as HistoryItem
            // The state is mutated in place, so every emission carries the same HistoryState
            // instance.
            history.state.update(value)
            HistoryTracker.track(HistoryMapper.map(value))
            history.stateSubject.onNext(history.state)
        }
    }

    private val support: SupportModule by lazy(HistoryFragmentProvider)
    /**
     * Inputs and outputs are this same instance, exposed separately by contract.
     */
    val inputs: ServiceStatusContract.Inputs = this
    private val outputs: ServiceStatusContract.Outputs = this
    val state = HistoryState()
    var timestamp = 0L

    /**
     * Publish subjects deliver only to subscribers present at emission time, so late subscribers
     * miss earlier values.
     */
    private val serviceStatusSubject = EventSubject.create<ServiceStatus>()
    private val noticeSubject = EventSubject.create<ServiceNotice>()
    val stateSubject = EventSubject.create<HistoryState>()
    val timestampSubject = EventSubject.create<Long>()
    val enabledSubject = EventSubject.create<Boolean>()

    /**
     * A null key skips the fetch, but the current state is still emitted.
     */
    fun refresh(key: String?) {
        if (key != null) {
            viewModelScope.launch {
                try {
                    val repository = getPrevious()
                    val requestKey = key
                    val decoded = arrayOfNulls<Any>(1)
                    // The decoded string becomes the first argument of fetchHistory, and intern()
                    // shares one String instance across calls.
                    StringDecoder.decode(
                        205 - TextUtils.indexOf("", "", 0),
                        3 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                        false,
                        4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        charArrayOf(),
                        decoded
                    )
                    // A null result or null values ends the coroutine quietly. On an empty
                    // collection last() throws, and the catch below handles it.
                    val latest = repository.fetchHistory((decoded[0] as String).intern(), requestKey)
                        ?.values?.last()?.toLong() ?: return@launch
                    timestampSubject.onNext(latest)
                } catch (e: Exception) {
                    // Failures are only printed, so observers of timestampSubject get no value for
                    // that refresh.
                    e.printStackTrace()
                }
            }
        }
        // This runs right after launch without waiting, so state is emitted before any fetched
        // timestamp.
        stateSubject.onNext(state)
    }
}
