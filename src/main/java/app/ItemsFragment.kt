/*
 * The fragment shows the activity-scoped item list as a Compose column and recomputes a "all
 * filled" flag on the binding whenever a row calls back. The action button hands the current items
 * to ItemSubmitter together with an UpdateListener. onRefresh asks ItemsLoader to fetch items only
 * when the list is empty, and its callback writes the response back into the view model. A failed
 * submission shows a toast whose text comes from decode, which looks up helper methods by
 * reflection, caches them in DynamicLoader.methods and combines two working char arrays with fixed
 * keys.
 */
package app
import o.ItemsResponse
import o.SubmitResult

import com.torlavia.trading.BaseFragment

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import java.lang.reflect.Method
import o.CipherState
import o.DynamicLoader

/**
 * Shows the view model's items in a column and submits them when the action button is clicked.
 */
public class ItemsFragment : BaseFragment() {
    /**
     * activityViewModels scopes the view model to the host activity. Its items are therefore
     * shared with other fragments of that activity and survive this fragment's view being
     * recreated.
     */
    private val viewModel: ItemsViewModel by activityViewModels()

    /**
     * This is assigned only in onCreateView. updateEmptyState reads it, so onRefresh and the row
     * callbacks must not run before the view exists, or an UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var binding: ItemsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemsFragmentBinding.inflate(inflater)

        binding.actionButton.setOnClickListener {
            // The list is read at click time, so the submission carries the items as they are at
            // that moment. The listener keeps a reference to this fragment until the result
            // arrives.
            ItemSubmitter.submit(viewModel.items.value, UpdateListener(this))
        }

        binding.composeView.setContent {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = 40.dp,
                    alignment = Alignment.CenterVertically,
                ),
            ) {
                // Each item gets one row, and every time a row invokes its callback the filled
                // flag is recomputed.
                for (item in viewModel.items.value) {
                    ItemViews.ItemRow(item) { updateEmptyState() }
                }
            }
        }

        return binding.root
    }

    override fun onRefresh() {
        // The flag is refreshed first, so the binding reflects the current list before any load
        // starts.
        updateEmptyState()

        if (viewModel.items.value.isEmpty()) {
            // This assigns a new empty list before loading, even though the list was already
            // empty.
            viewModel.items.value = emptyList()
            val loader = getItemsLoader()
            // dispatch takes its arguments packed in an untyped array: slot 0 holds the loader and
            // slot 1 holds the callback that receives the response.
            val args = arrayOfNulls<Any>(2)
            args[0] = loader
            args[1] = object : ResultCallback {
                override fun onResult(param: Any?) {
                    // This is an unchecked cast, so a result of any other type throws
                    // ClassCastException inside the callback.
                    val response = param as ItemsResponse
                    viewModel.items.value = response.items
                }
            }
            // Loads the items through the loader; the callback stores them in the view model.
            ItemsLoader.dispatch(args, 211658365, -211658356, System.identityHashCode(loader))
        }
    }

    /**
     * The flag is true only when no item has null or empty text. For example, texts "a" and ""
     * give false, while an empty list gives true because firstOrNull returns null.
     */
    private fun updateEmptyState() {
        binding.setAllFilled(
            viewModel.items.value.firstOrNull { it.text.isNullOrEmpty() } == null,
        )
    }

    /**
     * The fragment is held strongly until the callback runs.
     */
    private class UpdateListener(
        private val host: ItemsFragment,
    ) : ResultCallback {
        override fun onResult(param: Any?) {
            val data = param as SubmitResult

            // Status 1 forwards the value to the host's listener, and nothing happens if
            // getListener returns null. Any other status shows the toast.
            if (data.status == 1) {
                host.getListener()?.onResult(host, data.value)
            } else {
                // decode does not return its text; it writes it into slot 0 of this one-element
                // array.
                val message = arrayOfNulls<Any>(1)
                decode(
                    charArrayOf(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) - 528225115,
                    charArrayOf(),
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5687).toChar(),
                    charArrayOf(),
                    message,
                )
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the result arrives.
                Toast.makeText(host.requireActivity(), (message[0] as String).intern(), Toast.LENGTH_LONG).show()
            }
        }

