/*
 * Shows a welcome screen for simulated-investment registration. setupViews decodes three image
 * sources with decryptString, loads each one into its own binding image through Glide, and then
 * wires the register button. The register path runs launchRegister, then dispatch, then
 * invokeRegister, then onRegisterClick, which opens SimulatedInvestmentInformationActivity and
 * logs two analytics events. Several members step the shared companion counters sequenceA and
 * sequenceB modulo 128 and throw when a step has the wrong parity. decryptString finds its helper
 * methods through ReflectionLoader and keeps each one in methodCache after the first lookup.
 */
package o

import common.BaseBindingFragment as BindingFragment

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.ReflectionLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as GlideRequests
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity
import java.lang.reflect.Method

/**
 * The generic argument fixes the type of binding, whose firstImage, secondImage, thirdImage and
 * registerButton views setupViews uses.
 */
class ObservableList : BindingFragment<SimulatedInvestmentRegisterWelcomeBinding>() {
    /**
     * Reading layoutId moves the counters before it returns the stored id. With sequenceB at its
     * initial 1, the step is 54, which is even, so nothing is thrown and sequenceA ends at 68.
     */
    override val layoutId: Int = R.layout.fragment_simulated_investment_register_welcome
        get() {
            // Counter guard: an odd step aborts the same way a division by zero would
            val step = sequenceB + 53
            sequenceA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            sequenceA = (sequenceB + 67) % 128
            return field
        }

