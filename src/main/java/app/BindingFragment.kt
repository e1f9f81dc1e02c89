/*
 * Provides an abstract base screen that inflates a data-binding layout, shares a view model scoped
 * to the host activity, and runs a delayed refresh while the screen is active. onCreateView binds
 * the layout and calls setupViews. onResume and session events call onViewReady and post
 * refreshRunnable on handlerView, and onPause removes it, so a refresh runs only after 200 ms pass
 * with no new schedule and no pause. The refresh asks ViewModelType.dispatch for a ScreenState and
 * calls onBindAdditional only when one comes back and isRefreshEnabled holds. The companion object
 * builds a date-range content description from strings it rebuilds at run time through decode.
 */
package app
import common.InfoDialogFragment
import o.FlagState

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.torlavia.trading.BaseFragment
import common.SessionEvent
import java.lang.reflect.Method
import java.util.Date
import kotlin.Lazy
import o.DecodeCursor
import o.ReflectCache

/**
 * Subclasses supply the layout id and three hooks, and T is the binding class generated for that
 * layout.
 */
abstract class BindingFragment<T:ViewDataBinding> : BaseFragment() {
        /**
         * Set in onCreateView and cleared in onDestroy; outside that span binding() throws instead
         * of returning it.
         */
        internal var binding : T? = null
        /**
         * Resolves lazily against the activity's store, extras and factory, so every
         * BindingFragment in the same activity gets one shared ViewModelType instance.
         */
        private val viewModelLazy : Lazy<ViewModelType> = createViewModelLazy(
                ViewModelType::class,
                { requireActivity().viewModelStore },
                { requireActivity().defaultViewModelCreationExtras },
                { requireActivity().defaultViewModelProviderFactory }
        )

        /**
         * Posted and removed on handlerView by scheduleRefresh and onPause; each run performs the
         * conditional rebind.
         */
        private val refreshRunnable = Runnable {
            unshareIfNeeded()
        }

        abstract fun layoutId(): Int
        abstract fun setupViews()
        abstract fun onBindAdditional()
        abstract fun onViewReady()

