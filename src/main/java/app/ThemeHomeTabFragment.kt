/*
 * Shows one country's theme home screen, with a looping banner of themes above three sort tabs
 * whose pages are separate fragments built for the country the view model reports. initView
 * connects the banner pager to ThemeBannerAdapter and its indicator helper, binds the
 * swipe-disabled tab pager to the tabs list through TabLayoutMediator, and shows or hides the
 * delay notice by country. observeData then fills the banner from the themes LiveData and toggles
 * the reload button. Reselecting a tab or pressing reload expands the app bar and asks the view
 * model to sort by the visible tab's sortType; newInstance stores the country under a key rebuilt
 * at runtime by decodeStrings and decodeName.
 */
package app

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.home.ThemeHomeCountryViewModel
import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateFragment
import com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateFragment
import com.torlavia.stockplus.ui.theme.home.ThemeHomeViewcountFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.reflect.Method
import o.DecodeCursor
import common.BaseBindingFragment
import o.FragmentThemeHomeTabBinding
import o.getTabTextView
import o.TextViewFormatter

/**
 * The type argument is the binding class, so requireBinding() exposes the bannerPager, tabPager,
 * tabLayout, indicator, bannerCard, delayNotice, reloadButton and appBarLayout views used below.
 */
class ThemeHomeTabFragment : o.HiltBaseBindingFragment<FragmentThemeHomeTabBinding>() {

