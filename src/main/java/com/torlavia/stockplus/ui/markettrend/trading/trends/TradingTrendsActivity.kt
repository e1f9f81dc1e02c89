/*
 * Hosts a screen with three top tabs, the first two of which also have a row of three child tabs,
 * and shows one fragment per tab and child-tab pair. Tab clicks log an analytics event and push
 * the choice into TradingTrendsViewModel. initObservers collects the view model's uiState and, for
 * each state, first syncs both tab views with updateTabs and then swaps the visible fragment with
 * showFragment, so the state decides what is shown rather than the click itself. Fragments stay in
 * the fragment manager under a tag per pair and are reused on later visits. The private helpers at
 * the end rebuild strings through cached reflective calls.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsFragment
import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment
import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment
import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallFragment
import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import java.lang.reflect.Method
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import shared.BaseBindingActivity
import shared.DecryptCursor
import shared.HelpDialogFragment
import o.ReflectionCache
import common.Injected
import databinding.ActivityTradingTrendsBinding
import realtime.setThrottledClickListener as throttledClickListener

class TradingTrendsActivity : o.HiltSharedBindingActivity() {


    companion object {
        /** The back button's click, as [o.TradingTrendsClickListener] hands it on. */
        @JvmStatic
        fun onTrendsClicked(activity: TradingTrendsActivity) = activity.finish()

        /** The back button's long click, as [common.TradingTrendsActivityLongClickListener] hands it on. */
        @JvmStatic
        fun handleLongClick(activity: TradingTrendsActivity): Boolean =
            defaultBackLongClickCallback.invoke(activity)

        /**
         * Carries no extras, unlike the intent builders below.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TradingTrendsActivity::class.java)
        }

        /**
         * Same as createInvestorTabIntent with no child tab, so the "sub_tab" extra is put as
         * null.
         */
        fun createInvestorIntent(context: Context, investorMarket: TradingTrendsInvestorMarket): Intent {
            return createInvestorTabIntent(context = context, childTab = null, investorMarket = investorMarket)
        }

        fun createInvestorTabIntent(
            context: Context,
            childTab: TradingTrendsChildTab?,
            investorMarket: TradingTrendsInvestorMarket
        ): Intent {
            // The extras are keyed "tab", "sub_tab" and "market_investor"; anything reading them
            // must use these exact keys.
            return Intent(context, TradingTrendsActivity::class.java)
                .putExtra("tab", TradingTrendsTab.Investor)
                .putExtra("sub_tab", childTab)
                .putExtra("market_investor", investorMarket)
        }

        /**
         * Mirrors createInvestorTabIntent but puts the market under "market_program" instead of
         * "market_investor".
         */
        fun createProgramTabIntent(
            context: Context,
            childTab: TradingTrendsChildTab?,
            programMarket: TradingTrendsProgramMarket
        ): Intent {
            return Intent(context, TradingTrendsActivity::class.java)
                .putExtra("tab", TradingTrendsTab.Program)
                .putExtra("sub_tab", childTab)
                .putExtra("market_program", programMarket)
        }
    }

    /**
     * Lazily created for this activity, it holds the tab state and the market options that
     * showFragment reads and resets.
     */
    private val viewModel by viewModels<TradingTrendsViewModel>()
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun getLayoutId(): Int {
        return R.layout.activity_trading_trends
    }

    /**
     * Wires the back, help and tab controls; no fragment is shown here, since fragments appear
     * only once initObservers receives a state.
     */
    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = binding as ActivityTradingTrendsBinding

        // A click ends the activity through onTrendsClicked, and a long click goes to
        // handleLongClick.
        binding.backButton.setOnClickListener(o.TradingTrendsClickListener(this))
        binding.backButton.setOnLongClickListener(common.TradingTrendsActivityLongClickListener(this))

        val tabTitles = listOf("", "", "")

        binding.tabView.setTabList(tabTitles)
        // Positions 0, 1 and 2 map to Investor, Program and Deposits, and any other position
        // throws; this order must match updateTabs, or the highlighted tab and the shown fragment
        // would disagree.
        binding.tabView.setOnSelectTab { item ->
            val tab = when (item) {
                0 -> TradingTrendsTab.Investor
                1 -> TradingTrendsTab.Program
                2 -> TradingTrendsTab.Deposits
                else -> throw IllegalStateException()
            }

            // The event is logged before updateTab, with the title at the clicked position as the
            // submenu.
            this.amplitudeTracker.logEvent(
                "",
                "",
                AmplitudeTracker.EventProperties(
                    submenu = "${tabTitles[item]}"
                )
            )
            // The view changes only after uiState emits, when initObservers runs updateTabs and
            // showFragment.
            this.viewModel.updateTab(tab)
        }

        // Positions 0, 1 and 2 map to Overall, Time and Day, and any other position throws, in the
        // same order updateTabs uses to highlight a child tab.
        binding.childTabView.setOnSelectTab { item ->
            val tab = when (item) {
                0 -> TradingTrendsChildTab.Overall
                1 -> TradingTrendsChildTab.Time
                2 -> TradingTrendsChildTab.Day
                else -> throw IllegalStateException()
            }
            // The menu value comes from the tab in the current uiState, read before
            // updateChildTab, so it names the tab under which the child tab was picked.
            amplitudeTracker.logEvent(
                "",
                "",
                AmplitudeTracker.EventProperties(
                    menu = when (viewModel.uiState.value.tab) {
                        TradingTrendsTab.Investor -> ""
                        TradingTrendsTab.Program -> ""
                        TradingTrendsTab.Deposits -> ""
                    },
                    submenu = when (tab) {
                        TradingTrendsChildTab.Overall -> ""
                        TradingTrendsChildTab.Time -> ""
                        TradingTrendsChildTab.Day -> ""
                    }
                )
            )
            this.viewModel.updateChildTab(tab)
        }

        // Uses the imported alias of setThrottledClickListener and passes the clicked view on to
        // showHelp.
        binding.helpButton.throttledClickListener {
            showHelp(it)
        }
    }

    private fun showHelp(view: View) {
        // The referer string is rebuilt by decryptString on each call and interned, so repeated
        // calls share one String instance.
        val helpDialog = HelpDialogFragment.newInstance(
            title = "",
            helpReferer = decryptString(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern(),
            androidMode = true
        )
        // The dialog is shown under the tag "help" before the event is logged.
        helpDialog.show(supportFragmentManager, "help")
        amplitudeTracker.logEvent(
            "",
            ""
        )
    }

    /**
     * Launched in lifecycleScope, so the collection ends when the activity is destroyed.
     */
    override fun initObservers() {
        val uiState = viewModel.uiState
        lifecycleScope.launch {
            // The block runs while the activity is at least CREATED and is cancelled when the
            // activity drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each state runs updateTabs before showFragment, so the tab views are set before
                // the fragment for that pair is shown or created.
                uiState.debounce(0L).collect { dashboardModel ->
                    updateTabs(tab = dashboardModel.tab, childTab = dashboardModel.childTab)
                    showFragment(tab = dashboardModel.tab, childTab = dashboardModel.childTab)
                }
            }
        }
    }

    /**
     * Shows the fragment for the given pair and hides every other fragment in the manager, all in
     * one synchronous transaction.
     */
    private fun showFragment(tab: TradingTrendsTab, childTab: TradingTrendsChildTab) {
        // The tag joins the string forms of both values, so each pair has its own tag and is
        // looked up and added under it.
        val fragmentTag = "$tab-$childTab"

        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)

        // commitNow applies the transaction before returning, so the next state's
        // findFragmentByTag already sees any fragment added here.
        supportFragmentManager.commitNow {
            // Every fragment, including the one just found, is hidden and capped at STARTED, so
            // only the shown fragment reaches RESUMED while the others stay added.
            supportFragmentManager.fragments.forEach {
                hide(it)
                setMaxLifecycle(it, Lifecycle.State.STARTED)
            }

            // A fragment found by its tag is reused, so returning to a pair shows the same
            // instance instead of a new one.
            if (fragment != null) {
                show(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                val f = when (tab) {
                    TradingTrendsTab.Investor -> {

                            // The option is read once and then reset to KOSPI, so only the first
                            // newly built investor fragment gets the stored choice; any later new
                            // investor fragment starts at KOSPI.
                            val selectedOption = viewModel.investorMarket
                            viewModel.investorMarket = TradingTrendsInvestorMarket.KOSPI
                            when (childTab) {
                                TradingTrendsChildTab.Overall -> TradingTrendsInvestorOverallFragment.newInstance(
                                    market = selectedOption
                                )
                                TradingTrendsChildTab.Time -> TradingTrendsInvestorTableFragment.newInstance(
                                    row = "time",
                                    option = selectedOption
                                )
                                TradingTrendsChildTab.Day -> TradingTrendsInvestorTableFragment.newInstance(
                                    row = "day",
                                    option = selectedOption
                                )
                            }

                    }
                    TradingTrendsTab.Program -> {

                            // Applies the same read-then-reset as the investor branch, here to
                            // programMarket.
                            val selectedOption = viewModel.programMarket
                            viewModel.programMarket = TradingTrendsProgramMarket.KOSPI
                            when (childTab) {
                                TradingTrendsChildTab.Overall -> TradingTrendsProgramOverallFragment.newInstance(
                                    initialOption = selectedOption
                                )
                                TradingTrendsChildTab.Time -> TradingTrendsProgramTableFragment.newInstance(
                                    period = "time",
                                    market = selectedOption
                                )
                                TradingTrendsChildTab.Day -> TradingTrendsProgramTableFragment.newInstance(
                                    period = "day",
                                    market = selectedOption
                                )
                            }

                    }
                    // The child tab is not used to build this fragment, although it still forms
                    // part of the tag.
                    TradingTrendsTab.Deposits -> {
                        TradingTrendsDepositsFragment()
                    }
                }

                // The fragment is added under the pair's tag so the next lookup finds it, and it
                // is resumed as the one visible fragment.
                add(R.id.fragment_container, f, fragmentTag)
                setMaxLifecycle(f, Lifecycle.State.RESUMED)
            }
        }
    }

    /**
     * Keeps both tab views in line with the state; the top tab indices follow the same order as
     * the tabView listener in onBindingReady.
     */
    private fun updateTabs(tab: TradingTrendsTab, childTab: TradingTrendsChildTab) {
        val selectedTab = when (tab) {
            TradingTrendsTab.Investor -> 0
            TradingTrendsTab.Program -> 1
            TradingTrendsTab.Deposits -> 2
        }
        (binding as ActivityTradingTrendsBinding).tabView.setSelectedTab(selectedTab)

        // Deposits gets an empty list, which hides the child tab row below, while each of the
        // other tabs gets three titles.
        val childTabTitles = when (tab) {
            TradingTrendsTab.Investor -> listOf("", "", "")
            TradingTrendsTab.Program -> listOf("", "", "")
            TradingTrendsTab.Deposits -> listOf<String>()
        }

        // Using GONE means the child row takes up no space while Deposits is selected.
        if (childTabTitles.isEmpty()) {
            (binding as ActivityTradingTrendsBinding).childTabView.visibility = View.GONE
        } else {
            (binding as ActivityTradingTrendsBinding).childTabView.visibility = View.VISIBLE
            // Overall, Time and Day map to 0, 1 and 2, matching the childTabView listener; the
            // list is set before the selection so that the index refers to the new titles.
            val selectedChildTab = when (childTab) {
                TradingTrendsChildTab.Overall -> 0
                TradingTrendsChildTab.Time -> 1
                TradingTrendsChildTab.Day -> 2
            }
            (binding as ActivityTradingTrendsBinding).childTabView.setTabList(childTabTitles)
            (binding as ActivityTradingTrendsBinding).childTabView.setSelectedTab(selectedChildTab)
        }
    }

}

