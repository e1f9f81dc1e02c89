package o

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState

/** A row holder of [InvestmentRecommendAdapter]: it draws itself from its row's state. */
interface RecommendViewHolder {
    fun bind(uiState: InvestmentRecommendUiState)
}
