package common

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.ui.search.SearchTab
import com.torlavia.stockplus.ui.search.SearchViewModel
import core.SearchAssetAdapter

/**
 * One market tab of the asset search screen: the tab's rows of the shared SearchViewModel in a
 * list, an empty message when the keyword finds nothing there, and the screen's loading flag. A
 * tap goes to SearchItemClickHandler, which acts on it as the screen's mode asks; the favourite
 * check box picks or drops its code while picking favourites.
 */
abstract class SearchBaseFragment : Fragment(), SearchAssetAdapter.Listener {
    abstract val tab: SearchTab
    abstract val title: String

    protected val viewModel: SearchViewModel by activityViewModels()

    /** The tab's views; there is no layout for them, so they are built in onCreateView. */
    class Views(
        val root: FrameLayout,
        val recyclerView: RecyclerView,
        val emptyText: TextView,
        val progress: ProgressBar,
    )

    private var views: Views? = null

    protected val binding: Views
        get() = checkNotNull(views) { "SearchBaseFragment: views used outside the view's life" }

    protected val layoutManager: RecyclerView.LayoutManager by lazy { LinearLayoutManager(requireContext()) }

    protected val adapter: SearchAssetAdapter by lazy { SearchAssetAdapter(viewModel.mode, this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val recyclerView = RecyclerView(context)
        val emptyText = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            text = "'$title' 검색 결과가 없습니다."
            visibility = View.GONE
        }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        val root = FrameLayout(context).apply {
            addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(emptyText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        views = Views(root, recyclerView, emptyText, progress)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.progress.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        tabItem().observe(viewLifecycleOwner) { result ->
            val items = result?.items.orEmpty()
            val hasQuery = viewModel.query.value.isNotEmpty()
            binding.emptyText.visibility = if (items.isEmpty() && hasQuery) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            items.forEach { it.isChecked = it.shortCode in viewModel.selectedCodes }
            adapter.submitList(items) { onItemsLoaded(items) }
        }
        viewModel.selectedCodeEvent.observe(viewLifecycleOwner) { code ->
            val index = adapter.currentList.indexOfFirst { it.shortCode == code }
            if (index >= 0) {
                adapter.currentList[index].isChecked = code in viewModel.selectedCodes
                adapter.notifyItemChanged(index)
            }
        }
        onViewReady()
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    /** Called once the tab's views are set up. */
    protected open fun onViewReady() {}

    /** Called after a new list of rows has been shown. */
    protected open fun onItemsLoaded(items: List<SearchAssetItem>) {}

    private fun tabItem(): LiveData<TabCount?> = when (tab) {
        SearchTab.KOREA -> viewModel.koreaTabItem
        SearchTab.OVERSEA -> viewModel.overseaTabItem
        SearchTab.FUTURE -> viewModel.futureTabItem
        SearchTab.UNLIST -> viewModel.unlistTabItem
        SearchTab.CRIX -> viewModel.crixTabItem
        // The total tab lists every market's rows, in the tabs' order.
        SearchTab.TOTAL -> viewModel.tabItems.map { results ->
            val tabs = results.values
            TabCount(SearchTab.TOTAL, tabs.flatMap { it.items }, tabs.sumOf { it.count })
        }
    }

    /** A row tap acts as the screen's mode asks (open, pick for favourites, or hand back to the caller). */
    override fun onItemClick(asset: SearchAssetItem) {
        SearchItemClickHandler(this, viewModel).onItemClick(asset)
    }

    /** The check box picks or drops the row as a tap on it does (the screen keeps the picks by short code). */
    override fun onFavoriteClick(asset: SearchAssetItem) {
        onItemClick(asset)
    }

    /** Every asset type may be shown. */
    override fun onAppear(assetType: String): Boolean = true
}
