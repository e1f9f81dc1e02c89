/*
 * Models the rows of a diagnosis list for a RecyclerView adapter. Each variant passes a fixed
 * ViewType to the sealed base, so the adapter can pick a layout from viewType alone. Technical
 * rows come as a header, items and a footer. Fundamental and lead-investor rows carry permission
 * and data flags, and the singleton Footer has no data. DiffCallback matches rows by viewType, or
 * TechItem rows by name, and compares their contents by equality.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType

sealed class DetailDiagnosisListItem(val viewType: ViewType) {

    data class TechHeader(
        val hasData: Boolean,
        val summary: String,
        val score: Int,
        val visibleListTitle: Boolean
    ) : DetailDiagnosisListItem(ViewType.TechHeader) {
        companion object {
            /**
             * Builds a new header with every field copied except visibleListTitle. The original
             * stays unchanged because all of its fields are val.
             */
            fun withVisibleListTitle(
                header: TechHeader,
                visibleListTitle: Boolean
            ): TechHeader {
                return TechHeader(header.hasData, header.summary, header.score, visibleListTitle)
            }
        }
    }

    data class TechItem(
        val name: String,
        val state: String,
        val value: Double?,
        val signalText: String,
        val signalColorId: Int
    ) : DetailDiagnosisListItem(ViewType.TechItem)

    data class TechFooter(
        val message: String,
        val score: Int,
        val isFold: Boolean
    ) : DetailDiagnosisListItem(ViewType.TechFooter) {
        companion object {
            /**
             * Works like withVisibleListTitle, but replaces only isFold and keeps message and
             * score.
             */
            fun withFold(
                footer: TechFooter,
                isFold: Boolean
            ): TechFooter {
                return TechFooter(footer.message, footer.score, isFold)
            }
        }
    }

    data class Fundamental(
        val hasPermission: Boolean,
        val hasData: Boolean,
        val score: Int,
        val scoreChange: Int,
        val fundamentalScoreType: FundamentalScoreType?,
        val financialStatusScoreType: FinancialStatusScoreType?,
        val valueScoreType: ValueScoreType?,
        val sectorScoreType: SectorScoreType?
    ) : DetailDiagnosisListItem(ViewType.Fundamental) {
        // The flags under the names the screen reads them by.
        val hasInfo: Boolean get() = hasData
        val isSubscribed: Boolean get() = hasPermission
    }

    data class LeadInvestor(
        val hasPermission: Boolean,
        val hasData: Boolean,
        val score: Int,
        val type: LeadInvestorType
    ) : DetailDiagnosisListItem(ViewType.LeadInvestor) {
        /**
         * These are computed getters, not constructor fields, so data-class equality still depends
         * only on hasData and hasPermission.
         */
        val hasInfo: Boolean get() = hasData
        val isSubscribed: Boolean get() = hasPermission
    }

    object Footer : DetailDiagnosisListItem(ViewType.Footer)

    enum class ViewType {
        TechHeader, TechItem, TechFooter, Fundamental, LeadInvestor, Footer
    }

    class DiffCallback : DiffUtil.ItemCallback<DetailDiagnosisListItem>() {
        override fun areItemsTheSame(
            oldItem: DetailDiagnosisListItem,
            newItem: DetailDiagnosisListItem
        ): Boolean {
            // All TechItem rows share one viewType, so name tells them apart. Every other row is
            // matched by viewType only, so any two rows of the same non-TechItem type count as the
            // same item.
            return if (oldItem is TechItem && newItem is TechItem) {
                oldItem.name == newItem.name
            } else {
                return oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(
            oldItem: DetailDiagnosisListItem,
            newItem: DetailDiagnosisListItem
        ): Boolean {
            // Data classes compare all of their constructor fields. Footer is an object, so it
            // only ever equals itself.
            return oldItem == newItem
        }
    }
}
