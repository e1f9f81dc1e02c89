/*
 * Shows the simulated-investment usage guide. During view setup it loads five images into the
 * guide's image views through one Glide request manager, and each image's string model comes from
 * the companion's decrypt. It also scrolls the guide back to the top whenever the activity-scoped
 * view model emits its scroll-to-top event. decrypt hands each character to two static helpers
 * found by reflection and caches their Method objects in ReflectionCache. decodeName builds those
 * helpers' names from NAME_BYTES.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel
import java.lang.reflect.Method
import common.LiveDataObservers

class SimulatedInvestmentUsageIntroFragment : BaseBindingFragment<FragmentSimulatedInvestmentUsageIntroBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares the view model with the activity and
     * any sibling fragment that emits the scroll event.
     */
    private val viewModel by activityViewModels<SimulatedInvestmentInformationViewModel>()

    override fun layoutId(): Int = R.layout.fragment_simulated_investment_usage_intro

    override fun initViews() {
        // The cast assumes Glide.with returns the app's AppRequestManager type here; any other
        // type throws ClassCastException.
        val requests = Glide.with(requireActivity()) as AppRequestManager
        requests.load(decrypt((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf()).intern())
            .into(requireBinding().firstGuide.mainImage)
        requests.load(decrypt(1 - View.combineMeasuredStates(0, 0), charArrayOf()).intern())
            .into(requireBinding().secondGuide.guideImage)
        requests.load(decrypt(1 - Color.alpha(0), charArrayOf()).intern())
            .into(requireBinding().thirdGuide.subImage)
        requests.load(decrypt((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, charArrayOf()).intern())
            .into(requireBinding().thirdGuide.mainImage)
        requests.load(decrypt(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf()).intern())
            .into(requireBinding().fourthGuide.stepImage)
    }

    override fun observeViewModel() {
        // Each event resets the scroll view to its top-left corner.
        LiveDataObservers.observe(this, viewModel.scrollToTopEvent) {
            requireBinding().scrollView.scrollTo(0, 0)
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * The key is used twice: once XORed with a second constant to prepare the buffer, and once
         * passed unchanged to the per-character helper.
         */
        private const val DECRYPT_KEY = 5233470678838869141L

        // Decodes an obfuscated string; the per-character work is done by helper methods resolved via reflection
        private fun decrypt(length: Int, encrypted: CharArray): String {
            val state = DecryptState()
            // The first four chars of the prepared buffer form a prefix. Each later char is XORed
            // with prefix entry index % 4, and the prefix is dropped from the result.
            val chars = DecryptState.prepare(DECRYPT_KEY xor -0x5004ACD1DDB654A2L, encrypted, length)
            state.index = 4
            // The loop never advances state.index itself. It relies on the second helper, which
            // receives state, to move it forward.
            while (state.index < chars.size) {
                // offset is the output position. For example, index 6 gives offset 2 and mixes
                // with prefix entry 2.
                state.offset = state.index - 4
                // The index is saved because the second helper may change state.index before the
                // write.
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val charValue = try {
                    // On a cache miss, the class and method are resolved once and stored under
                    // this fixed key. Later characters reuse the stored method.
                    var method = ReflectionCache.methodCache[886304751]
                    if (method == null) {
                        val classId = ExpandableListView.getPackedPositionGroup(0L) + 1443
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // Each sign test maps a platform call's result to -1, 0 or 1 before the
                        // offset is added.
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3,
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                + 46079).toChar()
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        // The method is looked up as a static method taking three longs, so it is
                        // invoked with a null receiver.
                        method = helperClass.getMethod(
                            decodeName(first, second, second.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[886304751] = method
                    }
                    (method as Method).invoke(null, mixed, offset, DECRYPT_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown. Failures
                    // without a cause, such as lookup errors, are rethrown unchanged.
                    throw e.cause ?: e
                }
                // Only entries from index 4 onward are overwritten, so the prefix stays intact for
                // every later mix.
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methodCache[-789587392]
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0') + 1081
                        val nameLength = View.MeasureSpec.getSize(0) + 10
                        val length = PointF.length(0.0f, 0.0f)
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            nameLength,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        // This second helper takes two Object parameters and is given the same
                        // state object for both.
                        method = helperClass.getMethod(
                            decodeName(first, second, second.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-789587392] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Requires the prepared buffer to hold at least four chars. Fewer would give a
            // negative count, which the String constructor rejects.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from NAME_BYTES
        private fun decodeName(first: Byte, second: Byte, count: Int): String {
            // Produces count * 4 + 1 bytes. For example, count 1 gives 5 bytes: the starting
            // value, followed by four values each reduced by the next NAME_BYTES entry.
            val length = count * 4 + 1
            var value = first + 65
            // The read position starts at 3 - 2 * second and is incremented before each read. With
            // second 0, the first read is entry 4.
            var position = 3 - second * 2
            val source = NAME_BYTES
            val result = ByteArray(length)
            if (source == null) {
                value += -length
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -source[position]
                index = next
            }
        }
    }
}
