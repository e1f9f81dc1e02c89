/*
 * Runs the stock search screen: a keyword field feeds SearchViewModel, and a ViewPager2 of
 * per-market result fragments is tied to a TabLayout whose badges show counts. Intents built by
 * the companion factories arrive through onBindingReady or, for a reused instance, onNewIntent;
 * both read extras and then apply any deep link keyword and tab. In favorite-add mode, EventBus
 * Select events toggle codes between viewModel.selectedCodes and a row of tagged chip views; the
 * chip tags are what confirm and back-press submit to FavoriteAssetManager. The screen closes only
 * when an Add success event arrives after this screen has requested an add.
 */
package com.torlavia.stockplus.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog.ItemList
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog.ItemViewType
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent
import com.torlavia.stockplus.manager.FavoriteAssetManager.ModifiedType
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.model.data.search.SearchStockEvent.Select
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivitySearchBinding
import o.AmplitudeTracker
import common.AnalyticsLogger
import o.ContextProvider as AppContextProvider
import common.BaseBindingActivity
import common.CrashReporter
import common.CrixSearchFragment
import common.FutureSearchFragment
import common.OverseaSearchFragment
import o.PermissionRequester
import app.SearchTabItem
import o.SecurityFirmImportStockDialogFragment as SecurityFirmImportDialog
import common.SpeechRecognitionContract
import common.TabBadgeView
import common.TradeSecuritiesRepository
import o.KeyboardHelper as UiUtils
import common.UnlistSearchFragment
import realtime.DefaultPreferences as UserPreferences
import common.UsStockDetailLauncher
import common.dpToPx
import common.observeNonNull
import common.observeWith
import o.postDelayedOnLifecycle as postDelayedAction
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchActivity : o.HiltBaseBindingActivity<ActivitySearchBinding>() {

	private val activityBinding: ActivitySearchBinding get() = binding as ActivitySearchBinding

	@Inject
	lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

	@Inject
	lateinit var defaultPreferences: UserPreferences

	@Inject
	lateinit var amplitudeTracker: AmplitudeTracker

	internal val viewModel by viewModels<SearchViewModel>()
	private val permissionRequester = PermissionRequester(this)

	/** Set by the pager when a swipe changes the page, so the tab selection is logged as a swipe. */
	internal var isSwipe: Boolean = false

	private var isFavoriteAddRequested = false
	private var favoriteGroupId: Long = 0L
	private var resultCode = 0
	private var isAppend = false
	private var isAddToTop: Boolean = false
	private var fromSource: String = FROM_UNKNOWN

	override val layoutId: Int = R.layout.activity_search

	override fun onBindingReady(viewBinding: ActivitySearchBinding, savedInstanceState: Bundle?) {
		// The ViewModel outlives a configuration change but the chip container is rebuilt empty,
		// so the code set is cleared to match it.
		viewModel.selectedCodes.clear()

		readIntentExtras(intent)
		setupSearchViews()
		// Registered before the deep link is handled and undone in onDestroy, so Select and
		// favorite events reach this instance only while it exists.
		EventBus.getDefault().register(this)
		handleDeepLink(intent)

		// Focus and the keyboard are applied 200 ms later, once the layout is attached, rather
		// than at once.
		viewBinding.keywordInput.postDelayedAction(200L) {
			viewBinding.keywordInput.requestFocus()
			UiUtils.showKeyboard(this, viewBinding.keywordInput)
		}
	}

	override fun setupObservers() {
		// US stocks open through UsStockDetailLauncher; every other asset type opens
		// DetailActivity with its short code.
		observeWith(viewModel.assetResults) { asset ->
			if (asset is SearchAssetItem.UStock) {
				UsStockDetailLauncher.start(this, asset.shortCode)
			} else {
				val intent = DetailActivity.createIntent(
						this,
						code = asset.shortCode
				)
				startActivity(intent)
			}
		}
		// The result counts of each tab go on its badge.
		observeWith(viewModel.tabItems, SearchActivity7(this, viewModel))
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		// A new intent clears the typed keyword before extras are read. The text watcher then
		// pushes an empty keyword to the ViewModel, and after that any deep link applies the new
		// state.
		intent?.let {
			// Clearing the text fires the text watcher, which resets the ViewModel keyword and
			// hides the Plus label before the new extras and deep link apply.
			binding.keywordInput.setText("")
			readIntentExtras(it)
		}

		// The views, their listeners, the pager callbacks and the text watcher stay as
		// onBindingReady set them up, so each is added only once.
		handleDeepLink(intent)
	}

	private fun setupSearchViews() {
		UiUtils.runOnMainThread {
			activityBinding.keywordInput.requestFocus()
		}

		activityBinding.keywordInput.hint = getString(R.string.search_keyword_hint)

		activityBinding.searchPlusLabel.setOnClickListener {
			startIntegratedSearch()
		}

		if (viewModel.keyword.value.isNotEmpty()) {
			updateSearchLabel(viewModel.keyword.value)
		}

		// The adapter gets viewModel.tabs, so pager positions and tab positions index the same
		// list.
		activityBinding.pager.adapter = SearchTabPagerAdapter(this, viewModel.tabs)
		activityBinding.pager.registerOnPageChangeCallback(object :
				ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				// The ViewModel's current tab follows the visible page, whether it changed by
				// swipe, tab tap or setCurrentItem.
				viewModel.currentTab.value = viewModel.tabs[position].tab
			}
		})
		activityBinding.pager.registerOnPageChangeCallback(SearchActivityPageChangeCallback(this))
		// A limit equal to the tab count keeps every tab's fragment alive, so switching tabs keeps
		// each tab's results.
		activityBinding.pager.offscreenPageLimit = viewModel.tabs.size

		activityBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				UiUtils.hideKeyboard(this@SearchActivity)
			}

			override fun onTabUnselected(p0: TabLayout.Tab?) {
			}

			override fun onTabReselected(p0: TabLayout.Tab?) {
			}
		})
		activityBinding.tabLayout.addOnTabSelectedListener(SearchActivityTabSelectedListener(this))
		TabLayoutMediator(activityBinding.tabLayout, activityBinding.pager) { tab, position ->
			val tabBadgeView = (tab.customView as? TabBadgeView) ?: TabBadgeView(this)
			tabBadgeView.setMaxCount(99)
			viewModel.tabs[position].let { tabItem ->
				if (tabItem.tab == SearchTab.OVERSEA && viewModel.overseaTitle.isNotBlank()) {
					tabBadgeView.setText(viewModel.overseaTitle)
				} else {
					tabBadgeView.setText(tabItem.title)
				}
			}

			tab.customView = tabBadgeView
		}.attach()

		for (i in 0 until activityBinding.tabLayout.tabCount) {
			val tab = activityBinding.tabLayout.getTabAt(i)
			val view = tab?.view
			val params = view?.layoutParams as? ViewGroup.MarginLayoutParams
			// Only the outer tabs get a 7 dp edge margin. With a single tab the first branch wins,
			// so it gets only the left margin.
			if (i == 0) {
				params?.setMargins(7f.dpToPx(), 0, 0, 0)
			} else if (i == activityBinding.tabLayout.tabCount - 1) {
				params?.setMargins(0, 0, 7f.dpToPx(), 0)
			} else {
				params?.setMargins(0, 0, 0, 0)
			}
			view?.layoutParams = params
		}

		setupTitleView(activityBinding.actionBarTitle)

		when (viewModel.mode) {
			SearchViewMode.ADD_FAVORITE_STOCK -> {
				// The import button appears only when the securities repository reports the
				// feature enabled.
				activityBinding.importButton.visibility =
						if (tradeSecuritiesRepository.isSecuritiesEnabled()) View.VISIBLE else View.GONE
				activityBinding.confirmButton.visibility = View.VISIBLE
				activityBinding.importButton.setOnClickListener {
					showSecurityFirmImportDialog()
				}
				activityBinding.confirmButton.setOnClickListener {
					// Selected codes come from the chip views' tags, in chip order, rather than
					// from the ViewModel set.
					val selectedTags = selectedTags().filterNotNull()
					if (selectedTags.isEmpty()) {
						Toast.makeText(this, "선택한 종목이 없습니다.", Toast.LENGTH_SHORT).show()
					} else {
						// The add-to-top preference is passed as isAppend; the flag set next lets
						// the success event handler finish the screen.
						FavoriteAssetManager.addFavorites(favoriteGroupId, codes = selectedTags, isAppend = isAddToTop)
						isFavoriteAddRequested = true
					}
				}
			}

			SearchViewMode.INTEGRATION_SEARCH -> {
				activityBinding.integratedSearchButton.visibility = View.VISIBLE
			}

			else -> Unit
		}

		binding.keywordInput.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				val keyword = s?.toString() ?: ""
				// Every edit, including programmatic setText from deep links, voice or clear,
				// pushes the keyword to the ViewModel.
				viewModel.keyword.value = keyword
				updateSearchLabel(keyword)
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

			override fun beforeTextChanged(
				s: CharSequence?, start: Int, count: Int, after: Int
			) = Unit
		})

		binding.keywordInput.setOnEditorActionListener { _, actionId, _ ->
			when (actionId) {
				EditorInfo.IME_ACTION_SEARCH -> {
					// Search only hides the keyboard; results already follow the keyword through
					// the watcher. Returning true consumes every editor action.
					UiUtils.hideKeyboard(this)
					activityBinding.keywordInput.clearFocus()
				}
			}
			true
		}
		binding.voiceButton.setOnClickListener {
			// Logging sits in its own try so a failure there is only recorded and the microphone
			// permission request still runs.
			try {
				AnalyticsLogger.logEvent(
						"종목검색",
						"음성 검색 클릭",
						null,
						viewModel.tabs[activityBinding.tabLayout.selectedTabPosition].title,
						viewModel.pageSessionId
				)
			} catch (e: Exception) {
				CrashReporter.recordException(e)
			}
			// SearchActivity4 receives the permission result; speechRecognizerLauncher below is
			// exposed for that callback.
			permissionRequester.requestPermission(
					this,
					AppPermission.Runtime.Mic,
					false,
					SearchActivity4(this)
			)
		}
		binding.clearButton.setOnClickListener {
			activityBinding.keywordInput.setText("")
			activityBinding.keywordInput.requestFocus()
			UiUtils.showKeyboard(this, activityBinding.keywordInput)
		}
		activityBinding.addPositionLabel.setOnClickListener {
			showAddPositionDialog()
		}
		activityBinding.actionBarTitle.setOnClickListener {
			onBackPressed()
		}
		activityBinding.integratedSearchButton.setOnClickListener {
			startActivity(AIFinderActivity.createIntent(this, null))
			AnalyticsLogger.logEvent(
					"종목검색",
					"인공지능 검색기 클릭",
					null,
					null,
					viewModel.pageSessionId
			)
		}

		isAddToTop = defaultPreferences.isAddToTop()
		// Index 0 is the top label and 1 the bottom label, matching the dialog positions and the
		// saved preference.
		activityBinding.addPositionLabel.text = addPositionLabels[if (isAddToTop) 0 else 1]

		val searchViewModel = viewModel
		// Each search trigger re-renders the Plus label from the ViewModel's keyword rather than
		// from the text field.
		observeWith(searchViewModel.searchTrigger) {
			updateSearchLabel(searchViewModel.keyword.value)
		}

	}

	private fun startIntegratedSearch() {
		// The keyword is trimmed before it is both tracked and sent to integrated search.
		val keyword = activityBinding.keywordInput.text.trim().toString()
		amplitudeTracker.trackEvent(
				event = "검색하기_클릭",
				page = "종목검색",
				pageDetail = "통합검색하기>",
				properties = mapOf("keyword" to keyword)
		)
		startActivity(
				IntegratedSearchActivity.createIntent(
						this,
						query = keyword,
						type = ActionLogType.UNIFIED_SEARCH
				)
		)
	}

	override fun onResume() {
		super.onResume()
		// Logs screen entry on every resume, with the source extra or UNKNOWN when none was given.
		AnalyticsLogger.logEvent(
				"종목검색",
				"화면진입",
				null,
				fromSource,
				viewModel.pageSessionId
		)
	}

	companion object {
		/** The clear button's click, as [app.SearchClearClickListener] hands it on. */
		@JvmStatic
		fun onClearClicked(activity: SearchActivity) {
			// Same steps as the clear button's own listener: empty the field, refocus, and reopen
			// the keyboard.
			activity.activityBinding.keywordInput.setText("")
			activity.activityBinding.keywordInput.requestFocus()
			UiUtils.showKeyboard(activity, activity.activityBinding.keywordInput)
		}

		private const val KEY_SEARCH_MODE = "search_mode"
		private const val KEY_STOCK_MARKETS = "key_stock_markets"
		private const val KEY_GROUP_ID = "key_group_id"
		private const val KEY_FROM = "key_from"
		private const val KEY_ACTION_BAR_TITLE = "key_action_bar_title"
		private const val KEY_WORLD_TAB_NAME = "key_world_tab_name"

		private const val FROM_UNKNOWN = "UNKNOWN"

		private val addPositionLabels = arrayListOf(
				"맨 위 추가",
				"맨 아래 추가"
		)

		fun createIntent(
			context: Context,
			mode: SearchViewMode,
			actionBarTitle: String? = null,
			from: String? = null,
			groupId: Long? = null,
			worldTabName: String? = null,
			stockMarkets: String? = null,
			shouldNotSingleTask: Boolean = false
		): Intent {
			val intent = Intent(context, SearchActivity::class.java)

			// Unless opted out, a running instance is brought forward and receives onNewIntent
			// instead of a new instance being created.
			if (!shouldNotSingleTask) {
				intent.addFlags(
						Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
				)
			}

			val args = Bundle().apply {
				// The mode travels as its enum ordinal, so reordering SearchViewMode changes what
				// stored intents mean.
				putInt(KEY_SEARCH_MODE, mode.ordinal)
				putString(KEY_STOCK_MARKETS, stockMarkets)
				putString(KEY_FROM, from)
				// The group id is written only when given; readIntentExtras then falls back to 0.
				groupId?.let { putLong(KEY_GROUP_ID, it) }
				putString(KEY_ACTION_BAR_TITLE, actionBarTitle)
				putString(KEY_WORLD_TAB_NAME, worldTabName)
			}
			intent.putExtras(args)

			return intent
		}

		@JvmStatic
		fun createIntegrationSearchIntent(context: Context, keyword: String?): Intent {
			// The keyword goes in as the third positional argument, actionBarTitle, so a non-empty
			// keyword becomes the action bar title.
			return this.createIntent(
					context,
					SearchViewMode.INTEGRATION_SEARCH,
					keyword
			)
		}

		fun createIntegrationIntent(context: Context): Intent {
			return this.createIntent(
					context,
					SearchViewMode.INTEGRATION_SEARCH
			)
		}

		fun createTradingIntent(context: Context): Intent {
			return this.createIntent(
					context,
					SearchViewMode.TRADING
			)
		}

		fun createUsaTradingIntent(
			context: Context,
			worldTabName: String?,
			stockMarkets: String?
		): Intent {
			return this.createIntent(
					context,
					SearchViewMode.TRADING_WITH_USA,
					worldTabName = worldTabName,
					stockMarkets = stockMarkets
			)
		}

	}

	private fun readIntentExtras(intent: Intent) {
		// Group id defaults to 0 and the source to FROM_UNKNOWN when the extras are absent.
		favoriteGroupId = intent.getLongExtra(KEY_GROUP_ID, 0)
		resultCode = intent.getIntExtra("RESULT_CODE_KEY", 0)
		fromSource = intent.getStringExtra(KEY_FROM) ?: FROM_UNKNOWN
		// An empty or missing title leaves the current title, so a later intent without one keeps
		// the previous title.
		intent.getStringExtra(KEY_ACTION_BAR_TITLE)
				?.takeIf { it.isNotEmpty() }
				?.let { explicitTitle ->
					activityBinding.actionBarTitle.text = explicitTitle
				}
	}

	private fun handleDeepLink(intent: Intent?) {
		// Deep Link 처리
		val data = intent?.data ?: return

		// 1. keyword 파라미터 처리
		val deepLinkKeyword = data.getQueryParameter("keyword")
		if (!deepLinkKeyword.isNullOrBlank()) {
			// Setting the text runs the same watcher path as typing.
			activityBinding.keywordInput.setText(deepLinkKeyword)
		}

		// 2. tab 파라미터 처리
		val tabQuery = data.getQueryParameter("tab")
		if (tabQuery.isNullOrBlank()) return

		// An unknown tab value, or a tab absent from this mode's tab list, leaves the pager where
		// it is.
		val targetTab = SearchTab.entries.find { it.schemeQuery == tabQuery } ?: return

		val tabIndex = viewModel.tabs.indexOfFirst { it.tab == targetTab }
		if (tabIndex >= 0) {
			// Jumps without smooth scrolling; the page callback still updates currentTab.
			activityBinding.pager.setCurrentItem(tabIndex, false)
		}
	}

	private fun updateSearchLabel(keyword: String) {
		if (keyword.isEmpty()) {
			// Each tab is assigned in turn, so currentTab ends on the last entry of
			// viewModel.tabs.
			for (tab in viewModel.tabs) {
				viewModel.currentTab.value = tab.tab
			}
			activityBinding.searchPlusLabel.visibility = View.GONE
			return
		}

		// The Plus label is shown only in integration mode; other modes always hide it.
		if (viewModel.mode == SearchViewMode.INTEGRATION_SEARCH) {
			activityBinding.searchPlusLabel.visibility = View.VISIBLE
			val measuredWidth = activityBinding.searchPlusLabel.paint.measureText(
					HtmlCompat.fromHtml(
							"<b>\"${keyword.trim()}\"</b> 검색 Plus에서 보기",
							HtmlCompat.FROM_HTML_MODE_LEGACY
					).toString()
			)

			// 7할이 넘지않으면 바로 적용
			var fixedKeywordLength = if (
				AppContextProvider.getContext().resources.displayMetrics.widthPixels * 0.7 < measuredWidth
			) {
				fitKeywordLength()
			} else 0

			// When a shorter length was found, the keyword is cut to it and given "..."; a result
			// of 0 shows the whole keyword.
			var displayText = if (fixedKeywordLength > 0 && fixedKeywordLength < keyword.length) {
				keyword.substring(0, fixedKeywordLength) + "..."
			} else {
				keyword
			}
			// 끝공백 제거
			displayText = displayText.trim()
			activityBinding.searchPlusLabel.text = HtmlCompat.fromHtml(
					"<b>\"${displayText}\"</b> 검색 Plus에서 보기",
					HtmlCompat.FROM_HTML_MODE_LEGACY
			)
		} else {
			activityBinding.searchPlusLabel.visibility = View.GONE
		}
	}

	/**
	 * Drops one trailing character per pass from the field's text and returns the first length
	 * whose rendered label fits under 70% of screen width. For a 10-character keyword it tries 10,
	 * 9, 8 and so on; if even 1 character does not fit it returns 0.
	 */
	private fun fitKeywordLength(): Int {
		val keyword = activityBinding.keywordInput.text.toString()
		for (i in keyword.indices) {
			val measuredWidth = activityBinding.searchPlusLabel.paint.measureText(
					HtmlCompat.fromHtml(
							"<b>\"${keyword.substring(0, keyword.length - i)}\"</b> 검색 Plus에서 보기",
							HtmlCompat.FROM_HTML_MODE_LEGACY
					).toString()
			)
			if (AppContextProvider.getContext().resources.displayMetrics.widthPixels * 0.7 > measuredWidth) {
				return keyword.length - i
			}
		}

		return 0
	}

	private fun showAddPositionDialog() {
		SimpleListSelectBottomSheetDialog.newInstance(
				title = "추가 위치",
				items = addPositionLabels.map { ItemList(it) },
				itemViewType = ItemViewType.Radio,
				selectedPosition = if (defaultPreferences.isAddToTop()) 0 else 1,
				onCancel = {},
				listener = AddPositionSelectListener(),
		).show(supportFragmentManager, "dialog_simple_list_select_bottomsheet")
	}

	private fun showSecurityFirmImportDialog() {
		SecurityFirmImportDialog().show(
				supportFragmentManager,
				"dialog_security_firm_import_stock"
		)
	}

	override fun onBackPressed() {
		val selectedTags = selectedTags().filterNotNull()
		// Only favorite-add mode with at least one chip asks before leaving; otherwise back
		// behaves normally.
		if (viewModel.mode == SearchViewMode.ADD_FAVORITE_STOCK && selectedTags.isNotEmpty()) {
			val dialog = CommonPopupDialogFragment.newInstance(
					title = "관심종목 추가",
					message = "선택한 종목이 있습니다.\n관심종목에 추가하시겠습니까?",
					leftButton = "취소",
					rightButton = "종목 추가"
			)
			dialog.setOnLeftButtonClick {
				// Cancel discards the selection and closes the screen.
				finish()
			}
			dialog.setOnRightButtonClick {
				// Adding does not close the screen here; it closes when the Add success event
				// arrives.
				FavoriteAssetManager.addFavorites(
						favoriteGroupId,
						codes = selectedTags,
						isAppend = isAddToTop
				)
				isFavoriteAddRequested = true
			}
			dialog.show(supportFragmentManager, "add_favorite_asset")
		} else {
			super.onBackPressed()
		}
	}

	@Subscribe
	fun onEvent(event: FavoriteAssetUpdateSuccessEvent) {
		// Only Add events close the screen, and only after this screen has set
		// isFavoriteAddRequested.
		when (event.modifiedType) {
			ModifiedType.Add -> {
				if (isFavoriteAddRequested) {
					finish()
				}
			}

			else -> Unit
		}
	}

	@Subscribe
	fun onEvent(event: Select) {
		if (viewModel.mode != SearchViewMode.ADD_FAVORITE_STOCK) return

		// Set.add returns false when the code is already present, so isSelected means this event
		// toggles the code off.
		val isSelected = !viewModel.selectedCodes.add(event.code) // 이미 있는 경우에 true
		val animation: Animation?
		val panel = activityBinding.selectedItemsPanel
		if (isSelected) {
			// 이미 선택한 경우 (삭제만 한다)
			val code = event.code
			val removeCount = activityBinding.selectedItemsContainer.childCount
			// The code was already in the set, so it is removed again and its chip is found by tag
			// and removed.
			viewModel.selectedCodes.remove(code)
			for (i in 0 until removeCount) {
				val childView = activityBinding.selectedItemsContainer.getChildAt(i)
				if (code == childView.tag) {
					activityBinding.selectedItemsContainer.removeView(childView)
					updateSelectedCount()
					break
				}
			}
			// Both branches post the toggled code so observers can update their checked state.
			viewModel.selectedCodeEvent.postValue(event.code)
		} else {
			// 목록에 추가한다
			val itemText = event.name
			val code = event.code
			val inflater =
					getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
			val newItem = inflater.inflate(
					R.layout.widget_selected_stock_item, activityBinding.selectedItemsContainer, false
			) as TextView
			newItem.text = itemText
			newItem.tag = code
			// Tapping a chip posts a Select for its own code, which comes back here and removes
			// it.
			newItem.setOnClickListener { view ->
				EventBus.getDefault().post(Select(view.tag as String))
			}
			// 중복 삭제
			val removeCount = activityBinding.selectedItemsContainer.childCount
			for (i in 0 until removeCount) {
				val childView = activityBinding.selectedItemsContainer.getChildAt(i)
				if (code == childView.tag) {
					activityBinding.selectedItemsContainer.removeView(childView)
					break
				}
			}
			activityBinding.selectedItemsContainer.addView(newItem)
			// SearchActivity5 runs on the chip scroll view after 100 ms, after the new chip is
			// added.
			activityBinding.selectedItemsScroll.postDelayedAction(100L, SearchActivity5(this))
			updateSelectedCount()
			viewModel.selectedCodeEvent.postValue(event.code)
		}
		val childCount = activityBinding.selectedItemsContainer.childCount
		// The panel is 103 dp tall when open. At 3x density that is 309 px, so the animation runs
		// between 0 and 309.
		val heightInDp = 103
		animation = when {
			// Collapses when the last chip is gone and the panel still has height; expands when
			// the first chip arrives into a closed panel; otherwise the height is left alone.
			childCount == 0 && panel.height > 0 -> {
				HeightAnimation(
						panel,
						heightInDp.toFloat().dpToPx().toFloat(),
						0f
				)
			}

			childCount > 0 && panel.height == 0 -> {
				HeightAnimation(
						panel,
						0f,
						heightInDp.toFloat().dpToPx().toFloat()
				)
			}

			else -> null
		}
		if (animation != null) {
			animation.apply {
				duration = 200
			}
			panel.startAnimation(animation)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	private val voiceSearchLauncher =
			registerForActivityResult(SpeechRecognitionContract()) { matches ->
				if (matches!!.isNotEmpty()) {
					// The first recognition match replaces the keyword, and the cursor moves to
					// its end.
					activityBinding.keywordInput.setText(matches[0])
					activityBinding.keywordInput.setSelection(matches[0].length)
				}
			}

	/** The voice search launcher, for the microphone permission's callback. */
	internal val speechRecognizerLauncher get() = voiceSearchLauncher

	private inner class AddPositionSelectListener : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
		override fun onItemSelected(position: Int) {
			// Position 0 means add to top; the choice updates the label and is saved for later
			// sessions.
			isAddToTop = position == 0
			activityBinding.addPositionLabel.text = addPositionLabels[position]
			defaultPreferences.setAddToTop(isAddToTop)
		}
	}

	private fun updateSelectedCount() {
		activityBinding.selectedCountText.text = activityBinding.selectedItemsContainer.childCount.toString()
		val count = activityBinding.selectedItemsContainer.childCount
		// The first chip gets a 13 dp left margin, chips before the last get 4 dp right spacing,
		// and the last gets 13 dp. With three chips: left/right 13/4, 0/4, 0/13.
		repeat(count) { index ->
			val childView = activityBinding.selectedItemsContainer.getChildAt(index)
			val params = childView.layoutParams as LinearLayout.LayoutParams
			params.leftMargin = if (index == 0) 13f.dpToPx() else 0
			params.rightMargin = (if (index < count - 1) 4f else 13f).dpToPx()
			childView.layoutParams = params
		}
	}

	private fun selectedTags(): List<String> {
		val list = mutableListOf<String>()
		repeat(activityBinding.selectedItemsContainer.childCount) { pos ->
			val childView = activityBinding.selectedItemsContainer.getChildAt(pos)
			// Each chip's tag holds its stock code as set in the Select handler, so the String
			// cast holds for chips made there.
			list.add(childView.tag as String)
		}
		return list
	}

	private class SearchTabPagerAdapter(activity: FragmentActivity, private val tabs: List<SearchTabItem>) : FragmentStateAdapter(activity) {

		override fun getItemCount(): Int = tabs.size

		override fun createFragment(position: Int): Fragment {
			// The when covers every SearchTab value, so each tab item maps to one fragment type.
			return when (tabs[position].tab) {
				SearchTab.TOTAL -> TotalSearchFragment()
				SearchTab.KOREA -> KoreaSearchFragment()
				SearchTab.OVERSEA -> OverseaSearchFragment()
				SearchTab.FUTURE -> FutureSearchFragment()
				SearchTab.UNLIST -> UnlistSearchFragment()
				SearchTab.CRIX -> CrixSearchFragment()
			}
		}
	}

	/**
	 * Animates a view's height linearly between two pixel values by rewriting its layout height on
	 * each frame.
	 */
	class HeightAnimation(
		private val view: View,
		private val fromHeight: Float,
		private val toHeight: Float
	) : Animation() {

		override fun applyTransformation(
			interpolatedTime: Float, t: Transformation
		) {
			// The view's layout params must be RelativeLayout.LayoutParams. Height is from + (to −
			// from) × t; going from 0 to 309 at t = 0.5 gives 154 px.
			val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
			layoutParams.height =
					((toHeight - fromHeight) * interpolatedTime + fromHeight).toInt()
			view.requestLayout()
		}
	}
}