    private val adapter by lazy { ThemeBannerAdapter() }
    /**
     * Lazy so that requireBinding() is first called on first use, after the binding exists, rather
     * than when the fragment is constructed.
     */
    private val pagerHelper: BannerIndicatorHelper by lazy {
        BannerIndicatorHelper(
            requireBinding().indicator,
            requireBinding().bannerPager
        )
    }
    /**
     * Returns the fragment itself, so the view model below lives in this fragment's own
     * ViewModelStore; the lazy is unsynchronized.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Builds the same delegate viewModels() would: store, creation extras and factory all come
     * from ownerLazy, with empty extras and this fragment's default factory as fallbacks when the
     * owner has no default factory.
     */
    private val viewModel by createViewModelLazy(
        ThemeHomeCountryViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override fun layoutId(): Int = R.layout.fragment_theme_home_tab

    override fun initView() {
        // Set before the adapter is handed to bannerPager, so the pager's first bind already has
        // the country.
        adapter.country = viewModel.country()
        requireBinding().apply {
            bannerPager.let { pager ->
                pager.isUserInputEnabled = true
                pager.adapter = adapter
            }
            // Runs after bannerPager has its adapter; the helper ties indicator to bannerPager.
            pagerHelper.attach()
            // Swiping is turned off, so this pager changes page only through tabLayout.
            tabPager.let { pager ->
                pager.isUserInputEnabled = false
                pager.adapter = object :
                    FragmentStateAdapter(this@ThemeHomeTabFragment) {
                    override fun getItemCount(): Int {
                        return tabs.size
                    }

                    // Positions follow the order of tabs: 0 is rate, 1 update and 2 viewcount. Any
                    // other position falls back to the rate page, and each page gets the view
                    // model's country.
                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            0 -> ThemeHomeRateFragment.newInstance(viewModel.country())
                            1 -> ThemeHomeUpdateFragment.newInstance(viewModel.country())
                            2 -> ThemeHomeViewcountFragment.newInstance(viewModel.country())
                            else -> ThemeHomeRateFragment.newInstance(
                                viewModel.country()
                            )
                        }
                    }

                }
            }
            tabLayout.let { tabLayout ->
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Selected tab text is made bold; onTabUnselected puts back normal weight, so
                    // only one tab is bold at a time.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
                    }

                    // Tapping the tab that is already selected re-runs the sort for the current
                    // page, acting as a refresh.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        selectTabForCurrentPage()
                    }
                })
                // Keeps tabLayout and tabPager in step and labels each tab from
                // tabs[position].title; attach() needs tabPager's adapter, which is set above.
                TabLayoutMediator(
                    tabLayout,
                    tabPager
                ) { tab, position ->
                    tab.text = tabs[position].title
                }
                    .attach()
            }
            // KOREA hides the notice, USA shows it with its first match recoloured to g60, and any
            // other country leaves the notice's visibility as the layout set it.
            when (viewModel.country()) {
                ThemeCountry.KOREA -> {
                    delayNotice.visibility = View.GONE
                }

                ThemeCountry.USA -> {
                    delayNotice.visibility = View.VISIBLE
                    val color = ContextCompat.getColor(requireContext(), R.color.g60)
                    delayNotice.text = TextViewFormatter.colorFirstMatch(
                        SpannableString(getString(R.string.theme_home_usa_theme_delay, "")),
                        "",
                        color
                    )
                }
                else -> {}
            }
            // Same action as reselecting a tab.
            reloadButton.setOnClickListener { selectTabForCurrentPage() }
        }
    }

    /**
     * tabPager.currentItem indexes tabs directly, so the pager's page count and tabs must keep the
     * same size and order.
     */
    private fun selectTabForCurrentPage() {
        requireBinding().appBarLayout.setExpanded(true)
        viewModel.selectSort(tabs[requireBinding().tabPager.currentItem].sortType)
    }

    /**
     * Both observers receive this fragment through LiveDataExt.observe, with the banner observer
     * rewriting adapter contents on every emission.
     */
    override fun observeData() {
        viewModel.apply {
            LiveDataExt.observe(
                this@ThemeHomeTabFragment,
                themes()
            ) { themeList ->
                if (themeList.isEmpty()) {
                    // With no themes, the whole banner card is hidden and the adapter keeps its
                    // previous items.
                    requireBinding().bannerCard.visibility = View.GONE
                } else {
                    requireBinding().bannerCard.visibility = View.VISIBLE
                    // The helper gets the real theme count, while the adapter's itemCount is read
                    // separately below for the starting page.
                    pagerHelper.itemCount = themeList.size
                    // An indicator appears only for two or more themes.
                    requireBinding().indicator.visibility =
                        if (themeList.size > 1) View.VISIBLE else View.GONE
                    adapter.apply {
                        // Replaces the list in place and redraws every page, since no finer change
                        // notice is sent.
                        items.clear()
                        items.addAll(themeList)
                        notifyDataSetChanged()
                        // The start is moved down to a multiple of the theme count near the middle
                        // of the adapter's positions. For example, with itemCount 1000 and 3
                        // themes, startPosition is 500, remainder 2, and the pager jumps without
                        // animation to 498, which is 166 times 3.
                        val startPosition = adapter.itemCount / 2
                        val remainder = startPosition % themeList.size
                        requireBinding().bannerPager.setCurrentItem(
                            startPosition - remainder,
                            false
                        )
                    }
                }
            }
            // A true value shows the reload button and false hides it.
            LiveDataExt.observe(
                this@ThemeHomeTabFragment,
                reloadVisible()
            ) { isUpdated ->
                requireBinding().reloadButton.visibility =
                    if (isUpdated) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * This order fixes tab positions, the pages built in createFragment and the sortType sent
         * to selectSort.
         */
        val tabs: List<ThemeTab> = listOf(
            ThemeTab(
                "",
                "rate"
            ),
            ThemeTab(
                "",
                "update"
            ),
            ThemeTab(
                "",
                "viewcount"
            )
        )

        /**
         * Byte table that decodeName walks, adding each byte to a running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Only used masked with 5 in decodeStrings, which gives 1.
         */
        private const val nameSeed: Int = 179
        /**
         * Source characters for decodeStrings; when non-null, each one is mapped through a
         * reflected method before slicing.
         */
        private val encodedChars: CharArray? = CharArray(0)

        /**
         * Country goes in as a Serializable argument under the interned argumentKey string.
         */
        fun newInstance(country: ThemeCountry): ThemeHomeTabFragment {
            return ThemeHomeTabFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(argumentKey.intern(), country)
                }
            }
        }

        /**
         * Recomputed on every access: it calls decodeStrings with reversed false and the given
         * params and flags, then reads the String back from obj[0].
         */
        private val argumentKey: String
            get() {
                val ints = intArrayOf()
                val obj = arrayOfNulls<Any>(1)
                decodeStrings(false, ints, byteArrayOf(0, 1, 1, 1), obj)
                return(obj.get(0) as String)
            }

        // Rebuilds an encoded string constant from encodedChars and stores it in out[0].
        // Reflectively resolved methods are cached in ReflectionCache by a fixed key.
        private fun decodeStrings(reversed: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // params holds, in order, the start offset into the source, the output length, a
            // per-character subtraction and a rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = encodedChars
            // Every source character is passed to a one-int static method that is found by
            // reflection once and cached under a fixed key, producing a mapped copy of the whole
            // array.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    mapped[index] = try {
                        var method = ReflectionCache.methods[239555709]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 1444,
                                5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (46078 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed, seed.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[239555709] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target; rethrowing the
                        // cause, when present, surfaces the original error.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var decoded = CharArray(length)
            // start plus length must stay within the source, or arraycopy throws.
            System.arraycopy(source, start, decoded, 0, length)
            // Each character is rewritten by one of two reflected two-int methods, picked by
            // whether its flag is 1. Each receives the current character and the previous output
            // character, which starts as the null char.
            if (flags != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = decoded[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        result[position] = try {
                            var method = ReflectionCache.methods[-1437533432]
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 998,
                                    Color.argb(0, 0, 0, 0) + 51,
                                    (64611 - TextUtils.getOffsetAfter("", 0)).toChar()
                                ) as Class<*>
                                // 179 and 5 is 1, so seed is 1 and lengthByte 0, which makes
                                // decodeName build a one-byte name.
                                val seed = (nameSeed and 5).toByte()
                                val lengthByte = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, lengthByte, lengthByte.toShort(), name)
                                method = loaded.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1437533432] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = ReflectionCache.methods[1470903126]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1504,
                                    19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    Gravity.getAbsoluteGravity(0, 0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1470903126] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeding each output character into the next step chains the rewrite along
                    // the string.
                    previous = result[cursor.index]
                    // The loop has no other increment of cursor.index, so this reflected call,
                    // which gets cursor as both arguments, is what must move it forward for the
                    // loop to end.
                    try {
                        var method = ReflectionCache.methods[1614150256]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                100 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                53 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                TextUtils.indexOf("", "", 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1614150256] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = result
            }
            // Moves the first rotation characters to the end. For example, length 5 and rotation 2
            // give split 3, and abcde becomes cdeab; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Reverses the characters into a new array when requested.
            if (reversed) {
                val result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                decoded = result
            }
            // params[2] is the same value as shift, so every character is lowered by shift.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    decoded[cursor.index] = decoded[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(decoded)
        }

        // Builds a short method name from nameBytes and stores it in out[0].
        private fun decodeName(seed: Byte, lengthByte: Byte, offset: Short, out: Array<Any?>) {
            // Output length is 1 minus twice lengthByte, and last is its final index. For example,
            // lengthByte -2 gives doubled -4, a five-byte result and last 4; lengthByte 0 gives a
            // single byte.
            val doubled = lengthByte * 2
            // index starts at 4 minus twice offset and walks forward through nameBytes, while
            // value starts at three times seed plus 117.
            var index = 4 - offset * 2
            var value = seed * 3 + 117
            val bytes = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (bytes == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each byte is stored before the end check, so the first byte is the starting
                // value and each later one adds the next table byte.
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is widened as an unsigned value from 0 to 255 straight to a char.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }
    }
}