/**
 * decryptString passes this as the third argument of its first reflective call and, XORed with a
 * fixed value, as the key given to DecryptCursor.prepare.
 */
private const val STRING_KEY = -8711749047368350451L
/**
 * Read only by decryptString's second lookup, which ANDs it with 5 to form decodeName's first
 * argument.
 */
private const val NAME_SEED = 11
/**
 * Read by decodeName, which steps through it from a start index given by the caller.
 */
private val NAME_TABLE = byteArrayOf()

// Restores an obfuscated string from its encoded characters, resolving the decoding steps reflectively.
private fun decryptString(seed: Int, encoded: CharArray): String {
    // The cursor carries position and offset through the loop and is passed to the second
    // reflective call.
    val cursor = DecryptCursor()
    // prepare builds the working array from the key, encoded and seed; the first four chars of
    // that array act as a mask and are left out of the result.
    val chars = DecryptCursor.prepare(STRING_KEY xor 0xAFFB532E2249AB5EuL.toLong(), encoded, seed)
    // Starts at 4 because indices 0 to 3 hold the mask.
    cursor.position = 4
    while (cursor.position < chars.size) {
        // The offset counts from the first output char, so position 6 gives offset 2.
        cursor.offset = cursor.position - 4
        val current = cursor.position
        // Each char is XORed with the mask char at position % 4, so position 6 uses mask char 2
        // and position 8 uses mask char 0.
        val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
        val offset = cursor.offset.toLong()
        val key = STRING_KEY
        val decoded = try {
            val args = arrayOf<Any?>(mixed, offset, key)
            // The method is looked up once and kept in ReflectionCache under a fixed integer key,
            // and later chars reuse it.
            var method = ReflectionCache.methods.get(886304751)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                // The class is loaded with three values computed at run time; the middle one
                // subtracts -1, 0 or 1 depending on the sign of threadTime.
                val owner = ReflectionCache.loadClass(
                    1443 - KeyEvent.getDeadChar(0, 0),
                    5 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                    (Drawable.resolveOpacity(0, 0) + 46078).toChar()
                ) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                method = owner.getMethod(
                    decodeName(first, second, (second - 1).toByte().toInt()),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(886304751, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target, so the cause is rethrown when
            // present and the caught Throwable otherwise.
            throw e.cause ?: e
        }
        // The decoded char replaces the encoded one in place, at the index saved before the call.
        chars[current] = decoded
        try {
            // This call receives the cursor twice; nothing else in the loop changes
            // cursor.position, so the loop depends on this call to advance and end.
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-789587392)
            // Looked up once and cached under its own key, like the first method; the middle
            // loadClass argument subtracts 1, 0 or -1 depending on the sign of maxVolume.
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = ReflectionCache.loadClass(
                    1080 - View.combineMeasuredStates(0, 0),
                    11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    ExpandableListView.getPackedPositionType(0L).toChar()
                ) as Class<*>
                val first = (NAME_SEED and 5).toByte()
                val second = (first - 1).toByte()
                method = owner.getMethod(
                    decodeName(first, second, (second - 1).toByte().toInt()),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-789587392, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four mask chars, so the result has chars.size - 4 chars.
    return String(chars, 4, chars.size - 4)
}

// Builds the member name used by the reflective lookups from the encoded name table.
private fun decodeName(first: Byte, second: Byte, third: Int): String {
    // Each output byte is the previous one minus the next table byte, starting from 66 minus
    // first.
    var value = 66 - first
    val table = NAME_TABLE
    // position is incremented before it is first used, so the first table byte read is at third +
    // 5.
    var position = third + 4
    val last = second * 3
    // The name is second * 3 + 1 bytes long; if second is 2, last is 6 and seven bytes are
    // written.
    val out = ByteArray(last + 1)
    var index = 0
    while (true) {
        position++
        out[index] = value.toByte()
        // The loop returns right after writing the byte at index last, so no table byte is read
        // after the final one.
        if (index == last) {
            // Each byte is masked with 0xff, so it becomes a char from 0 to 255.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        index++
        value = -table[position] + value
    }
}
