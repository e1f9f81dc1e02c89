/*
 * Runs a caller's success path, or routes it through an activity result first. launch asks
 * LaunchGate for the current step. When there is no step, or the step reports done, it calls
 * onSuccess at once. Otherwise it registers a StartActivityForResult contract with the injected
 * registry, under a key that decodeString builds at run time, and starts that step's activity.
 * onActivityResult then picks onSuccess or onFailure. onCreate records the lifecycle owner, and
 * the companion's helpers cache reflectively loaded methods in ReflectCache.methods.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Method

class SharedValues(
    private val context: Context,
    private val registry: ActivityResultRegistry,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        attachOwner(owner)
    }

    /**
     * This is set only from onCreate through attachOwner. Because it is lateinit, reading it
     * before the observed lifecycle reaches CREATED throws UninitializedPropertyAccessException.
     */
    lateinit var owner: LifecycleOwner

    // Calls onSuccess right away unless the current step still needs its activity to finish with RESULT_OK.
    fun launch(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) = LaunchGate.current()?.run {
        // This is reached only when LaunchGate.current() returned a step. A null step falls
        // through to the elvis branch, which also calls onSuccess, so the caller gets success
        // synchronously in both cases.
        if (this.isDone()) {
            onSuccess()
        } else {
            val length = PointF.length(0.0f, 0.0f)
            val keyBase = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 247
            val keyShift = 4 - TextUtils.indexOf("", '0', 0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val keySize = 17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            // This is a one-slot array because decodeString hands its string back through this out
            // parameter rather than returning it.
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyBase, keyShift, false, keySize, charArrayOf(), keyOut)
            // The callback forwards the ActivityResult together with this call's own two lambdas,
            // so each launch reports back to the caller that started it.
            registry.register(
                (keyOut[0] as String).intern(),
                ActivityResultContracts.StartActivityForResult(),
            ) { result -> onActivityResult(onSuccess, onFailure, result) }.launch(
                Intent(context, activityClass()),
            )
        }
    } ?: onSuccess()

    private fun attachOwner(owner: LifecycleOwner) {
        this.owner = owner
    }

    private fun onActivityResult(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        result: ActivityResult,
    ) {
        // Any result code other than RESULT_OK counts as failure, including RESULT_CANCELED when
        // the user backs out.
        when (result.resultCode) {
            Activity.RESULT_OK -> onSuccess()
            else -> onFailure()
        }
    }

    companion object {
        private val stringBytes = byteArrayOf()
        private const val charKey = 1398395623

        // Builds a string from the given chars: offsets each one, maps it through a reflectively loaded
        // method, then optionally rotates and reverses the result.
        private fun decodeString(
            base: Int,
            shift: Int,
            reverse: Boolean,
            size: Int,
            source: CharArray,
            out: Array<Any?>,
        ) {
            // The loop body never advances state.index directly. Each iteration hands state to the
            // second reflective call, and the loop ends only once that call has moved the index to
            // size.
            val state = DecodeState()
            var decoded = CharArray(size)
            state.index = 0
            while (state.index < size) {
                state.ch = source[state.index]
                // Each char is first offset by base. For example, base 247 and a source char code
                // of 3 give char code 250, which the mapping below then replaces.
                decoded[state.index] = (base + state.ch.code).toChar()
                val position = state.index
                val c = decoded[position]
                val charValue: Char
                try {
                    // The Method is looked up once and cached under a fixed key, so later chars
                    // and later calls reuse it without loading anything.
                    var method = ReflectCache.methods.get(-126473159)
                    if (method == null) {
                        val cls = ReflectCache.loadClass(
                            654 - TextUtils.lastIndexOf("", '0'),
                            Color.green(0) + 59,
                            (KeyEvent.getDeadChar(0, 0) + 11422).toChar(),
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method's name is produced by decodeBytes, which writes it into
                        // nameOut.
                        decodeBytes(zero.toShort(), zero, zero.toInt(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectCache.methods.put(-126473159, method)
                    }
                    charValue = (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException, so callers see the invoked method's
                    // own exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // Reflective step on the decode state.
                try {
                    var method = ReflectCache.methods.get(-582734498)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectCache.loadClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1467,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 38,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates left by shift. With size 5 and shift 2, abcde becomes cdeab: tmp[2..4]
            // moves to the front and tmp[0..1] moves to the end. A shift of zero or less leaves
            // the order unchanged.
            if (shift > 0) {
                state.shift = shift
                val tmp = CharArray(size)
                System.arraycopy(decoded, 0, tmp, 0, size)
                System.arraycopy(tmp, 0, decoded, size - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, decoded, 0, size - state.shift)
            }

            // The reverse pass copies from the end, so decoded[size-1] lands in tmp[0]. As in the
            // first loop, state.index moves only through the reflective call.
            if (reverse) {
                val tmp = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    tmp[state.index] = decoded[size - state.index - 1]
                    // Reflective step on the decode state.
                    try {
                        // This shares its cache key with the first loop's lookup, so whichever
                        // lookup runs first decides which loaded class supplies the cached method.
                        var method = ReflectCache.methods.get(-582734498)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectCache.loadClass(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1466,
                                ImageFormat.getBitsPerPixel(0) + 39,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = tmp
            }

            out[0] = String(decoded)
        }

        /**
         * This builds size+1 chars, where size is twice half. The first byte is the starting
         * value, and each later byte adds the next table entry, read from pos+1 onward, to a
         * running total.
         */
        private fun decodeBytes(
            start: Short,
            half: Byte,
            offset: Int,
            out: Array<Any?>,
        ) {
            // With half 0, size is 0, so the loop writes one byte and returns before it reads the
            // table.
            val size = half * 2
            var pos = 3 - offset * 4
            var value = 107 - start * 4
            val table = stringBytes
            val output = ByteArray(size + 1)
            val index0: Int
            if (table == null) {
                index0 = 0
                value = pos + size
            } else {
                index0 = 0
            }
            var index = index0
            while (true) {
                // toByte keeps only the low 8 bits, so a running total outside the byte range
                // wraps around.
                output[index] = value.toByte()
                if (index == size) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                pos++
                value += table[pos]
            }
        }
    }
}
