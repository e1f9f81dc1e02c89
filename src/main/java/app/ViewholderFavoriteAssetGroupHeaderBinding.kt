/*
 * Binds a FavoriteAssetViewModel to a header layout by copying its title, subtitle, label and
 * value text into four TextViews. The constructor maps the inflated view tree into an indexed
 * array, passes the views to the base class and schedules a full bind. Setting the view model goes
 * through dispatchSetViewModel, which stores it, marks a dirty bit and requests a rebind.
 * executeBindings then reads and clears the dirty flags under the instance lock and writes the
 * texts. The value text gets a suffix built by decodeString, which looks its helper methods up by
 * reflection and caches them in ReflectionCache.
 */
package app

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import java.lang.reflect.Method
import o.DecodeState
import o.FavoriteAssetViewModel

class ViewholderFavoriteAssetGroupHeaderBinding : ViewholderFavoriteAssetGroupHeaderBindingBase {
    /**
     * Root FrameLayout, taken from slot 0 of the mapped-view array.
     */
    private val rootLayout: FrameLayout
    /**
     * Bit set of pending changes. Value 1 is set when the view model changes, value 2 is set by
     * invalidateAll, and 0 means nothing is pending. It starts at -1 so every bit counts as dirty
     * until the constructor's invalidateAll replaces it.
     */
    private var dirtyFlags: Long = -1L

    /**
     * The 11 slots match the indices the private constructor reads, and channelMap supplies the
     * id-based slots 5 through 10.
     */
    constructor(component: DataBindingComponent, view: View) : this(
            component, view, ViewDataBinding.mapBindings(component, view,
            11, includedLayouts, channelMap)
    )

    /**
     * Each array index is cast to the view type the base constructor expects in that position, so
     * a slot mismatch fails here with a ClassCastException.
     */
    private constructor(component: DataBindingComponent, view: View, os: Array<Any?>) : super(component, view, os[10] as TextView, os[7] as LinearLayout, os[5] as LinearLayout, os[8] as LinearLayout, os[9] as LinearLayout, os[2] as TextView, os[6] as TextView, os[3] as TextView, os[4] as TextView, os[1] as TextView) {
        // Clearing the tags of the bound TextViews and the root comes before setRootTag ties this
        // binding to the root view.
        titleView.setTag(null)
        subtitleView.setTag(null)
        labelView.setTag(null)
        valueView.setTag(null)
        this.rootLayout = os[0] as FrameLayout
        this.rootLayout.setTag(null)
        setRootTag(view)
        // Schedules the first bind so the views are filled even if no view model is ever set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than OR-ing, which replaces any pending bits; 2 still intersects
            // the mask 3 used by executeBindings, so all four texts are rewritten.
            this.dirtyFlags = 2L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any dirty bit is still set, so it turns false only after executeBindings
            // has taken the flags.
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Only BR.viewModel reaches setViewModel; any other id leaves the view model untouched and
     * returns false. The counter arithmetic only updates sCounterB.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val zero = 2 % 2
        var handled = false
        if (BR.viewModel == variableId) {
            val counter = sCounterA + 99
            sCounterB = counter % 128
            val parity = counter % 2
            setViewModel(variable as FavoriteAssetViewModel?)
            if (parity != 0) {
                handled = true
            }
        } else {
            val counter = sCounterA + 97
            sCounterB = counter % 128
            val parity = counter % 2
        }
        return handled
    }

