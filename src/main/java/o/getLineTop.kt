/*
 * Base screen class that binds a getFollowRedirects view model to an addSuppressedThrowable
 * binding. During setup it copies view-model data into the binding, decides once whether the
 * pager's item clicks should act, and attaches the pager and checked-change listeners. Its
 * companion offers a static dispatcher that picks one helper from a selector computed out of three
 * ints, plus two routines that build a string into out[0] from shared char tables. Those routines
 * send chars through methods looked up by reflection and cached in
 * TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe under fixed int keys. They then reorder
 * and shift the chars, while most companion routines advance shared static counters modulo 128
 * whose parity picks a branch.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Subclasses inherit the setup in ProtoBufTypeBuilder(). In the shown code the view model is
 * reached through UserApiClientshippingAddresses1() and cast to getFollowRedirects, and binding
 * comes from the superclass.
 */
abstract class getLineTop :
    MarketTrendGlobalFragmentViewModel<getFollowRedirects, addSuppressedThrowable>(getFollowRedirects::class.java) {

    // Item click handler for the pager; only reacts when the second mode was active at setup.
    private class LineTopListener(
        private val isSecondMode: Boolean,
        private val fragment: getLineTop
    ) : AFc1bSDK.BuiltInFictitiousFunctionClassFactory {

        /**
         * Runs on each pager item click. removeAllSymbolsSettings receives the view model's
         * updateCustomInfo_0 as read at click time, while isSecondMode stays whatever was passed
         * to the constructor.
         */
        override fun findIgnoreUnknownProperties() {
            val i = 2 % 2
            if (isSecondMode) {
                val viewModel = getLineTop.ProtoBufTypeBuilder(fragment)
                viewModel.removeAllSymbolsSettings(viewModel.updateCustomInfo_0)
            }
        }
    }

    /**
     * Companion state is static, so every getLineTop instance and every helper below reads and
     * writes the same counters, flags and tables.
     */
    companion object {

        private val EMPTY_KEY: ByteArray = ByteArray(0)
        private val scrambleSeed: Int = 207
        private var scrambleIndexA: Int = 0
        private var scrambleIndexB: Int = 1
        /**
         * guardIndexA and guardIndexB are only assigned as (other + constant) % 128, so starting
         * from 0 and 1 they stay within 0..127. Several methods pick a branch from the parity of
         * such a sum.
         */
        private var guardIndexA: Int = 0
        private var guardIndexB: Int = 1
        private var flagOne: Boolean = true
        private var flagTwo: Boolean = true
        private var separatorState: CharArray = charArrayOf()
        private var mixConstant: Int = -635250481
        private var placeholderChars: CharArray = charArrayOf()

        // Routes to one of the static helpers by a selector mixed from the three int arguments.
        @JvmStatic
        fun isValidPerfMetric(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The third int never changes the selector. Checked bit by bit, the mixed expression
            // counts one unit per set bit of i and of i1, so it equals i + i1 with Int wraparound.
            // For example, the call in BuiltInFictitiousFunctionClassFactory passes 1085593358 and
            // -1085593350, which gives 8 and routes to the unshareCollision branch whatever
            // intValue is.
            val i3 = i1.inv()
            return when (i * -167 + i1 * -167 + ((i.inv() or i3).inv() or (i3 or i2).inv()) * 336 +
                    ((i1 or i).inv() or (i or i2).inv()) * -168 + ((i or i2.inv()).inv() or i3) * 168) {
                1 -> {
                    // Selector 1 expects os[0] to be a getLineTop and calls its
                    // isValidPerfMetric(true); the branch then yields null.
                    val top = os[0] as getLineTop
                    val i4 = 2 % 2
                    val i5 = guardIndexA + 57
                    guardIndexB = i5 % 128
                    val i6 = i5 % 2
                    top.isValidPerfMetric(true)
                    val i7 = guardIndexA + 91
                    guardIndexB = i7 % 128
                    val i8 = i7 % 2
                    null
                }
                // Selectors 2 to 9 hand the whole array to the companion helper of the same name,
                // which unpacks its own arguments by position.
                2 -> ProtoBufTypeBuilder(os)
                3 -> isValidPerfMetric(os)
                4 -> findIgnoreUnknownProperties(os)
                5 -> isCompatVectorFromResourcesEnabled(os)
                6 -> updateCustomInfoIndex(os)
                7 -> UserApiClientshippingAddresses2(os)
                8 -> unshareCollision(os)
                9 -> setIconSize(os)
                else -> BuiltInFictitiousFunctionClassFactory(os)
            }
        }

        @JvmStatic
        fun ProtoBufTypeBuilder(top: getLineTop): getFollowRedirects {
            val i = 2 % 2
            val i1 = guardIndexB + 67
            guardIndexA = i1 % 128
            val i2 = i1 % 2
            return top.UserApiClientshippingAddresses1().also {
                val i3 = guardIndexB + 109
                guardIndexA = i3 % 128
                val i4 = i3 % 2
            }
        }

        @JvmStatic
        fun findIgnoreUnknownProperties(top: getLineTop): addSuppressedThrowable {
            val i = 2 % 2
            return top.binding
        }

        @JvmStatic
        private fun setIconSize(os: Array<Any?>): Any {
            val top = os[0] as getLineTop
            val i = 2 % 2
            val i1 = guardIndexA + 57
            guardIndexB = i1 % 128
            val i2 = i1 % 2
            val resourceId = TradingR.layout.get_supertypes
            val i3 = guardIndexB + 47
            guardIndexA = i3 % 128
            return when (i3 % 2) {
                0 -> resourceId
                else -> {
                    val i4 = 60 / 0
                    resourceId
                }
            }
        }

        @JvmStatic
        private fun BuiltInFictitiousFunctionClassFactory(os: Array<Any?>): Any? {
            val model = os[0] as getLineTop
            // os[1] may be any Number; toInt() truncates, so for example 3.9 becomes 3.
            val intValue = (os[1] as Number).toInt()
            val i = 2 % 2
            // The array passed on carries model, intValue and true, but intValue enters the
            // selector only as i2, which cancels out.
            isValidPerfMetric(arrayOf(model, intValue, true), 1085593358, -1085593350, intValue)
            model.binding.UserApiClientshippingAddresses2
            model.binding.UserApiClientshippingAddresses2.UserApiClientshippingAddresses2()
            val os1: Array<Any?> = arrayOfNulls(1)
            // os1 is a one-element array so the callee receives the object by position; the fourth
            // argument is System.identityHashCode of that same object.
            os1[0] = model.binding.UserApiClientshippingAddresses2
            createFromXml.isCompatVectorFromResourcesEnabled(
                os1, 1971319420, -1971319420, System.identityHashCode(os1[0])
            )
            return null
        }

        private val nameBytes = byteArrayOf()
        /**
         * branchCounterFirst and branchCounterSecond feed each other modulo 128 inside the two
         * decode routines. In decodeStringWithFlags, the parity of branchCounterSecond + 125 picks
         * the keys formula separately for each char.
         */
        private var branchCounterFirst = 0
        private var branchCounterSecond = 0
        /**
         * accessgetDefaultAlphaAndScaleSpringp and isDecoratedIdentitySupported are the counter
         * pair advanced by the callback wrappers below. Each wrapper writes one of them from the
         * other plus a constant, modulo 128.
         */
        private var accessgetDefaultAlphaAndScaleSpringp = 0
        private var isDecoratedIdentitySupported = 0
        /**
         * These two flags choose the source array in decodeStringWithFlags. ChannelKtcollect1
         * selects byteIndexes and OverwritingInputMerger selects keys; with both false, their
         * start values, intIndexes is used.
         */
        private var OverwritingInputMerger = false
        private var ChannelKtcollect1 = false
        /**
         * Shared char table for decodeStringWithFlags. When non-null it is remapped char by char
         * on every call into a local copy, and the field keeps its content.
         */
        private var SeparatorsKtinsertEventSeparatorsseparatorState1: CharArray? = null
        /**
         * Seed that decodeStringWithFlags turns, through a reflected one-int method, into the
         * amount subtracted from each output char.
         */
        private var setIosMarketParams = 0
        /**
         * Shared char table for decodeString; it must be non-null by the time that routine's
         * System.arraycopy step runs.
         */
        private var setRepresentative: CharArray? = null

        /**
         * Invokes the callback once with value on either parity of
         * accessgetDefaultAlphaAndScaleSpringp + 55. The sum modulo 128 is stored in
         * isDecoratedIdentitySupported, so a start of 0 stores 55.
         */
        private fun SeparatorsKtinsertEventSeparatorsseparatorState1(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = accessgetDefaultAlphaAndScaleSpringp + 55
            isDecoratedIdentitySupported = next % 128
            if (next % 2 == 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
        }

        /**
         * Produces out[0] in three stages: remap the shared table, derive a shift from
         * setIosMarketParams, then read one index array backwards and look each index up in the
         * table. Only the array chosen by the flags has to be non-null; the other two may be null.
         */
        private fun decodeStringWithFlags(
            keys: CharArray?,
            byteIndexes: ByteArray?,
            offset: Int,
            intIndexes: IntArray?,
            out: Array<Any?>
        ) {
            val ignored = 2 % 2
            // prev carries the loop length in isValidPerfMetric and the position in
            // isCompatVectorFromResourcesEnabled. In the two flagged branches the position moves
            // only through the reflected call that receives prev twice, while the default branch
            // increments it directly.
            val prev = CipherCursor()
            var table = SeparatorsKtinsertEventSeparatorsseparatorState1
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The transform method is resolved reflectively once and cached by key
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(96501822)
                        // On a miss, the class comes from
                        // TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric with three
                        // arguments computed from framework calls at runtime. Its one-int method
                        // is then stored, so later chars of this and later calls skip the lookup.
                        if (method == null) {
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 99,
                                54 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(96501822, method)
                        }
                        // invoke receives null as the receiver, so the resolved method has to be
                        // static; the boxed Char it returns becomes the new table entry.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e1: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception type, and a throwable without a cause is rethrown as
                        // it is.
                        throw e1.cause ?: e1
                    }
                    decoded[index] = charValue
                }
                // Only the local reference changes; the next call remaps the unchanged field
                // again.
                table = decoded
            }
            val shift = setIosMarketParams
            val intValue: Int
            try {
                val args = arrayOf<Any?>(shift)
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1295991082)
                if (method == null) {
                    val validPerfMetric = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        307 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getTouchSlop() shr 8) + 11,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = nameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name is built by createStringFromBytes into nameOut[0], with
                    // nameBytes.size as the length argument, before getMethod can look it up.
                    createStringFromBytes(b.toShort(), b.toShort(), b1, nameOut)
                    method = validPerfMetric.getMethod(nameOut[0] as String, Int::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1295991082, method)
                }
                // intValue is subtracted from each char code in the byteIndexes formula, in the
                // even keys formula and in the intIndexes formula.
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // byteIndexes is required here and dereferenced with !!, so null gives
            // NullPointerException. Output position k reads byteIndexes[n - 1 - k], so the string
            // is built from the array back to front, and each byte is widened to Int with offset
            // added before the table lookup.
            if (ChannelKtcollect1) {
                prev.isValidPerfMetric = byteIndexes!!.size
                val result = CharArray(prev.isValidPerfMetric)
                prev.isCompatVectorFromResourcesEnabled = 0
                while (prev.isCompatVectorFromResourcesEnabled < prev.isValidPerfMetric) {
                    result[prev.isCompatVectorFromResourcesEnabled] = (table!![byteIndexes[prev.isValidPerfMetric - 1
                            - prev.isCompatVectorFromResourcesEnabled] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(prev, prev)
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869)
                        if (method == null) {
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1504,
                                19 - View.combineMeasuredStates(0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                out[0] = String(result)
                return
            }
            // keys is required in this branch. Each step first advances branchCounterFirst from
            // branchCounterSecond, and the parity of that sum decides the formula for that char.
            if (OverwritingInputMerger) {
                val next = branchCounterFirst + 39
                branchCounterSecond = next % 128
                val parity = next % 2
                prev.isValidPerfMetric = keys!!.size
                val result = CharArray(prev.isValidPerfMetric)
                prev.isCompatVectorFromResourcesEnabled = 0
                while (prev.isCompatVectorFromResourcesEnabled < prev.isValidPerfMetric) {
                    val step = branchCounterSecond + 125
                    branchCounterFirst = step % 128
                    if (step % 2 != 0) {
                        result[prev.isCompatVectorFromResourcesEnabled] = (table!![keys[prev.isValidPerfMetric
                                + prev.isCompatVectorFromResourcesEnabled].code * offset].code shl intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(prev, prev)
                            var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869)
                            if (method == null) {
                                method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    1504 - View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                    Gravity.getAbsoluteGravity(0, 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    } else {
                        // Even step: result[k] = table[keys[n - 1 - k].code - offset] - intValue,
                        // so keys are read back to front and their char codes act as table
                        // indexes.
                        result[prev.isCompatVectorFromResourcesEnabled] = (table!![keys[prev.isValidPerfMetric - 1
                                - prev.isCompatVectorFromResourcesEnabled].code - offset].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(prev, prev)
                            var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869)
                            if (method == null) {
                                method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    1504 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    19 - Color.red(0),
                                    TextUtils.getOffsetBefore("", 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // Default branch example: intIndexes = [5, 7] with offset 2 and intValue 1 gives
            // result[0] = table[5].code - 1 and result[1] = table[3].code - 1. An index below 0 or
            // past the table end throws, and a negative result wraps because Int.toChar keeps the
            // low 16 bits.
            prev.isValidPerfMetric = intIndexes!!.size
            val result = CharArray(prev.isValidPerfMetric)
            prev.isCompatVectorFromResourcesEnabled = 0
            while (prev.isCompatVectorFromResourcesEnabled < prev.isValidPerfMetric) {
                result[prev.isCompatVectorFromResourcesEnabled] = (table!![intIndexes[prev.isValidPerfMetric - 1
                        - prev.isCompatVectorFromResourcesEnabled] - offset].code - intValue).toChar()
                prev.isCompatVectorFromResourcesEnabled++
            }
            out[0] = String(result)
        }

        /**
         * Invokes the callback once. The stored counter is isDecoratedIdentitySupported + 119
         * modulo 128, so 55 + 119 = 174 stores 46.
         */
        private fun accessgetDefaultAlphaAndScaleSpringp(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = isDecoratedIdentitySupported + 119
            accessgetDefaultAlphaAndScaleSpringp = next % 128
            if (next % 2 != 0) {
                function.invoke(value)
                val zeroDivision = 68 / 0
            } else {
                function.invoke(value)
            }
        }

        /**
         * primary must hold at least four ints: a start offset into setRepresentative, a char
         * count, a subtraction amount and a rotation count. The copied chars go through optional
         * masking by mode, rotation, reversal when isInit is true, and a final subtraction, in
         * that order, before the string is written to out[0].
         */
        private fun decodeString(primary: IntArray, mode: ByteArray?, isInit: Boolean, out: Array<Any?>) {
            val ignored = 2 % 2
            // bound's BuiltInFictitiousFunctionClassFactory field is the loop index for the
            // masking, reversal and subtraction loops, so after each loop it holds the last
            // position reached.
            val bound = getErasedUpperBound()
            val offset = primary[0]
            val charLen = primary[1]
            val dataLen = primary[2]
            val token = primary[3]
            var primaryChars = setRepresentative
            // This is the same per-char remapping as in decodeStringWithFlags, under its own cache
            // key; setRepresentative itself is left unchanged.
            if (primaryChars != null) {
                val length = primaryChars.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = primaryChars[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709)
                        if (method == null) {
                            val validPerfMetric = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                1443 - TextUtils.indexOf("", "", 0, 0),
                                4 - View.getDefaultSize(0, 0),
                                (46078 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            createStringFromBytes(b.toShort(), b1.toShort(), b1, nameOut)
                            method = validPerfMetric.getMethod(nameOut[0] as String, Int::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    decoded[index] = charValue
                }
                primaryChars = decoded
            }
            var chars = CharArray(charLen)
            // Copies charLen chars starting at offset. offset + charLen past the table end throws
            // IndexOutOfBoundsException, and a null table throws NullPointerException.
            System.arraycopy(primaryChars, offset, chars, 0, charLen)
            // When mode is given it needs at least charLen bytes. A byte equal to 1 selects the
            // first two-int method, and any other value selects the second.
            if (mode != null) {
                val masked = CharArray(charLen)
                bound.BuiltInFictitiousFunctionClassFactory = 0
                val next = branchCounterSecond + 15
                branchCounterFirst = next % 128
                val parity = next % 2
                // Each masked char is chained with the previously produced one
                var c = '\u0000'
                while (bound.BuiltInFictitiousFunctionClassFactory < charLen) {
                    val step = branchCounterFirst + 91
                    branchCounterSecond = step % 128
                    val stepParity = step % 2
                    if (mode[bound.BuiltInFictitiousFunctionClassFactory] == 1.toByte()) {
                        val branchStep = branchCounterFirst + 45
                        branchCounterSecond = branchStep % 128
                        val branchParity = branchStep % 2
                        val position = bound.BuiltInFictitiousFunctionClassFactory
                        val current = chars[bound.BuiltInFictitiousFunctionClassFactory]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = current.code
                            var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1437533432)
                            if (method == null) {
                                val classKey = 998 - Gravity.getAbsoluteGravity(0, 0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val validPerfMetric = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    classKey,
                                    51 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                createStringFromBytes(b.toShort(), b1.toShort(), (b1 + 3).toByte(), nameOut)
                                method = validPerfMetric.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1437533432, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        masked[position] = charValue
                    } else {
                        val position = bound.BuiltInFictitiousFunctionClassFactory
                        val current = chars[bound.BuiltInFictitiousFunctionClassFactory]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = current.code
                            var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1470903126)
                            if (method == null) {
                                method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                    1504 - Color.blue(0),
                                    18 - TextUtils.lastIndexOf("", '0', 0),
                                    Color.alpha(0).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1470903126, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        masked[position] = charValue
                    }
                    c = masked[bound.BuiltInFictitiousFunctionClassFactory]
                    // The index advances only inside this reflected call, which receives bound
                    // twice; the loop body has no other increment.
                    try {
                        val args = arrayOf<Any?>(bound, bound)
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1614150256)
                        if (method == null) {
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                99 - (ViewConfiguration.getTouchSlop() shr 8),
                                54 - (android.os.Process.myTid() shr 22),
                                View.getDefaultSize(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                // masked replaces chars only after every position is done, so each step reads
                // unmasked input and only the previous output char is chained.
                chars = masked
            }
            if (token > 0) {
                val next = branchCounterSecond + 1
                branchCounterFirst = next % 128
                if (next % 2 != 0) {
                    val copy = CharArray(charLen)
                    System.arraycopy(chars, 0, copy, 0, charLen)
                    System.arraycopy(copy, 1, chars, charLen - token, token)
                    System.arraycopy(copy, token, chars, 0, charLen / token)
                } else {
                    // Rotate the chars left by token positions
                    val copy = CharArray(charLen)
                    System.arraycopy(chars, 0, copy, 0, charLen)
                    // Example: charLen 5 and token 2 turn "abcde" into "cdeab", with copy[0..1]
                    // moving to positions 3..4 and copy[2..4] to 0..2. A token larger than charLen
                    // makes split negative, and arraycopy then throws; which of the two branches
                    // runs depends on the parity of branchCounterSecond + 1.
                    val split = charLen - token
                    System.arraycopy(copy, 0, chars, split, token)
                    System.arraycopy(copy, token, chars, 0, split)
                }
                val after = branchCounterFirst + 65
                branchCounterSecond = after % 128
                val afterParity = after % 2
            }
            // Reverses the chars when isInit is true, so "cdeab" becomes "baedc".
            if (isInit) {
                val reversed = CharArray(charLen)
                var index = 0
                while (true) {
                    bound.BuiltInFictitiousFunctionClassFactory = index
                    if (bound.BuiltInFictitiousFunctionClassFactory >= charLen) {
                        break
                    }
                    reversed[bound.BuiltInFictitiousFunctionClassFactory] = chars[charLen
                            - bound.BuiltInFictitiousFunctionClassFactory - 1]
                    index = bound.BuiltInFictitiousFunctionClassFactory + 1
                }
                chars = reversed
            }
            // The amount subtracted is primary[2], the same value as dataLen, so dataLen 3 turns
            // 'd' (100) into 'a' (97). A zero or negative dataLen skips the step.
            if (dataLen > 0) {
                val next = branchCounterFirst + 69
                branchCounterSecond = next % 128
                val parity = next % 2
                var index = 0
                while (true) {
                    bound.BuiltInFictitiousFunctionClassFactory = index
                    if (bound.BuiltInFictitiousFunctionClassFactory >= charLen) {
                        break
                    }
                    chars[bound.BuiltInFictitiousFunctionClassFactory] =
                        (chars[bound.BuiltInFictitiousFunctionClassFactory].code - primary[2]).toChar()
                    index = bound.BuiltInFictitiousFunctionClassFactory + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Invokes the callback once on either parity. On the path that returns normally, it also
         * writes accessgetDefaultAlphaAndScaleSpringp as isDecoratedIdentitySupported + 15 modulo
         * 128.
         */
        private fun isDecoratedIdentitySupported(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = accessgetDefaultAlphaAndScaleSpringp + 95
            isDecoratedIdentitySupported = next % 128
            if (next % 2 == 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
            val after = isDecoratedIdentitySupported + 15
            accessgetDefaultAlphaAndScaleSpringp = after % 128
            val afterParity = after % 2
        }

        /**
         * Invokes the callback once. The parity of isDecoratedIdentitySupported + 115 picks the
         * path, and that sum modulo 128 is stored in accessgetDefaultAlphaAndScaleSpringp.
         */
        private fun TrieNode(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = isDecoratedIdentitySupported + 115
            accessgetDefaultAlphaAndScaleSpringp = next % 128
            if (next % 2 != 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
        }

        /**
         * Invokes the callback exactly once with no branch. Before and after the call, the two
         * counters are rewritten from each other with +85 and then +35, modulo 128.
         */
        private fun access43200(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = isDecoratedIdentitySupported + 85
            accessgetDefaultAlphaAndScaleSpringp = next % 128
            val parity = next % 2
            function.invoke(value)
            val after = accessgetDefaultAlphaAndScaleSpringp + 35
            isDecoratedIdentitySupported = after % 128
            val afterParity = after % 2
        }

        /**
         * Same shape as access43200, with +21 before the call and +103 after it.
         */
        private fun setViewTopMarginAndGravity(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = isDecoratedIdentitySupported + 21
            accessgetDefaultAlphaAndScaleSpringp = next % 128
            val parity = next % 2
            function.invoke(value)
            val after = accessgetDefaultAlphaAndScaleSpringp + 103
            isDecoratedIdentitySupported = after % 128
            val afterParity = after % 2
        }

        /**
         * Both writes go to isDecoratedIdentitySupported and both read
         * accessgetDefaultAlphaAndScaleSpringp, so only the +7 result remains after the call.
         */
        private fun setSpanStyles(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = accessgetDefaultAlphaAndScaleSpringp + 11
            isDecoratedIdentitySupported = next % 128
            val parity = next % 2
            function.invoke(value)
            val after = accessgetDefaultAlphaAndScaleSpringp + 7
            isDecoratedIdentitySupported = after % 128
            val afterParity = after % 2
        }

        /**
         * Invokes the callback once; isDecoratedIdentitySupported + 53 modulo 128 is stored in
         * accessgetDefaultAlphaAndScaleSpringp and its parity picks the path.
         */
        private fun indexOfKeyframe(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = isDecoratedIdentitySupported + 53
            accessgetDefaultAlphaAndScaleSpringp = next % 128
            if (next % 2 != 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
        }

        /**
         * Selector 3 target. os[0] must be a one-argument function, whose parameter types are cast
         * without checking, and os[1] is its argument. The function runs once, its result is
         * discarded and the helper returns null.
         */
        @Suppress("UNCHECKED_CAST")
        private fun isValidPerfMetric(os: Array<Any?>): Any? {
            val function = os[0] as (Any?) -> Any?
            val value = os[1]
            val ignored = 2 % 2
            val next = accessgetDefaultAlphaAndScaleSpringp + 81
            isDecoratedIdentitySupported = next % 128
            if (next % 2 == 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
            val after = accessgetDefaultAlphaAndScaleSpringp + 79
            isDecoratedIdentitySupported = after % 128
            if (after % 2 == 0) {
                val zeroDivision = 9 / 0
            }
            return null
        }

        /**
         * Invokes the callback once; the parity of isDecoratedIdentitySupported + 33 picks the
         * path and the sum modulo 128 lands in accessgetDefaultAlphaAndScaleSpringp.
         */
        private fun getMaxElevation(function: (Any?) -> Any?, value: Any?) {
            val ignored = 2 % 2
            val next = isDecoratedIdentitySupported + 33
            accessgetDefaultAlphaAndScaleSpringp = next % 128
            if (next % 2 != 0) {
                function.invoke(value)
                throw NullPointerException()
            }
            function.invoke(value)
        }
    }

    /**
     * Set to true by unshareCollision on either of its branches.
     */
    private var isReady: Boolean = false
    @JvmField
    var retriever: getCanRetrieveWindowContent? = null
    @JvmField
    var dataHolder: InspectableValueKt? = null
    @JvmField
    var popupDrawable: setPopupBackgroundDrawable? = null
    @JvmField
    var displayScript: getDisplayScript? = null
    @JvmField
    var contentRetriever: getCanRetrieveWindowContent? = null

    /**
     * Setup order: the binding receives the view model's findIgnoreUnknownProperties_5, and
     * setIosMarketParams goes to setProducerProjectIdBytes' dispatcher with isValidPerfMetric_5
     * and its identity hash. setIosMarketParams then receives findIgnoreUnknownProperties(), and
     * only after that are the pager and listeners set up.
     */
    override fun ProtoBufTypeBuilder() {
        val i = 2 % 2
        binding.isValidPerfMetric((UserApiClientshippingAddresses1() as getFollowRedirects).findIgnoreUnknownProperties_5)
        val bytes = (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams
        setProducerProjectIdBytes.findIgnoreUnknownProperties(
            arrayOf<Any?>(bytes, isValidPerfMetric_5),
            707458923, -707458923, System.identityHashCode(bytes)
        )
        (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams.isCompatVectorFromResourcesEnabled(
            findIgnoreUnknownProperties())
        // A null result from this lookup, or a null OverwritingInputMerger on it, turns the second
        // mode off.
        val size = startFrameMonitoring.UserApiClientshippingAddresses2().findIgnoreUnknownProperties()
        val isSecondMode = when (size) {
            null -> false
            else -> {
                // Both parity branches compare the same way, so the mode is on only when
                // ChannelKtcollect1() returns exactly 2. A value of 2 gives true, while 1 or 3
                // give false.
                size.OverwritingInputMerger.let {
                    if (it != null) {
                        val i1 = guardIndexA + 75
                        guardIndexB = i1 % 128
                        val i2 = i1 % 2
                        when (i2) {
                            0 -> it.ChannelKtcollect1() == 2
                            else -> it.ChannelKtcollect1() == 2
                        }
                    } else {
                        false
                    }
                }
            }
        }
        // The pager receives the binding's setIconSize_2 and the view model before its click
        // listener is attached.
        setViewPager.findIgnoreUnknownProperties(binding.setIconSize_2, UserApiClientshippingAddresses1())
        // The listener keeps isSecondMode as computed here, so a later change in the source value
        // is not seen until this setup runs again.
        binding.setIconSize_2
            .setItemClickListener(getLineTop.LineTopListener(isSecondMode, this) as AFc1bSDK.BuiltInFictitiousFunctionClassFactory)
        // The checked-change listener is built by trySet from this fragment.
        binding.updateCustomInfoIndex.setOnCheckedChangeListener(trySet(this))
    }

    /**
     * Both parity branches do the same two things: mark the fragment ready and pass
     * TimeSourceMonotonic.getMaxSymbol to the view model's
     * setIosMarketParams.findIgnoreUnknownProperties.
     */
    fun unshareCollision() {
        val i = 2 % 2
        val i1 = guardIndexA + 123
        guardIndexB = i1 % 128
        when (i1 % 2) {
            0 -> {
                isReady = true
                (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams.findIgnoreUnknownProperties(
                    TimeSourceMonotonic.getMaxSymbol)
            }

            else -> {
                isReady = true
                (UserApiClientshippingAddresses1() as getFollowRedirects).setIosMarketParams.findIgnoreUnknownProperties(
                    TimeSourceMonotonic.getMaxSymbol)
            }
        }.also {
            // The trailing update writes guardIndexB as guardIndexA + 97 modulo 128, and its
            // parity is checked only after the work above has finished.
            val i2 = guardIndexA + 97
            guardIndexB = i2 % 128
            when (i2 % 2) {
                0 -> {
                    throw NullPointerException()
                }

                else -> {}
            }
        }
    }

}
