/*
 * Holds one ranking row and passes the given metric to its binding once, at construction. The
 * companion builds a background that switches between two drawables by view state.
 */
package o

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.recyclerview.widget.RecyclerView

/**
 * 업계 순위 뷰 홀더
 *
 * @param binding 항목 바인딩
 * @param metric 바인딩에 전달되는 값
 */
class SectorRankingViewHolder(
    val binding: ViewholderChartAnalysisPatternBinding,
    metric: DashPathEffectDefaults.Metric,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.bind(metric)
    }

    companion object {

        /**
         * Both selected and checked map to the selected drawable. The empty state set is added
         * last because StateListDrawable uses the first entry that matches, so default applies
         * only when neither state is set.
         */
        fun createSelectorDrawable(
            default: Drawable,
            selected: Drawable,
        ): StateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(android.R.attr.state_checked), selected)
            addState(intArrayOf(), default)
        }
    }
}
