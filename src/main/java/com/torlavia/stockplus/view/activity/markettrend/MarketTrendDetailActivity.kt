/*
 * Shows a market-trend list screen for one domestic or foreign collection, as a pager of
 * MarketTrendListFragment pages with optional tabs and a header that reports the data's base time.
 * The opening data comes either from a deep-link URI, whose last path segment is domestic or
 * foreign and whose query parameters carry the keys, or from intent extras written by the
 * companion's create*Intent builders. parseIntent fills the activity's fields and its
 * MarketTrendDetailContract, and initViews then uses them to set up the tab layout and
 * TabPagerAdapter. The view model's baseTimeInfo drives updateBaseTimeInfo, and reselecting a tab
 * writes that tab's key back into the view model. Some extra and query key names are built at run
 * time by the companion's string builders, which look up helper methods by reflection once and
 * then reuse them from DecoderRuntime.methodCache.
 */
package com.torlavia.stockplus.view.activity.markettrend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey
import com.torlavia.stockplus.network.param.TrendType
import com.torlavia.stockplus.network.param.WorldCollectionCountryKey
import com.torlavia.stockplus.network.param.WorldCollectionKey
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailContract
import databinding.ActivityMarketTrendDetailBinding
import common.BaseBindingActivity
import o.ContextProvider as ContextHolder
import o.DecodeState
import o.DecoderRuntime
import common.LiveDataObservers as LifecycleExtensions
import common.MarketTrendListFragment
import app.ShiftDecodeState
import java.lang.reflect.Method
import java.util.Locale

/**
 * Screen state is held in plain fields that parseIntent fills before any view is configured. The
 * pager adapter and the tab callbacks read them afterwards.
 */
class MarketTrendDetailActivity : o.HiltBaseBindingActivity<ActivityMarketTrendDetailBinding>() {

    /**
     * Shown as the header title. It comes from a title extra on the extras path, or from a lookup
     * by collection key on the URI path.
     */
    private var collectionTitle: String = ""
    private var collectionKey: String = ""
    /**
     * Uppercased on the foreign URI path. It is passed to the global fragments and to the country
     * lookup in getWorldCollectionTitle.
     */
    private var countryCode: String = ""
    /**
     * Key of the tab to open first. It stays empty when neither the URI nor the extras carry one,
     * so no tab is preselected unless a tab's key is itself empty.
     */
    private var selectedTabKey: String = ""
    /**
     * Stays null when no trend is given on the extras path. On the domestic URI path it defaults
     * to UPPER_LIMIT.
     */
    private var trendType: TrendType? = null
    private var intervalType: IntervalType? = null
    /**
     * lateinit and assigned only inside parseIntent, so it must not be read before parseIntent has
     * returned true. The nested tab classes read it through the activity reference.
     */
    private lateinit var contract: MarketTrendDetailContract

    private val viewModel: MarketTrendDetailViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.activity_market_trend_detail

    /**
     * All view setup is delegated to initViews, which may finish the activity before anything is
     * shown.
     */
    override fun onBindingReady(binding: ActivityMarketTrendDetailBinding, savedInstanceState: Bundle?) {
        initViews(binding)
    }

    override fun observeViewModel() {
        // The destructured triple goes straight to updateBaseTimeInfo on each emission.
        LifecycleExtensions.observe(this, viewModel.baseTimeInfo) { (date, delay, updatedAt) ->
            updateBaseTimeInfo(date, delay, updatedAt)
        }
    }

