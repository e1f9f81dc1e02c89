/*
 * Shows the combined theme search results as one scrolling list, with a Korea section followed by
 * a US section. The tabs view model, shared through the parent fragment, emits a state holding
 * topics per country, and each emission refreshes the two country adapters that a ConcatAdapter
 * joins. The activity-scoped search view model supplies the keyword used for retries and section
 * titles. An error layout appears on a no-result event, and tapping it retries the search.
 */
package o

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTabsViewModel
import com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ThemeSearchResultFragment : BaseBindingFragment<ThemeSearchResultBinding>() {
    companion object {
        fun newInstance() = ThemeSearchResultFragment()
    }

    /**
     * Scoped to the activity, so any screen in the same activity reads the same keyword state.
     */
    private val searchViewModel: ThemeSearchViewModel by activityViewModels()

    /**
     * Owned by the parent fragment, so sibling fragments under that parent share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val tabsViewModel: ThemeSearchResultTabsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override val layoutResId: Int
        get() = R.layout.fragment_theme_search_result_total

    override fun setupViews() {
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            // Reading concatAdapter here is its first access, which lazily builds both country
            // adapters.
            adapter = concatAdapter
        }

        binding.errorLayout.setOnNetworkErrorLayoutListener {
            binding.errorLayout.visibility = View.GONE
            // With a null keyword the error layout is hidden but no search restarts.
            if (searchViewModel.keywordState.value != null) {
                tabsViewModel.startSearch()
            }
        }
    }

    override fun observeViewModel() {
        val topicsFlow = tabsViewModel.topicsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view lifecycle reaches CREATED and is cancelled when it
            // drops below, so it never touches a destroyed binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                topicsFlow.debounce(0).collect { state ->
                    if (state.isLoading) {
                        // The adapters are not touched while loading, so earlier results stay
                        // listed under the visible text.
                        binding.resultCountText.visibility = View.VISIBLE
                    } else {
                        // The text is shown only when neither country has any topics
                        val koreaTopics = state.topicsByCountry[ThemeCountry.KOREA]
                        val usTopics = state.topicsByCountry[ThemeCountry.USA]
                        // A country missing from the map yields null, and null == true is false,
                        // so a state with only Korea empty still hides the text.
                        binding.resultCountText.visibility = if (koreaTopics?.topics?.isEmpty() == true
                            && usTopics?.topics?.isEmpty() == true) View.VISIBLE else View.GONE

                        // A country absent from the map keeps its previous items, and any country
                        // other than KOREA or USA is ignored.
                        state.topicsByCountry.forEach { (country, topicResult) ->

                            when(country) {
                                ThemeCountry.KOREA -> {
                                    koreaAdapter.count = topicResult.count
                                    koreaAdapter.items.clear()
                                    koreaAdapter.items.addAll(topicResult.topics)
                                    koreaAdapter.notifyDataSetChanged()
                                }
                                ThemeCountry.USA -> {
                                    usAdapter.count = topicResult.count
                                    usAdapter.items.clear()
                                    usAdapter.items.addAll(topicResult.topics)
                                    usAdapter.notifyDataSetChanged()
                                }
                                else -> {}
                            }
                        }
                        concatAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        tabsViewModel.noResultEvent.observe(viewLifecycleOwner) { binding.errorLayout.visibility = View.VISIBLE }
    }

    private val koreaAdapter: TopicAdapter by lazy {
        TopicAdapter(
            ThemeCountry.KOREA,
            titleSource = object : TitleSource {
                override fun title(): String {
                    // Called on each title request, so the header follows the current keyword; an
                    // empty keyword falls back to the fixed label.
                    return if (searchViewModel.keyword.isEmpty()) "테마검색_검색결과" else searchViewModel.keyword
                }
            },
            clickAction = object : ClickAction {
                override fun onAction() {
                    // Alongside clearing this section's filter, the analytics event carries a
                    // country label that tells the two sections' taps apart.
                    tabsViewModel.koreaFilter.value = null
                    Analytics.logEvent("테마검색결과", "테마별 토픽 더보기 클릭","국내")
                }
            }
        )
    }

    private val usAdapter: TopicAdapter by lazy {
        TopicAdapter(
            ThemeCountry.USA,
            titleSource = object : TitleSource {
                override fun title(): String {
                    return if (searchViewModel.keyword.isEmpty()) "테마검색_검색결과" else searchViewModel.keyword
                }
            },
            clickAction = object : ClickAction {
                override fun onAction() {
                    tabsViewModel.usFilter.value = null
                    Analytics.logEvent("테마검색결과", "테마별 토픽 더보기 클릭","미국")
                }
            }
        )
    }

    /**
     * Argument order fixes the Korea section above the US section.
     */
    private val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(koreaAdapter, usAdapter) }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not only on first entry.
        Analytics.logEvent("테마검색결과", "화면진입_전체검색결과")
    }

}
