package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendUiState

/**
 * The recommendation row: the section's only datum is whether it shows, so the row is visible
 * only for a section marked shown and takes no space otherwise.
 */
class RecommendSectionViewHolder(
    private val container: FrameLayout,
) : RecyclerView.ViewHolder(container), RecommendViewHolder {

    override fun bind(uiState: InvestmentRecommendUiState) {
        if (uiState !is InvestmentRecommendUiState.Recommend) return
        val show = uiState.section?.isShow == true
        container.visibility = if (show) View.VISIBLE else View.GONE
        container.layoutParams = container.layoutParams?.apply {
            height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }

    companion object {
        fun create(parent: ViewGroup) = RecommendSectionViewHolder(
            FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }
}
