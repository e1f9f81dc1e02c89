package o

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSectionKey
import fcl.garnetec.setting.SubChartBundle
import common.FenvoZaListItem as FenvoZaItem

/**
 * Settings row tag for a chart's common button; fixed viewType 1002 selects its row layout. Key
 * and info are fixed at construction, while selection, title and the part visibilities stay mutable.
 */
data class ChartCommonButtonTag(
    @JvmField val key: FenvoZaSectionKey,
    @JvmField val info: SubChartBundle.ChartInfo,
    @JvmField var selected: Boolean = false,
    @JvmField var title: String = "",
    @JvmField var dividerVisibility: Int = 8,
    @JvmField var bottomVisibility: Int = 8,
    @JvmField var addVisibility: Int = 8,
    @JvmField var removeVisibility: Int = 8,
    @JvmField var copyVisibility: Int = 8,
) : FenvoZaItem(viewType = 1002) {

    /**
     * Field names in this output do not match the properties they print.
     */
    override fun toString(): String =
        "ChartCommonButtonTag(setIconSize=$key, isValidPerfMetric=$info, ProtoBufTypeBuilder=$dividerVisibility, " +
            "isCompatVectorFromResourcesEnabled=$selected, updateCustomInfoIndex=$title, " +
            "UserApiClientshippingAddresses2=$addVisibility, findIgnoreUnknownProperties=$removeVisibility, " +
            "UserApiClientshippingAddresses1=$copyVisibility, BuiltInFictitiousFunctionClassFactory=$bottomVisibility)"
}
