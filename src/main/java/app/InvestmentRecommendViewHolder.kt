/*
 * Base holder whose view is the binding root; each subclass implements bind to render an
 * InvestmentRecommendUiState into that view.
 */
package app

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState

abstract class InvestmentRecommendViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
  abstract fun bind(uiState: InvestmentRecommendUiState)
}
