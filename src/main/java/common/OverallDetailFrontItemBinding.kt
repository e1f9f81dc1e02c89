package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlavia.stockplus.R

/** The fixed first column of the investor overall table (layout/viewholder_trading_trends_overall_detail_front): the market's name. */
class OverallDetailFrontItemBinding private constructor(val root: View) {
    val marketNameText: TextView = root.findViewById(R.id.text_name)

    companion object {
        /** Inflated for a list: the parent gives the layout params, the list attaches the view. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): OverallDetailFrontItemBinding =
            OverallDetailFrontItemBinding(inflater.inflate(R.layout.viewholder_trading_trends_overall_detail_front, parent, false))
    }
}
