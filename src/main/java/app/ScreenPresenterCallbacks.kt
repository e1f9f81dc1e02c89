/*
 * Two listeners pass events back into a ScreenPresenter, which each receives at construction and
 * uses only through its static helpers. The result listener hides the loading state, hands a
 * ResultRecord built from the raw result to the presenter, then refreshes. The dialog listener, on
 * confirm, reads the session's current flags and the destination's target, may replace the target
 * through a resolver from the view's resolution provider, logs an analytics event and opens the
 * view. Its event label and open name come from the companion's decode routine, which rebuilds
 * strings from a character table using per-character methods found by reflection and cached in
 * ReflectionCache. Both confirm and cancel also step the companion's shared counters on every
 * call.
 */
package app

import common.ConfirmDialog
import o.Analytics
import common.IndexHolder

import common.ResultListener
import o.ScreenPresenter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * Forwards a finished result to the presenter; the extra argument of onResult is not passed on.
 */
class ScreenPresenterResultCallback internal constructor(internal val flags: ScreenPresenter) : ResultListener {
    override fun onResult(name: String, tag: String?, data: ByteArray?, offset: Int, extra: String?) {
        // Loading is hidden first and refresh runs last, so the refresh sees the state after
        // handleResult has applied the record.
        ScreenPresenter.getView(flags).hideLoading()
        ScreenPresenter.handleResult(flags, ResultRecord.create(name, tag, data, offset))
        ScreenPresenter.refresh(flags)
    }
}

/**
 * Answers the confirm dialog for the same presenter; all working state lives in the companion and
 * is shared by every instance.
 */
class ScreenPresenterDialogCallback internal constructor(internal val flags: ScreenPresenter) : ConfirmDialog.Listener {
    override fun onConfirm() {
        val unusedRemainder = 2 % 2
        // callCounter and callToggle feed each other on every call, and the modulo keeps both in
        // 0..127.
        val step = callCounter + 63
        callToggle = step % 128
        val parity = step % 2
        // appFlags is read once here and used both as the id handed to the resolver and as an
        // argument to open.
        val appFlags = ScreenPresenter.getModel(flags).session.settings.currentFlags()
        val destination = ScreenPresenter.getDestination(flags)
        // The destination's own target is kept unless the destination asks for resolution below.
        var target: String? = destination!!.target()
        val currentDestination = ScreenPresenter.getDestination(flags)
        // When resolution is required, the target comes only from the resolver; with no provider
        // or no resolver it becomes null.
        if (currentDestination!!.requiresResolution()) {
            val provider = ScreenPresenter.getView(flags).getResolution().provider()
            if (provider != null) {
                val tick = callToggle + 85
                callCounter = tick % 128
                if (tick % 2 != 0) {
                    val resolver = TargetResolution.Provider.dispatch(arrayOf<Any>(provider), -459199833, 459199836, System.identityHashCode(provider)) as TargetResolution.Resolver?
                    (null as Any).hashCode()
                    throw NullPointerException()
                }
                // The provider is passed to dispatch together with its identity hash, and the
                // result is cast to a resolver that may be null.
                val resolver = TargetResolution.Provider.dispatch(arrayOf<Any>(provider), -459199833, 459199836, System.identityHashCode(provider)) as TargetResolution.Resolver?
                if (resolver != null) {
                    val resolvedDestination = ScreenPresenter.getDestination(flags)
                    // The resolver maps the current destination and the flags id to the target
                    // string used for opening.
                    target = resolver.resolve(resolvedDestination!!, appFlags.id)
                } else {
                    target = null
                }
            } else {
                target = null
            }
        }
        val tracker = Analytics.tracker
        val eventParams = intArrayOf()
        val eventMask = byteArrayOf(0, 0)
        val eventOut = arrayOfNulls<Any>(1)
        // decode writes the event label into eventOut[0]; it is interned before being logged under
        // the confirmation category.
        decode(true, eventParams, eventMask, eventOut)
        tracker.logEvent(EventCategory.CONFIRMATION, EventAction.CONFIRM, EventLabel.DIALOG, (eventOut[0] as String).intern())
        val view = ScreenPresenter.getView(flags)
        val openParams = intArrayOf()
        val openMask = byteArrayOf(0)
        val openOut = arrayOfNulls<Any>(1)
        decode(true, openParams, openMask, openOut)
        // A second decoded string names what the view opens, together with the flags and the
        // chosen target.
        view.open((openOut[0] as String).intern(), appFlags!!, target!!)
    }

