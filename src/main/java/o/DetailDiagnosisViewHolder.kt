/*
 * Holders for a RecyclerView list of diagnosis rows. Each subclass binds one
 * DetailDiagnosisListItem variant into its view binding and returns early on any other variant.
 * The click-handling holders register their listener once in init and read the item stored by the
 * latest bind, so bind has to run before a click is meaningful. Numeric rates are mapped through
 * Change.fromValue and ChangeColorMapper to a colour resource for text and bars. Each bind sets
 * visibility in every branch, because holders are reused for different items.
 */
package o

import realtime.ChangeColorMapper

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisListItem
import kotlin.math.abs
import realtime.ChangeColorMapper

/**
 * Lets the adapter call bind on any holder without knowing which variant the holder renders.
 */
abstract class DetailDiagnosisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: DetailDiagnosisListItem)

    class CustomInfoViewHolder(
        private val binding: SimpleDiagnosisBinding,
    ) : DetailDiagnosisViewHolder(binding.root) {
        override fun bind(item: DetailDiagnosisListItem) {
            // An item of the wrong variant leaves every view showing whatever was bound before.
            if (item !is DetailDiagnosisListItem.CustomInfoItem) return
            binding.titleText.setText(item.title)
            binding.subtitleText.setText(item.subtitle)

            // Visibility is set in both branches because a reused holder may still show the
            // previous item's rate. A non-null rate is formatted with two fractional digits and
            // wrapped in parentheses.
            item.rate.let { rate ->
                if (rate != null) {
                    binding.rateText.isVisible = true

                    val formattedRate = formatDecimal(rate.toDouble(), 2)

                    binding.rateText.text = "(${formattedRate})"
                } else {
                    binding.rateText.isVisible = false
                }
            }
            binding.tagView.setText(item.tagText)
            // The tag colour is a resource id. It is resolved against the item view's context and
            // applied as a single-colour tint list, so the tint does not vary by view state.
            binding.tagView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, item.tagColor)
            )
        }
    }

    class PriceChangeViewHolder(
        private val binding: CompareBarBinding,
        listener: DetailDiagnosisAdapter.DiagnosisActions,
    ) : DetailDiagnosisViewHolder(binding.root) {

        /**
         * The listener is attached once per holder rather than per bind. The click does not depend
         * on the bound item.
         */
        init {
            binding.detailButton.setThrottledClickListener {
                listener.onDetail()
            }
        }

        override fun bind(item: DetailDiagnosisListItem) {
            if (item !is DetailDiagnosisListItem.PriceChangeItem) return

            // With no data, the four data views are hidden and only the placeholder text shows.
            // The method returns before any text or colour is set.
            if (!item.hasData) {
                binding.valueText.isVisible = false
                binding.changeBar.isVisible = false
                binding.zeroMarker.isVisible = false
                binding.barLayout.isVisible = false
                binding.noDataText.isVisible = true
                return
            }

            // All four views are restored here because a reused holder may come from the no-data
            // branch. The zero marker and bar layout are decided again by showBar at the end.
            binding.valueText.isVisible = true
            binding.changeBar.isVisible = true
            binding.zeroMarker.isVisible = true
            binding.barLayout.isVisible = true
            binding.noDataText.isVisible = false

            // If changeRate is fractional, toLong truncates toward zero, so 0.7 and -0.7 both map
            // as 0.
            val changeQuotationEnum = Change.fromValue(item.changeRate.toLong())

            binding.valueText.text = item.changeText
            binding.valueText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    ChangeColorMapper.colorRes(changeQuotationEnum)
                )
            )

            // The bar shows half of the absolute change rate
            binding.changeBar.setProgress(abs(item.changeRate / 2))
            // The bar uses the same colour resource as the value text, so both follow the same
            // Change value.
            binding.changeBar.setColor(
                ContextCompat.getColor(
                    itemView.context,
                    ChangeColorMapper.colorRes(changeQuotationEnum)
                )
            )

            // showBar overrides the true set above for these two views only; the value text and
            // change bar stay visible.
            binding.zeroMarker.isVisible = item.showBar
            binding.barLayout.isVisible = item.showBar
        }
    }

    class ExpandableViewHolder(
        private val binding: TechFooterBinding,
        listener: DetailDiagnosisAdapter.DiagnosisActions,
    ) : DetailDiagnosisViewHolder(binding.root) {

        /**
         * The property is assigned only in bind. Reading it from the click listener before the
         * first bind throws UninitializedPropertyAccessException.
         */
        private lateinit var expandableItem: DetailDiagnosisListItem.ExpandableItem

        init {
            binding.clickArea.setThrottledClickListener {
                // The holder does not flip isExpanded itself, so its views change only when bind
                // runs again.
                listener.onToggle(expandableItem)
            }
        }

        override fun bind(item: DetailDiagnosisListItem) {
            if (item !is DetailDiagnosisListItem.ExpandableItem) return
            expandableItem = item

            // Both collapsed views are shown only while the item is not expanded.
            binding.collapsedView.isVisible = !item.isExpanded
            binding.collapsedLayout.isVisible = !item.isExpanded

            binding.valueText.text = item.title

            // Here the rate only chooses the title colour.
            val changeQuotationEnum = Change.fromValue(item.rate.toLong())

            binding.valueText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    ChangeColorMapper.colorRes(changeQuotationEnum)
                )
            )

            // The label and the arrow both follow isExpanded. Expanded gives the first label with
            // the arrow at 0 degrees; collapsed gives the second label with the arrow turned 180
            // degrees.
            binding.toggleText.text = if (item.isExpanded) "접기" else "더보기"
            binding.arrowIcon.rotation =
                if (item.isExpanded) 0f else 180f
        }
    }

    class LeadInvestorViewHolder(
        private val binding: LeadInvestorDiagnosisBinding,
        listener: DetailDiagnosisAdapter.DiagnosisActions,
    ) : DetailDiagnosisViewHolder(binding.root) {
        /**
         * Nullable so that a click arriving before any bind is ignored instead of failing.
         */
        private var leadInvestorItem: DetailDiagnosisListItem.LeadInvestorItem? = null

        init {
            binding.clickArea.setThrottledClickListener {
                leadInvestorItem?.let {
                    listener.onLeadInvestorClick(it)
                }
            }
        }

        override fun bind(item: DetailDiagnosisListItem) {
            if (item !is DetailDiagnosisListItem.LeadInvestorItem) return

            leadInvestorItem = item

            // The action label is chosen before the hasType check, so items without a type still
            // get the service-information label. The detail label needs both hasType and
            // isPrimary.
            if (item.hasType && item.isPrimary) {
                binding.actionText.setText(R.string.detail_diagnosis_lead_investor_detail)
            } else {
                binding.actionText.setText(R.string.view_service_information)
            }

            // Without a type, only the placeholder shows and the icon, name and stars are left as
            // previously bound.
            if (!item.hasType) {
                binding.detailLayout.isVisible = false
                binding.noDataText.isVisible = true
                return
            }

            binding.detailLayout.isVisible = true
            binding.noDataText.isVisible = false

            setInvestorIcon(binding.investorIcon, item.investorType)

            val displayName = item.investorType.displayName

            binding.investorName.text = "주도주체 $displayName"
            binding.investorName.setTextColor(
                investorColor(
                    item.investorType,
                    itemView.context
                )
            )

            // One star is selected per point of the star count
            binding.star1.isSelected = item.starCount > 0
            // Each star is selected when starCount exceeds its index. For example, 3 selects star1
            // to star3; 0 or less selects none; 5 or more selects all five.
            binding.star2.isSelected = item.starCount > 1
            binding.star3.isSelected = item.starCount > 2
            binding.star4.isSelected = item.starCount > 3
            binding.star5.isSelected = item.starCount > 4

            binding.starText.text = StarTextFormatter.format(item.starCount)
        }
    }

    class FundamentalViewHolder(
        private val binding: FundamentalDiagnosisBinding,
        listener: DetailDiagnosisAdapter.DiagnosisActions,
    ) : DetailDiagnosisViewHolder(binding.root) {
        /**
         * Nullable for the same reason as in the lead investor holder: a click before bind does
         * nothing.
         */
        private var fundamentalItem: DetailDiagnosisListItem.FundamentalItem? = null

        init {
            binding.clickArea.setThrottledClickListener {
                fundamentalItem?.let {
                    listener.onFundamentalClick(it)
                }
            }
        }

        override fun bind(item: DetailDiagnosisListItem) {
            if (item !is DetailDiagnosisListItem.FundamentalItem) return

            fundamentalItem = item

            // The detail label needs both a score and detail. Otherwise the service-information
            // label is shown, including for items that take the no-score return below.
            if (item.hasScore && item.hasDetail) {
                binding.actionText.setText(R.string.detail_diagnosis_fundamental_detail)
            } else {
                binding.actionText.setText(R.string.view_service_information)
            }

            if (!item.hasScore) {
                binding.detailLayout.isVisible = false
                binding.noDataText.isVisible = true
                return
            }

            binding.detailLayout.isVisible = true
            binding.noDataText.isVisible = false

            binding.scoreText.text = item.score.toString()
            // One score value drives both the number text and the progress view.
            binding.scoreProgress.progress = item.score
            // When scoreType is null, the colour int 0 is passed, which is the value of
            // Color.TRANSPARENT.
            binding.scoreGauge.setProgressBarColor(
                item.scoreType?.let {
                    fundamentalColor(
                        it, itemView.context
                    )
                } ?: 0
            )

            // A change of 0 counts as up. The text shows only the magnitude, so -3 gives a down
            // arrow and "3".
            binding.changeIcon.setImageResource(
                if (item.change >= 0) {
                    R.drawable.ic12_s_arrow_up_fill
                } else {
                    R.drawable.ic12_s_arrow_down_fill
                }
            )
            binding.changeText.text = abs(item.change).toString()

            val financialStatus = item.financialStatus
            // A null status clears the text through orEmpty and sets the colour to 0, so nothing
            // from a previous item remains.
            binding.financialStatusText.text = financialStatus?.displayName.orEmpty()
            binding.financialStatusText.setTextColor(
                financialStatus?.let {
                    financialStatusColor(
                        it,
                        itemView.context
                    )
                }
                    ?: 0
            )

            val valueType = item.valueType
            binding.valueTypeText.text = valueType?.displayName.orEmpty()
            // Unlike the other fields, valueTypeColor is called even when valueType is null, so it
            // receives the nullable value directly.
            binding.valueTypeText.setTextColor(
                valueTypeColor(
                    valueType,
                    itemView.context
                )
            )

            val sectorType = item.sectorType
            binding.sectorText.text = sectorType?.displayName.orEmpty()
            binding.sectorText.setTextColor(
                sectorType?.let { sectorColor(it, itemView.context) } ?: 0
            )
        }
    }

    /**
     * Placeholder holder for rows that need no binding.
     */
    class EmptyViewHolder(view: View) : DetailDiagnosisViewHolder(view) {
        override fun bind(item: DetailDiagnosisListItem) {}
    }
}
