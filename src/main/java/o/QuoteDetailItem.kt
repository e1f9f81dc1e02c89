/*
 * Holds one quote row's data. Its option, index and count are fixed, while the code, names, price
 * change, rate, type, texts and numeric values may be reassigned. The companion's empty builds a
 * blank placeholder for a given option and index.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * Because the var properties sit in the primary constructor, equals and hashCode follow their
 * current values, so reassigning one changes the item's hash.
 */
data class QuoteDetailItem(
    val option: Int,
    val index: Int,
    val count: Int,
    var code: String,
    var name: String,
    var label: String,
    var price: QuoteModels.PriceChange,
    var rate: Float,
    var type: Int,
    var description: String?,
    var detail: String?,
    var note: String?,
    var value: Double,
    var changeValue: Double,
    var change: Change
) {
    // The labels in this text are kept exactly as the app emits them.
    override fun toString(): String =
        "UsersProfileResponse(ChannelKtcollect1=$option" +
            ", isValidPerfMetric=$index" +
            ", UserApiClientshippingAddresses2=$count" +
            ", updateCustomInfoIndex=$code" +
            ", unshareCollision=$name" +
            ", setRepresentative=$label" +
            ", BuiltInFictitiousFunctionClassFactory=$price" +
            ", setIosMarketParams=$rate" +
            ", ProtoBufTypeBuilder=$type" +
            ", findIgnoreUnknownProperties=$description" +
            ", UserApiClientshippingAddresses1=$detail" +
            ", SeparatorsKtinsertEventSeparatorsseparatorState1=$note" +
            ", setIconSize=$value" +
            ", OverwritingInputMerger=$changeValue" +
            ", isCompatVectorFromResourcesEnabled=$change" +
            ")"

    companion object {
        /**
         * Type given to placeholders built by empty.
         */
        const val DEFAULT_TYPE: Int = 8

        /**
         * Text fields are blank, except detail and note, which are null; numbers are zero; the
         * price change and change are both Change.UNKNOWN.
         */
        fun empty(option: Int, index: Int) = QuoteDetailItem(
            option,
            index,
            count = 0,
            code = "",
            name = "",
            label = "",
            price = QuoteModels.PriceChange(null, Change.UNKNOWN),
            rate = 0.0f,
            type = DEFAULT_TYPE,
            description = "",
            detail = null,
            note = null,
            value = 0.0,
            changeValue = 0.0,
            change = Change.UNKNOWN
        )
    }
}
