/*
 * Hosts a pager of daily quotation pages for one stock item, with one tab per entry in a string
 * array resource. Selecting a tab jumps the ViewPager2 to that page without animation, and a
 * nested FragmentStateAdapter creates each page's fragment. onItemChanged stores the current item
 * in seed, and page creation and the help button both read seed to pass shortCode and log events.
 * Pages built before seed is set get no shortCode. Pages 1 and 2 get their argument key from
 * decodeString, which calls methods looked up by reflection and cached in
 * DecoderRuntime.methodCache.
 */
package o

import common.DimensionUtils as DisplayUtil

import o.ContextProvider as AppContext

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment
import com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment
import com.torlavia.stockplus.view.fragment.detail.DetailFragment
import java.lang.reflect.Method
import kotlin.math.sign
import o.CharCipherState as DecoderState
import common.StockItem

class DetailDailyFragment : DetailFragment<FragmentDetailDailyBinding>() {

    /**
     * Read once when the fragment is constructed; its size sets the adapter's item count and its
     * entries label the logged page events, so tabs and pages stay the same in number.
     */
    private val tabs = AppContext.get().resources.getStringArray(R.array.korea_daily_trade_tabs)

    /**
     * Stays null until onItemChanged runs.
     */
    private var seed: StockItem? = null

    override val layoutId: Int = R.layout.fragment_detail_daily

