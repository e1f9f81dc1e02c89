/*
 * Feeds DetailDiagnosisListItem rows into a RecyclerView through a ListAdapter, which diffs each
 * submitted list with the item type's ItemDiffCallback. getItemViewType reports each item's
 * ViewType ordinal. onCreateViewHolder turns that ordinal back into a ViewType to build the
 * matching binding and holder, and onBindViewHolder hands the item to that holder's bind. Clicks
 * reach the Listener given to the constructor, which four of the six holder kinds receive.
 */
package o

import com.torlavia.stockplus.model.data.fundamental.Fundamental

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisListItem

class DetailDiagnosisListAdapter(
    private val listener: Listener,
) : ListAdapter<DetailDiagnosisListItem, RecyclerView.ViewHolder>(DetailDiagnosisListItem.ItemDiffCallback()) {

    /**
     * Callbacks the holders invoke; onItemClick is overloaded on the Fundamental and LeadInvestor
     * item types.
     */
    interface Listener {
        fun onTechItemClick(techItem: DetailDiagnosisListItem.TechItem)
        fun onItemClick(fundamental: DetailDiagnosisListItem.Fundamental)
        fun onItemClick(leadInvestor: DetailDiagnosisListItem.LeadInvestor)
        fun onMoreClick()
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder, where each is a
     * DetailDiagnosisViewHolder subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DetailDiagnosisViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal from getItemViewType, so entries[viewType] recovers the same
        // ViewType. As a when expression on an enum with no else, it needs a branch for every
        // ViewType.
        return when (DetailDiagnosisListItem.ViewType.entries[viewType]) {
            DetailDiagnosisListItem.ViewType.TechHeader -> {
                val binding = TechHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                DetailDiagnosisViewHolder.TechHeader(binding, listener)
            }

            DetailDiagnosisListItem.ViewType.TechItem -> {
                val binding = TechItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                DetailDiagnosisViewHolder.TechItem(binding)
            }

            DetailDiagnosisListItem.ViewType.TechFooter -> {
                val binding = TechFooterBinding.inflate(LayoutInflater.from(parent.context), parent)
                DetailDiagnosisViewHolder.TechFooter(binding, listener)
            }

            DetailDiagnosisListItem.ViewType.Fundamental -> {
                val binding = FundamentalBinding.inflate(LayoutInflater.from(parent.context), parent)
                DetailDiagnosisViewHolder.Fundamental(binding, listener)
            }

            DetailDiagnosisListItem.ViewType.LeadInvestor -> {
                val binding = LeadInvestorBinding.inflate(LayoutInflater.from(parent.context), parent)
                DetailDiagnosisViewHolder.LeadInvestor(binding, listener)
            }

            // The footer has no binding class; its layout is inflated directly with attachToRoot
            // false, leaving attachment to the RecyclerView.
            DetailDiagnosisListItem.ViewType.Footer -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_info_footer, parent, false)
                DetailDiagnosisViewHolder.Footer(view)
            }
        }
    }

    /**
     * An item whose ViewType is first in the enum reports 0, and onCreateViewHolder reads
     * entries[0] back to that same ViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

}
