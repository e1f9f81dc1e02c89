/*
 * A bottom sheet dialog that shows a title, a description, a confirm button and a close button.
 * newInstance puts the three texts in the arguments bundle. initView goes through dispatch to
 * bindArguments, which reads the texts back, sets them on the binding and attaches the two click
 * listeners. Clicks return through performSubmit and performClose: the first runs the optional
 * submitCallback and then dismisses, the second only dismisses. The companion holds counters that
 * most methods advance modulo 128, and two routines that build the bundle key for the title at run
 * time, so the key is the same string on writing and on reading.
 */
package com.torlavia.stockplus.ui.bottomsheet

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import java.lang.reflect.Method
import realtime.CloseClickListener
import o.DecodeCursor
import binding.DialogOneButtonBottomSheetBinding
import o.ReflectionCache
import realtime.SubmitClickListener

/**
 * The fragment stores its texts only in the arguments bundle and keeps no copy in fields, so
 * anything that restores the arguments also restores what bindArguments shows.
 */
class OneButtonBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DialogOneButtonBottomSheetBinding>() {
    /**
     * Backing field for submitCallback. onButtonClicked reads it directly and calls it, when set,
     * before the dialog is dismissed.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Resource handed to the base class by layoutId(); the binding fields title, description,
     * confirmButton and closeButton must exist in this layout.
     */
    private val layoutId: Int = R.layout.dialog_one_button_bottom_sheet

    /**
     * The getter returns the stored callback and the setter replaces it; both also move stateB as
     * a side effect. Leaving it null is allowed and makes the confirm button only dismiss the
     * dialog.
     */
    var submitCallback: (() -> Unit)?
        get() {
            var state = stateA
            val next = state + 123
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val current = callback
            state += 83
            stateB = state % 128
            return current
        }
        set(value) {
            val state = stateA
            stateB = (state + 27) % 128
            callback = value
            stateB = (state + 13) % 128
        }

    /**
     * Always returns false whatever the counters hold; the counter update before it has no effect
     * on the result.
     */
    override fun isScrimVisible(): Boolean {
            val state = stateB
            stateA = (state + 45) % 128
            stateA = (state + 71) % 128
            return false
        }

    /**
     * Returns the stored layout resource unchanged; the stateB writes around it do not affect the
     * value.
     */
    override fun layoutId(): Int {
            val state = stateA
            stateB = (state + 35) % 128
            val layout = layoutId
            stateB = (state + 51) % 128
            return layout
        }