    override fun initViews() {
        binding.helpButton.setOnClickListener { showDailyHelp(this) }
        // The listener removes itself on its first layout pass, so the overlap check runs once. If
        // the tab strip's right edge passes the help button's left edge, the button is hidden and
        // is not shown again.
        binding.helpButton.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.helpButton.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (binding.tabLayout.right > binding.helpButton.left) {
                    binding.helpButton.visibility = View.GONE
                }
            }
        })

        tabs.forEach { tab -> binding.tabLayout.addTab(tab) }

        binding.tabLayout.setOnSelectListener { position ->
            binding.viewPager.setCurrentItem(position, false)
        }
        binding.tabLayout.toggleWidth = DisplayUtil.dp(50f)
        binding.tabLayout.toggleWeight = 0f

        // Swiping is off, so only the tab select listener changes pages. Each tab index maps
        // straight to the page at the same position.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = DailyPagerAdapter(this)

    }

    override fun onItemChanged(item: DetailItem, useProxy: Boolean) {
        super.onItemChanged(item, useProxy)
        // The cast throws ClassCastException if the item is not a StockItem.
        seed = item as StockItem

        val eventName = "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\uc77c\ubcc4"
        val pageTitle = ""
        val tag = ItemTags.tagOf(item)
        val shortCode = item.code()

        EventLogger.log(eventName, pageTitle, tag, shortCode)
    }

    override fun refresh() {
        super.refresh()

        // Page 0 is set again only while the first tab is selected. Other tabs keep their current
        // page.
        if (binding.tabLayout.selectedIndex() == 0) {
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    /**
     * Does nothing; the pages get the stock code through their arguments instead.
     */
    override fun loadData() = Unit

    private class DailyPagerAdapter(private val owner: DetailDailyFragment) :
        FragmentStateAdapter(owner) {
        override fun getItemCount() = owner.tabs.size

        /**
         * Position 1 gives a DetailDailyCreditFragment with value "loan" and position 2 gives one
         * with "lender", both under a computed key. Position 3 gives the short-selling page, and 0
         * or any other index gives the trade page. Because the adapter may create a page again,
         * the page event can be logged more than once per tab.
         */
        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            val fragment = when (position) {
                1 -> {
                    val key = arrayOfNulls<Any>(1)
                    decodeString(
                        120 - KeyEvent.normalizeMetaState(0),
                        2 - TextUtils.getOffsetBefore("", 0),
                        true,
                        4 - (ViewConfiguration.getScrollBarSize() shr 8),
                        charArrayOf(),
                        key
                    )
                    // The cast fails if decodeString left key[0] unset.
                    bundle.putString((key[0] as String).intern(), "loan")
                    DetailDailyCreditFragment()
                }
                2 -> {
                    val key = arrayOfNulls<Any>(1)
                    decodeString(
                        120 - Color.blue(0),
                        Process.getElapsedCpuTime().sign + 1,
                        true,
                        4 - (ViewConfiguration.getScrollBarSize() shr 8),
                        charArrayOf(),
                        key
                    )
                    bundle.putString((key[0] as String).intern(), "lender")
                    DetailDailyCreditFragment()
                }
                3 -> DetailDailyShortSellingFragment()
                else -> DetailDailyTradeFragment()
            }

            // When seed is null, the page gets no shortCode and no event is logged.
            owner.seed?.let { seed ->
                bundle.putString("shortCode", seed.shortCode)

                EventLogger.log(
                    "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\uc77c\ubcc4",
                    "",
                    owner.tabs[position],
                    seed.shortCode
                )
            }

            // Arguments are attached before the adapter receives the fragment.
            fragment.arguments = bundle
            return fragment
        }

        companion object {
            private const val DECODE_KEY = 1398395489
            private val NAME_TABLE = byteArrayOf()

            // Rebuilds an obfuscated string: offsets each char, maps it through a method resolved at runtime,
            // then rotates the result and optionally reverses it.
            private fun decodeString(
                offset: Int,
                rotation: Int,
                reverse: Boolean,
                length: Int,
                data: CharArray,
                out: Array<Any?>
            ) {
                // state carries index, current and rotation, and it is passed twice to the
                // reflective advance method. Nothing else in the loop raises state.index, so that
                // call must increment it or the loop never ends.
                val state = DecoderState()
                // data is read at each index below length, so it must hold at least length chars
                // or an ArrayIndexOutOfBoundsException is thrown.
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = data[state.index]
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val encoded = chars[position]
                    val decoded = try {
                        // The transform method is resolved once and then reused from the cache. On
                        // the first call it loads the class, builds the method name with
                        // decodeName and looks up a static (int, int) method. Each char is then
                        // passed with DECODE_KEY, and the result is cast to Char.
                        var transform = DecoderRuntime.methodCache.get(-126473159)
                        if (transform == null) {
                            val runtimeClass = DecoderRuntime.loadClass(
                                -16776561 - Color.rgb(0, 0, 0),
                                59 - (Process.myTid() shr 22),
                                (Color.blue(0) + 11422).toChar()
                            ) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toShort(), zero, name)
                            transform = runtimeClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRuntime.methodCache.put(-126473159, transform)
                        }
                        (transform as Method).invoke(null, encoded.code, DECODE_KEY) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause gives callers the real exception.
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    // Advances state.index
                    try {
                        var advance = DecoderRuntime.methodCache.get(-582734498)
                        if (advance == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            advance = (DecoderRuntime.loadClass(
                                Process.getGidForName("") + 1467,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 38,
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-582734498, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // This rotates the chars left by rotation; for example, length 5, rotation 2 and
                // "abcde" become "cdeab". A rotation above length makes arraycopy throw, and zero
                // or a negative value skips the step.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // The reverse pass shares the cache key of the advance method, so whichever loop
                // resolves it first supplies it to the other.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        // Advances state.index
                        try {
                            var advance = DecoderRuntime.methodCache.get(-582734498)
                            if (advance == null) {
                                advance = (DecoderRuntime.loadClass(
                                    SystemClock.elapsedRealtimeNanos().sign + 1465,
                                    38 - TextUtils.indexOf("", "", 0),
                                    (SystemClock.elapsedRealtimeNanos().sign - 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DecoderRuntime.methodCache.put(-582734498, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Builds a short name from NAME_TABLE starting at a fixed seed value.
            private fun decodeName(startIndex: Short, initial: Short, extraLength: Byte, out: Array<Any?>) {
                // The output has extraLength * 2 + 1 bytes. The first byte is initial * 3 + 107,
                // and each later byte subtracts the next table entry starting at 4 - startIndex *
                // 2. With all-zero arguments the size is 1, so one byte is written and the method
                // returns before the table is read.
                var position = 4 - startIndex * 2
                val table = NAME_TABLE
                val size = extraLength * 2 + 1
                var value = initial * 3 + 107
                val bytes = ByteArray(size)
                var written: Int
                if (table == null) {
                    value = position++ + -value
                    written = 0
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    if (next == size) {
                        // The String(byte[], hibyte) constructor turns each byte into a char as
                        // (hibyte << 8) | (b & 0xff). With hibyte 0, each byte maps to a char in
                        // the range 0 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Every byte after the first needs a table entry, or an
                    // ArrayIndexOutOfBoundsException is thrown.
                    val delta = table[position]
                    position++
                    value += -delta
                    written = next
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private fun showDailyHelp(fragment: DetailDailyFragment) {
            // The dialog goes to the child fragment manager under a fixed tag. The event is logged
            // only if an item has been set.
            HelpDialog.newInstance().show(
                fragment.childFragmentManager,
                "help_daily"
            )

            fragment.seed?.let { seed ->
                EventLogger.log(
                    "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\uc77c\ubcc4",
                    "",
                    "",
                    seed.shortCode
                )
            }
        }
    }
}
