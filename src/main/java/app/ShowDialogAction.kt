/*
 * Shows a message in a MessageDialog after recording a message-shown event, with the title built
 * at run time by the companion's decode routine. decode walks a char array twice around one
 * DecodeState: the first pass turns each char into a masked long through a reflectively resolved
 * codec method, the second narrows each long back to a char. decodeName builds the codec method
 * names, and resolved methods are cached in CodecClassResolver.methodCache.
 */
package app

import android.content.Context
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.ClassResolver
import o.DecodeState
import o.MessageDialog

/**
 * Action that reports the message and shows it in a [MessageDialog] with a decoded title.
 */
internal class ShowMessageDialogAction(private val activity: HostActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        // invokeCounterIn starts at 0 and the shown code only writes invokeCounterOut, so step is
        // 73 and parity is 1; the throw below is not taken and invoke returns normally after the
        // dialog.
        val step = invokeCounterIn + 73
        invokeCounterOut = step % 128
        val parity = step % 2
        showDialog(message)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun showDialog(message: String) {
        // The event is dispatched before the title is decoded and the dialog built, so it is
        // recorded even if either of those later throws.
        val tracker = EventTracker.getInstance()
        EventTracker.dispatch(
            arrayOf<Any?>(
                tracker,
                EventScreen.HOST,
                EventCategory.HOST,
                EventAction.MESSAGE_SHOWN,
                HostActivity.viewModelOf(activity).trackingDetail()
            ),
            794361554,
            -794361554,
            System.identityHashCode(tracker)
        )
        val context: Context = activity
        // decode returns its result through this one-slot array; slot 0 must hold a String after
        // the call or the cast below fails.
        val title = arrayOfNulls<Any>(1)
        decode(1609 - View.resolveSizeAndState(0, 0, 0), charArrayOf('\u1dab', '\u6e1e'), title)
        MessageDialog(context, (title[0] as String).intern(), message).show()
        // Invokes a reflectively resolved static method, cached by id.
        try {
            // Uses the same cache id as the other actions, so these ViewModelConfiguration-based
            // resolver arguments matter only while the slot is still empty.
            var method: Any? = ClassResolver.methodCache[1708068130]
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (50161 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 228
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ClassResolver.methodCache[1708068130] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With invokeCounterIn still 0, step is 89, which is odd, so the ArithmeticException
        // branch is not taken.
        val step = invokeCounterIn + 89
        invokeCounterOut = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * nameBytes is empty, so decodeName can only succeed when it returns before indexing it,
         * which happens when lengthSeed is 0.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 153
        private var decodeCounterOut = 0
        private var decodeCounterIn = 1
        private var invokeCounterIn = 0
        private var invokeCounterOut = 1
        private var decodeKey = 7194226534710300659L

        // Decodes an obfuscated string: each char is mapped through a reflectively
        // resolved codec method and masked with the key.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself, so it ends only because the second
            // reflective call in each pass moves the index forward.
            while (state.index < chars.size) {
                decodeCounterOut = (decodeCounterIn + 29) % 128
                // position is captured before the calls because the advance step changes
                // state.index; codes[position] must target the char just processed.
                val position = state.index
                val c = chars[state.index]
                val code = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = CodecClassResolver.methodCache[570271308]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val minVolume = AudioTrack.getMinVolume()
                        val codecClass = CodecClassResolver.resolveClass(
                            999 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 51,
                            (64611 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        // With lengthSeed 0 decodeName makes a one-byte name and returns before
                        // touching nameBytes; the byte depends on valueSeed, so this lookup
                        // (valueSeed 0) and the advance lookup (valueSeed 1) get different names.
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seed.toInt(), seed.toShort(), name)
                        method = codecClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        CodecClassResolver.methodCache[570271308] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is the XOR of decodeKey with a fixed constant, recomputed per char;
                // only the low 16 bits of the result survive the later toInt().toChar() in the
                // second pass.
                codes[position] = code xor (decodeKey xor 0x77e78d67f0f91710L)
                // Advances the decode state to the next char.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CodecClassResolver.methodCache[801759352]
                    // The advance method has its own cache id and takes two Object parameters; the
                    // second pass reads the same slot, so its own resolver arguments are normally
                    // unused because this pass already filled it.
                    if (method == null) {
                        val classId = 1293 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val codecClass = CodecClassResolver.resolveClass(
                            classId,
                            4 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (22757 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val next = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), next.toInt(), (next - 1).toShort(), name)
                        method = codecClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CodecClassResolver.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            decodeCounterOut = (decodeCounterIn + 105) % 128
            while (state.index < chars.size) {
                decoded[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CodecClassResolver.methodCache[801759352]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val codecClass = CodecClassResolver.resolveClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1292,
                            4 - KeyEvent.normalizeMetaState(0),
                            AndroidCharacter.getMirror('0') + 22709
                        ) as Class<*>
                        val seed: Byte = 0
                        val next = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), next.toInt(), (next - 1).toShort(), name)
                        method = codecClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CodecClassResolver.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With an empty chars array both loops are skipped and out[0] gets a String of length
            // zero.
            out[0] = String(decoded)
        }

        // Builds a method name from the seeds and the name bytes.
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // offset is advanced at the top of each pass before any read, so with offsetSeed 0 the
            // first read from source would be at index 4.
            var offset = 3 - offsetSeed * 2
            var value = valueSeed * 4 + 105
            val source = nameBytes
            val doubled = lengthSeed * 2
            // result has 1 - 2*lengthSeed bytes and the loop stops when position reaches last, one
            // below that size; lengthSeed 0 gives one byte and an immediate return.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                offset++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next source byte, a running sum
                // truncated to a byte when stored.
                val step = source!![offset]
                position++
                value += step
            }
        }
    }
}
