/*
 * Runs the unified search screen: a search bar whose text, voice input and keyboard actions feed
 * the view model, plus a navigation host that switches from a start page to a results page. Typed
 * text flows through a watcher into the view model's keyword. Submitted queries, spoken results
 * and launch-intent queries call the view model's search instead. The activity then reacts to its
 * events: suggestion visibility, keyword selection, keyboard hiding, UI state, and the search
 * event that triggers navigation. Any text the code itself puts into the field detaches the
 * keyword watcher first, so it is not echoed back as typing.
 */
package com.torlavia.stockplus.ui.integrated

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingActivity
import common.Injected
import databinding.ActivityIntegratedSearchBinding as IntegratedSearchBinding
import binding.LayoutSearchInputBinding
import app.IntegratedSearchDirections
import o.KeyboardHelper as KeyboardUtil
import o.PermissionRequester as PermissionHelper
import realtime.SimpleTextWatcher
import common.SpeechRecognitionContract
import common.ToastUtil
import realtime.observeEvent

/**
 * The injected tracker and connectivity fields are read from listeners and from the companion's
 * editor handler, so they must be set before the binding is ready.
 */
class IntegratedSearchActivity : o.HiltBaseBindingActivity<IntegratedSearchBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var connectivity: Connectivity

    private val viewModel: IntegratedSearchViewModel by viewModels()

    /**
     * Resolved lazily on first use, because the nav host fragment only exists once the layout is
     * inflated; the cast fails if the layout lacks that fragment id.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_search_nav_host) as NavHostFragment
        navHostFragment.navController
    }

    private val permissionHelper = PermissionHelper(this)

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * activity result API requires. Only the first recognition candidate is used, and an empty
     * list does nothing.
     */
    private val speechLauncher = registerForActivityResult(SpeechRecognitionContract()) { results ->
        if (results.isNotEmpty()) {
            val spokenText = results[0]
            // Detaching the watcher keeps this programmatic setText from also writing the view
            // model's keyword; search is called directly below.
            binding.searchBar.searchEditText.removeTextChangedListener(searchTextWatcher)
            binding.searchBar.searchEditText.setText(spokenText)
            binding.searchBar.searchEditText.setSelection(spokenText.length)
            binding.searchBar.searchEditText.addTextChangedListener(searchTextWatcher)
            amplitudeTracker.logEvent(
                action = "음성검색_결과",
                label = "통합검색",
                screenPath = viewModel.entryScreen.screenName,
                category = "통합검색하기",
                addition = spokenText
            )
            viewModel.search(
                spokenText,
                ActionLogType.UNIFIED_SEARCH
            )
        }
    }

    /**
     * Tab that the next navigation to the results page opens on; it falls back to TOTAL after one
     * navigation, so a later search does not reuse a tab from an old intent.
     */
    private var currentTab = IntegratedSearchResultFragment.Tabs.TOTAL

    /**
     * Mirrors every edit into the view model's keyword; callers that set text themselves remove
     * and re-add it around the call.
     */
    private val searchTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.searchKeyword.value = s.toString()
        }
    }


    /**
     * On API 33 and above the typed getSerializableExtra overload is used; below it, a safe cast.
     * An absent or wrong-typed extra becomes TOTAL in both cases.
     */
    private fun handleIntent() {
        val tab =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(KEY_TAB, IntegratedSearchResultFragment.Tabs::class.java)
            else intent.getSerializableExtra(KEY_TAB) as? IntegratedSearchResultFragment.Tabs
        currentTab = tab ?: IntegratedSearchResultFragment.Tabs.TOTAL

        val query: String? = intent.getStringExtra(KEY_SEARCH_KEYWORD)
        // A query in the intent means search at once with no keyboard; the action log type falls
        // back to UNIFIED_SEARCH the same way the tab does.
        if (query != null) {
            viewModel.search(
                query,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getIntent().getSerializableExtra(KEY_ACTION_LOG, ActionLogType::class.java)
                        ?: ActionLogType.UNIFIED_SEARCH
                else getIntent().getSerializableExtra(KEY_ACTION_LOG) as? ActionLogType
                    ?: ActionLogType.UNIFIED_SEARCH
            )
            KeyboardUtil.hideKeyboard(this)
            return
        }

        // With no query, the field takes focus and the keyboard opens, but only when the device
        // reports a connection.
        if (connectivity.isConnected) {
            binding.searchBar.searchEditText.requestFocus()
            KeyboardUtil.showKeyboard(this, binding.searchBar.searchEditText)
        }
    }

    override fun onBindingReady(binding: IntegratedSearchBinding, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.title.text = getString(R.string.integrated_search)
            setupTitleView(this@IntegratedSearchActivity, toolbar.title)
            toolbar.actionButton.setOnClickListener { openAIFinder() }

            val editText = searchBar.searchEditText
            // Keeps exactly one of the clear and mic buttons visible. For example, typing "a"
            // shows clear and hides mic, and deleting it back to "" reverses that.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s == null) return
                    searchBar.clearButton.visibility = if (s.length > 0) View.VISIBLE else View.GONE
                    searchBar.micButton.visibility = if (s.length == 0) View.VISIBLE
                    else View.GONE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Added after the visibility watcher, so both run on each edit. Only this one is
            // detached during programmatic text changes, and the button visibility still updates
            // then.
            searchBar.searchEditText.addTextChangedListener(searchTextWatcher)
            // The listener hands IME actions on to the companion's handleEditorAction together
            // with this activity and the search bar binding.
            searchBar.searchEditText.setOnEditorActionListener(
                o.IntegratedSearchEditorActionListener(this@IntegratedSearchActivity, searchBar)
            )
            // Touching a field with non-blank text re-posts that text as the keyword, even though
            // it did not change. Returning false leaves the touch unconsumed, so normal cursor and
            // focus handling still runs.
            editText.setOnTouchListener { v, _ ->
                searchBar.searchEditText.requestFocus()

                if ((v as EditText).text.isNotBlank()) {
                    val currentSearchKeyword: String = v.text.toString()
                    viewModel.searchKeyword.value = currentSearchKeyword
                }
                false
            }

            searchBar.clearButton.setOnClickListener {
                clearSearch()
            }
            searchBar.micButton.setOnClickListener {
                onVoiceSearchClick()
            }
            // Tapping the suggestion container's own background closes it along with the keyboard.
            suggestionContainer.setOnClickListener {
                suggestionContainer.visibility = View.GONE
                KeyboardUtil.hideKeyboard(this@IntegratedSearchActivity)
            }
            // The retry runs refresh in the view model's scope rather than the activity's.
            viewStateLayout.setOnNetworkErrorLayoutListener {
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            // Runs last so that every listener and watcher is already attached when an intent
            // query triggers a search.
            handleIntent()
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first because handleIntent reads the activity's intent property,
        // which would otherwise still hold the launch intent.
        setIntent(intent)
        handleIntent()

    }

    override fun observeViewModel() {
        // A keyword picked from the suggestions fills the field without passing through the
        // keyword watcher, and the suggestion panel closes.
        observeEvent(viewModel.selectedKeyword) { keyword: String ->
            binding.searchBar.searchEditText.removeTextChangedListener(searchTextWatcher)
            binding.searchBar.searchEditText.setText(keyword)
            binding.searchBar.searchEditText.setSelection(keyword.length)
            binding.searchBar.searchEditText.addTextChangedListener(searchTextWatcher)
            binding.suggestionContainer.visibility = View.GONE
        }
        // Showing the suggestions also logs a screen event; hiding them only changes visibility.
        observeEvent(viewModel.showSuggestions) { isFocused: Boolean ->
            if (isFocused) {
                amplitudeTracker.logScreenEvent(
                    appAction = "화면진입_통합검색_추천검색(자동완성)",
                    appCategory = "통합검색"
                )
                binding.suggestionContainer.visibility = View.VISIBLE
            } else {
                binding.suggestionContainer.visibility = View.GONE
            }
        }
        // Only a true value acts; clearing focus after hiding stops the field from holding the
        // cursor.
        observeEvent(viewModel.hideKeyboardEvent) { imeVisible: Boolean ->
            if (imeVisible) {
                KeyboardUtil.hideKeyboard(this@IntegratedSearchActivity)
                binding.searchBar.searchEditText.clearFocus()
            }
        }

        val viewStateFlow = viewModel.uiState
        lifecycleScope.launch {
            // Both collectors run while the activity is at least CREATED and restart when it is
            // re-created.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewStateFlow.debounce(0).collect { viewState ->
                    binding.searchBar.searchEditText.hint = viewState.placeHolder.ifEmpty {
                        getString(R.string.integrated_search_default_placeholder)
                    }
                    binding.viewStateLayout.visibility =
                        if (viewState.isError) View.VISIBLE else View.GONE
                    // An error state shows the error layout and hides the keyboard so the retry
                    // view is not covered.
                    if (viewState.isError) KeyboardUtil.hideKeyboard(this@IntegratedSearchActivity)

                }
            }
        }

        val refreshEventFlow = viewModel.searchEvent
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshEventFlow.debounce(0).collect {
                    // Only ShowResult events act, and they navigate only from the start
                    // destination. A search made while results are already shown does not navigate
                    // again.
                    if (it is IntegratedSearchViewModel.Event.ShowResult) {
                        val currentDest = navController.currentDestination
                        if (currentDest?.id == R.id.integrated_search_start) {
                            // Passes the pending tab's key and 0 to the result destination, then
                            // resets the pending tab to TOTAL.
                            navController.navigate(IntegratedSearchDirections.ActionIntegratedSearchStartToIntegratedSearchResult(currentTab.key, 0))
                            currentTab = IntegratedSearchResultFragment.Tabs.TOTAL
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first clears the query while suggestions are showing or results are displayed. From
        // results it also pops back to the start page, and only otherwise does it leave the
        // activity.
        if (binding.suggestionContainer.visibility == View.VISIBLE || navController.currentDestination?.id == R.id.integrated_search_result) {
            // The text watchers stay attached here, so the keyword also becomes empty and the mic
            // button reappears.
            binding.searchBar.searchEditText.setText("")
            val currentDest = navController.currentDestination
            if (currentDest?.id == R.id.integrated_search_result) {
                navController.popBackStack()
            }
            return
        }
        super.onBackPressed()
    }


    private fun openAIFinder() {
        // Focus and keyboard are dropped before the finder activity starts, so the keyboard is not
        // left open behind it.
        currentFocus?.clearFocus()
        KeyboardUtil.hideKeyboard(this)
        val intent = AIFinderActivity.createIntent(this, null)
        startActivity(intent)
        amplitudeTracker.logActionEvent(
            action = "인공지능 검색기 클릭",
            label = "통합검색",
            screenPath = viewModel.entryScreen.screenName
        )
    }

    private fun clearSearch() {
        amplitudeTracker.logEvent(
            action = "삭제_클릭",
            label = "통합검색",
            screenPath = viewModel.entryScreen.screenName,
            category = "검색창X"
        )
        // Goes through both watchers, so the keyword becomes "" and the mic button returns; focus
        // and keyboard then come back for new input.
        binding.searchBar.searchEditText.setText("")
        binding.searchBar.searchEditText.requestFocus()
        KeyboardUtil.showKeyboard(this, binding.searchBar.searchEditText)
    }

    private fun onVoiceSearchClick() {
        amplitudeTracker.logEvent(
            action = "음성검색_클릭",
            label = "통합검색",
            screenPath = viewModel.entryScreen.screenName,
            category = "통합검색하기"
        )
        // The recognizer opens only after the mic permission is granted, with "ko-KR" passed as
        // the language. A device with no activity that can handle the request throws
        // ActivityNotFoundException, which becomes a toast.
        permissionHelper.request(this, AppPermission.Runtime.Mic, false) { _, granted ->
            if (granted) {
                try {
                    speechLauncher.launch("ko-KR")
                } catch (e: ActivityNotFoundException) {
                    ToastUtil.show(R.string.error_message_mic_failed)
                }

            }
        }
    }

    companion object {
        /**
         * Extra keys shared by createIntent and handleIntent; renaming one side breaks the other.
         */
        private const val KEY_SEARCH_KEYWORD = "search_keyword"
        private const val KEY_TAB = "tab"
        private const val KEY_ACTION_LOG = "action_log"

        /** The search field's editor action, as [o.IntegratedSearchEditorActionListener] hands it on. */
        @JvmStatic
        fun handleEditorAction(
            activity: IntegratedSearchActivity,
            searchBar: LayoutSearchInputBinding,
            actionId: Int,
        ): Boolean {
            // Only the search and done actions are handled. A blank keyword such as "   " is reset
            // to "" and returns false, leaving the action unconsumed. A real keyword is logged,
            // searched, and returns true.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(activity)
                searchBar.searchEditText.clearFocus()
                val keyword: String =
                    searchBar.searchEditText.text.toString()
                if (keyword.isEmpty() || keyword.trim().isEmpty()) {
                    searchBar.searchEditText.setText("")
                    return false
                }
                activity.amplitudeTracker.logEvent(
                    action = "검색하기_클릭",
                    label = "통합검색",
                    screenPath = activity.viewModel.entryScreen.screenName,
                    category = "통합검색하기",
                    addition = keyword
                )
                activity.viewModel.search(
                    keyword,
                    ActionLogType.UNIFIED_SEARCH
                )
                return true
            }
            return false
        }

        /**
         * A null query makes handleIntent focus the field instead of searching, and a null type
         * falls back to UNIFIED_SEARCH there.
         */
        fun createIntent(
            context: Context,
            query: String? = null,
            tabs: IntegratedSearchResultFragment.Tabs = IntegratedSearchResultFragment.Tabs.TOTAL,
            type: ActionLogType? = null
        ): Intent = Intent(context, IntegratedSearchActivity::class.java).apply {
            putExtra(KEY_SEARCH_KEYWORD, query)
            putExtra(KEY_ACTION_LOG, type)
            putExtra(KEY_TAB, tabs)
            putExtra("placeholder", null as String?)
        }
    }
    /**
     * The layout resource the base activity inflates for this screen.
     */
    override val layoutResId: Int
        get() = R.layout.activity_integrated_searh
}
