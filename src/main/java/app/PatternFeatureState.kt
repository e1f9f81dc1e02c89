/*
 * Holds the state of one selectable chart-pattern row and tells a list differ how to compare rows:
 * identity by index, contents by full data-class equality.
 */
package app

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.model.response.ChartAnalysisResponse

data class PatternFeatureState(
    val index: Int,
    var isSelected: Boolean,
    var startTime: Long,
    var endTime: Long,
    var name: String,
    var code: String,
    var symbol: String,
    var label: String,
    var feature: ChartAnalysisResponse.PatternsFeature?
) {
    class DiffCallback : DiffUtil.ItemCallback<PatternFeatureState>() {
        override fun areItemsTheSame(oldItem: PatternFeatureState, newItem: PatternFeatureState): Boolean {
            // Rows with equal index count as the same item even if every other field changed.
            return oldItem.index == newItem.index
        }

        override fun areContentsTheSame(
            oldItem: PatternFeatureState,
            newItem: PatternFeatureState
        ): Boolean {
            // Data-class equality compares every constructor property, so a selection toggle alone
            // marks contents changed.
            return oldItem == newItem
        }
    }
}
