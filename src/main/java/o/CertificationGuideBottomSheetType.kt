/*
 * Binds one layout's 54 mapped views to a single variable of type setFiles and writes five of
 * those views whenever that variable changes. The public constructor collects the views with
 * ViewDataBinding.mapBindings, using the id-to-slot table built once in the companion, and hands
 * them to the base class. It then clears the bound views' tags and marks everything dirty. Setting
 * the variable through setVariable or isValidPerfMetric raises bit 0 of dirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the instance lock, reads the
 * variable's fields, builds three strings by appending decoded suffixes, and sets the texts. The
 * suffix decoder fetches its helper methods by reflection and caches them in a shared map.
 */
package o

import android.text.TextUtils
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import java.lang.reflect.Method

/**
 * The private constructor receives the array that mapBindings filled and casts each slot to the
 * view type the base class expects at that position. Every cast is nullable, so a slot with no
 * view passes null, while a slot holding a view of another type fails with ClassCastException.
 */
class CertificationGuideBottomSheetType private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : valueOrNull(
    component, view, bindings[53] as TextView?, bindings[5] as TextView?, bindings[9] as LinearLayout?,
    bindings[48] as LinearLayout?, bindings[36] as LinearLayout?, bindings[38] as LinearLayout?,
    bindings[6] as LinearLayout?, bindings[50] as LinearLayout?, bindings[11] as LinearLayout?,
    bindings[33] as LinearLayout?, bindings[27] as LinearLayout?, bindings[24] as LinearLayout?,
    bindings[18] as LinearLayout?, bindings[21] as LinearLayout?, bindings[46] as LinearLayout?,
    bindings[16] as LinearLayout?, bindings[14] as LinearLayout?, bindings[44] as LinearLayout?,
    bindings[41] as LinearLayout?, bindings[2] as TextView?, bindings[49] as TextView?, bindings[37] as TextView?,
    bindings[40] as TextView?, bindings[8] as TextView?, bindings[51] as TextView?, bindings[52] as TextView?,
    bindings[13] as TextView?, bindings[35] as TextView?, bindings[29] as TextView?, bindings[26] as TextView?,
    bindings[20] as TextView?, bindings[23] as TextView?, bindings[47] as TextView?, bindings[4] as TextView?,
    bindings[3] as TextView?, bindings[45] as TextView?, bindings[43] as TextView?, bindings[1] as TextView?,
    bindings[10] as TextView?, bindings[39] as TextView?, bindings[7] as TextView?, bindings[12] as TextView?,
    bindings[34] as TextView?, bindings[28] as TextView?, bindings[25] as TextView?, bindings[19] as TextView?,
    bindings[22] as TextView?, bindings[17] as TextView?, bindings[15] as TextView?, bindings[42] as TextView?,
    bindings[32] as TextView?, bindings[30] as LinearLayout?, bindings[31] as TextView?
) {

    // Static state shared by every instance: the view-id table, the decoder key chars, and
    // counters that the static and binding methods step modulo 128.
    companion object {
        // Key chars of the string decoder
        private var firstWordShlKey = '\u0000'
        private var firstWordShrKey = '\u0000'
        private var secondWordShlKey = '\u0000'
        private var secondWordShrKey = '\u0000'
        /**
         * Passed to mapBindings as the include description; null means no included layouts are
         * mapped.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * decodeMethodName reads this table starting at position indexSeed * 2 + 4.
         */
        private val byteTable = byteArrayOf()
        private val seed = 247
        /**
         * decodeState, branchState and branchSeed are each written as some base plus a step, taken
         * modulo 128, so they stay within 0..127.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Maps a view resource id to the bindings slot where mapBindings stores that view; slots 6
         * through 53 are filled through this table.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            // Sets the key chars before anything else runs, so decodeString never mixes with the
            // initial zero chars.
            initKeys()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(TradingR.id.setIntrinsicsLayoutDirectionfoundation_release, 6)
            sViewsWithIds.put(TradingR.id.accessgetTvInputHdmi4cp, 7)
            sViewsWithIds.put(TradingR.id.InfiniteAnimationPolicyKtwithInfiniteAnimationFrameMillis2, 8)
            sViewsWithIds.put(TradingR.id.getWindowBackground, 9)
            sViewsWithIds.put(TradingR.id.InvocationKind, 10)
            sViewsWithIds.put(TradingR.id.readUnsafedefault, 11)
            sViewsWithIds.put(TradingR.id.isEqualValue, 12)
            sViewsWithIds.put(TradingR.id.ApiClientKey, 13)
            sViewsWithIds.put(TradingR.id.accessgetSecondLineTailEasingp, 14)
            sViewsWithIds.put(TradingR.id.getUuidForPath, 15)
            sViewsWithIds.put(TradingR.id.parametersAsMap, 16)
            sViewsWithIds.put(TradingR.id.findByPropertyName, 17)
            sViewsWithIds.put(TradingR.id.ActionBarOnMenuVisibilityListener, 18)
            sViewsWithIds.put(TradingR.id.accessgetLONGcp, 19)
            sViewsWithIds.put(TradingR.id.getCacheableui_text_release, 20)
            sViewsWithIds.put(TradingR.id.getCustomParentForBadge, 21)
            sViewsWithIds.put(TradingR.id.isCancelable, 22)
            sViewsWithIds.put(TradingR.id.resetSizeCounter, 23)
            sViewsWithIds.put(TradingR.id.getVERSION_1_0, 24)
            sViewsWithIds.put(TradingR.id.TopicsSubscriber, 25)
            sViewsWithIds.put(TradingR.id.TabLayoutPagerAdapterObserver, 26)
            sViewsWithIds.put(TradingR.id.isProxyType, 27)
            sViewsWithIds.put(TradingR.id.FlowKt__ZipKtcombine62, 28)
            sViewsWithIds.put(TradingR.id.horizontalScrollTo, 29)
            sViewsWithIds.put(TradingR.id.ordinal, 30)
            sViewsWithIds.put(TradingR.id.shouldInterceptTouchEvent, 31)
            sViewsWithIds.put(TradingR.id.TabRowKtScrollableTabRow21, 32)
            sViewsWithIds.put(TradingR.id.setWebUri, 33)
            sViewsWithIds.put(TradingR.id.accessgetModCountps_2084097795_2, 34)
            sViewsWithIds.put(TradingR.id.ServiceStarter, 35)
            sViewsWithIds.put(TradingR.id.LazyKt__LazyJVMKtWhenMappings, 36)
            sViewsWithIds.put(TradingR.id.CoroutinesRoomCompanioncreateFlow11, 37)
            sViewsWithIds.put(TradingR.id.onGetActiveNotifications, 38)
            sViewsWithIds.put(TradingR.id.OpenEndRange, 39)
            sViewsWithIds.put(TradingR.id.FlowKt__ZipKtcombine51, 40)
            sViewsWithIds.put(TradingR.id.HmacPrfKeyFormat1, 41)
            sViewsWithIds.put(TradingR.id.flushPendingCommands, 42)
            sViewsWithIds.put(TradingR.id.AbstractMapMultiSet, 43)
            sViewsWithIds.put(TradingR.id.getAllClients, 44)
            sViewsWithIds.put(TradingR.id.getKana_EK5gGoQ_2, 45)
            sViewsWithIds.put(TradingR.id.onBindViewHolder, 46)
            sViewsWithIds.put(TradingR.id.removeAllViewsUnfiltered, 47)
            sViewsWithIds.put(TradingR.id.getSharedElementExitTransition, 48)
            sViewsWithIds.put(TradingR.id.ModalBottomSheetStateCompanion, 49)
            sViewsWithIds.put(TradingR.id.MultiParagraphKt, 50)
            sViewsWithIds.put(TradingR.id.FlowKt__ZipKtcombine52, 51)
            sViewsWithIds.put(TradingR.id.SocialErrorCode, 52)
            sViewsWithIds.put(TradingR.id.isConversationsEnabled, 53)
            val i = branchSeed + 57
            branchState = i % 128
            if (i % 2 != 0) {
                val i1 = 5 / 0
            }
        }

        /**
         * Reads only args; the Boolean returned by applyVariable comes back boxed as Any, and
         * setVariable casts it back.
         */
        @JvmStatic
        fun dispatchSetVariable(args: Array<Any?>, selector: Int, inverseSelector: Int, variableId: Int): Any {
            return applyVariable(args)
        }

        /**
         * The companion init calls this first, before any instance can reach decodeString.
         */
        @JvmStatic
        fun initKeys() {
            firstWordShrKey = '\u249b'
            firstWordShlKey = '\u53f2'
            secondWordShlKey = '\u6ae0'
            secondWordShrKey = '\uaeb5'
        }

        // Decodes a string from pairs of chars, each pair run through 16 reflective rounds
        private fun decodeString(length: Int, input: CharArray, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            // index is the read position. Inside this loop it is changed only by the reflective
            // advance call at the end of each pass, so that call is what moves the loop forward.
            val cursor = CharDecodeState()
            // The output has the same size as the input, but only the first length chars become
            // the result string.
            val output = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < input.size) {
                val outerStep = decodeSeed + 5
                decodeState = outerStep % 128
                val outerParity = outerStep % 2
                pair[0] = input[cursor.index]
                // Each pass reads the char at index and the one after it. If index ever reaches
                // the last position, reading index + 1 throws ArrayIndexOutOfBoundsException, so
                // input has to be consumed in whole pairs.
                pair[1] = input[cursor.index + 1]
                // sum is lowered by 40503 after each of the 16 rounds and is never masked: after
                // the first round it is 17721, and after the second it is -22782.
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val innerStep = decodeSeed + 15
                        decodeState = innerStep % 128
                        val innerParity = innerStep % 2
                        val second = pair[1]
                        val first = pair[0]
                        // The first half-round mixes the current first char with sum and with the
                        // low 16 bits of the second-word shift key XORed with a fixed constant.
                        // That value, the first char shifted right by 5, the second char and the
                        // other second-word key become the four Int arguments, and the call
                        // returns the new second char.
                        val firstMixed = (first.code + sum) xor
                                ((first.code shl 4) + ((secondWordShlKey.code.toLong() xor -0x15c1acf778b262d2L).toInt() and 0xFFFF))
                        val firstShifted = first.code ushr 5
                        val secondShrKey = secondWordShrKey
                        val firstArgs = arrayOf<Any?>(second.code, firstMixed, firstShifted, secondShrKey.code)
                        // The round method is cached in the shared map under this key. Both
                        // half-rounds use the same key, so once either half has done the lookup,
                        // every later call skips the reflective lookup.
                        var firstRound = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1414262073)
                        if (firstRound == null) {
                            // The class comes from isValidPerfMetric, given three values built
                            // from platform calls. The method is then the one whose name
                            // decodeMethodName writes, taking four int parameters.
                            val roundClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                287 - View.combineMeasuredStates(0, 0),
                                android.os.Process.getGidForName("") + 22,
                                (17865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zeroCopy.toShort(), zeroCopy.toShort(), nameOut)
                            firstRound = roundClass.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1414262073, firstRound)
                        }
                        // Invoked with a null receiver, so the cached method has to be static; its
                        // result is cast to Char.
                        val secondValue = (firstRound as Method).invoke(null, *firstArgs) as Char
                        pair[1] = secondValue
                        val firstWord = pair[0]
                        // The second half-round mirrors the first: it mixes the freshly produced
                        // second char with the first-word keys, and its result replaces the first
                        // char.
                        val secondMixed = (secondValue.code + sum) xor
                                ((secondValue.code shl 4) + ((firstWordShlKey.code.toLong() xor -0x15c1acf778b262d2L).toInt() and 0xFFFF))
                        val secondShifted = secondValue.code ushr 5
                        val firstShrKey = firstWordShrKey
                        val secondArgs = arrayOf<Any?>(firstWord.code, secondMixed, secondShifted, firstShrKey.code)
                        var secondRound = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1414262073)
                        if (secondRound == null) {
                            val roundClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                287 - TextUtils.indexOf("", "", 0, 0),
                                21 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (17864 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zeroCopy.toShort(), zeroCopy.toShort(), nameOut)
                            secondRound = roundClass.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1414262073, secondRound)
                        }
                        val firstValue = (secondRound as Method).invoke(null, *secondArgs) as Char
                        pair[0] = firstValue
                        sum -= 40503
                        round++
                    }
                    // After all 16 rounds, the transformed pair is stored at the same two
                    // positions it was read from.
                    output[cursor.index] = pair[0]
                    output[cursor.index + 1] = pair[1]
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    // The advance method is cached under its own key and receives the cursor as
                    // both of its arguments.
                    var advance = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1543416063)
                    if (advance == null) {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val classIndex = 27 - View.MeasureSpec.getSize(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advance = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            keyCodeFromString,
                            classIndex,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1543416063, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and an exception with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The String constructor requires length to be no larger than the input size; a larger
            // count throws StringIndexOutOfBoundsException.
            out[0] = String(output, 0, length)
        }

        /**
         * args holds the binding, the variable id and the value, in the order setVariable packs
         * them. Only getGuarantyUntil.C is accepted: its value is stored through isValidPerfMetric
         * and the method returns true. Any other id returns false, which tells the data binding
         * framework this layout has no such variable.
         */
        private fun applyVariable(args: Array<Any?>): Any {
            var handled = false
            val binding: valueOrNull = args[0] as CertificationGuideBottomSheetType
            val variableId = (args[1] as Number).toInt()
            val value = args[2]
            val unusedRemainder = 2 % 2
            if (getGuarantyUntil.C == variableId) {
                val step = branchSeed + 37
                branchState = step % 128
                val parity = step % 2
                // A non-null value of any other type throws ClassCastException here, before
                // anything is stored.
                binding.isValidPerfMetric(value as setFiles?)
                handled = true
            }
            val step = branchState + 7
            branchSeed = step % 128
            val parity = step % 2
            return handled
        }

        // Builds a method name from the byte table
        private fun decodeMethodName(indexSeed: Byte, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val table = byteTable
            // Both callers pass all seeds as 0. Then scaledLength is 0, result holds one byte and
            // last is 0, so the loop stores value once and returns before it reads table.
            val scaledLength = lengthSeed * 4
            var index = indexSeed * 2 + 4
            var value = valueSeed * 4 + 98
            // A positive lengthSeed would make the array size negative, so only a zero or negative
            // lengthSeed gives a valid array.
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            if (table == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor turns each byte into a char with a
                    // high byte of 0, so no charset is involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = table[index]
                position++
                value += next
                index++
            }
        }
    }

    // Bit 0: the variable changed; bit 1: everything was invalidated
    private var dirtyFlags = -1L
    // Slot 0 of the bindings array, which mapBindings fills with the root view.
    private val rootLayout: FrameLayout

    // 54 is the slot count, one more than the highest index, 53, used by the casts and the id
    // table.
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 54, sIncludes, sViewsWithIds)
    )

    init {
        // mapBindings uses view tags to locate these views. Once they are found, the tags are
        // cleared, and setRootTag stores this binding on the root view.
        this.isValidPerfMetric.setTag(null)
        this.TrieNode.setTag(null)
        this.printStackTrace.setTag(null)
        this.accessconstructMessage.setTag(null)
        this.SupportModule.setTag(null)
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        setRootTag(view)
        // Runs last, so the first executeBindings pass writes every text even if no variable has
        // been set.
        invalidateAll()
    }

    // Replaces the flags with bit 1 alone, dropping any pending bit 0. This loses nothing, because
    // executeBindings does the same full update for either bit.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    // Any nonzero value counts as pending, including the -1 the field starts with.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Stores the variable, raises bit 0, notifies listeners of property getGuarantyUntil.C and
    // schedules a rebind. The stored value is read later by executeBindings, not here.
    override fun isValidPerfMetric(whenAvailable: setFiles?) {
        this.whenAvailable = whenAvailable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(getGuarantyUntil.C)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are read and cleared in one locked step. A setter that raises a bit after this
        // point leaves it set for the next pass rather than having it wiped.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val whenAvailable = this.whenAvailable
        // Keeps bits 0 and 1. For example, flags of 2 after invalidateAll give 2, a setter on a
        // clean binding gives 1, and the initial -1 gives 3; any of these triggers the full
        // update.
        val changed = flags and 3L
        var descriptionText: String? = null
        val holderText: String?
        val primaryText: String?
        val isCompatVectorFromResourcesEnabled: String?
        val getMaxElevation: String?
        val secondaryText: String?
        if (changed != 0L) {
            // Safe calls make every field null when the variable is null, and holderText is also
            // null when holder is null.
            val holder = whenAvailable?.accessgetDefaultAlphaAndScaleSpringp
            isCompatVectorFromResourcesEnabled = whenAvailable?.isCompatVectorFromResourcesEnabled
            getMaxElevation = whenAvailable?.getMaxElevation
            val size = whenAvailable?.BuiltInFictitiousFunctionClassFactory
            holderText = holder?.isCompatVectorFromResourcesEnabled
            if (size != null) {
                descriptionText = size.findIgnoreUnknownProperties()
            }
            // StringBuilder.append writes the four characters null when descriptionText is null,
            // so each built string is non-null. Each one gets a suffix decoded by decodeString
            // from its own char array and length, then interned.
            val primaryBuilder = StringBuilder().append(descriptionText)
            val primaryLength = 2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val primaryChars = charArrayOf('\u2644', '\u5575')
            val primaryOut = arrayOfNulls<Any>(1)
            decodeString(primaryLength, primaryChars, primaryOut)
            primaryText = primaryBuilder.append((primaryOut[0] as String).intern()).toString()
            val secondaryBuilder = StringBuilder().append(descriptionText)
            val secondaryLength = 4 - TextUtils.indexOf("", "")
            val secondaryChars = charArrayOf()
            val secondaryOut = arrayOfNulls<Any>(1)
            decodeString(secondaryLength, secondaryChars, secondaryOut)
            secondaryText = secondaryBuilder.append((secondaryOut[0] as String).intern()).toString()
            val descriptionBuilder = StringBuilder().append(descriptionText)
            val descriptionLength = View.combineMeasuredStates(0, 0) + 5
            val descriptionChars = charArrayOf()
            val descriptionOut = arrayOfNulls<Any>(1)
            decodeString(descriptionLength, descriptionChars, descriptionOut)
            // descriptionText is reused here: the content description is the size text plus its
            // own suffix, built after the other two strings have read the plain size text.
            descriptionText = descriptionBuilder.append((descriptionOut[0] as String).intern()).toString()
        } else {
            // When neither bit is set, every text stays null and the block below is skipped, so
            // the views keep their current contents.
            holderText = null
            primaryText = null
            isCompatVectorFromResourcesEnabled = null
            getMaxElevation = null
            secondaryText = null
        }
        if (changed != 0L) {
            // setContentDescription is called only when the build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.isValidPerfMetric.setContentDescription(descriptionText)
            }
            // Each of the five bound views gets one value: the primary text, the two direct
            // strings, the holder's text and the secondary text.
            TextViewBindingAdapter.setText(this.isValidPerfMetric, primaryText)
            TextViewBindingAdapter.setText(this.TrieNode, isCompatVectorFromResourcesEnabled)
            TextViewBindingAdapter.setText(this.printStackTrace, holderText)
            TextViewBindingAdapter.setText(this.accessconstructMessage, getMaxElevation)
            TextViewBindingAdapter.setText(this.SupportModule, secondaryText)
        }
    }

    // Packs this binding, the id and the value in the order applyVariable reads them. The result
    // is true only when variableId equals getGuarantyUntil.C.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return dispatchSetVariable(arrayOf(this, variableId, value), 661639848, -661639848, variableId) as Boolean
    }

    // The result does not depend on localFieldId, obj or fieldId. It comes only from the parity of
    // the shared counters, which this call advances modulo 128.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val unusedRemainder = 2 % 2
        val step = branchState + 107
        var next = step % 128
        branchSeed = next
        val changed = !(step % 2 != 0)
        next += 113
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return changed
    }
}
