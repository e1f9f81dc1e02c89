package realtime

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.core.model.social.AssetComponent
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockTarget
import common.AssetFinder
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.SearchRepository

/**
 * Asset search a web page asks for: a title, a query field (filled with the page's query) and the
 * matching assets; picking one hands it to the callback as an [AssetComponent] and closes the
 * dialog. Closing without a pick hands null. The search runs on the integrated search's master
 * search, with the names read from the master data.
 */
class AssetSearchDialog : DialogFragment() {

    /** What the dialog needs from the app component. */
    interface Dependencies {
        fun searchRepository(): SearchRepository
        fun assetFinder(): AssetFinder
    }

    private var onSelected: ((AssetComponent?) -> Unit)? = null
    private var delivered = false
    private var searchJob: Job? = null
    private var results: List<AssetComponent> = emptyList()
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var emptyText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val padding = (20 * resources.displayMetrics.density).toInt()
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, mutableListOf())
        emptyText = TextView(context).apply { visibility = View.GONE }
        val input = EditText(context).apply {
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setText(args.getString(KEY_QUERY).orEmpty())
            setOnEditorActionListener { view, actionId, event ->
                val search = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
                if (search) search(view.text.toString())
                search
            }
        }
        val list = ListView(context).apply {
            adapter = this@AssetSearchDialog.adapter
            setOnItemClickListener { _, _, position, _ -> deliver(results.getOrNull(position)) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            args.getString(KEY_TITLE)?.takeIf { it.isNotEmpty() }?.let { title ->
                addView(TextView(context).apply { text = title })
            }
            addView(input)
            addView(emptyText)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page's query is searched at once; the view's lifecycle exists only from here on.
        requireArguments().getString(KEY_QUERY)?.takeIf { it.isNotBlank() }?.let { search(it) }
    }

    private fun search(query: String) {
        val trimmed = query.trim()
        searchJob?.cancel()
        if (trimmed.isEmpty()) {
            show(emptyList())
            return
        }
        val deps = EntryPointAccessors.fromApplication(requireContext(), Dependencies::class.java)
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val found = runCatching {
                val stocks = deps.searchRepository().searchStocks(trimmed, SearchResultStockTarget.All, null).stocks
                val finder = deps.assetFinder()
                val assets = withContext(finder.dispatcher) { finder.findAssets(stocks.map { it.code }) }
                    .associateBy { it.code }
                stocks.mapNotNull { stock ->
                    assets[stock.code]?.let { asset ->
                        AssetComponent(stock.code, asset.exchangeCountry().name, asset.displayName, stock.masterType)
                    }
                }
            }.getOrDefault(emptyList())
            show(found)
        }
    }

    private fun show(found: List<AssetComponent>) {
        results = found
        adapter.clear()
        adapter.addAll(found.map { it.name })
        emptyText.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        emptyText.text = if (found.isEmpty()) "검색 결과가 없습니다." else ""
    }

    private fun deliver(component: AssetComponent?) {
        if (!delivered) {
            delivered = true
            onSelected?.invoke(component)
        }
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing without a pick reports null once, unless the dialog is only being recreated.
        if (!delivered && activity?.isChangingConfigurations != true) {
            delivered = true
            onSelected?.invoke(null)
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_QUERY = "query"

        fun newInstance(title: String, query: String?, onSelected: (AssetComponent?) -> Unit): AssetSearchDialog =
            AssetSearchDialog().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_QUERY to query)
                this.onSelected = onSelected
            }
    }
}