        /**
         * These constants are used only by decode and decodeName.
         */
        private companion object {
            private val NAME_TABLE = byteArrayOf()
            private val KEY_CHAR = '\u8b31'
            private val KEY_INT = 1028135413
            private val KEY_LONG = 5915167692817963509L

            /** Decodes an obfuscated string with the help of reflectively loaded methods. */
            private fun decode(
                first: CharArray,
                offset: Int,
                second: CharArray,
                seed: Char,
                data: CharArray,
                out: Array<Any?>,
            ) {
                // state carries the loop index and a current char. The reflective helpers update
                // it, and state.current is read back after each step.
                val state = CipherState()
                // The copies keep the caller's arrays unchanged. Only left[0] is keyed with seed,
                // and only right[2] is shifted by offset.
                val left = CharArray(first.size)
                val right = CharArray(second.size)
                System.arraycopy(first, 0, left, 0, first.size)
                System.arraycopy(second, 0, right, 0, second.size)
                left[0] = (left[0].code xor seed.code).toChar()
                right[2] += offset
                val result = CharArray(data.size)
                state.index = 0
                // Each input char of data yields exactly one output char, so result has the same
                // length as data.
                while (state.index < data.size) {
                    try {
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()

                        // Each helper is resolved once under a fixed int key and cached. Later
                        // iterations and later calls therefore skip class loading and name
                        // building.
                        var firstMethod = DynamicLoader.methods.get(-1783196429)
                        if (firstMethod == null) {
                            val type = DynamicLoader.loadClass(
                                308 - (Process.myPid() shr 22),
                                11 - (ViewConfiguration.getEdgeSlop() shr 16),
                                KeyEvent.getDeadChar(0, 0).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne.toInt() and 9).toByte().toShort(), name)
                            firstMethod = type.getMethod(name[0] as String, Any::class.java)
                            DynamicLoader.methods.put(-1783196429, firstMethod)
                        }
                        // The first helper is invoked statically with state and returns an index
                        // into right.
                        val firstIndex = (firstMethod as Method).invoke(null, state) as Int

                        var secondMethod = DynamicLoader.methods.get(-17302075)
                        if (secondMethod == null) {
                            val type = DynamicLoader.loadClass(
                                354 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (36160 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne.toInt() and 6).toByte().toShort(), name)
                            secondMethod = type.getMethod(name[0] as String, Any::class.java)
                            DynamicLoader.methods.put(-17302075, secondMethod)
                        }
                        val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                        // left is indexed cyclically by state.index % 4, and the char code is
                        // scaled by 32718 before being passed to the step helper.
                        val mixed = left[state.index % 4].code * 32718
                        val rightChar = right[firstIndex]
                        var stepMethod = DynamicLoader.methods.get(-770167111)
                        if (stepMethod == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = DynamicLoader.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1053,
                                27 - (Process.myPid() shr 22),
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 63875).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne.toInt() and 7).toByte().toShort(), name)
                            stepMethod = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            DynamicLoader.methods.put(-770167111, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, mixed, rightChar.code)

                        val mixedSecond = left[secondIndex].code * 32718
                        val rightCharSecond = right[firstIndex]
                        var charMethod = DynamicLoader.methods.get(-1542043908)
                        if (charMethod == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = DynamicLoader.loadClass(
                                605 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                51 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (39573 - Color.alpha(0)).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                            charMethod = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            DynamicLoader.methods.put(-1542043908, charMethod)
                        }
                        // The returned char is written back into right, and state.current is
                        // written into left. Each iteration therefore changes the arrays that the
                        // next iteration reads.
                        val decoded = (charMethod as Method).invoke(null, mixedSecond, rightCharSecond.code) as Char

                        right[secondIndex] = decoded
                        left[secondIndex] = state.current
                        // The output char is the XOR of the updated left char, the input char and
                        // three key-derived terms, truncated to 16 bits. The key terms do not
                        // depend on the index, so together they act as one constant per call.
                        result[state.index] = (left[secondIndex].code.toLong()
                            xor data[state.index].code.toLong()
                            xor (KEY_LONG xor 0x5216e5ad3d4819f5L)
                            xor (KEY_INT.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                            xor (KEY_CHAR.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        state.index++
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and a
                        // throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }

            /** Builds a method name from [NAME_TABLE]. */
            private fun decodeName(seed: Byte, offset: Int, shift: Short, out: Array<Any?>) {
                // The name starts at 106 - shift, and each following byte adds the next table
                // delta. The calls above differ only in shift.
                var value = 106 - shift
                // position is incremented before each table read, so with offset -1 the first
                // delta read is table[4].
                var position = offset + 4
                val table = NAME_TABLE
                // The length is seed * 4 + 1. With seed 0 the name is one byte long, and the loop
                // returns before reading the table. With seed 1 it is five bytes long and reads
                // table[4] through table[7].
                val length = seed * 4 + 1
                val bytes = ByteArray(length)
                var index = 0
                while (true) {
                    val next = index + 1
                    position++
                    bytes[index] = value.toByte()
                    if (next == length) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string length
                        // equals length.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[position]
                    index = next
                    value += delta
                }
            }
        }
    }
}