    public override fun executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val favoriteAssetViewModel = this.viewModel
        var eventValue_title: String? = null
        var subtitle: String? = null
        var text: String? = null
        var eventValue_title2: String? = null
        // Mask 3 covers both the view-model bit and the invalidate-all bit. With a null view model
        // all four strings stay null.
        if (dirtyFlags and 3L != 0L) {
            var value: DisplayValue? = null
            if (favoriteAssetViewModel != null) {
                subtitle = favoriteAssetViewModel.subtitle
                value = favoriteAssetViewModel.value
                text = favoriteAssetViewModel.label
                eventValue_title = favoriteAssetViewModel.title
            }
            var valueText: String? = null
            // When the view model or its value is null, valueText stays null and
            // StringBuilder.append writes the characters "null" before the suffix.
            if (value != null) {
                valueText = value.asText()
            }
            val sb = StringBuilder().append(valueText)
            val offset = (View.getDefaultSize(0, 0) + 38).toByte()
            val encoded = CharArray(0)
            val length = 6 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            // decodeString combines offset, encoded and length, and puts its String result in
            // out[0].
            decodeString(offset, encoded, length, out)
            // The suffix is interned and appended after the value text to form the text shown in
            // valueView.
            eventValue_title2 = sb.append((out[0] as String).intern()).toString()
        }
        // Same mask as the computation above, so views are written only on passes where the
        // strings were recomputed.
        if (dirtyFlags and 3L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, eventValue_title)
            TextViewBindingAdapter.setText(this.subtitleView, subtitle)
            TextViewBindingAdapter.setText(this.labelView, text)
            TextViewBindingAdapter.setText(this.valueView, eventValue_title2)
        }
    }

    override fun setViewModel(viewModel: FavoriteAssetViewModel?) {
        // dispatchSetViewModel uses only the argument array: slot 0 holds the binding and slot 1
        // the new view model. The three integers are ignored.
        dispatchSetViewModel(arrayOf<Any?>(this, viewModel), 786597882, -786597882, System.identityHashCode(this))
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind and the result
     * is always false. The counter lines only update sCounterA.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val zero = 2 % 2
        val counter = sCounterB + 53
        sCounterA = counter % 128
        val parity = counter % 2
        return false
    }

    /**
     * Gives the companion a way to reach the base requestRebind on a given instance.
     */
    private fun requestRebindSuper() {
        super.requestRebind()
    }

    companion object {
        /**
         * Null means the layout has no included layouts for mapBindings to resolve.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Character table read by decodeString; it is set by initTables.
         */
        private var sTable: CharArray? = null
        /**
         * Key character that decodeString passes through a reflective helper; the resulting code
         * serves as the table's row width.
         */
        private var sKey = '\u0000'
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeMask = 25
        private var sStepA = 0
        private var sStepB = 1
        private var sCounterA = 0
        private var sCounterB = 1
        /**
         * Maps view ids to slot indices in the array built by mapBindings.
         */
        private val channelMap: SparseIntArray = SparseIntArray()

        init {
            // Runs first so sTable and sKey are set before any decode can read them.
            initTables()
            channelMap.put(R.id.header_container, 5)
            channelMap.put(R.id.header_caption, 6)
            channelMap.put(R.id.info_container, 7)
            channelMap.put(R.id.details_container, 8)
            channelMap.put(R.id.extra_container, 9)
            channelMap.put(R.id.header_action, 10)
            val counter = sCounterB + 57
            sCounterA = counter % 128
            val parity = counter % 2
        }

        private fun initTables() {
            sTable = CharArray(0)
            sKey = '\u50a6'
        }

        @JvmStatic
        fun dispatchSetViewModel(args: Array<Any?>, i1: Int, i2: Int, i3: Int): Any? {
            return applyViewModel(args)
        }

        /**
         * Stores the view model, ORs in bit 1 under the binding's own lock, notifies observers of
         * BR.viewModel, then asks the base class to schedule executeBindings.
         */
        private fun applyViewModel(args: Array<Any?>): Any? {
            val binding = args[0] as ViewholderFavoriteAssetGroupHeaderBinding
            binding.viewModel = args[1] as FavoriteAssetViewModel?
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 1L
            }
            binding.notifyPropertyChanged(BR.viewModel)
            binding.requestRebindSuper()
            return null
        }

        /**
         * Method.invoke wraps exceptions from the target in InvocationTargetException; rethrowing
         * the cause lets callers see the original exception.
         */
        private fun unwrap(e: Throwable): Throwable = e.cause ?: e

        /**
         * Decodes an encoded string by pairs, looking the character table and the
         * helper methods up reflectively, and stores the result in out[0].
         */
        private fun decodeString(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState()
            var table: CharArray? = sTable
            // Each table character is passed through a reflective single-int helper. The results
            // replace only the local copy, and sTable itself is left unchanged.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val step = sStepB + 125
                    sStepA = step % 128
                    val parity = step % 2
                    val ch = table[index]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(ch.code)
                        // The helper is cached under a fixed key. The first use loads the class
                        // and looks the method up, and later calls reuse it. The key lookup below
                        // shares this cache key, so whichever runs first fills it.
                        var method = ReflectionCache.methods[-1802992752] as Method?
                        if (method == null) {
                            val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(27 - packedPositionForGroup.compareTo(0L), 39 - globalActionKeyTimeout.compareTo(0L), KeyEvent.keyCodeFromString("").toChar()) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods[-1802992752] = method
                        }
                        method.invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw unwrap(th)
                    }
                    converted[index] = mapped
                }
                table = converted
            }
            val key = sKey
            // The key goes through the same single-int helper. Its code is then used as the row
            // width in every index computation below.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods[-1802992752] as Method?
                if (method == null) {
                    val classId: Int = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val degreesSign = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
                    method = (ReflectionCache.loadClass(classId, 38 - degreesSign, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionCache.methods[-1802992752] = method
                }
                method.invoke(null, *args) as Char
            } catch (th: Throwable) {
                throw unwrap(th)
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // With an odd length the last character has no partner and is only shifted by the
            // offset. For length 5, pairLength is 4 and decoded[4] is encoded[4] minus offset.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                // Consumes two characters per iteration, with state.index always pointing at the
                // first of the pair.
                while (state.index < pairLength) {
                    val step = sStepB + 11
                    sStepA = step % 128
                    if (step % 2 != 0) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    } else {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    }
                    // Equal pairs skip the table and are shifted by the offset.
                    if (state.first == state.second) {
                        val sameStep = sStepA + 27
                        sStepB = sameStep % 128
                        if (sameStep % 2 == 0) {
                            decoded[state.index] = (state.first.code + offset).toChar()
                            decoded[state.index] = (state.second.code shl offset.toInt()).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - offset).toChar()
                            decoded[state.index + 1] = (state.second.code - offset).toChar()
                        }
                    } else {
                        // Unequal pairs go to a 13-argument helper that receives the shared state
                        // and the key code. Its return, compared with state.col1, selects one of
                        // the three table lookups below.
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyValue.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods[1832306056] as Method?
                            if (method == null) {
                                val classId = 1297 - View.MeasureSpec.getMode(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val ownerClass = ReflectionCache.loadClass(classId, uptimeMillis.compareTo(0L) + 3, TextUtils.indexOf("", "", 0).toChar()) as Class<*>
                                // 25 and 7 is 1, so nameCount is 0 and decodeName builds a
                                // one-character method name.
                                val nameBase = (decodeMask and 7).toByte()
                                val nameCount = (nameBase - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameBase.toShort(), nameCount.toInt(), nameCount, nameOut)
                                // The parameter types follow the argument array's order: state
                                // objects as Any and the key code as int at slots 2, 5, 8 and 11.
                                method = ownerClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java)
                                ReflectionCache.methods[1832306056] = method
                            }
                            method.invoke(null, *args) as Int
                        } catch (th: Throwable) {
                            throw unwrap(th)
                        }
                        // When the helper's result matches col1, a second reflective helper
                        // supplies the first table index. The second index is row2 times the width
                        // plus col1.
                        if (position == state.col1) {
                            val tablePosition: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyValue.code
                                args[8] = state
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods[-1385506336] as Method?
                                if (method == null) {
                                    val ownerClass = ReflectionCache.loadClass(1442 - MotionEvent.axisFromString(""), 4 - (ViewConfiguration.getLongPressTimeout() shr 16), ((ViewConfiguration.getTouchSlop() shr 8) + 46078).toChar()) as Class<*>
                                    // Base and count are both 0, so decodeName again produces a
                                    // single-byte name.
                                    val nameBase = 0.toByte()
                                    val nameCount = nameBase
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameBase.toShort(), nameCount.toInt(), nameCount, nameOut)
                                    method = ownerClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java)
                                    ReflectionCache.methods[-1385506336] = method
                                }
                                method.invoke(null, *args) as Int
                            } catch (th: Throwable) {
                                throw unwrap(th)
                            }
                            val secondPosition = state.row2 * keyValue.code + state.col1
                            decoded[state.index] = table!![tablePosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.row1 == state.row2) {
                            val rowStep = sStepA + 39
                            sStepB = rowStep % 128
                            val parity = rowStep % 2
                            state.col2 = (state.col2 + keyValue.code - 1) % keyValue.code
                            state.col1 = (state.col1 + keyValue.code - 1) % keyValue.code
                            val firstPosition = state.row1 * keyValue.code + state.col2
                            val secondPosition = state.row2 * keyValue.code + state.col1
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else {
                            val firstPosition = state.row1 * keyValue.code + state.col1
                            val secondPosition = state.row2 * keyValue.code + state.col2
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // A final XOR with a fixed mask is applied to every position, including the unpaired
            // last character.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 13722).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a short method name from running byte offsets and stores it in out[0].
         */
        private fun decodeName(base: Short, count: Int, start: Byte, out: Array<Any?>) {
            // The start position, first byte value and result size come from start, base and
            // count. For count 0 the size is 1, so one byte is written and data is never read.
            var position: Int = 4 - start * 3
            var current: Int = 114 - base * 6
            val data = encodedBytes
            val size: Int = 1 - count * 4
            val result = ByteArray(size)
            var written: Int
            if (data == null) {
                val previous = position
                position++
                current = previous + size
                written = 0
            } else {
                written = 0
            }
            // Each pass writes the running value, returns once size bytes exist, and otherwise
            // adds the next delta from data at the current position.
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[position]
                position++
                current += delta
                written = next
            }
        }
    }
}
