/*
 * Wraps an optional pin direction, selection manager and investor data in an immutable value, with
 * a factory that keeps only the direction.
 */
package o

import com.torlavia.stockplus.core.model.realtime.InvestorData

data class LocationManagerCompatApi19Impl(
    val direction: TooltipPointPinDirection? = null,
    val manager: TextFieldSelectionManager? = null,
    val data: InvestorData? = null,
) {

    /**
     * The text form uses the labels InvestorChartUiState, chartData, stockRealtimeData and
     * investorRealtimeData rather than this class's own names.
     */
    override fun toString(): String =
        "InvestorChartUiState(chartData=$direction" +
            ", stockRealtimeData=$manager" +
            ", investorRealtimeData=$data" +
            ")"

    companion object {
        // Only the direction is used; the manager and data arguments are ignored.
        @JvmStatic
        fun create(
            direction: TooltipPointPinDirection?,
            manager: TextFieldSelectionManager?,
            data: InvestorData?,
        ): LocationManagerCompatApi19Impl {
            // Hence create(d, m, x) equals LocationManagerCompatApi19Impl(d) for any m and x.
            return LocationManagerCompatApi19Impl(
                direction,
                null,
                null,
            )
        }
    }
}
