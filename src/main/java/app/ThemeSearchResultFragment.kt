/*
 * Shows paged theme search results for one country. The keyword comes from the activity-shared
 * view model, and `search` stores it as this fragment's query and refreshes the adapter. The
 * adapter is fed by the `PagingData` flow collected in `observeData`. Its load-state listener
 * switches between the list, the empty message and the retry view. The country given to
 * `newInstance` is read back from `savedState` under "country", with KOREA as the fallback.
 */
package app
import o.FragmentThemeSearchResultBinding

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel
import com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel
import kotlinx.coroutines.flow.collectLatest
import o.KeyboardHelper as KeyboardUtils
import common.BaseBindingFragment
import common.observe
import shared.logEvent

// 테마별 검색결과
class ThemeSearchResultFragment : o.HiltBaseBindingFragment<FragmentThemeSearchResultBinding>() {

    /**
     * Shared with the host activity, so the typed keyword and the title reach this fragment.
     */
    private val viewModel by activityViewModels<ThemeSearchViewModel>()
    /**
     * Scoped to this fragment, so each result fragment keeps its own query and paging state.
     */
    private val resultViewModel by viewModels<ThemeSearchResultViewModel>(
        ownerProducer = { this })

    /**
     * Lazy, so `savedState` is first read when the view is set up. The log name falls back to a
     * fixed label while the title is empty.
     */
    private val adapter by lazy {
        ThemeSearchResultAdapter(
            resultViewModel.savedState.get<ThemeCountry>("country") ?: ThemeCountry.KOREA,
            object : ThemeItemViewHolder.LogNameProvider {
                override fun logName(): String {
                    return viewModel.title.ifEmpty { "테마검색_검색결과" }
                }
            }
        )
    }

    override val layoutId: Int = R.layout.fragment_theme_search_result

    override fun setupViews() {
        // The listeners keep the binding of the view they were set up with
        val binding = binding
        binding.errorView.setOnNetworkErrorLayoutListener {
            binding.errorView.visibility = View.GONE
            // Retry reruns the last query. Nothing loads if no query has been set yet.
            resultViewModel.query?.let { search(it) }
        }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // A refresh error shows only the error view. Once paging reaches its end with 0 items, the
        // message reads "<country title> 테마의 검색결과가 없습니다.". While more pages may follow, both views
        // stay hidden.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Error) {
                binding.emptyText.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            } else {
                if (loadState.append.endOfPaginationReached) {

                    if (adapter.itemCount == 0) {
                        binding.emptyText.visibility = View.VISIBLE
                        binding.emptyText.text =
                            "${
                                resultViewModel.savedState.get<ThemeCountry>("country")?.title
                                    ?: ThemeCountry.KOREA.title
                            } 테마의 검색결과가 없습니다."
                    } else {
                        binding.emptyText.visibility = View.GONE
                    }

                    binding.emptyText.isVisible = adapter.itemCount == 0
                    binding.errorView.visibility = View.GONE
                } else {
                    binding.errorView.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                }
            }
        }
    }

    override fun observeData() {
        observe(viewModel.keyword) { keyword ->
            if (keyword.isNotEmpty()) {
                search(keyword)
            }
        }

        // Only shows the error view. The load-state listener or a retry hides it again.
        observe(resultViewModel.errorVisible) {
            binding.errorView.visibility = View.VISIBLE
        }

        // `collectLatest` drops an older `PagingData` when a newer one arrives. Collection waits
        // while the fragment is not started.
        lifecycleScope.launchWhenStarted {
            resultViewModel.pagingData.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs the entry again.
        val title = resultViewModel.savedState.get<ThemeCountry>("country")?.title
            ?: ThemeCountry.KOREA.title
        logEvent(
            "테마검색결과",
            "화면진입_${title}검색결과"
        )
    }

    private fun search(keyword: String) {
        KeyboardUtils.hideKeyboard(requireActivity())
        // The same keyword with results already loaded skips the reload. An empty snapshot forces
        // a refresh even for an unchanged keyword, and the keyboard is hidden either way.
        if (adapter.snapshot().isEmpty() || resultViewModel.query != keyword) {
            resultViewModel.query = keyword
            adapter.refresh()
        }
    }

    companion object {
        fun newInstance(country: ThemeCountry): ThemeSearchResultFragment {
            return ThemeSearchResultFragment().apply {
                arguments = bundleOf("country" to country)
            }
        }
    }
}
