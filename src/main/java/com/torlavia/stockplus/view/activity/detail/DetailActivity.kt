package com.torlavia.stockplus.view.activity.detail

import android.content.Intent
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.model.data.SharingContentFactory
import com.google.android.material.appbar.AppBarLayout
import android.content.Context
import android.os.Bundle
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import realtime.StockItem
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.model.data.detail.DetailTabType
import com.torlavia.stockplus.util.trade.SimpleTradeLauncher
import common.AnalyticsLogger
import o.AlarmLimitChecker
import javax.inject.Inject
import o.Hilt_DetailActivity
import app.StockDetailBinding
import shared.TooltipManager
import realtime.DetailClickListener
import o.DetailActivityLongClickListener
import android.view.View
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment

// Keeps the app bar from being dragged by touch.
class AppBarNoDragCallback internal constructor() : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}


/**
 * The stock detail screen (layout activity_detail): one asset, or a list of assets that the screen
 * pages through, chosen by the intents that the companion builds.
 */
class DetailActivity : Hilt_DetailActivity<StockDetailBinding>() {

    @Inject
    lateinit var sharingContentFactory: SharingContentFactory

    val viewModel: DetailViewModel by viewModels()

    /** The tooltips' shown-once state, as the view model holds it. */
    val tooltip: TooltipManager
        get() = viewModel.tooltipManager

    /** The popup shown over the toolbar (the back button's tooltip), while there is one. */
    var popup: PopupWindow? = null

    override val layoutResId: Int
        get() = R.layout.activity_detail

    fun viewModel(): DetailViewModel = viewModel

    fun detailViewModel(): DetailViewModel = viewModel

    fun binding(): StockDetailBinding = binding

    val bindingWithSet: StockDetailBinding
        get() = binding

    /** The screen's state as its events read it: the view model's. */
    val detailState: DetailViewModel
        get() = viewModel

    @Inject
    lateinit var simpleTradeLauncher: SimpleTradeLauncher

    fun simpleTradeLauncher(): SimpleTradeLauncher = simpleTradeLauncher

    fun alarmLimitChecker(): AlarmLimitChecker = KSApp.component().alarmLimitChecker()

    fun analyticsLogger(): AnalyticsLogger = AnalyticsLogger

