/*
 * Shows a bottom sheet of agreement items with checkboxes, tracks how many required items are
 * checked, and submits the checked items to a service. On a successful submit or on close, it
 * reports true back through a Fragment Result and dismisses itself. onCreateView inflates the
 * sheet, and bindItems wires each row's row, checkbox, detail and confirm clicks to the
 * companion's static entry points, most of which funnel through dispatch. Keys, prefixes and
 * separators come from the decodeString helpers, which read tables and flags that initDecodeTables
 * fills in the companion init. Events pushed into the shared subject are observed on the main
 * thread from onResume, while window flag 8192 is added on focus loss and cleared on focus gain,
 * resume and view destruction.
 */
package app
import o.SubmitResult
import o.RowClickListener
import o.SheetContent

import o.StreamHooks

import io.reactivex.subjects.PublishSubject as EventSubject

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import o.DecodeCursor
import o.DecodeIndex
import o.ReflectionRegistry
import realtime.CloseClickListener
import o.AgreementItem
import o.DetailClickListener

/**
 * 条目勾选弹窗
 * 列出条目供用户勾选，提交成功或关闭时通过 Fragment Result 返回结果
 */
class AgreementBottomSheet(
    @JvmField val request: AgreementRequest,
    @JvmField val extraInfo: String?,
    @JvmField val sheetContent: SheetContent,
    private val items: List<AgreementItem>,
    private val skipExtraInfo: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Holds state shared by all instances: decode tables, flags and key, the counters that most
     * methods advance, and the static entry points that the click listeners and callbacks call
     * into.
     */
    companion object {
        // 解码用的字符表和状态
        private var decodeTableA: CharArray? = null
        /**
         * Key passed through a reflected Int-to-Int method in decodeStringB; each decoded char
         * code then has that method's result subtracted from it.
         */
        private var decodeKeyB: Int = 0
        /**
         * Pick the source array decodeStringB reads: bytes are tested first, then chars, and ints
         * are used only when both are false. initDecodeTables sets both to true, so the byte path
         * runs.
         */
        private var decodeFromChars: Boolean = false
        private var decodeFromBytes: Boolean = false
        private var decodeTableB: CharArray? = null
        /**
         * Source for decodeStringC. Its size is also what decodeStringB passes as decodeStringC's
         * seed argument.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 185
        /**
         * Counters used by the decode helpers; each update stores a sum modulo 128, so they stay
         * in 0..127 and their parity picks branches.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * Counters advanced by the sheet, dispatch and listener methods under the same modulo-128
         * rule.
         */
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1

        // 字符串常量
        @JvmField
        val REQUEST_KEY: String

        /**
         * Decoded once in init with the same decodeStringB arguments that closeWithResult uses for
         * its Bundle key, then interned.
         */
        @JvmField
        val RESULT_KEY: String

        /**
         * Decoded with the reverse flag set, the same call the detail branch of dispatch makes
         * before putting the item title into the Intent.
         */
        @JvmField
        val TITLE_KEY: String

        const val DEFAULT_VALUE: Int = 8

        /**
         * initDecodeTables must run first because the three decode calls below read the tables,
         * key and flags it sets. Each result is interned, so equal strings share one instance.
         */
        init {
            initDecodeTables()
            val requestKey = arrayOfNulls<Any>(1)
            decodeStringA(false, intArrayOf(), byteArrayOf(), requestKey)
            REQUEST_KEY = (requestKey[0] as String).intern()
            val resultKey = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset works out
            // to -16777089 + 16777216 = 127.
            decodeStringB(byteArrayOf(), null, -16777089 - Color.rgb(0, 0, 0), null, resultKey)
            RESULT_KEY = (resultKey[0] as String).intern()
            val titleKey = arrayOfNulls<Any>(1)
            decodeStringA(true, intArrayOf(), byteArrayOf(), titleKey)
            TITLE_KEY = (titleKey[0] as String).intern()
            val next = stateCounterB + 43
            stateCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * 按参数组合出的编号分发操作
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Picks an operation from first and second. Checked bit by bit over all eight
            // combinations, the selector expression equals first + second (with Int wraparound),
            // and seed cancels out. Call sites pass pairs that sum to 0, 1, 2 or 3: 1 toggles a
            // row, 2 opens the detail screen, 3 handles a checkbox change, and any other sum runs
            // dispatchEvent. Arguments travel untyped in args and each branch casts them back, so
            // a wrong order fails with ClassCastException.
            val notSeed = seed.inv()
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notFirstOrNotSecond = notFirst or notSecond
            val notSeedOrNotSecond = notSeed or notSecond
            // Worked example: onRowClicked passes -300554207 and 300554208, which sum to 1, so
            // dispatchToggle runs whatever the seed is; 812213523 + (-812213523) = 0 reaches
            // dispatchEvent.
            val selector = first * 193 + second * 193 + ((notFirst or second).inv() or notSeed) * -192 +
                (notSeedOrNotSecond.inv() or notFirstOrNotSecond.inv()) * -384 +
                ((first or second or seed).inv() or
                    ((notSeedOrNotSecond or first).inv() or (notFirstOrNotSecond or seed).inv())) * 192
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    result = if (selector != 3) dispatchEvent(args) else dispatchCheckedChange(args)
                } else {
                    // 打开条目详情
                    val fragment: Fragment = args[0] as AgreementBottomSheet
                    val item = args[1] as AgreementItem
                    val context = fragment.requireContext()
                    // The Intent targets AgreementDetailActivity and is started from
                    // requireContext(), which throws if the sheet is not attached. The item's
                    // title and content travel as extras under keys decoded on each call.
                    val intent = Intent(fragment.requireContext(), AgreementDetailActivity::class.java)
                    intent.addFlags(268435456)
                    val titleKey = arrayOfNulls<Any>(1)
                    decodeStringA(true, intArrayOf(), byteArrayOf(), titleKey)
                    intent.putExtra((titleKey[0] as String).intern(), item.title)
                    val contentKey = arrayOfNulls<Any>(1)
                    // Process.myPid() shr 22 is 0 for any pid below 4194304, which gives an offset
                    // of 127 here.
                    decodeStringB(byteArrayOf(), null, 127 - (Process.myPid() shr 22), null, contentKey)
                    intent.putExtra((contentKey[0] as String).intern(), item.content)
                    context.startActivity(intent)
                    val next = stateCounterA + 43
                    stateCounterB = next % 128
                    result = null
                }
            } else {
                // A selector of exactly 1 reaches here, as from onRowClicked.
                result = dispatchToggle(args)
            }
            return result
        }

        @JvmStatic
        fun requestSubmit(sheet: AgreementBottomSheet, list: List<AgreementItem>) {
            // Static entry called from the confirm click; it only forwards the already mapped list
            // to submit, which makes the service call.
            val next = stateCounterA + 45
            stateCounterB = next % 128
            val parity = next % 2
            sheet.submit(list)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = stateCounterA + 91
            stateCounterB = after % 128
        }

        /**
         * 写入结果并关闭弹窗
         */
        private fun closeWithResult(sheet: AgreementBottomSheet) {
            // The Bundle holds true under the decoded result key and is set as the result for the
            // decoded request key before dismiss. Under the Fragment Result API, a listener
            // registered for that request key receives it once its lifecycle is at least STARTED.
            val bundle = Bundle()
            val resultKey = arrayOfNulls<Any>(1)
            // getMinimumFlingVelocity() shr 16 is 0 for any velocity below 65536, so the offset is
            // 127, the same offset used for RESULT_KEY in init.
            decodeStringB(byteArrayOf(), null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, resultKey)
            bundle.putBoolean((resultKey[0] as String).intern(), true)
            val fragment: Fragment = sheet
            val requestKey = arrayOfNulls<Any>(1)
            decodeStringA(false, intArrayOf(), byteArrayOf(), requestKey)
            fragment.setFragmentResult((requestKey[0] as String).intern(), bundle)
            sheet.dismiss()
            val next = stateCounterB + 1
            stateCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * 窗口失去焦点时禁止截屏，获得焦点时恢复
         */
        private fun setWindowFlags(sheet: AgreementBottomSheet, hasFocus: Boolean) {
            // The isAdded check comes first because requireActivity throws IllegalStateException
            // when the fragment is not attached to an activity.
            val next = stateCounterB + 13
            stateCounterA = next % 128
            if (!sheet.isAdded) {
                return
            }
            // On focus gain flag 8192 is cleared, with the counter's parity choosing between two
            // clear masks. On focus loss it is added, which the existing comment ties to blocking
            // screenshots.
            if (hasFocus) {
                val check = stateCounterB + 109
                stateCounterA = check % 128
                if (check % 2 != 0) {
                    sheet.requireActivity().window.clearFlags(25120)
                    return
                }
                sheet.requireActivity().window.clearFlags(8192)
                return
            }
            sheet.requireActivity().window.addFlags(8192)
        }

        @Suppress("UNCHECKED_CAST")
        private fun dispatchEvent(args: Array<Any?>): Any? {
            // The cast checks only that args[0] is a one-argument function; its parameter type is
            // erased, so a mismatched value would fail inside invoke rather than at the cast.
            val function = args[0] as (Any?) -> Any?
            val value = args[1]
            val next = stateCounterB + 99
            stateCounterA = next % 128
            function.invoke(value)
            val after = stateCounterB + 85
            stateCounterA = after % 128
            return null
        }

        /**
         * 解码字节为字符串 B 版本
         */
        private fun decodeStringB(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Writes one string into out[0] in three stages. It maps each char of decodeTableB
            // through a reflected Int-to-Char method into a new local array, derives keyValue from
            // decodeKeyB through another reflected method, then walks the chosen source array from
            // its last element to its first. Each output char is the table char at element plus or
            // minus offset, minus keyValue. The mapped array is local only, so decodeTableB itself
            // is never replaced.
            val cursor = DecodeCursor()
            var table = decodeTableB
            if (table != null) {
                val next = decodeCounterB + 33
                decodeCounterA = next % 128
                val length: Int
                val mapped: CharArray
                var index: Int
                if (next % 2 != 0) {
                    length = table.size
                    mapped = CharArray(length)
                    index = 1
                } else {
                    length = table.size
                    mapped = CharArray(length)
                    index = 0
                }
                while (index < length) {
                    val c = table[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected Method is looked up in DecoderRegistry.methodCache by a
                        // fixed id. On a miss it is resolved once through
                        // DecoderRegistry.loadClass and getMethod, then stored, so later calls
                        // skip the lookup.
                        var method: Any? = DecoderRegistry.methodCache.get(96501822)
                        if (method == null) {
                            // For these arguments each platform call returns zero:
                            // getAbsoluteGravity(0, 0), getMinVolume() and complexToFraction(0,
                            // 0f, 0f). The class is therefore loaded with 99, 54 and char 0.
                            val base = Gravity.getAbsoluteGravity(0, 0) + 99
                            val minVolume = AudioTrack.getMinVolume()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (DecoderRegistry.loadClass(
                                base,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 54,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and an exception without a cause is rethrown unchanged. The
                        // other catch blocks here follow the same rule.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index++
                }
                table = mapped
            }
            val key = decodeKeyB
            val keyValue: Int = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = DecoderRegistry.methodCache.get(1295991082)
                if (method == null) {
                    // elapsedRealtimeNanos is positive on a running device, so the first argument
                    // is 309 - 1 = 308. getWindowTouchSlop() shr 8 is 0 for slops under 256, which
                    // gives 11.
                    val realtime = SystemClock.elapsedRealtimeNanos()
                    val decoderClass = DecoderRegistry.loadClass(
                        309 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 11,
                        ExpandableListView.getPackedPositionGroup(0L).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    // The seed handed to decodeStringC is the length of nameBytes, truncated to a
                    // byte.
                    val count = (nameBytes!!.size).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringC(zero.toInt(), zero, count, name)
                    method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On the byte path, index i reads source[length - 1 - i], so for bytes [b0, b1] the
            // first output char comes from b1. Each byte is sign-extended before offset is added:
            // with byte -118 and offset 127, table slot 9 is read.
            if (decodeFromBytes) {
                val source = bytes!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![source[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    // The cursor is advanced by a reflected method that receives the cursor twice
                    // rather than by index++. The loop ends only once that call has moved
                    // cursor.index up to cursor.length.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = DecoderRegistry.methodCache.get(1076070869)
                        if (method == null) {
                            // getMaxVolume() is 1.0f, so the base is 1505 - 1 = 1504.
                            // TextUtils.getOffsetAfter("", 0) + 1504 on the char path gives the
                            // same value, and both paths share cache id 1076070869.
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (DecoderRegistry.loadClass(
                                1505 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                KeyEvent.getDeadChar(0, 0) + 19,
                                (Process.getGidForName("") + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The char path differs from the byte path only in subtracting offset from each char
            // code before indexing the table.
            if (decodeFromChars) {
                val source = chars!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                val next = decodeCounterA + 17
                decodeCounterB = next % 128
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![source[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = DecoderRegistry.methodCache.get(1076070869)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 1504,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 19,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // When neither flag is set, an IntArray is read the same way: element minus offset
            // indexes the table, and the cursor is advanced with a plain increment.
            val source = ints!!
            cursor.length = source.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val next = decodeCounterB + 121
                decodeCounterA = next % 128
                decoded[cursor.index] =
                    (table!![source[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        /**
         * 切换条目勾选状态
         */
        private fun toggleItem(itemBinding: AgreementItemBinding) {
            // Reads the checkbox's current state and writes it back through the binding: negated
            // when the counter sum is odd, unchanged when it is even.
            val next = stateCounterA + 9
            stateCounterB = next % 128
            val parity = next % 2
            val checked = itemBinding.checkBox.isChecked
            itemBinding.setChecked(if (parity != 0) !checked else checked)
        }

        /**
         * 勾选变化：更新已选列表和必选计数
         */
        private fun onItemCheckedChanged(
            itemBinding: AgreementItemBinding,
            list: ArrayList<AgreementItem>,
            item: AgreementItem,
            ref: Ref.IntRef,
            sheet: AgreementBottomSheet,
            requiredCount: Int,
            checked: Boolean
        ) {
            // Keeps three things in step for one item: the binding's checked state, the item's
            // place in the shared selected list, and ref, the count of checked required items
            // shared by every row's listener. A repeated true event adds the item to the list and
            // counts it again, because neither list nor ref is checked for duplicates.
            itemBinding.setChecked(checked)
            var allRequiredChecked = true
            if (checked) {
                list.add(item)
                if (item.required) {
                    ref.element++
                }
            } else {
                // ArrayList.remove drops only the first equal element, which undoes one earlier
                // add.
                list.remove(item)
                if (item.required) {
                    ref.element--
                    val next = stateCounterB + 101
                    stateCounterA = next % 128
                }
            }
            // item.agreed mirrors the checkbox; the confirm click copies this value into the
            // submitted items.
            item.agreed = checked
            // requireBinding throws if this runs after onDestroyView has cleared the binding.
            val sheetBinding = sheet.requireBinding()
            // The all-required flag is true only when the counter equals requiredCount. With 3
            // required items, checking two gives 2 != 3 and false; checking the third gives true,
            // and unchecking any required item makes it false again.
            if (requiredCount == ref.element) {
                val next = stateCounterB + 95
                stateCounterA = next % 128
            } else {
                allRequiredChecked = false
            }
            sheetBinding.setAllRequiredChecked(allRequiredChecked)
        }

        /**
         * 解码字节为字符串 A 版本
         */
        private fun decodeStringA(reverse: Boolean, ints: IntArray, bytes: ByteArray?, out: Array<Any?>) {
            // Builds a string from a slice of decodeTableA, with ints giving start, length, shift
            // and rotation in that order. The table is first mapped char by char through a
            // reflected method, then length chars from start are copied. When bytes is non-null,
            // each char is replaced by a reflected function of the char and the previous output
            // char; a byte of 1 selects one method and any other byte another. Rotation, reversal
            // and shift subtraction follow in that order.
            val position = DecodeIndex()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var table = decodeTableA
            if (table != null) {
                val next = decodeCounterA + 93
                decodeCounterB = next % 128
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounterB + 119
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        val c = table[index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = DecoderRegistry.methodCache.get(239555709)
                            if (method == null) {
                                val decoderClass = DecoderRegistry.loadClass(
                                    1443 - Color.argb(0, 0, 0, 0),
                                    -16777212 - Color.rgb(0, 0, 0),
                                    ((Process.myTid() shr 22) + 46078).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeStringC(zero.toInt(), zero, zero, name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                    } else {
                        val c = table[index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = DecoderRegistry.methodCache.get(239555709)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val decoderClass = DecoderRegistry.loadClass(
                                    1442 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    TextUtils.lastIndexOf("", '0', 0) + 5,
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46078).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeStringC(zero.toInt(), zero, zero, name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        index++
                    }
                }
                table = mapped
            }
            // System.arraycopy throws IndexOutOfBoundsException unless start + length fits inside
            // the mapped table.
            var result = CharArray(length)
            var previous = '\u0000'
            System.arraycopy(table, start, result, 0, length)
            if (bytes != null) {
                val next = decodeCounterA + 41
                decodeCounterB = next % 128
                val decoded = CharArray(length)
                position.index = 0
                while (true) {
                    if (position.index >= length) {
                        result = decoded
                        break
                    }
                    // bytes is read at the same index as the char, so it needs at least length
                    // entries.
                    if (bytes[position.index].toInt() == 1) {
                        val step = decodeCounterB + 39
                        decodeCounterA = step % 128
                        val target = position.index
                        val current = result[position.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = DecoderRegistry.methodCache.get(-1437533432)
                            if (method == null) {
                                val decoderClass = DecoderRegistry.loadClass(
                                    Color.blue(0) + 998,
                                    TextUtils.indexOf("", "") + 51,
                                    (64611 - TextUtils.indexOf("", "")).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeStringC(zero.toInt(), zero, (zero + 3).toByte(), name)
                                method = decoderClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecoderRegistry.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                    } else {
                        val target = position.index
                        val current = result[position.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = DecoderRegistry.methodCache.get(1470903126)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val base = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1503
                                val width = 19 - View.MeasureSpec.getMode(0)
                                val uptime = SystemClock.uptimeMillis()
                                method = (DecoderRegistry.loadClass(
                                    base,
                                    width,
                                    (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                    }
                    previous = decoded[position.index]
                    // The position is advanced through a reflected method that receives it twice.
                    // The loop exits when position.index reaches length, and decoded then replaces
                    // result.
                    try {
                        val args = arrayOf<Any?>(position, position)
                        var method: Any? = DecoderRegistry.methodCache.get(1614150256)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                TextUtils.getTrimmedLength("") + 99,
                                53 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // Worked example: length 5 and rotation 2 give split 3. copy[0..1] goes to
            // result[3..4] and copy[2..4] to result[0..2], so "abcde" becomes "cdeab", a left
            // rotation by 2. A rotation equal to length leaves the chars in place.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
                val next = decodeCounterB + 91
                decodeCounterA = next % 128
            }
            // Reversal runs after rotation, so "cdeab" from the rotation example becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (true) {
                    position.index = i
                    if (position.index >= length) {
                        break
                    }
                    reversed[position.index] = result[length - position.index - 1]
                    i = position.index + 1
                }
                result = reversed
            }
            // Subtracts ints[2], the same value as shift, from every char code; with shift 3, 'd'
            // becomes 'a'. A shift of zero or less skips this step.
            if (shift > 0) {
                val next = decodeCounterB + 27
                decodeCounterA = next % 128
                var i = 0
                while (true) {
                    position.index = i
                    if (position.index >= length) {
                        break
                    }
                    result[position.index] = (result[position.index].code - ints[2]).toChar()
                    i = position.index + 1
                }
            }
            out[0] = String(result)
        }

        @Suppress("UNCHECKED_CAST")
        private fun dispatchCheckedChange(args: Array<Any?>): Any? {
            // Unpacks the seven arguments in the order onCheckedChanged packs them. requiredCount
            // arrives boxed, so it is read through Number.
            val itemBinding = args[0] as AgreementItemBinding
            val list = args[1] as ArrayList<AgreementItem>
            val item = args[2] as AgreementItem
            val ref = args[3] as Ref.IntRef
            val sheet = args[4] as AgreementBottomSheet
            val requiredCount = (args[5] as Number).toInt()
            val checked = args[6] as Boolean
            val next = stateCounterB + 75
            stateCounterA = next % 128
            onItemCheckedChanged(itemBinding, list, item, ref, sheet, requiredCount, checked)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val after = stateCounterB + 45
            stateCounterA = after % 128
            return null
        }

        private fun dispatchToggle(args: Array<Any?>): Any? {
            // Reached when the selector is 1; the only argument is the row's item binding.
            val itemBinding = args[0] as AgreementItemBinding
            val next = stateCounterA + 47
            stateCounterB = next % 128
            toggleItem(itemBinding)
            val after = stateCounterB + 43
            stateCounterA = after % 128
            return null
        }

        internal fun initDecodeTables() {
            // Sets the decode state that decodeStringA and decodeStringB read. It is called from
            // the companion init before any key is decoded, and calling it again resets the
            // tables, flags and key to these values.
            decodeTableA = charArrayOf()
            decodeFromChars = true
            decodeFromBytes = true
            decodeTableB = charArrayOf()
            decodeKeyB = -635250226
        }

        private fun deliverEvent(function: (Any?) -> Unit, value: Any?) {
            // The pair sums to 0, so dispatch falls through to dispatchEvent; the time-based seed
            // does not affect the choice.
            dispatch(arrayOf(function, value), 812213523, -812213523, System.currentTimeMillis().toInt())
        }

        private fun openDetailDirect(sheet: AgreementBottomSheet, item: AgreementItem) {
            // The pair sums to 2, which selects the detail-screen branch of dispatch.
            dispatch(arrayOf(sheet, item), 248492233, -248492231, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onRowClicked(itemBinding: AgreementItemBinding) {
            // The pair sums to 1, which selects dispatchToggle.
            dispatch(arrayOf(itemBinding), -300554207, 300554208, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun openDetail(sheet: AgreementBottomSheet, item: AgreementItem) {
            // Both parity branches make the same dispatch call with a pair summing to 2, opening
            // the detail screen for item.
            val next = stateCounterA + 5
            stateCounterB = next % 128
            val args = arrayOf<Any?>(sheet, item)
            val currentTimeMillis = System.currentTimeMillis()
            if (next % 2 == 0) {
                dispatch(args, 248492233, -248492231, currentTimeMillis.toInt())
                throw NullPointerException()
            }
            dispatch(args, 248492233, -248492231, currentTimeMillis.toInt())
        }

        @JvmStatic
        fun onCheckedChanged(
            itemBinding: AgreementItemBinding,
            list: ArrayList<AgreementItem>,
            item: AgreementItem,
            ref: Ref.IntRef,
            sheet: AgreementBottomSheet,
            requiredCount: Int,
            checked: Boolean
        ) {
            // The pair sums to 3, selecting dispatchCheckedChange. requiredCount is passed as the
            // seed, which the selector ignores.
            dispatch(
                arrayOf(itemBinding, list, item, ref, sheet, requiredCount, checked),
                802995820,
                -802995817,
                requiredCount
            )
        }

        @JvmStatic
        fun close(sheet: AgreementBottomSheet) {
            // Static entry for the close button: it writes the true result and dismisses through
            // closeWithResult.
            val next = stateCounterB + 59
            stateCounterA = next % 128
            closeWithResult(sheet)
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * 解码方法名
         */
        private fun decodeStringC(count: Int, start: Byte, seed: Byte, out: Array<Any?>) {
            // Builds count * 2 + 1 bytes. The first is derived from seed, and each later byte is
            // the previous value minus the next byte of nameBytes, read from start * 3 + 4 onward.
            // The bytes become a String through the high-byte constructor with high byte 0, which
            // maps each byte to a char from 0 to 255. Every call here passes count 0, so the loop
            // writes only the starting byte and returns before reading nameBytes.
            val source = nameBytes
            val last = count * 2
            var position = start * 3 + 4
            var value = seed + 117
            val decoded = ByteArray(last + 1)
            var index: Int
            // With a null source, the starting value is recomputed from position and last, and
            // position moves one step on.
            if (source == null) {
                var next = position
                next++
                index = 0
                value = -position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val b = source!![position]
                position++
                index = nextIndex
                value = -b + value
            }
        }
    }

    // 视图绑定，onDestroyView 时清空
    private var binding: AgreementSheetBinding? = null

    // 待处理事件
    private val events: EventSubject<Any> = EventSubject.create()

    // ====== Fragment 生命周期 ======

    /**
     * 安全获取Binding
     */
    private fun requireBinding(): AgreementSheetBinding {
        // binding!! throws NullPointerException outside the span from the inflate in onCreateView
        // to onDestroyView. Listeners that call this after the view is gone will therefore throw.
        val next = stateCounterB + 99
        stateCounterA = next % 128
        val current = binding!!
        val after = stateCounterA + 37
        stateCounterB = after % 128
        return current
    }

    /**
     * 创建逻辑
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val next = stateCounterB + 99
        stateCounterA = next % 128
        super.onCreate(savedInstanceState)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * 创建视图逻辑
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        // binding must be set here before requireBinding and bindItems below can use it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_agreement,
            container,
            false
        )
        val sheetBinding = requireBinding()
        // With the view lifecycle owner set, LiveData-backed binding expressions follow the view's
        // lifecycle rather than the fragment's.
        sheetBinding.setLifecycleOwner(viewLifecycleOwner)

        // 关闭按钮
        sheetBinding.closeButton.setOnClickListener(
            CloseClickListener(this)
        )
        // 默认未全部勾选
        sheetBinding.setAllRequiredChecked(false)
        // 文本
        sheetBinding.setTitle(sheetContent.title())
        // descriptionRes may return null, in which case the binding gets a null description
        // instead of a resolved string.
        val integer = sheetContent.descriptionRes()
        val description: String?
        if (integer != null) {
            description = getString(integer)
            val next = stateCounterA + 83
            stateCounterB = next % 128
        } else {
            description = null
        }
        sheetBinding.setDescription(description)
        // 加载条目列表
        bindItems()
        // The root comes from the same binding that bindItems has just filled with item rows.
        val root = requireBinding().root
        val next = stateCounterB + 81
        stateCounterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return root
    }

    /**
     * 视图创建后逻辑
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window focus listener captures this sheet and calls setWindowFlags on every focus
        // change of the window that hosts the view.
        super.onViewCreated(view, savedInstanceState)
        val sheet = this
        view.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            val next = stateCounterB + 71
            stateCounterA = next % 128
            setWindowFlags(sheet, hasFocus)
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = stateCounterB + 93
            stateCounterA = after % 128
        }
        val next = stateCounterB + 3
        stateCounterA = next % 128
    }

    /**
     * 恢复逻辑
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        // 切换状态 - 允许截屏
        requireActivity().window.clearFlags(8192)
        // The flag is cleared before super.onResume, so a screen resumed after losing focus starts
        // with flag 8192 off.
        super.onResume()

        // 在主线程接收事件
        val ids = events
        // Assembles an observe-on stream by hand: the main-thread scheduler and default buffer
        // size are checked, then the subject is wrapped with delayError false. A non-positive
        // buffer size throws before any subscription.
        val scheduler = UiSchedulers.mainThread()
        val bufferSize = EventStream.bufferSize()
        Checks.requireNonNull(scheduler, "scheduler is null")
        Checks.requirePositive(bufferSize, "bufferSize")
        var stream: EventStream<Any> = ObserveOnStream(ids, scheduler, false, bufferSize)
        // If a global assembly hook is installed, the new stream is passed through it, as the
        // stream library's own operators do.
        val hook = StreamHooks.onAssemblyHook
        if (hook != null) {
            val next = stateCounterA + 1
            stateCounterB = next % 128
            stream = StreamHooks.applyHook(hook, stream) as EventStream<Any>
        }

        // 订阅事件，随生命周期自动取消
        val activity = LifecycleScopes.from(this as LifecycleOwner)
        // defer postpones resolving the lifecycle scope until subscription time; a null result
        // throws NullPointerException with "scope == null".
        val list = activity as ScopeProvider
        val flow = ScopeCompletable.defer {
            ScopeResolver.resolveScope(list)
        } ?: throw NullPointerException("scope == null")

        // The converter ties the subscription to the resolved scope, which the existing comment
        // says ends it with the lifecycle. A new subscription is made on each onResume.
        val field = Checks.requireNonNull(
            ScopeConverter(flow),
            "converter is null"
        ).applyTo(stream) as SubscribeProxy<Any>

        // 通过反射让事件自行处理
        val function: (Any?) -> Unit = { event ->
            val context = requireContext()
            try {
                // Each event is handled by invoking a method, looked up by name on a class from
                // ReflectionRegistry, with the event as receiver and the context as its only
                // argument. requireContext() throws if the sheet is detached when the event
                // arrives.
                val args = arrayOf<Any?>(context)
                var method: Any? = ReflectionRegistry.methodCache.get(1626482981)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (Color.red(0) + 24374).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 34,
                        KeyEvent.keyCodeFromString("") + 1759
                    ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                    ReflectionRegistry.methodCache.put(1626482981, method)
                }
                (method as Method).invoke(event, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Each value goes through dispatch with a pair summing to 0, which reaches dispatchEvent
        // and calls function(value) on the main thread.
        field.subscribe { value ->
            val next = stateCounterB + 99
            stateCounterA = next % 128
            val args = arrayOf<Any?>(function, value)
            val currentTimeMillis = System.currentTimeMillis()
            if (next % 2 != 0) {
                dispatch(args, 812213523, -812213523, currentTimeMillis.toInt())
                throw NullPointerException()
            }
            dispatch(args, 812213523, -812213523, currentTimeMillis.toInt())
        }
        val next = stateCounterA + 29
        stateCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * 销毁视图逻辑
     */
    override fun onDestroyView() {
        // Both branches clear binding before touching the window, so any later requireBinding call
        // throws instead of using a destroyed view. The chosen flags are cleared before
        // super.onDestroyView.
        val next = stateCounterA + 99
        stateCounterB = next % 128
        val window: Window
        val flags: Int
        if (next % 2 == 0) {
            binding = null
            window = requireActivity().window
            flags = 31135
        } else {
            binding = null
            // 切换状态 - 允许截屏
            window = requireActivity().window
            flags = 8192
        }
        window.clearFlags(flags)
        super.onDestroyView()
    }

    /**
     * 获取主题
     */
    override fun getTheme(): Int {
        // Returns the sheet's own style, which DialogFragment uses when it creates the dialog.
        val next = stateCounterB + 119
        stateCounterA = next % 128
        val theme = R.style.AgreementBottomSheetTheme
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = stateCounterB + 95
        stateCounterA = after % 128
        return theme
    }

    // ====== 私有方法 ======

    /**
     * 加载条目列表
     */
    private fun bindItems() {
        // 必选条目数
        val requiredItems = ArrayList<AgreementItem>()
        // Collects the required items once; only their count is used afterwards.
        for (item in items) {
            if (item.required) {
                val next = stateCounterB + 51
                stateCounterA = next % 128
                if (next % 2 != 0) {
                    requiredItems.add(item)
                    throw NullPointerException()
                }
                requiredItems.add(item)
                val after = stateCounterA + 73
                stateCounterB = after % 128
            }
        }
        // size is fixed for the lifetime of this view; each checkbox listener compares the shared
        // counter against it.
        val size = requiredItems.size

        // 已勾选条目
        val list = ArrayList<AgreementItem>()
        // IntRef is a mutable box, so every row's listener increments and decrements the same
        // count of checked required items.
        val checkedRequired = Ref.IntRef()

        // Each row is inflated with attachToRoot true into itemContainer, so rows appear in the
        // order of items.
        items.map { item ->
            val itemBinding = DataBindingUtil.inflate<AgreementItemBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.item_agreement,
                requireBinding().itemContainer as ViewGroup,
                true
            )
            // The detail button opens the detail screen for this row's own item.
            itemBinding.detailButton.setOnClickListener(
                DetailClickListener(this, item)
            )

            // 标题：前缀 + 分隔符 + 名称
            val view: TextView = itemBinding.checkBox
            val prefix: String
            // Required and optional items get different prefixes: the required call passes null
            // bytes and so skips the per-char combining step, while the optional call passes a
            // non-null array.
            if (item.required) {
                val next = stateCounterB + 97
                stateCounterA = next % 128
                val out = arrayOfNulls<Any>(1)
                decodeStringA(true, intArrayOf(), null, out)
                prefix = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeStringA(true, intArrayOf(), byteArrayOf(), out)
                prefix = (out[0] as String).intern()
            }
            val title = item.title
            val stringBuilder = StringBuilder().append(prefix)
            // getZoomControlsTimeout() returns a positive timeout, so the offset is 1 + 126 = 127,
            // and the byte -118 reads table slot -118 + 127 = 9.
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val separator = arrayOfNulls<Any>(1)
            decodeStringB(
                byteArrayOf(-118),
                null,
                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 126,
                null,
                separator
            )
            // The row text is built as prefix, then the separator, then the item title.
            view.text = stringBuilder.append((separator[0] as String).intern()).append(title).toString()

            // 点击整行切换勾选
            itemBinding.rowView.setOnClickListener(RowClickListener(itemBinding))

            // 勾选回调
            itemBinding.checkBox.setOnCheckedChangeListener(
                AgreementCheckedListener(itemBinding, list, item, checkedRequired, this, size)
            )
        }

        // 确认 - 提交已勾选条目
        val button: Button = requireBinding().confirmButton
        // Copies only id and agreed from each checked item into a fresh AgreementItem, so title
        // and content are not submitted. The order matches the order in which items were checked,
        // since adds append and removes keep the rest in order.
        ViewClicks.setClickAction(button) { _ ->
            val resultList = list.map { checked ->
                val copy = AgreementItem()
                copy.id = checked.id
                copy.agreed = checked.agreed
                copy
            }
            requestSubmit(this, resultList)
        }
    }

    // ====== 提交选择 ======

    /**
     * 提交选择，成功后返回结果并关闭
     */
    private fun submit(
        business: List<AgreementItem>
    ) {
        // extraInfo is sent unless skipExtraInfo is true, in which case null is sent.
        val text: String?
        if (!skipExtraInfo) {
            text = extraInfo
        } else {
            val next = stateCounterB + 63
            stateCounterA = next % 128
            text = null
        }
        // Client, request id, request info and options are read fresh at each submit.
        val o1 = ServiceLocator.client()
        val s = request.requestId
        val log = request.requestInfo()

        // The callback and the events subject are handed to AgreementService.submit, and onResume
        // subscribes to the same subject. Only a successful SubmitResult reaches setFragmentResult
        // and dismiss.
        AgreementService.submit(
            o1, s, text, business, log,
            ServiceLocator.options(),
            object : ResultCallback {
                // Input for decodeMethodName; the next counters are used only inside this
                // callback.
                private val methodNameBytes: ByteArray? = byteArrayOf()
                private val methodNameSeed: Int = 210
                private var keyCounterA: Int = 0
                private var keyCounterB: Int = 1
                private var resultCounterA: Int = 0
                private var resultCounterB: Int = 1
                // Used both as the XOR input that seeds KeyedDecodeState.prepare and as the third
                // argument of the reflected per-char method.
                private val decodeKey: Long = 7778205649842791838L

                /**
                 * 按密钥解码字符串
                 */
                private fun decodeKeyed(offset: Int, chars: CharArray, out: Array<Any?>) {
                    // prepare builds a char array from the XOR-derived key, chars and offset, and
                    // its first four chars act as a repeating mask. From index 4 on, each char is
                    // XORed with decoded[index % 4], then replaced by a reflected method of that
                    // value, its position counted from 4, and decodeKey. The result skips the
                    // first four chars; for example, index 6 is mixed with decoded[2] at position
                    // 2.
                    val state = KeyedDecodeState()
                    val decoded = KeyedDecodeState.prepare(decodeKey xor 0xaffb532e2249ab5euL.toLong(), chars, offset)
                    state.index = 4
                    while (state.index < decoded.size) {
                        val next = keyCounterA + 1
                        keyCounterB = next % 128
                        state.position = state.index - 4
                        val target = state.index
                        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                        val position = state.position.toLong()
                        val key = decodeKey
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = key
                            args[1] = position
                            args[0] = mixed
                            var method: Any? = DecoderRegistry.methodCache.get(886304751)
                            if (method == null) {
                                val base = Color.alpha(0) + 1443
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val decoderClass = DecoderRegistry.loadClass(
                                    base,
                                    3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (46078 - Color.red(0)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), one.toShort(), (one - 1).toShort(), name)
                                method = decoderClass.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                DecoderRegistry.methodCache.put(886304751, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = DecoderRegistry.methodCache.get(-789587392)
                            if (method == null) {
                                val base = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1080
                                val width = 10 - Color.argb(0, 0, 0, 0)
                                val length = PointF.length(0.0f, 0.0f)
                                val decoderClass = DecoderRegistry.loadClass(
                                    base,
                                    width,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), zero.toShort(), zero.toShort(), name)
                                method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                DecoderRegistry.methodCache.put(-789587392, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val after = keyCounterA + 109
                        keyCounterB = after % 128
                    }
                    out[0] = String(decoded, 4, decoded.size - 4)
                }

                // The result is cast to SubmitResult, so any other type throws ClassCastException.
                override fun onResult(result: Any?) {
                    val next = resultCounterA + 101
                    resultCounterB = next % 128
                    handleResult(result as SubmitResult)
                    val after = resultCounterB + 7
                    resultCounterA = after % 128
                }

                // Only success acts. complexToFraction(0, 0f, 0f) is 0, so the first offset is 0,
                // and the result is set before dismiss so the request key's listener receives
                // true. A failed result leaves the sheet open with its selection intact.
                private fun handleResult(response: SubmitResult) {
                    val next = resultCounterB + 121
                    resultCounterA = next % 128
                    if (response.isSuccess()) {
                        val bundle = Bundle()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val offset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        val resultKey = arrayOfNulls<Any>(1)
                        decodeKeyed(offset, charArrayOf(), resultKey)
                        bundle.putBoolean((resultKey[0] as String).intern(), true)
                        val fragment: Fragment = this@AgreementBottomSheet
                        val requestKey = arrayOfNulls<Any>(1)
                        decodeKeyed(Process.myPid() shr 22, charArrayOf(), requestKey)
                        fragment.setFragmentResult((requestKey[0] as String).intern(), bundle)
                        this@AgreementBottomSheet.dismiss()
                        val after = resultCounterA + 15
                        resultCounterB = after % 128
                    }
                }

                /**
                 * 解码方法名
                 */
                private fun decodeMethodName(start: Short, seed: Short, count: Short, out: Array<Any?>) {
                    // Builds 1 - count * 2 bytes, starting from a value derived from seed and
                    // adding each next byte of methodNameBytes read from start * 3 + 4 onward.
                    // Both calls pass count 0, so the array holds one byte and the loop returns
                    // before reading methodNameBytes.
                    var value = seed + 65
                    val source = methodNameBytes
                    val size = 1 - count * 2
                    var position = start * 3 + 4
                    val decoded = ByteArray(size)
                    var index: Int
                    if (source == null) {
                        var next = position
                        next++
                        index = 0
                        value = position + value
                        position = next
                    } else {
                        index = 0
                    }
                    while (true) {
                        val nextIndex = index + 1
                        decoded[index] = value.toByte()
                        // The loop stops when nextIndex reaches size, after the last byte has been
                        // written.
                        if (nextIndex == size) {
                            out[0] = java.lang.String(decoded, 0).toString()
                            return
                        }
                        val b = source!![position]
                        position++
                        index = nextIndex
                        value += b
                    }
                }
            },
            events
        )
        val next = stateCounterB + 119
        stateCounterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