    /**
     * Does no view work; its only effect is on the shared counters.
     */
    override fun afterViewCreated() {
        val next = stateA + 45
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun initView() {
        // Passes this as the sole array element. dispatch ignores its three int arguments and
        // forwards the array to bindArguments, so the real view setup lives there.
        dispatch(arrayOf<Any>(this), 1746474859, -1746474859, System.identityHashCode(this))
    }

    /**
     * Shared by every instance: the counters and decoder tables here are process-wide, so two
     * dialogs alive at once advance the same stateA and stateB.
     */
    companion object {
        /** The confirm button's click, as [common.OneButtonBottomSheetClickListener] hands it on. */
        @JvmStatic
        fun onButtonClick(fragment: OneButtonBottomSheetDialogFragment) {
            // Same path as performSubmit apart from its counter checks: the callback runs first,
            // then the dismiss.
            onButtonClicked(fragment)
        }

        private val decodeSeed = 58
        private var counterA = 0
        private var counterB = 1
        /**
         * stateA and stateB start at 0 and 1 and are only ever set to (value + positive constant)
         * % 128, so they stay within 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * keySeed and the flags below configure decodeString. initDecoderState overwrites them
         * from the companion init, so these initial values are never seen by a decode.
         */
        private var keySeed = 0
        private var useCharSource = false
        private var useByteSource = false
        private var charTable: CharArray? = null
        private val nameTable: ByteArray = byteArrayOf()
        const val version = 8

        /**
         * Separate set of seed, counters, flags and tables used only by decodeBuilderString and
         * decodeBuilderHelper, so building a dialog does not disturb the state that bindArguments
         * decodes with.
         */
        private val builderDecodeSeed = 185
        private var builderCounterA = 0
        private var builderCounterB = 1
        private var builderStateA = 0
        private var builderStateB = 1
        private var builderUseCharSource = true
        private var builderUseByteSource = true
        private var builderCharTable: CharArray? = charArrayOf()
        private var builderKeySeed = -635250471
        private val builderNameTable: ByteArray = byteArrayOf()

        /**
         * initDecoderState runs first, so the flags, charTable and keySeed are in place before any
         * decodeString call made by bindArguments.
         */
        init {
            initDecoderState()
            val next = stateA + 29
            stateB = next % 128
            if (next % 2 == 0) {
                val trap = 36 / 0
            }
        }

        /**
         * The title key is not a literal. decodeBuilderString produces it and it is interned,
         * while the description and button keys are fixed strings. bindArguments decodes the title
         * key again with decodeString, and both decodes must yield the same text or the title
         * reads back as null.
         */
        fun newInstance(title: String, description: String, buttonText: String): OneButtonBottomSheetDialogFragment {
            val fragment = OneButtonBottomSheetDialogFragment()
            val array = arrayOfNulls<Any>(1)
            // ln is 127 minus the pressed-state duration shifted right by 16. Any duration below
            // 65536 ms shifts to 0, so ln is normally 127, the same offset bindArguments uses.
            decodeBuilderString(null, byteArrayOf(), 127 - (ViewConfiguration.getPressedStateDuration() shr 16), null, array)
            fragment.arguments = bundleOf(
                (array[0] as String).intern() to title,
                "desc" to description,
                "button" to buttonText
            )
            // Touches only the builder counters, which keeps the decodeString counters out of
            // dialog creation.
            val next = builderStateA + 37
            builderStateB = next % 128
            return fragment
        }

        /**
         * key, invert and identityHash are accepted for the call shape but never read; the result
         * is always whatever bindArguments returns, which is null.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any>,
            key: Int,
            invert: Int, identityHash: Int
        ): Any? {
            return bindArguments(args)
        }

        /**
         * args[0] must be the fragment, and a different type fails the cast. Each of the three
         * texts is read from the arguments separately, and null arguments give null for that text.
         */
        private fun bindArguments(args: Array<Any>): Any? {
            val fragment = args[0] as OneButtonBottomSheetDialogFragment
            val first = stateB + 69
            stateA = first % 128
            if (first % 2 != 0) {
                fragment.arguments
                throw NullPointerException()
            }
            val arguments = fragment.arguments
            val string: String? = if (arguments != null) {
                val array = arrayOfNulls<Any>(1)
                // The key is rebuilt here with decodeString and must match the string newInstance
                // produced with decodeBuilderString.
                decodeString(null, byteArrayOf(), 127 - TextUtils.getTrimmedLength(""), null, array)
                arguments.getString((array[0] as String).intern())
            } else null
            val Arguments2 = fragment.arguments
            val arguments1 = if (Arguments2 != null) {
                stateA = (stateB + 15) % 128
                // The description and button keys are plain literals and must match the ones
                // written in newInstance.
                Arguments2.getString("desc")
            } else null
            val arguments3 = fragment.arguments
            val getString = if (arguments3 != null) {
                val next = stateA + 85
                stateB = next % 128
                if (next % 2 == 0) {
                    arguments3.getString("button")
                    throw NullPointerException()
                }
                arguments3.getString("button")
            } else null

            // The texts are applied only after all three reads, so the binding is first touched
            // here. This method must run once the view and its binding exist.
            val binding = fragment.requireBinding()
            binding.title.setText(string)
            binding.description.setText(arguments1)
            binding.confirmButton.setText(getString)

            // Each listener gets the fragment itself, so a click can reach the companion's dismiss
            // paths without holding the binding.
            binding.closeButton.setOnClickListener(CloseClickListener(fragment))

            binding.confirmButton.setOnClickListener(SubmitClickListener(fragment))
            return null
        }

        /**
         * Dismisses without reading the callback, so closing never triggers submitCallback;
         * performClose relies on this.
         */
        private fun dismissFragment(fragment: OneButtonBottomSheetDialogFragment) {
            stateA = (stateB + 47) % 128
            fragment.dismiss()
            val next = stateB + 49
            stateA = next % 128
            if (next % 2 != 0) {
                val trap = 54 / 0
            }
        }

        /**
         * The callback is invoked before dismiss(), so it runs while the dialog is still showing.
         * If the callback throws, dismiss() is not reached.
         */
        internal fun onButtonClicked(fragment: OneButtonBottomSheetDialogFragment) {
            val current = fragment.callback
            if (current != null) {
                stateA = (stateB + 47) % 128
                current.invoke()
            }
            fragment.dismiss()
            val next = stateA + 53
            stateB = next % 128
            if (next % 2 == 0) {
                val trap = 49 / 0
            }
        }

        // Builds a string from the character table and the given source array; the result goes to output[0].
        private fun decodeString(
            str: CharArray?,
            bt: ByteArray?,
            ln: Int,
            it: IntArray?,
            output: Array<Any?>
        ) {
            // Picks one of three sources in a fixed order: bt when useByteSource is set, otherwise
            // str when useCharSource is set, otherwise it. The character table is first mapped
            // entry by entry through a reflected method, and every output char is then a table
            // entry minus notification.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                counterA = (counterB + 75) % 128
                for (index in 0 until length) {
                    val c = table[index]
                    decoded[index] = try {
                        // Reflected methods are cached in ReflectionCache.methodCache by an int
                        // key. Only the first call resolves the class through
                        // ReflectionCache.overflowMonitor and looks up the method; later calls
                        // reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.overflowMonitor(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 98,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 54,
                                TextUtils.indexOf("", "").toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause rethrows the exception raised inside the invoked
                        // method instead of the reflection wrapper around it. Falling back to e
                        // keeps errors that have no cause.
                        throw e.cause ?: e
                    }
                }
                counterB = (counterA + 111) % 128
                table = decoded
            }
            // notification comes from a reflected static call on keySeed and is subtracted from
            // every output char, so keySeed changes every decoded string.
            val seed = keySeed
            val notification = try {
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val classId = (ViewConfiguration.getJumpTapTimeout() shr 16) + 308
                    val minVolume = AudioTrack.getMinVolume()
                    val target = ReflectionCache.overflowMonitor(
                        classId,
                        11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        View.resolveSizeAndState(0, 0, 0).toChar()
                    ) as Class<*>
                    val b = nameTable[1]
                    val b1 = b
                    val nameOut = arrayOfNulls<Any>(1)
                    // The name of the method to look up is itself built by decodeHelper from
                    // nameTable rather than written as a literal.
                    decodeHelper(b.toShort(), b1.toInt(), b1.toShort(), nameOut)
                    method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: bt is read from its end, so output position p takes bt[total - 1 - p].
            // With total 3, position 0 reads bt[2]. Each byte plus ln indexes the table.
            if (useByteSource) {
                cursor.total = bt!!.size
                val cArr3 = CharArray(cursor.total)
                cursor.pos = 0
                // cursor.pos is never incremented in this loop. It moves only inside the invoked
                // method, which receives the cursor, so the loop ends only if that method advances
                // it.
                while (cursor.pos < cursor.total) {
                    cArr3[cursor.pos] = (table!![bt[cursor.total - 1 - cursor.pos] + ln].code - notification).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            val classId = View.MeasureSpec.getSize(0) + 1504
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.overflowMonitor(
                                classId,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(cArr3)
                return
            }
            // Char path. The start position depends on the parity of counterB + 95, so the first
            // output char is either filled or left as zero.
            if (useCharSource) {
                val next = counterB + 95
                counterA = next % 128
                val cArr4: CharArray
                if (next % 2 != 0) {
                    cursor.total = str!!.size
                    cArr4 = CharArray(cursor.total)
                    cursor.pos = 1
                } else {
                    cursor.total = str!!.size
                    cArr4 = CharArray(cursor.total)
                    cursor.pos = 0
                }
                while (cursor.pos < cursor.total) {
                    val step = counterA + 19
                    counterB = step % 128
                    if (step % 2 == 0) {
                        cArr4[cursor.pos] =
                            (table!![str[cursor.total / cursor.pos].code shl ln].code ushr notification).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.overflowMonitor(
                                    1504 - (ViewConfiguration.getTouchSlop() shr 8),
                                    TextUtils.getOffsetBefore("", 0) + 19,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the byte path: str is read backwards, ln is subtracted from the
                        // char code to index the table, and notification is subtracted from the
                        // entry.
                        cArr4[cursor.pos] =
                            (table!![str[cursor.total - 1 - cursor.pos].code - ln].code - notification).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.overflowMonitor(
                                    1504 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    Color.red(0) + 19,
                                    ExpandableListView.getPackedPositionType(0L).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                output[0] = String(cArr4)
                return
            }
            // Int path. Unlike the other two paths it advances the position itself, one step per
            // char, with no reflective call, so it always ends after total steps.
            var position = 0
            cursor.total = it!!.size
            val cArr5 = CharArray(cursor.total)
            while (true) {
                cursor.pos = position
                if (cursor.pos >= cursor.total) {
                    break
                }
                counterA = (counterB + 121) % 128
                cArr5[cursor.pos] = (table!![it[cursor.total - 1 - cursor.pos] - ln].code - notification).toChar()
                position = cursor.pos + 1
            }
            output[0] = String(cArr5)
        }

        /**
         * Both flags are set, so decodeString always takes the byte path, and the other two paths
         * are not reached unless these flags are cleared elsewhere.
         */
        internal fun initDecoderState() {
            useCharSource = true
            useByteSource = true
            charTable = charArrayOf()
            keySeed = -635250239
        }

        /**
         * Runs the callback-then-dismiss path. The counter checks around the call do not change
         * what onButtonClicked does.
         */
        @JvmStatic
        fun performSubmit(fragment: OneButtonBottomSheetDialogFragment) {
            val first = stateA + 5
            stateB = first % 128
            val parity = first % 2
            onButtonClicked(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = stateB + 97
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun performClose(fragment: OneButtonBottomSheetDialogFragment) {
            val first = stateA + 29
            stateB = first % 128
            val parity = first % 2
            dismissFragment(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = stateB + 75
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Produces a method name from the name table into output[0].
        private fun decodeHelper(lengthKey: Short, indexKey: Int, valueKey: Short, output: Array<Any?>) {
            val table: ByteArray? = nameTable
            val length = lengthKey * 4 + 1
            var value = valueKey * 2 + 121
            var index = 3 - indexKey * 4
            val bytes = ByteArray(length)
            var position: Int
            // A null table only shifts the start value by length. With length 1 the loop returns
            // before the table is read.
            if (table == null) {
                value = length + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == length) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![index]
                position = nextPosition
            }
        }

        // Same scheme as decodeString, backed by the builder's own tables.
        private fun decodeBuilderString(
            str: CharArray?,
            bt: ByteArray?,
            ln: Int,
            it: IntArray?,
            output: Array<Any?>
        ) {
            // Same three-source choice and same final char formula as decodeString, but it reads
            // the builder fields and counters. The method cache keys are shared with decodeString,
            // so whichever decode runs first resolves a Method that the other then reuses.
            val cursor = DecodeCursor()
            var table = builderCharTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val next = builderCounterB + 125
                    builderCounterA = next % 128
                    if (next % 2 != 0) {
                        val c = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(96501822)
                            if (method == null) {
                                method = (ReflectionCache.overflowMonitor(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 99,
                                    (Process.myTid() shr 22) + 54,
                                    TextUtils.getOffsetAfter("", 0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(96501822, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index = index ushr 1
                        continue
                    }
                    val c = table[index]
                    decoded[index] = try {
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            val classId = 98 - KeyEvent.getModifierMetaStateMask().toByte()
                            val size = TextUtils.indexOf("", "", 0) + 54
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.overflowMonitor(
                                classId,
                                size,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = decoded
            }
            // builderKeySeed differs from the keySeed that initDecoderState sets, so the two
            // decoders subtract different notification values. Their inputs must differ to produce
            // the same key.
            val seed = builderKeySeed
            val notification = try {
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val classId = 308 - (ViewConfiguration.getTouchSlop() shr 8)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val target = ReflectionCache.overflowMonitor(
                        classId,
                        11 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val nameOut = arrayOfNulls<Any>(1)
                    // All three helper keys are zero here, so decodeBuilderHelper builds a
                    // one-byte name.
                    decodeBuilderHelper(b.toShort(), b1.toInt(), b1.toShort(), nameOut)
                    method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path, identical to decodeString's: reverse read of bt, plus ln, minus
            // notification. The loop again ends only if the reflective call advances cursor.pos.
            if (builderUseByteSource) {
                cursor.total = bt!!.size
                val cArr3 = CharArray(cursor.total)
                cursor.pos = 0
                while (cursor.pos < cursor.total) {
                    cArr3[cursor.pos] = (table!![bt[cursor.total - 1 - cursor.pos] + ln].code - notification).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.overflowMonitor(
                                TextUtils.indexOf("", "", 0) + 1504,
                                TextUtils.getTrimmedLength("") + 19,
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(cArr3)
                return
            }
            // Char path. It always starts at position 0 and reads str backwards, with no parity
            // branch.
            if (builderUseCharSource) {
                builderCounterA = (builderCounterB + 107) % 128
                cursor.total = str!!.size
                val cArr4 = CharArray(cursor.total)
                cursor.pos = 0
                while (cursor.pos < cursor.total) {
                    builderCounterB = (builderCounterA + 57) % 128
                    cArr4[cursor.pos] =
                        (table!![str[cursor.total - 1 - cursor.pos].code - ln].code - notification).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.overflowMonitor(
                                1504 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getTapTimeout() shr 16) + 19,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(cArr4)
                return
            }
            // Int path: a reverse read of it, with ln subtracted before indexing and the position
            // advanced locally.
            cursor.total = it!!.size
            val cArr5 = CharArray(cursor.total)
            cursor.pos = 0
            while (cursor.pos < cursor.total) {
                cArr5[cursor.pos] = (table!![it[cursor.total - 1 - cursor.pos] - ln].code - notification).toChar()
                cursor.pos++
            }
            output[0] = String(cArr5)
        }

        // Produces a method name from the builder's name table into output[0].
        private fun decodeBuilderHelper(indexKey: Short, lengthKey: Int, valueKey: Short, output: Array<Any?>) {
            var index = indexKey * 2 + 4
            val table: ByteArray? = builderNameTable
            var value = 121 - valueKey * 3
            val length = 1 - lengthKey * 3
            val bytes = ByteArray(length)
            run fill@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = length
                    position = 0
                } else {
                    bytes[0] = value.toByte()
                    position = 1
                    // With length 1, as decodeBuilderString passes, the function returns after the
                    // start byte, and builderNameTable is never indexed.
                    if (position == length) {
                        return@fill
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    value += -step
                    index++
                    val current = position
                    position = current + 1
                    bytes[current] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // Bytes are read as ISO-8859-1, so each byte becomes exactly one char of the method
            // name.
            output[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }

}