    /**
     * Selects the group tab of [tab]. The tab bar holds the groups in the order of
     * [DetailTabType]; a type beyond its tabs selects none.
     */
    fun selectTab(tab: DetailTabType) {
        binding.tabLayout.selectTab(tab.ordinal, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A deep link (viewStock, viewAsset, viewIndex, registerAlarm) names the asset in its
        // "code" query parameter; the view model reads the "code" extra.
        intent.data?.getQueryParameter(EXTRA_CODE)?.let { code ->
            if (!intent.hasExtra(EXTRA_CODE)) intent.putExtra(EXTRA_CODE, code)
        }
        super.onCreate(savedInstanceState)
        // A registerAlarm deep link registers the asset's alarm once its item has loaded.
        if (savedInstanceState == null && intent.data?.host.equals("registerAlarm", ignoreCase = true)) {
            lifecycleScope.launch {
                startAlarmRegistration(viewModel.stockItem.filterNotNull().first())
            }
        }
    }

    override fun onBindingReady(binding: StockDetailBinding, savedInstanceState: Bundle?) {
        binding.backIcon.setOnClickListener(DetailClickListener(this))
        binding.backIcon.setOnLongClickListener(DetailActivityLongClickListener(this))
        // The toolbar's search icon opens the integrated search, as the app's other search
        // buttons do.
        binding.searchIcon.setOnClickListener { startActivity(IntegratedSearchActivity.createIntent(this)) }
        // The toolbar's alarm icon (the alarm registration's "상단아이콘") registers the alarm
        // of the loaded item.
        binding.root.findViewById<View>(R.id.toolbar_alarm).setOnClickListener {
            viewModel.stockItem.value?.let { startAlarmRegistration(it) }
        }
        // The toolbar's favourite icon opens the favourite group sheet that adds the loaded item
        // to a group, as the detail's holdings tab does.
        binding.root.findViewById<View>(R.id.toolbar_favorite).setOnClickListener {
            viewModel.stockItem.value?.let {
                FavoriteGroupBottomSheetDialogFragment.newInstance(listOf(it.stockCode())).show(supportFragmentManager, "add")
            }
        }
        // The app bar only moves with the content, never by dragging it. Its behavior is set here
        // because the coordinator only attaches the default one at its first layout.
        (binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
            val behavior = params.behavior as? AppBarLayout.Behavior
                ?: AppBarLayout.Behavior().also { params.behavior = it }
            behavior.setDragCallback(AppBarNoDragCallback())
        }
        // The tab that the opening intent names is the group tab selected first (as selectTab).
        initialTab(intent)?.let { binding.tabLayout.selectTab(it.ordinal, false) }
    }

    override fun setupObservers() {
        // The view model's events reach the screen while it is started; the floating button's
        // slide waits until scrolling pauses for 300 ms.
        lifecycleScope.launch {
            collectDetailEvents(this@DetailActivity, Lifecycle.State.STARTED, viewModel.actionInvoked, 300L, this@DetailActivity, viewModel)
        }
        lifecycleScope.launch { viewModel.popupDismissed.collect { popup?.dismiss() } }
    }

    /** Runs an action the view model hands over to be run in the screen's scope. */
    suspend fun handleScopedAction(event: DetailViewModel.Event.ScopedAction) {
        event.action()
    }

    companion object {
        /** The back icon's long click, as [o.DetailActivityLongClickListener] hands it on. */
        @JvmStatic
        fun handleLongClick(activity: DetailActivity): Boolean {
            DefaultBackLongClickAction(activity).invoke()
            return true
        }

        const val EXTRA_CODE = "code"
        const val EXTRA_CODE_LIST = "code_list"
        const val EXTRA_INDEX = "index"
        const val EXTRA_TITLE = "title"
        const val EXTRA_FAVORITE_GROUP = "favorite_group"
        const val EXTRA_TAB = "tab"
        const val EXTRA_IS_FUTURE = "is_future"
        const val EXTRA_FUTURE_TAB = "future_tab"
        const val EXTRA_INFO_CHILD_TAB = "info_child_tab"
        /** The child tab's key, as the favourite screens hand it on (the same as [EXTRA_TAB]). */
        const val EXTRA_TAB_NAME = "tabName"

        /**
         * The group tab that an intent's tab extras name: an info child tab opens the information
         * tab; a child tab's key ([DetailChildTab.getTabKey], or "disclosure" of the news tab) opens
         * the group that holds it. Null when the intent names none or an unknown key.
         */
        @JvmStatic
        fun initialTab(intent: Intent): DetailTabType? {
            if (intent.hasExtra(EXTRA_INFO_CHILD_TAB)) return DetailTabType.INFORMATION
            val key = intent.getStringExtra(EXTRA_TAB) ?: intent.getStringExtra(EXTRA_TAB_NAME) ?: return null
            if (key == "disclosure") return DetailTabType.NEWS
            return when (DetailChildTab.values().firstOrNull { it.tabKey == key }) {
                null -> null
                DetailChildTab.NEWS -> DetailTabType.NEWS
                DetailChildTab.BOARD -> DetailTabType.COMMUNITY
                DetailChildTab.PROFIT, DetailChildTab.NOTE -> DetailTabType.PROFIT
                DetailChildTab.DETAIL_INFO -> DetailTabType.INFORMATION
                else -> DetailTabType.QUOTE
            }
        }

        @JvmStatic
        fun createIntent(context: Context, code: String): Intent =
            Intent(context, DetailActivity::class.java).putExtra(EXTRA_CODE, code)

        /** A list of assets that the screen pages through, opened at [index]. */
        @JvmStatic
        fun createIntent(context: Context, title: String, codes: List<String>, index: Int): Intent =
            createListIntent(context, title, codes, index)

        /** The assets of a favourite group, opened at [index]. */
        @JvmStatic
        fun createIntent(context: Context, group: PageGroupInterface, codes: List<String>, index: Int): Intent =
            createListIntent(context, group.title.orEmpty(), codes, index)
                .putExtra(EXTRA_FAVORITE_GROUP, group.id)

        @JvmStatic
        fun createListIntent(context: Context, closeBtnText: String, codes: List<String>, index: Int): Intent =
            // The code at index is the one shown first; an index outside the list opens the first.
            createIntent(context, codes.getOrNull(index) ?: codes.firstOrNull().orEmpty())
                .putExtra(EXTRA_TITLE, closeBtnText)
                .putStringArrayListExtra(EXTRA_CODE_LIST, ArrayList(codes))
                .putExtra(EXTRA_INDEX, index)

        @JvmStatic
        fun createListIntent(context: Context, groupId: Long, symbolList: List<String>, identifier: Int): Intent =
            createListIntent(context, "", symbolList, identifier).putExtra(EXTRA_FAVORITE_GROUP, groupId)

        @JvmStatic
        fun createFutureIntent(context: Context, code: String): Intent =
            createIntent(context, code).putExtra(EXTRA_IS_FUTURE, true)

        @JvmStatic
        fun createFutureIntent(context: Context, code: String, isFuture: Boolean, tab: Int): Intent =
            createIntent(context, code).putExtra(EXTRA_IS_FUTURE, isFuture).putExtra(EXTRA_FUTURE_TAB, tab)

        /** Opens the asset on the named tab ("chart", "news", "disclosure"). */
        @JvmStatic
        fun createAssetIntent(context: Context, code: String, tab: String): Intent =
            createIntent(context, code).putExtra(EXTRA_TAB, tab)

        @JvmStatic
        fun createInfoTabIntent(context: Context, code: String, childTab: DetailInfoChildTab): Intent =
            createIntent(context, code).putExtra(EXTRA_INFO_CHILD_TAB, childTab.name)

        @JvmStatic
        fun newIntent(context: Context, code: String): Intent = createIntent(context, code)

        @JvmStatic
        fun newIntent(context: Context, code: String, tab: String): Intent = createAssetIntent(context, code, tab)

        @JvmStatic
        fun newActivity(context: Context, code: String): Intent = createIntent(context, code)

        /** The packed form of [createAssetIntent]: args are the context, the code and the tab. */
        @JvmStatic
        fun createIntent(args: Array<Any>, key1: Int, key2: Int, time: Int): Any =
            createAssetIntent(args[0] as Context, args[1] as String, args[2] as String)

        @JvmStatic
        fun getViewModel(activity: DetailActivity): DetailViewModel = activity.viewModel

        @JvmStatic
        fun activityBinding(activity: DetailActivity): StockDetailBinding = activity.binding

        @JvmStatic
        fun handleBackPressed(activity: DetailActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        suspend fun registerAlarm(activity: DetailActivity, item: StockItem) {
            activity.handleAlarmRegistration(item)
        }

        /** The keyed calls of this screen are not known: each call fails, naming itself. */
        @JvmStatic
        fun dispatch(args: Array<Any>, key1: Int, key2: Int, time: Int): Any =
            throw UnsupportedOperationException("DetailActivity.dispatch($key1, $key2)")

        @JvmStatic
        fun dispatchCall(args: Array<Any>, key1: Int, key2: Int, time: Int): Any =
            throw UnsupportedOperationException("DetailActivity.dispatchCall($key1, $key2)")

        @JvmStatic
        fun checkAlarmGate(args: Array<Any>, key1: Int, key2: Int, time: Int): Any =
            throw UnsupportedOperationException("DetailActivity.checkAlarmGate($key1, $key2)")
    }
}