    private fun initViews(binding: ActivityMarketTrendDetailBinding) {
        // Parsing must succeed before contract is touched, because contract is lateinit. On
        // failure a toast is shown, the activity finishes, and the method returns before any
        // binding is used.
        if (!parseIntent(intent)) {
            Toast.makeText(this, "지원하지 않는 기능입니다.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        binding.titleText.text = collectionTitle
        setupTitleView(this, binding.titleText)

        // Only screens with tabs get the action-bar background behind the header.
        if (contract.needTabLayout) {
            binding.headerLayout.setBackgroundResource(R.color.action_bar_background)
        }

        if (contract.needTabLayout) {
            binding.tabLayout.visibility = View.VISIBLE
            // Reselecting the current tab reports that tab's key to the view model through
            // TabReselectListener.
            binding.tabLayout.setOnReselectTab(TabReselectListener(this))
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        // The adapter receives copies of the parsed values at construction time. Changing the
        // activity fields later does not affect pages the adapter creates.
        binding.viewPager.adapter = TabPagerAdapter(
            this, contract, collectionTitle, countryCode, intervalType, trendType)

        if (contract.needTabLayout) {
            // The mediator is attached after the adapter is set, because it builds one tab per
            // adapter page and titles each tab from contract.tabs at the same position.
            binding.tabLayout.createMediator(binding.viewPager, TabTitleProvider(this)).attach()
        }

        // Finds the index of the first tab whose key equals selectedTabKey. For example, tabs with
        // keys [a, b, c] and a selectedTabKey of b give index 1.
        val selectedTabIndex = contract.tabs.withIndex()
            .firstOrNull { it.value.key == selectedTabKey }
            ?.index
        if (selectedTabIndex != null) {
            // The jump is made without smooth scrolling, so the chosen tab appears directly with
            // no animation through the earlier pages.
            binding.viewPager.setCurrentItem(selectedTabIndex, false)
        }
    }

    /**
     * Returns false whenever no contract can be resolved, so that initViews can close the screen.
     * A URI in the intent takes priority, and extras are read only when there is no URI.
     */
    private fun parseIntent(intent: Intent): Boolean {
        val data = intent.data
        if (data != null) {
            val domain = data.lastPathSegment
            // The domestic URI path fills collectionKey, intervalType, trendType and
            // selectedTabKey, then resolves the contract with the foreign flag set to false.
            if (domain == "domestic") {
                collectionKey = data.getQueryParameter("collectionKey") ?: ""
                intervalType = data.getQueryParameter("interval")?.let {
                    IntervalType.fromValue(it)
                } ?: IntervalType.TODAY

                trendType = data.getQueryParameter("changeType")?.let {
                    TrendType.fromValue(it)
                } ?: TrendType.UPPER_LIMIT

                // The name of the query parameter that holds the tab key is built at run time into
                // tabKeyName[0] and then interned.
                val tabKeyName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    TextUtils.indexOf("", "", 0, 0),
                    charArrayOf(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 35566).toChar(),
                    charArrayOf(),
                    tabKeyName
                )
                selectedTabKey = data.getQueryParameter((tabKeyName[0] as String).intern()) ?: ""
                // An unknown collection key gives a null contract, and the method returns false
                // before a title is assigned.
                contract = MarketTrendDetailContract.fromCollectionKey(collectionKey, false)
                    ?: return false

                // The title is looked up by collection key across three key enums in turn.
                collectionTitle = getCollectionTitle(collectionKey)
                return true
            } else if (domain == "foreign") {
                collectionKey = data.getQueryParameter("collectionKey") ?: ""
                // The country is uppercased with the default locale so that it can match the enum
                // constant names used by getWorldCollectionTitle. A missing country leaves the
                // string empty.
                countryCode = data.getQueryParameter("country")?.uppercase(Locale.getDefault()) ?: ""
                contract =
                    MarketTrendDetailContract.fromCollectionKey(collectionKey, true) ?: return false
                collectionTitle = getWorldCollectionTitle(collectionKey, countryCode)
                return true
            } else {
                // Any other last path segment, including a null one, is rejected.
                return false
            }
        }
        // This is the extras path, used when the intent has no URI. The title extra's name is
        // built at run time in the same way as the tab key name.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val titleKeyName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            401669163 + (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 56022).toChar(),
            charArrayOf(),
            titleKeyName
        )
        collectionTitle = intent.getStringExtra((titleKeyName[0] as String).intern()) ?: ""
        collectionKey = intent.getStringExtra("collection_key") ?: ""
        countryCode = intent.getStringExtra("country") ?: ""
        val tabKeyName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.stockplus_trade_setting_realtime_account_title)
                .substring(0, 33).length - 33,
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.dx_notification_msg).substring(4, 5).codePointAt(0) + 35568).toChar(),
            charArrayOf(),
            tabKeyName
        )
        selectedTabKey = intent.getStringExtra((tabKeyName[0] as String).intern()) ?: ""
        // The interval is stored as an enum ordinal, and -1 means absent. For example,
        // createIntervalIntent writes interval.ordinal, and that ordinal is read back here as
        // IntervalType.entries[ordinal].
        val intIntervalType = intent.getIntExtra("interval", -1)
        if (intIntervalType != -1) {
            intervalType = IntervalType.entries[intIntervalType]
        }
        // createDomesticIntent writes -1 when no trend type is given, so trendType stays null in
        // that case.
        val intTrendType = intent.getIntExtra("trend", -1)
        if (intTrendType != -1) {
            trendType = TrendType.entries[intTrendType]
        }
        // view_mode holds the contract's ordinal and is the only required extra. Without it the
        // method returns false.
        val intContractType = intent.getIntExtra("view_mode", -1)
        if (intContractType == -1) {
            return false
        }
        contract = MarketTrendDetailContract.entries[intContractType]
        return true
    }

    /**
     * The lookup tries WorldCollectionKey, then KoreaCollectionKey, then
     * KoreaInvestorCollectionKey. The first match wins, and the title is an empty string when none
     * of them know the key.
     */
    private fun getCollectionTitle(collectionKey: String): String {
        return WorldCollectionKey.fromKey(collectionKey)?.title
            ?: KoreaCollectionKey.fromKey(collectionKey)?.title
            ?: KoreaInvestorCollectionKey.fromKey(collectionKey)?.title
            ?: ""
    }

    private fun getWorldCollectionTitle(collectionKey: String, countryCode: String): String {
        var title = WorldCollectionKey.fromKey(collectionKey)?.title ?: ""
        // valueOf throws for a code that is not a constant name, such as an empty string. In that
        // case the country becomes ExchangeCountry.UNKNOWN, which matches none of the branches
        // below.
        val country: Enum<*> = try {
            WorldCollectionCountryKey.valueOf(countryCode)
        } catch (e: Exception) {
            ExchangeCountry.UNKNOWN
        }
        if (country == WorldCollectionCountryKey.USA) {
            title += ""
        } else if (country == WorldCollectionCountryKey.HONGKONG) {
            title += ""
        } else if (country == WorldCollectionCountryKey.SHANGHAI) {
            title += ""
        }
        return title
    }

    /**
     * The three fields are mutually prioritised. A non-null date shows only the date line and
     * returns early, so updatedAtText is left as it was. Otherwise updatedAt controls the
     * updated-at line and delay controls the status line.
     */
    private fun updateBaseTimeInfo(date: String?, delay: Int?, updatedAt: String?) {
        if (date != null) {
            binding.statusText.visibility = View.VISIBLE
            // If the context holder has no context, the status text is set to an empty string and
            // the view is still made visible.
            binding.statusText.text =
                ContextHolder.getContext()?.getString(R.string.sort_based_on_date, date) ?: ""
            return
        }
        if (updatedAt == null) {
            binding.updatedAtText.visibility = View.GONE
        } else {
            binding.updatedAtText.visibility = View.VISIBLE
            binding.updatedAtText.text =
                ContextHolder.getContext()?.getString(R.string.based_on_updated_at, updatedAt) ?: ""
        }
        // A null delay hides the status line, even when an updated-at time is shown.
        if (delay == null) {
            binding.statusText.visibility = View.GONE
            return
        }
        binding.statusText.visibility = View.VISIBLE
        // A delay of 0 shows the realtime label in the brand colour. Any other value, for example
        // 15, is formatted into the delay string.
        if (delay == 0) {
            binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.brand))
            binding.statusText.text = ContextHolder.getContext()?.getString(R.string.realtime) ?: ""
        } else {
            binding.statusText.text = ContextHolder.getContext()?.getString(R.string.delay, delay) ?: ""
        }
    }

    /**
     * Supplies the tab title for each pager position. It reads the activity's contract when
     * called, which only happens after parseIntent has set it.
     */
    private class TabTitleProvider(private val activity: MarketTrendDetailActivity) :
        (Int) -> String {
        override fun invoke(position: Int): String {
            return activity.contract.tabs[position].title
        }
    }

    /**
     * Writes the reselected tab's key into the view model's reselectedTabKey, where other
     * observers of that view model can pick it up.
     */
    private class TabReselectListener(private val activity: MarketTrendDetailActivity) :
        (Int) -> Unit {
        override fun invoke(position: Int) {
            activity.viewModel.reselectedTabKey.value = activity.contract.tabs[position].key
        }
    }

    /**
     * Builds one MarketTrendListFragment per tab of the contract. Pages are created lazily by
     * FragmentStateAdapter as the user scrolls.
     */
    private class TabPagerAdapter(
        activity: FragmentActivity,
        private val contract: MarketTrendDetailContract,
        private val collectionTitle: String,
        private val countryCode: String,
        private val intervalType: IntervalType?,
        private val trendType: TrendType?
    ) :
        FragmentStateAdapter(activity) {

        /**
         * A contract with one tab gives a one-page pager. On screens without a tab layout, that
         * one page is all that is visible.
         */
        override fun getItemCount(): Int {
            return contract.tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // The when has no else branch, so it must cover every MarketTrendDetailContract entry,
            // and a new entry needs a branch here. The branches differ only in which factory is
            // used and whether trendType or intervalType is passed on.
            return when (contract) {
                MarketTrendDetailContract.KOREA_TOP_MARKET_VALUE, MarketTrendDetailContract.KOREA_HIGH_52WEEK, MarketTrendDetailContract.KOREA_LOW_52WEEK, MarketTrendDetailContract.KOREA_VI, MarketTrendDetailContract.KOREA_TOP_TRADING_VOLUME -> {
                    MarketTrendListFragment.newInstance(
                        contract.tabs[position].title,
                        contract.tabs[position].key,
                        contract
                    )
                }

                MarketTrendDetailContract.KOREA_TOP_TRADING_PURCHASE -> {
                    MarketTrendListFragment.newInstance(
                        contract.tabs[position].title,
                        contract.tabs[position].key,
                        contract
                    )
                }

                // Only the index contract receives the trend type, which may be null when the
                // extras carried none.
                MarketTrendDetailContract.KOREA_INDEX -> {
                    MarketTrendListFragment.newTrendInstance(
                        contract.tabs[position].title,
                        contract.tabs[position].key,
                        contract,
                        trendType
                    )
                }

                MarketTrendDetailContract.KOREA_FOREIGN_NET_BIDS, MarketTrendDetailContract.KOREA_FOREIGN_NET_ASKS, MarketTrendDetailContract.KOREA_ORGANIZATION_NET_BIDS, MarketTrendDetailContract.KOREA_ORGANIZATION_NET_ASKS -> {
                    MarketTrendListFragment.newInstance(
                        contract.tabs[position].title,
                        contract.tabs[position].key,
                        contract
                    )
                }
                // Rise and fall lists receive the interval type, which defaults to TODAY on the
                // domestic URI path.
                MarketTrendDetailContract.KOREA_FALL,MarketTrendDetailContract.KOREA_RISE ->{
                    MarketTrendListFragment.newIntervalInstance(
                        contract.tabs[position].title,
                        contract.tabs[position].key,
                        contract,
                        intervalType
                    )
                }

                // Global contracts ignore the tab data and build the page from the collection
                // title and country code instead.
                MarketTrendDetailContract.GLOBAL_RISE, MarketTrendDetailContract.GLOBAL_FALL, MarketTrendDetailContract.GLOBAL_TRADE_VOLUME -> {
                    MarketTrendListFragment.newGlobalInstance(
                        collectionTitle,
                        countryCode,
                        contract
                    )
                }

                MarketTrendDetailContract.GLOBAL_TRADE_PURCHASE -> {
                    MarketTrendListFragment.newGlobalInstance(
                        collectionTitle,
                        countryCode,
                        contract
                    )
                }
            }
        }
    }

    companion object {
        /** Shows a toolbar state that reached the split-out observer, as the screen's own base time observer does. */
        internal fun updateToolbar(activity: MarketTrendDetailActivity, date: String?, delay: Int?, updatedAt: String?) =
            activity.updateBaseTimeInfo(date, delay, updatedAt)

        /**
         * The byte data and the key fields below feed the run-time string builders. The key fields
         * start at zero and receive their values in init.
         */
        private val methodNameData = byteArrayOf()
        private var decodeKeyChar = '\u0000'
        private var decodeKeyInt = 0
        private var decodeKeyLong = 0L

        private val extraMethodNameData = byteArrayOf()
        private var extraDecodeKey = 1398395399

        /**
         * Runs once when the companion is initialised, after the property initializers above, so
         * it overwrites their zero values.
         */
        init {
            initDecodeKeys()
        }

        private fun initDecodeKeys() {
            decodeKeyChar = '\ub2d1'
            decodeKeyInt = 1028135413
            decodeKeyLong = 5915167692817963509L
        }

        /**
         * A short form that calls createDomesticIntent with no tab key and no trend type.
         */
        fun createIntent(context: Context, page: String, key: String): Intent {
            return createDomesticIntent(context, page, key)
        }

        /** A foreign market's collection, as the global tab opens it: [country] names the market. */
        fun createIntent(context: Context, page: String, country: String, collectionKey: String): Intent =
            createWorldIntent(context, page, country, collectionKey)

        /**
         * The global tab's numeric-keyed call for its top-trading-purchase collection: the
         * arguments are the context, title, country and collection key of [createForeignIntent];
         * the keys are not read.
         */
        @JvmStatic
        fun createIntentFromArgs(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any =
            createForeignIntent(args[0] as Context, args[1] as String, args[2] as String, args[3] as String)

        /**
         * Builds extras for parseIntent's extras path: a title under a name built at run time, the
         * collection key, the contract ordinal as view_mode, and the interval ordinal.
         */
        fun createIntervalIntent(context: Context, page: String, key: String, interval: IntervalType): Intent {
            val intent = Intent(context, MarketTrendDetailActivity::class.java)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val titleKeyName = arrayOfNulls<Any>(1)
            // The title extra's name is built into titleKeyName[0]. The arguments are derived from
            // platform calls and are not tuned per call site in any documented way.
            decodeExtraKey(
                220 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                true,
                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                charArrayOf(),
                titleKeyName
            )
            return intent
                .putExtra((titleKeyName[0] as String).intern(), page)
                .putExtra("collection_key", key)
                .putExtra("view_mode", MarketTrendDetailContract.fromCollectionKey(key, false)?.ordinal)
                .putExtra("interval", interval.ordinal)
        }

        /**
         * The domestic builder. It writes the title, collection key, view_mode, and the tab key
         * under a name built at run time. A null trend type is written as -1, which parseIntent
         * reads as absent.
         */
        fun createDomesticIntent(
            context: Context,
            page: String,
            collectionKey: String,
            tabKey: String? = null,
            trendType: TrendType? = null
        ): Intent {
            val intent = Intent(context, MarketTrendDetailActivity::class.java)
            val titleKeyName = arrayOfNulls<Any>(1)
            decodeExtraKey(
                218 - ExpandableListView.getPackedPositionChild(0L),
                TextUtils.indexOf("", '0', 0, 0) + 5,
                true,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                charArrayOf(),
                titleKeyName
            )
            val withContract = intent
                .putExtra((titleKeyName[0] as String).intern(), page)
                .putExtra("collection_key", collectionKey)
                .putExtra("view_mode", MarketTrendDetailContract.fromCollectionKey(collectionKey, false)?.ordinal)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val tabKeyName = arrayOfNulls<Any>(1)
            // A second name is built separately for the tab key extra. Unlike the title name, this
            // call passes false for reverse.
            decodeExtraKey(
                TextUtils.indexOf("", "", 0, 0) + 217,
                2 - KeyEvent.keyCodeFromString(""),
                false,
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 5,
                charArrayOf(),
                tabKeyName
            )
            return withContract
                .putExtra((tabKeyName[0] as String).intern(), tabKey)
                .putExtra("trend", trendType?.ordinal ?: -1)
        }

        /**
         * The foreign builder writes the title, the country and the contract ordinal resolved with
         * the foreign flag set to true.
         */
        fun createForeignIntent(context: Context, page: String, country: String, collectionKey: String): Intent {
            val intent = Intent(context, MarketTrendDetailActivity::class.java)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val titleKeyName = arrayOfNulls<Any>(1)
            decodeExtraKey(
                218 - TextUtils.lastIndexOf("", '0', 0, 0),
                5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                true,
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 4,
                charArrayOf(),
                titleKeyName
            )
            return intent
                .putExtra((titleKeyName[0] as String).intern(), page)
                .putExtra("country", country)
                .putExtra("view_mode", MarketTrendDetailContract.fromCollectionKey(collectionKey, true)?.ordinal)
        }

        /**
         * Writes the same extras as createForeignIntent. The only difference is the arguments used
         * to build the title extra's name.
         */
        fun createWorldIntent(context: Context, page: String, country: String, collectionKey: String): Intent {
            val intent = Intent(context, MarketTrendDetailActivity::class.java)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val titleKeyName = arrayOfNulls<Any>(1)
            decodeExtraKey(
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 219,
                TextUtils.getCapsMode("", 0, 0) + 4,
                true,
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4,
                charArrayOf(),
                titleKeyName
            )
            return intent
                .putExtra((titleKeyName[0] as String).intern(), page)
                .putExtra("country", country)
                .putExtra("view_mode", MarketTrendDetailContract.fromCollectionKey(collectionKey, true)?.ordinal)
        }

        // Decodes an encoded string through runtime-resolved helper methods; the result goes to out[0].
        private fun decodeString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of the key and table arrays, so the caller's arrays are never
            // changed. The shared state object carries the loop index and the value used to update
            // the key.
            val state = DecodeState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Before the loop, the first key char is XORed with the seed and the table's third
            // char is shifted by the offset.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // Each output char is produced by four reflective helpers. Two helpers pick indices
            // from the state, one updates the state from a key-and-table product, and one combines
            // a product and a table value into the next char.
            while (state.index < data.size) {
                val firstIndex = try {
                    // Each helper is resolved once per cache id and then reused from
                    // DecoderRuntime.methodCache. Later calls skip the class and name lookups.
                    var method = DecoderRuntime.methodCache.get(-1783196429)
                    if (method == null) {
                        val runtimeClass = DecoderRuntime.resolveClass(
                            View.combineMeasuredStates(0, 0) + 308,
                            11 - TextUtils.getOffsetAfter("", 0),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, b1.toInt(), nameOut)
                        method = runtimeClass.getMethod(nameOut[0] as String, Any::class.java)
                        DecoderRuntime.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, and rethrowing the cause
                    // surfaces that original exception to the caller.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = DecoderRuntime.methodCache.get(-17302075)
                    if (method == null) {
                        val runtimeClass = DecoderRuntime.resolveClass(
                            KeyEvent.keyCodeFromString("") + 354,
                            TextUtils.lastIndexOf("", '0', 0) + 34,
                            (View.MeasureSpec.getMode(0) + 36160).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1 + 3).toByte().toInt(), nameOut)
                        method = runtimeClass.getMethod(nameOut[0] as String, Any::class.java)
                        DecoderRuntime.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is selected by index modulo 4, so key positions 0 to 3 repeat in a
                // cycle along the data.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[firstIndex]
                try {
                    var method = DecoderRuntime.methodCache.get(-770167111)
                    if (method == null) {
                        val runtimeClass = DecoderRuntime.resolveClass(
                            View.MeasureSpec.getSize(0) + 1053,
                            27 - Color.green(0),
                            (Color.rgb(0, 0, 0) + 16841092).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1 + 2).toByte().toInt(), nameOut)
                        method = runtimeClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[secondIndex].code * 32718
                val secondTableValue = tableCopy[firstIndex]
                val charValue = try {
                    var method = DecoderRuntime.methodCache.get(-1542043908)
                    if (method == null) {
                        val runtimeClass = DecoderRuntime.resolveClass(
                            603 - ExpandableListView.getPackedPositionChild(0L),
                            51 - Color.green(0),
                            (TextUtils.getOffsetBefore("", 0) + 39573).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1.toInt() or 9).toByte().toInt(), nameOut)
                        method = runtimeClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table slot and the key slot at the second index are overwritten, so every
                // later char depends on all the earlier steps.
                tableCopy[secondIndex] = charValue
                keyCopy[secondIndex] = state.value
                val position = state.index
                val dataValue = data[state.index]
                // The output char is the updated key char XORed with the input char and with three
                // terms derived from the companion's key fields. It is truncated back to a 16-bit
                // char.
                result[position] = ((keyCopy[secondIndex].code xor dataValue.code).toLong()
                    xor (decodeKeyLong xor 0x5216e5ad3d4819f5L)
                    xor (decodeKeyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (decodeKeyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result has the same length as data, one char for each input char.
            out[0] = String(result)
        }

        // Builds the name of a runtime helper method from methodNameData; the result goes to out[0].
        private fun decodeMethodName(start: Int, offsetSeed: Byte, base: Int, out: Array<Any?>) {
            // Builds 1 − 3·start bytes. The first byte is base + 97, and each later byte is the
            // previous one minus the next entry of methodNameData. For start 0, exactly one byte
            // is written and the loop returns at once.
            val scaledStart = start * 3
            var dataIndex = 4 - offsetSeed * 3
            var value = base + 97
            val data = methodNameData
            val bytes = ByteArray(1 - scaledStart)
            val lastIndex = 0 - scaledStart
            var index = -1
            if (data == null) {
                dataIndex++
                value += -lastIndex
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes were written.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = -data[dataIndex]
                dataIndex++
                value += step
            }
        }

        // Decodes an encoded intent extra key by shifting, rotating and optionally reversing; the result goes to out[0].
        private fun decodeExtraKey(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // Builds a string of the requested length from source. Each char is shifted by offset
            // and passed through a reflective helper, then the whole string is optionally rotated
            // and reversed.
            val state = ShiftDecodeState()
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself. It advances only through the second
            // helper's changes to the state.
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = result[position]
                val charValue = try {
                    var method = DecoderRuntime.methodCache.get(-126473159)
                    if (method == null) {
                        val classId = 655 - View.getDefaultSize(0, 0)
                        val classLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 59
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val runtimeClass = DecoderRuntime.resolveClass(
                            classId,
                            classLength,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 11421).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeExtraMethodName(b.toShort(), b1.toShort(), b1.toShort(), nameOut)
                        method = runtimeClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, current.code, extraDecodeKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = charValue
                try {
                    var method = DecoderRuntime.methodCache.get(-582734498)
                    if (method == null) {
                        val classId = 1466 - TextUtils.getOffsetBefore("", 0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (DecoderRuntime.resolveClass(
                            classId,
                            38 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation. For length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length would make arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Builds a reversed copy, so position i takes the char from length − 1 − i. As in the
            // first loop, index advancement is left to the helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = DecoderRuntime.methodCache.get(-582734498)
                        if (method == null) {
                            method = (DecoderRuntime.resolveClass(
                                1466 - ExpandableListView.getPackedPositionType(0L),
                                38 - (ViewConfiguration.getScrollBarSize() shr 8),
                                Color.red(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds the name of a runtime helper method from extraMethodNameData; the result goes to out[0].
        private fun decodeExtraMethodName(start: Short, lengthSeed: Short, base: Short, out: Array<Any?>) {
            // Writes lengthSeed·3 + 1 bytes. The first byte is base·3 + 107, and each later byte
            // subtracts the next entry of extraMethodNameData, reading from index start + 5
            // onwards.
            val lastIndex = lengthSeed * 3
            val data = extraMethodNameData
            var value = base * 3 + 107
            var dataIndex = start + 4
            val bytes = ByteArray(lastIndex + 1)
            var index: Int
            if (data == null) {
                index = 0
                value = -dataIndex + lastIndex
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                dataIndex++
                val next = index + 1
                // The check comes after the write, so the byte at lastIndex is included before the
                // name is returned.
                if (index == lastIndex) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data[dataIndex]
                index = next
                value = -step + value
            }
        }
    }
}
