package o

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSectionKey
import fcl.garnetec.setting.SubChartBundle
import common.FenvoZaListItem as FenvoZaItem

/**
 * Settings row tag for a chart's common button; fixed viewType 1002 selects its row layout. Key
 * and info are fixed at construction, while size, enabled, label and dimensions stay mutable.
 */
data class ChartCommonButtonTag(
    @JvmField val key: FenvoZaSectionKey,
    @JvmField val info: SubChartBundle.ChartInfo,
    @JvmField var size: Int = 8,
    @JvmField var enabled: Boolean = false,
    @JvmField var label: String = "",
    @JvmField var width: Int = 8,
    @JvmField var height: Int = 8,
    @JvmField var marginTop: Int = 8,
    @JvmField var marginBottom: Int = 8,
) : FenvoZaItem(viewType = 1002) {

    /**
     * Field names in this output do not match the properties they print.
     */
    override fun toString(): String =
        "ChartCommonButtonTag(setIconSize=$key, isValidPerfMetric=$info, ProtoBufTypeBuilder=$size, " +
            "isCompatVectorFromResourcesEnabled=$enabled, updateCustomInfoIndex=$label, " +
            "UserApiClientshippingAddresses2=$width, findIgnoreUnknownProperties=$height, " +
            "UserApiClientshippingAddresses1=$marginTop, BuiltInFictitiousFunctionClassFactory=$marginBottom)"
}
