package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavia.stockplus.R

/**
 * One market of the investor overall table (layout/viewholder_trading_trends_overall_detail_item):
 * its sell, buy and net buy rows, one below the other.
 */
class OverallDetailItemBinding private constructor(val root: View) {
    val sellRow: OverallDetailRowBinding = OverallDetailRowBinding.bind(root.findViewById(R.id.first_view))
    val buyRow: OverallDetailRowBinding = OverallDetailRowBinding.bind(root.findViewById(R.id.second_view))
    val netBuyRow: OverallDetailRowBinding = OverallDetailRowBinding.bind(root.findViewById(R.id.third_view))

    companion object {
        /** Inflated for a list: the parent gives the layout params, the list attaches the view. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): OverallDetailItemBinding =
            OverallDetailItemBinding(inflater.inflate(R.layout.viewholder_trading_trends_overall_detail_item, parent, false))
    }
}
