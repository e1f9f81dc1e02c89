/*
 * Models three kinds of list rows as a sealed hierarchy and supplies a DiffUtil callback that
 * compares them. Each row carries a fixed integer kind: 0 for sub-headers, 1 for ask/bid pairs and
 * 2 for four-text rows. Every row is a data class, so comparisons are structural over all fields,
 * including nested entries and lists.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * Each subclass passes a constant kind, so callers never choose it.
 */
sealed class SealedItem(val kind: Int) {

    class ItemDiffCallback : DiffUtil.ItemCallback<SealedItem>() {
        /**
         * Identity uses full equality, so a change to any field makes an item count as a different
         * item, and DiffUtil reports a removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: SealedItem, newItem: SealedItem): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil calls this only after areItemsTheSame returned true, when equality already
         * holds, so it always returns true in practice.
         */
        override fun areContentsTheSame(oldItem: SealedItem, newItem: SealedItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
    }

    data class SubHeaderItem(
        val firstSubHeaders: List<SubHeader> = emptyList(),
        val secondSubHeaders: List<SubHeader> = emptyList()
    ) : SealedItem(0) {

        // The debug labels do not follow the property names.
        override fun toString(): String =
            "isValidPerfMetric(BuiltInFictitiousFunctionClassFactory=$firstSubHeaders, isValidPerfMetric=$secondSubHeaders)"

        /**
         * graphHeight is part of equality, so a height change alone makes the whole SubHeaderItem
         * differ.
         */
        data class SubHeader(
            val label: String,
            val graphHeight: Int
        )
    }

    data class AskBidItem(
        val firstEntry: AskBidEntry = AskBidEntry(),
        val secondEntry: AskBidEntry = AskBidEntry()
    ) : SealedItem(1) {

        // The debug labels do not follow the property names.
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$firstEntry, isValidPerfMetric=$secondEntry)"

        /**
         * With every default used, an entry holds empty texts and AskBid.UNDEFINED, so two
         * default-built AskBidItem values compare equal.
         */
        data class AskBidEntry(
            val firstText: String = "",
            val secondText: String = "",
            val thirdText: String = "",
            val flag: Boolean = false,
            val askBid: AskBid = AskBid.UNDEFINED
        ) {
            // The debug labels do not follow the property names.
            override fun toString(): String =
                "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$firstText, BuiltInFictitiousFunctionClassFactory=$secondText, isCompatVectorFromResourcesEnabled=$thirdText, isValidPerfMetric=$flag, findIgnoreUnknownProperties=$askBid)"
        }
    }

    data class TextItem(
        val firstText: String = "",
        val secondText: String = "",
        val thirdText: String = "",
        val fourthText: String = ""
    ) : SealedItem(2) {

        // The debug labels do not follow the property names.
        override fun toString(): String =
            "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$firstText, BuiltInFictitiousFunctionClassFactory=$secondText, ProtoBufTypeBuilder=$thirdText, isValidPerfMetric=$fourthText)"
    }
}
