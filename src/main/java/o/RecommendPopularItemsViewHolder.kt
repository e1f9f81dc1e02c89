package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState
import databinding.ViewholderPopularKeywordOpenStateBinding

/** The popular-keywords row: the keywords in rank order; a tap reports the keyword. */
class RecommendPopularItemsViewHolder(
    binding: ViewholderPopularKeywordOpenStateBinding,
    callbacks: InvestmentRecommendAdapter.RecommendCallbacks,
) : RecyclerView.ViewHolder(binding.root), RecommendViewHolder {

    private val keywordAdapter = KeywordItemAdapter(false) { callbacks.onKeywordClick(it.keyword) }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = keywordAdapter
    }

    override fun bind(uiState: InvestmentRecommendUiState) {
        if (uiState !is InvestmentRecommendUiState.PopularItems) return
        keywordAdapter.setItems(uiState.items)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: InvestmentRecommendAdapter.RecommendCallbacks) =
            RecommendPopularItemsViewHolder(
                ViewholderPopularKeywordOpenStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks
            )
    }
}
