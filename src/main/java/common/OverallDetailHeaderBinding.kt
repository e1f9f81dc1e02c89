package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavia.stockplus.R

/** The header of the investor overall table (layout/viewholder_trading_trends_overall_detail_header): the investor groups' names. */
class OverallDetailHeaderBinding private constructor(val root: View) {

    companion object {
        /** Inflated for the table's scrolling header; the table attaches the view itself. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): OverallDetailHeaderBinding =
            OverallDetailHeaderBinding(inflater.inflate(R.layout.viewholder_trading_trends_overall_detail_header, parent, false))
    }
}
