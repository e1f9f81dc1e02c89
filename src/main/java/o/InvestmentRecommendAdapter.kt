/*
 * A RecyclerView list adapter for investment recommendation sections, with one view type per
 * InvestmentRecommendUiState.ViewType. getItemViewType returns the enum ordinal,
 * onCreateViewHolder maps it back to a holder and binding, and onBindViewHolder passes the item to
 * that holder's bind. Clicks leave through RecommendCallbacks, and only the chart-analysis holder
 * also receives the fragment manager.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState
import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData
import com.torlavia.stockplus.ui.theme.ThemeCountry

class InvestmentRecommendAdapter(
    private val callbacks: RecommendCallbacks,
    private val fragmentManager: FragmentManager
) : ListAdapter<InvestmentRecommendUiState, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<InvestmentRecommendUiState>() {
    /**
     * A row's identity is its view type alone. For example, going from [Theme, Recommend] to
     * [Theme', Recommend] updates the Theme row in place instead of removing it and inserting a
     * new one.
     */
    override fun areItemsTheSame(
        oldItem: InvestmentRecommendUiState,
        newItem: InvestmentRecommendUiState
    ): Boolean = oldItem.viewType == newItem.viewType

    /**
     * Uses the state's equals; a false result makes DiffUtil rebind that row through
     * onBindViewHolder.
     */
    override fun areContentsTheSame(
        oldItem: InvestmentRecommendUiState,
        newItem: InvestmentRecommendUiState
    ): Boolean = oldItem == newItem

}) {
    // Implemented by the host and passed to every holder except the Recommend one.
    interface RecommendCallbacks {
        fun onThemeMoreClick(theme: ThemeCountry)
        fun onThemeClick(theme: ThemeCountry)
        fun onThemeDetailClick(theme: ThemeCountry)

        /** [post] 는 null 입력 불가능
         * */
        fun onPostClick(post: PostEntity)
        fun onChartClick(chart: AIChartAnalysisStockData)

        fun onKeywordClick(keyWord: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (InvestmentRecommendUiState.ViewType.entries[viewType]) {
            InvestmentRecommendUiState.ViewType.PlusPick -> {
                PlusPickViewHolder(
                    PlusPickBinding.create(
                        LayoutInflater.from(parent.context),
                        parent
                    ), callbacks
                )
            }

            InvestmentRecommendUiState.ViewType.Theme -> {
                ThemeViewHolder(
                    ThemeBinding.create(
                        LayoutInflater.from(parent.context),
                        parent
                    ), callbacks
                )
            }

            InvestmentRecommendUiState.ViewType.AiChartAnalysis -> {
                ChartAnalysisViewHolder(
                    ChartAnalysisBinding.create(
                        LayoutInflater.from(parent.context),
                        parent
                    ), callbacks, fragmentManager
                )
            }

            InvestmentRecommendUiState.ViewType.PopularItems ->
                RecommendPopularItemsViewHolder.create(parent, callbacks)

            // This holder is created without callbacks, so it reports no clicks.
            InvestmentRecommendUiState.ViewType.Recommend ->
                RecommendSectionViewHolder.create(parent)
        }

    // Every holder must implement RecommendViewHolder, or this cast throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendViewHolder).bind(getItem(position))
    }

    override fun getItemViewType(position: Int) = getItem(position).viewType.ordinal
}