    /**
     * Makes no presenter call; only the shared counters change.
     */
    override fun onCancel() {
        val unusedRemainder = 2 % 2
        val step = callToggle + 59
        callCounter = step % 128
        if (step % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val DECODE_SEED: Int = 200
        private var decodeCounter: Int = 0
        private var decodeToggle: Int = 1
        private var callCounter: Int = 0
        private var callToggle: Int = 1
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from the encoded character table and writes it to out[0].
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val holder = IndexHolder()
            // params layout: [0] is the start index into the table, [1] the output length, [2] a
            // value subtracted from each character, [3] a rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            // First stage: every table character is passed through a reflective one-int method,
            // and the converted copy replaces chars for the later stages.
            if (chars != null) {
                val step = decodeCounter + 117
                decodeToggle = step % 128
                val copy: CharArray
                var position: Int
                val size: Int
                if (step % 2 == 0) {
                    size = chars.size
                    copy = CharArray(size)
                    position = 1
                } else {
                    size = chars.size
                    copy = CharArray(size)
                    position = 0
                }
                while (position < size) {
                    val tick = decodeCounter + 91
                    decodeToggle = tick % 128
                    if (tick % 2 == 0) {
                        val current = chars[position]
                        val value: Char = try {
                            val args = arrayOf<Any?>(current.code)
                            // The Method is looked up once under its numeric key and stored in
                            // ReflectionCache, so later characters and later calls reuse it; its
                            // name comes from decodeMethodName.
                            var method = ReflectionCache.cache.get(239555709)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass((android.os.Process.myTid() shr 22) + 1443, android.os.Process.getGidForName("") + 5, (46078 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zeroCopy, zeroCopy.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures in an invocation exception, so the cause
                            // is rethrown to give callers the underlying error.
                            throw e.cause ?: e
                        }
                        copy[position] = value
                    } else {
                        val current = chars[position]
                        val value: Char = try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.cache.get(239555709)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1443, 4 - (ViewConfiguration.getScrollBarSize() shr 8), (46078 - (android.os.Process.myPid() shr 22)).toChar()) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zeroCopy, zeroCopy.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = value
                        position++
                    }
                }
                chars = copy
            }
            var result = CharArray(length)
            // Slices length characters starting at start, e.g. start 2 and length 3 copy table
            // entries 2, 3 and 4; start plus length beyond the table throws.
            System.arraycopy(chars, start, result, 0, length)
            // With a mask, each position is converted by one of two reflective two-int methods,
            // chosen by whether its mask byte is 1, taking the current character and the previous
            // output character.
            if (mask != null) {
                val step = decodeToggle + 43
                decodeCounter = step % 128
                val decoded: CharArray
                var previous: Char
                if (step % 2 != 0) {
                    decoded = CharArray(length)
                    holder.index = 1
                    previous = '\u0001'
                } else {
                    decoded = CharArray(length)
                    holder.index = 0
                    previous = '\u0000'
                }
                while (true) {
                    if (holder.index >= length) {
                        result = decoded
                        break
                    }
                    if (mask[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = result[holder.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(-1437533432)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.resolveClass((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 997,
                                        (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 51,
                                        (64611 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>
                                val one: Byte = 1
                                val zero: Byte = (one - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(one.toInt(), zero, zero.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        val tick = decodeToggle + 13
                        decodeCounter = tick % 128
                        val tickParity = tick % 2
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(1470903126)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1504, 19 - TextUtils.getOffsetAfter("", 0),
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // Each output feeds the next conversion, so a character's result depends on
                    // all characters decoded before it.
                    previous = decoded[holder.index]
                    // holder.index is not otherwise advanced inside this loop, so the loop reaches
                    // length only through this call, which receives the holder twice.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.cache.get(1614150256)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(98 - MotionEvent.axisFromString(""), 54 - Color.argb(0, 0, 0, 0),
                                    (Color.rgb(0, 0, 0) + 16777216).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var index: Int
            // Rotates left by rotation: for "abcde" with rotation 2, "ab" moves to positions 3 and
            // 4 and "cde" to 0 through 2, giving "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                index = 0
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                index = 0
            }
            // Reverses in place order, result[i] taking result[length - 1 - i], so "cdeab" becomes
            // "baedc"; onConfirm always asks for this step.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = index
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = result[length - holder.index - 1]
                    index = holder.index + 1
                }
                result = reversed
            }
            // Subtracts params[2] (the same value as shift) from every character, so 'd' with
            // shift 3 becomes 'a'; the order slice, mask, rotate, reverse, shift is fixed.
            if (shift > 0) {
                val step = decodeToggle + 33
                decodeCounter = step % 128
                val stepParity = step % 2
                var position = 0
                while (true) {
                    holder.index = position
                    if (holder.index >= length) {
                        break
                    }
                    val tick = decodeCounter + 83
                    decodeToggle = tick % 128
                    val tickParity = tick % 2
                    result[holder.index] = result[holder.index] - params[2]
                    position = holder.index + 1
                }
            }
            // The finished characters are returned through out[0], since the function itself
            // returns nothing.
            out[0] = String(result)
        }

        // Builds a reflective method name from methodNameBytes and writes it to out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeMethodName(seed: Int, count: Byte, offset: Short, out: Array<Any?>) {
            // index is advanced before each read, so with offset 0 the first byte read is
            // source[4]; count 2 gives last 8 and nine output bytes.
            var index = 3 - offset * 4
            val source = methodNameBytes
            // The first byte is seed * 3 + 117, and each later byte is the running sum of that
            // value and the next source byte, truncated to 8 bits.
            var value = seed * 3 + 117
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position: Int
            // A null source only shifts the starting value by last; the loop still reads from
            // source after the first byte.
            if (source == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // The high-byte String constructor with 0 maps each byte to the character of
                    // its unsigned value, so the name is built without a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source[index]
            }
        }
    }
}
