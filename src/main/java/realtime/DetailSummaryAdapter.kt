/*
 * Turns a list of DetailSummaryListItem values into RecyclerView rows for a detail summary screen.
 * ListAdapter diffs each submitted list with DetailSummaryListItem.DiffCallback. getItemViewType
 * reports each item's ViewType ordinal, and onCreateViewHolder maps that ordinal back to an enum
 * entry to inflate the matching binding. onBindViewHolder then hands the item at that position to
 * its holder. Every holder except InvestOpinion and Footer receives the shared Listener, which
 * carries row clicks out of the adapter.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryListItem
import o.AssetListViewHolder
import o.DetailSummaryFinanceBinding
import o.DetailSummaryThemeBinding
import o.DividendViewHolder
import o.DetailSummaryBindingInvestOpinion as InvestOpinionBinding
import o.ViewholderDetailSummaryCompanyBinding as DetailSummaryCompanyBinding
import o.ViewholderDetailSummaryHeaderBinding as DetailSummaryHeaderBinding

class DetailSummaryAdapter(private val listener: Listener) :
    ListAdapter<DetailSummaryListItem, RecyclerView.ViewHolder>(DetailSummaryListItem.DiffCallback()) {

    /**
     * The default methods forward holder-side events to the Base callbacks under their Base names,
     * so an implementer mostly supplies the Base methods. onMoreDataClick is redeclared without a
     * body, so implementers must provide it directly.
     */
    interface Listener : DetailSummaryCallbacks.Base {
        fun onToggle(isChecked: Boolean) = onHeaderExpandClick(isChecked)

        fun onFinancialTermsClick(financialTerms: FinancialTerms) = onFinancialTermClick(financialTerms)

        fun onChildTabClick(child: DetailInfoChildTab) = onDetailTabClick(child)

        override fun onMoreDataClick(item: DetailSummaryListItem.Header.MoreData)

        fun onHeaderSectionClick(section: DetailSummaryListItem.Header.MarketInfo) = onMarketRankClick(section)

        fun onHeaderActionClick(action: DetailSummaryListItem.Header.Tag) = onHeaderThemeClick(action)

        fun onThemeClick(item: DetailSummaryListItem.Theme) = onRelatedTopicMoreClick(item)

        fun onRepresentativeClick() = onCompanyHelpClick()

        fun onLinkClick(url: String) = onUrlClick(url)

        /**
         * This and onFooterClick each open a fixed tab: Finance here, and Diagnosis for the
         * footer.
         */
        fun onMoreClick() = onDetailTabClick(DetailInfoChildTab.Finance)

        fun onFooterClick() = onDetailTabClick(DetailInfoChildTab.Diagnosis)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if a holder that is not a DetailSummaryViewHolder reaches
        // here.
        holder as DetailSummaryViewHolder
        holder.bind(currentList[position])
    }

    // viewType is the ordinal of DetailSummaryListItem.ViewType, see getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: a viewType of 0 picks the first declared entry, and a value
        // outside the entries range throws IndexOutOfBoundsException.
        val item = DetailSummaryListItem.ViewType.entries[viewType]
        val inflater = LayoutInflater.from(parent.context)

        // The when covers every ViewType, so a new enum entry needs a branch here before the code
        // compiles.
        return when (item) {
            DetailSummaryListItem.ViewType.Header -> {
                val binding = DetailSummaryHeaderBinding.inflate(inflater, parent)
                DetailSummaryViewHolder.Header(binding, listener)
            }

            DetailSummaryListItem.ViewType.Finance -> {
                val binding = DetailSummaryFinanceBinding.inflateFinanceSummary(inflater, parent)
                DetailSummaryViewHolder.Finance(binding, listener)
            }

            DetailSummaryListItem.ViewType.InvestOpinion -> {
                val binding = InvestOpinionBinding.inflateInvestOpinion(inflater, parent)
                // Created without the listener, so this row has no way to report clicks.
                DetailSummaryViewHolder.InvestOpinion(binding)
            }

            DetailSummaryListItem.ViewType.Company -> {
                val binding = DetailSummaryCompanyBinding.inflate(inflater, parent)
                DetailSummaryViewHolder.Company(binding, listener)
            }

            DetailSummaryListItem.ViewType.AssetList -> {
                val binding = AssetListViewHolder.inflate(inflater, parent)
                DetailSummaryViewHolder.AssetList(binding, listener)
            }

            DetailSummaryListItem.ViewType.Footer -> {
                // attachToRoot is false because RecyclerView adds the row view to the list itself.
                val view = inflater.inflate(
                    R.layout.viewholder_detail_info_footer,
                    parent,
                    false,
                )
                DetailSummaryViewHolder.Footer(view)
            }

            DetailSummaryListItem.ViewType.Theme -> {
                val binding = DetailSummaryThemeBinding.inflate(inflater, parent)
                DetailSummaryViewHolder.Theme(binding, listener)
            }

            DetailSummaryListItem.ViewType.Dividend -> {
                val viewBinding = DividendViewHolder.inflate(inflater, parent)
                DetailSummaryViewHolder.Dividend(viewBinding, listener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Using the ordinal ties view types to the enum's declaration order. Both this method and
        // onCreateViewHolder read that same order, so reordering the entries keeps them in step.
        return currentList[position].viewType.ordinal
    }
}