    /**
     * Registers no observers and only advances sequenceA. With sequenceB at 1, the step is 118,
     * which is even, so the method returns normally.
     */
    override fun initObservers() {
        val step = sequenceB + 117
        sequenceA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setupViews() {
        // Each of the three blocks runs in the same order: make a request manager, decode a source
        // into a one-slot array, then load that source into an image view. decryptString always
        // writes a String to slot 0 when it returns, so the cast holds, and intern shares equal
        // strings.
        val requestManager = Glide.with(requireContext()) as GlideRequests
        val decRes = arrayOfNulls<Any>(1)
        decryptString(
            13 - signOf(ViewConfiguration.getScrollFriction()),
            TextUtils.indexOf("", "", 0).toByte(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1042600392,
            (Color.green(0) - 38).toShort(),
            -1229132370 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            decRes
        )
        requestManager.load((decRes[0] as String).intern()).into(binding.firstImage)
        val requestManager1 = Glide.with(requireContext()) as GlideRequests
        val decRes2 = arrayOfNulls<Any>(1)
        decryptString(
            14 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            1042600392 - Color.argb(0, 0, 0, 0),
            (-123 - TextUtils.lastIndexOf("", '0')).toShort(),
            -1229132311 - TextUtils.lastIndexOf("", '0', 0, 0),
            decRes2
        )
        requestManager1.load((decRes2[0] as String).intern()).into(binding.secondImage)
        val requestManager2 = Glide.with(requireContext()) as GlideRequests
        val decRes3 = arrayOfNulls<Any>(1)
        decryptString(
            15 - View.MeasureSpec.getMode(0),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte(),
            1042600392 - (ViewConfiguration.getScrollBarSize() shr 8),
            (KeyEvent.keyCodeFromString("") + 67).toShort(),
            -1229132248 - TextUtils.getCapsMode("", 0, 0),
            decRes3
        )
        requestManager2.load((decRes3[0] as String).intern()).into(binding.thirdImage)
        // The listener gets this fragment so the click can reach the register path.
        binding.registerButton.setOnClickListener(RegisterClickListener(this))
        // Runs after all three loads have been queued. If sequenceA is 0, the step is 65, which is
        // odd, so no NullPointerException is thrown.
        val step = sequenceA + 65
        sequenceB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private const val encodedLength = 129
        /**
         * XOR mask used to unmask stored offsets and payload values before use, since xoring with
         * the same mask twice gives back the original value.
         */
        private const val keyMask = 0x103f3a52078152f1L
        /**
         * Fallback 16-bit source for lengths and characters, read only when encodedPayload is
         * null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Source bytes that decodeString subtracts into its accumulator.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Counters that decryptString steps modulo 128 as it works.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB = 1
        private var sequenceA: Int = 0
        private var sequenceB = 1
        /**
         * keySeed goes to the first-character helper. The masked lengthOffset and keyOffset shift
         * lengths and start positions.
         */
        private var keySeed = -967148463
        private var lengthOffset = 125915840
        private var keyOffset = 1321353379
        /**
         * Byte source for lengths and characters. When it is non-null, decryptString takes the
         * byte branches.
         */
        private var encodedPayload: ByteArray? = byteArrayOf()

        /**
         * A NaN input fails both comparisons and gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Starts the activity first and logs afterwards, so the events are recorded only if
         * startActivity does not throw.
         */
        private fun onRegisterClick(fragment: ObservableList) {
            val step = sequenceB + 29
            sequenceA = step % 128
            fragment.startActivity(SimulatedInvestmentInformationActivity.createIntent(fragment.requireActivity()))
            Analytics.logEvent("모의투자신청", "모의투자신청_이용안내조회")
            Analytics.logEvent("모의투자_연동이전", "이용안내 클릭")
            val endStep = sequenceB + 83
            sequenceA = endStep % 128
        }

        @JvmStatic
        fun launchRegister(fragment: ObservableList) {
            // Wraps the fragment in a one-element array, the shape invokeRegister unpacks.
            dispatch(arrayOf<Any?>(fragment), -315041761, 315041761, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, offset: Int, inverseOffset: Int, timestamp: Int): Any? {
            return invokeRegister(args)
        }

        private fun invokeRegister(args: Array<Any?>): Any? {
            // args[0] must be an ObservableList, or the cast throws ClassCastException.
            val fragment = args[0] as ObservableList
            val step = sequenceA + 79
            sequenceB = step % 128
            // The click handling runs before the parity check, so an even step throws only after
            // the activity has already been started.
            onRegisterClick(fragment)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        // Decodes a protected string into output[0], resolving its helper methods by reflection
        private fun decryptString(
            lengthKey: Int,
            xorKey: Byte,
            charSeed: Int,
            addKey: Short,
            startIndex: Int,
            output: Array<Any?>
        ) {
            val decodeState = DecodeState()
            val decoded = StringBuilder()
            val seedOffset = lengthOffset
            // The length helper takes lengthKey and lengthOffset. Its name comes from
            // decodeString, and it is cached under a key that the later start-position lookup
            // shares, so that lookup reuses the same Method.
            var length: Int = try {
                var method = ReflectionLoader.methodCache[-1723615470]
                if (method == null) {
                    val loaded = ReflectionLoader.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 1301,
                        4 - Gravity.getAbsoluteGravity(0, 0),
                        (signOf(ViewConfiguration.getScrollFriction()) + 1049).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[-1723615470] = method
                }
                (method as Method).invoke(null, lengthKey, seedOffset) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper, so rethrowing the cause lets
                // callers see the helper's own exception.
                throw e.cause ?: e
            }
            val flip: Int
            // A result of -1 means the length must be read from the stored data. flip records
            // this, and later it moves the start index one place forward.
            if (length == -1) {
                val step = decodeIndexA + 47
                decodeIndexB = step % 128
                flip = 1
            } else {
                flip = 0
            }
            // When the length comes from stored data and the payload exists, each payload byte is
            // passed through a reflective byte helper into a new array.
            if (flip != 0) {
                val source = encodedPayload
                var payload = source
                if (source != null) {
                    val size = source.size
                    val transformed = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val step = decodeIndexA + 119
                        decodeIndexB = step % 128
                        val evenStep = step % 2 == 0
                        val value = try {
                            var method = ReflectionLoader.methodCache[-1891580838]
                            if (method == null) {
                                val loaded = if (evenStep) {
                                    ReflectionLoader.loadClass(
                                        signOf(ViewConfiguration.getScrollFriction()) + 223,
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 63,
                                        (ImageFormat.getBitsPerPixel(0) + 687).toChar()
                                    )
                                } else {
                                    ReflectionLoader.loadClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 224,
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 63,
                                        (687 - signOf(ViewConfiguration.getScrollFriction())).toChar()
                                    )
                                }
                                method = (loaded as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache[-1891580838] = method
                            }
                            (method as Method).invoke(null, source[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        // The byte is stored before the parity check, so an even step stops the
                        // conversion partway through.
                        if (evenStep) {
                            throw ArithmeticException("/ by zero")
                        }
                        position++
                    }
                    payload = transformed
                }
                // For a byte payload, the helper turns startIndex and keyOffset into a position.
                // The unmasked byte at that position plus the unmasked lengthOffset, truncated to
                // a byte, gives the length, so it falls in -128..127.
                if (payload != null) {
                    val encoded = encodedPayload
                    val indexOffset = keyOffset
                    val position: Int = try {
                        var method = ReflectionLoader.methodCache[-1723615470]
                        if (method == null) {
                            val loaded = ReflectionLoader.loadClass(
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1302,
                                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (signOf(TypedValue.complexToFloat(0)) + 1050).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[-1723615470] = method
                        }
                        (method as Method).invoke(null, startIndex, indexOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((encoded!![position].toLong() xor keyMask).toInt().toByte()
                            + (lengthOffset.toLong() xor keyMask).toInt()).toByte().toInt()
                } else {
                    // With no byte payload, the short at startIndex plus the unmasked keyOffset
                    // supplies the length, kept within short range.
                    length = ((encodedShorts!![startIndex + (keyOffset.toLong() xor keyMask).toInt()].toLong() xor keyMask)
                        .toInt().toShort() + (lengthOffset.toLong() xor keyMask).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, and the output is just the empty
            // builder's text.
            if (length > 0) {
                val step = decodeIndexA + 53
                decodeIndexB = step % 128
                // index starts at the far end of this string's values. Every later read uses
                // index-- so the data is walked backward.
                decodeState.index = startIndex + length - 2 + (keyOffset.toLong() xor keyMask).toInt() + flip
                val seed = keySeed
                // The helper sets decodeState.current for the first character from charSeed and
                // keySeed. Its result is cast to StringBuilder and that character is appended.
                val appended: Any? = try {
                    var method = ReflectionLoader.methodCache[-1781857480]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            1427 - (KeyEvent.getMaxKeyCode() shr 16),
                            TextUtils.indexOf("", '0', 0, 0) + 5,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionLoader.methodCache[-1781857480] = method
                    }
                    (method as Method).invoke(null, decodeState, charSeed, seed, decoded)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(decodeState.current)
                decodeState.previous = decodeState.current
                // Builds an unmasked copy, but the code below only uses whether a payload exists.
                // The loop unmasks each value itself as it reads it.
                var masked = encodedPayload
                if (masked != null) {
                    val size = masked.size
                    val bytes = ByteArray(size)
                    for (position in 0 until size) {
                        bytes[position] = (masked[position].toLong() xor keyMask).toInt().toByte()
                    }
                    val maskStep = decodeIndexA + 83
                    decodeIndexB = maskStep % 128
                    masked = bytes
                }
                val usesBytes = masked != null
                decodeState.step = 1
                // Adds length minus one more characters after the first. Each one is the previous
                // char code plus ((value + addKey), truncated, xor xorKey), so the codes form a
                // running sum. For example, a previous code of 100, value + addKey of 5 and xorKey
                // of 1 give 100 + (5 xor 1) = 104.
                while (decodeState.step < length) {
                    val loopStep = decodeIndexA + 21
                    decodeIndexB = loopStep % 128
                    // An even step throws before the character is produced, which leaves the
                    // output slot unset.
                    if (loopStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (usesBytes) {
                        val value = (encodedPayload!![decodeState.index--].toLong() xor keyMask).toInt().toByte()
                        decodeState.current = (decodeState.previous.code
                                + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![decodeState.index--].toLong() xor keyMask).toInt().toShort()
                        decodeState.current = (decodeState.previous.code
                                + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    decoded.append(decodeState.current)
                    // The new character becomes the base for the next one. Without this line every
                    // character would be built from the first.
                    decodeState.previous = decodeState.current
                    decodeState.step++
                }
            }
            // Written only here, so an exception anywhere earlier leaves output[0] unchanged.
            output[0] = decoded.toString()
        }

        // Builds a reflective method name into output[0]
        private fun decodeString(shift: Short, seed: Byte, count: Byte, output: Array<Any?>) {
            // last is the final index, so result holds count * 4 + 1 bytes.
            val last = count * 4
            var accumulator = seed * 5 + 68
            // Reading starts at index 4 - shift * 4 of the source, which is index 4 when shift is
            // 0.
            var position = 4 - shift * 4
            val source = encodedBytes
            val result = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                position++
                accumulator = -accumulator + last
                index = -1
            }
            // Each round stores the accumulator and then subtracts the next source byte from it.
            // With count 0, last is 0, so the first stored byte ends the loop and the source is
            // never read. Every call in this class passes a count of 0.
            while (true) {
                index++
                result[index] = accumulator.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    output[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source[position]
                position++
                accumulator = -next + accumulator
            }
        }
    }
}