        /**
         * Returns the live binding, or throws IllegalArgumentException with a message built by
         * decode when called before onCreateView or after onDestroy.
         */
        fun binding() : T {
            binding?.let { return it }
            val message = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), TextUtils.indexOf("", "") + 127, null, message)
            throw IllegalArgumentException((message[0] as String).intern())
        }

        fun viewModel() : ViewModelType = viewModelLazy.value

        override fun onCreateView(p0: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View {
            // Inflates with attachToRoot false because the fragment manager adds the returned root
            // to the container itself.
            binding = DataBindingUtil.bind(p0.inflate(layoutId(), p1, false))
            // lifecycleOwner is set before setupViews, so LiveData bound in the layout follows the
            // view lifecycle from the first bind.
            binding().apply {
                lifecycleOwner = viewLifecycleOwner
                setupViews()
            }
            return binding().root
        }

        override fun onResume() {
            super.onResume()
            // onViewReady runs on every resume, before viewModel().binding(); a refresh is
            // scheduled only when currentValue() is non-null.
            onViewReady()
            viewModel().binding()
            if (viewModel().currentValue() != null) {
                scheduleRefresh()
            }
        }

        override fun onPause() {
            super.onPause()
            // Drops any pending refresh so it cannot run while paused; the next resume or session
            // event posts it again.
            handlerView.removeCallbacks(refreshRunnable)
        }

        override fun onDestroy() {
            // Unbinds and clears the field, so any later binding() call throws.
            binding().unbind()
            binding = null
            super.onDestroy()
        }

        /**
         * Every listed event calls onViewReady. CONNECTED, RESUMED, RECONNECTED, LOGGED_IN and
         * ACCOUNT_CHANGED also schedule a refresh, and ACCOUNT_CHANGED first calls
         * viewModel().binding(). RESET updates RevivalClient.collisionCheckCount instead of
         * refreshing, and DISCONNECTED and PAUSED only call onViewReady. Other events do nothing
         * beyond the super call.
         */
        override fun onSessionChanged(event: SessionEvent) {
            super.onSessionChanged(event)
            when (event) {
                SessionEvent.CONNECTED -> {
                    onViewReady()
                    scheduleRefresh()
                }
                SessionEvent.RESUMED -> {
                    onViewReady()
                    scheduleRefresh()
                }
                SessionEvent.DISCONNECTED -> onViewReady()
                SessionEvent.RECONNECTED -> {
                    onViewReady()
                    scheduleRefresh()
                }
                SessionEvent.PAUSED -> onViewReady()
                SessionEvent.ACCOUNT_CHANGED -> {
                    onViewReady()
                    viewModel().binding()
                    scheduleRefresh()
                }
                SessionEvent.RESET -> {
                    onViewReady()
                    RevivalClient.collisionCheckCount.update()
                }
                SessionEvent.LOGGED_IN -> {
                    onViewReady()
                    scheduleRefresh()
                }
                else -> {}
            }
        }

        @JvmField
        val flag : FlagState<Boolean> = FlagState.isEnabled()

        /**
         * Called only from refreshRunnable; the view model goes in as a one-element array together
         * with its identity hash code, the same call showMarketDialog makes.
         */
        private fun unshareIfNeeded() {
            val model = viewModel()
            // Static dispatch into the view model, passing it as the only argument
            if (ViewModelType.dispatch(arrayOf<Any?>(model), 480776151, -480776133,
                        System.identityHashCode(model)) as ScreenState? != null && isRefreshEnabled) {
                onBindAdditional()
            }
        }

        fun scheduleRefresh() {
            // Removing before posting keeps at most one refresh pending, so a burst of events
            // within 200 ms collapses into a single check.
            handlerView.removeCallbacks(refreshRunnable)
            // Refresh after a 200 ms delay
            handlerView.postDelayed(refreshRunnable, 200)
        }

        /**
         * Shows the dialog only when canShowDialog() is true and dispatch returns a ScreenState;
         * unlike unshareIfNeeded, isRefreshEnabled is not checked.
         */
        fun showMarketDialog() {
            if (viewModel().canShowDialog()) {
                val model = viewModel()
                if (ViewModelType.dispatch(arrayOf<Any?>(model), 480776151, -480776133,
                            System.identityHashCode(model)) as ScreenState? != null) {
                    InfoDialogFragment({ }, 6).show(parentFragmentManager, null)
                }
            }
        }

    open fun onUpdate() {}

    companion object {
        /**
         * Inputs for decode and decodeName: keyTable is remapped char by char, keySeed is passed
         * to the reflected method that yields delta, and the two flags choose which source array
         * decode reads.
         */
        private val nameBytes : ByteArray? = byteArrayOf()
        private val decodeFromChars = true
        private val decodeFromBytes = true
        private val keyTable : CharArray? = charArrayOf()
        private val keySeed = -635250668

        /**
         * Unpacks args as view, start and end. It formats both dates with patterns from decode,
         * joins them with a decoded separator, appends a decoded suffix, and sets the result as
         * the view's content description. It always returns null.
         */
        @JvmStatic
        fun applyDateRange(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val view = args[0] as View
            val start = args[1] as Date?
            val end = args[2] as Date?
            val startPattern = arrayOfNulls<Any>(1)
            // Each decode call fills a one-element array, which is then read back as a String and
            // interned.
            decode(null, byteArrayOf(), 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), null, startPattern)
            val startText = DateFormats.format(start, (startPattern[0] as String).intern())
            val endPattern = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, null, endPattern)
            val endText = DateFormats.format(end, (endPattern[0] as String).intern())
            // The text is assembled as startText + separator + endText + suffix.
            val builder = StringBuilder().append(startText)
            val elapsed = SystemClock.elapsedRealtime()
            val separator = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 126, null, separator)
            builder.append((separator[0] as String).intern()).append(endText)
            val suffix = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, suffix)
            view.contentDescription = builder.append((suffix[0] as String).intern()).toString()
            return null
        }

        @JvmStatic
        fun setDateRangeDescription(view: View, start: Date?, end: Date?) {
            applyDateRange(arrayOf(view, start, end), -1542449300, 1542449300, System.currentTimeMillis().toInt())
        }

        // Decodes an obfuscated string into out[0]
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Builds the string back to front. result[k] takes the source element at length-1-k,
            // shifts it by offset, looks it up in the mapped table and subtracts delta. For a
            // 3-element source, result[0] comes from element 2 and result[2] from element 0.
            val cursor = DecodeCursor()
            var table = keyTable
            // Copies the table, passing each char through a reflected static int-to-char method.
            // The Method is looked up once and cached in ReflectCache under its id.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectCache.loadClass(99 - (android.os.Process.myPid() shr 22),
                                    54 - Color.blue(0), View.combineMeasuredStates(0, 0).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(96501822, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the callee's own exception
                        // propagates rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            // delta is computed on every call from keySeed by a reflected static method whose name
            // comes from decodeName. Only the Method lookup is cached.
            val seed = keySeed
            val delta: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectCache.methods.get(1295991082)
                if (method == null) {
                    val type = ReflectCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 308,
                            11 - (ViewConfiguration.getTapTimeout() shr 16),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(1295991082, method)
                }
                delta = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                // bytes must be non-null here, or the !! throws NullPointerException.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Adding offset moves a signed byte (-128..127) into table indices. For
                    // example, a byte of -5 with offset 127 reads table[122], so offset must keep
                    // every index inside the table.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
                    // The reflected call advances cursor.index
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectCache.methods.get(1076070869)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val classId = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1504
                            val size = 19 - (ViewConfiguration.getTouchSlop() shr 8)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectCache.loadClass(classId, size,
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // In this branch offset is subtracted from each char code before the table
                    // lookup.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
                    // The reflected call advances cursor.index
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectCache.loadClass(1503 - android.os.Process.getGidForName(""),
                                    -16777197 - Color.rgb(0, 0, 0),
                                    (48 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
                // This branch advances the index directly instead of through the reflected call.
                cursor.index = cursor.index + 1
            }
            out[0] = String(result)
        }

        // Builds a reflected method name into out[0]
        private fun decodeName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // count, the first value and the start position come from the arguments. Each step
            // stores value and then adds the next byte of nameBytes, starting at index 4 - 2*i.
            // With hypothetical bytes a and b there and count 3, the output is v, v+a, v+a+b, each
            // truncated to 8 bits.
            val count = 1 - s * 4
            var value = b * 2 + 121
            var position = 3 - i * 2
            val source = nameBytes
            val result = ByteArray(count)
            var index: Int
            if (source == null) {
                index = 0
                value = position + count
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == count) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to chars 128..255 rather than sign-extended values.
                    out[0] = String(CharArray(count) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value = source!![position] + value
                index = next
            }
        }
    }
}
