/*
 * Turns a list of SettingInfo entries into rows whose view is picked by each entry's Type.
 * getItemViewType passes the Type ordinal to RecyclerView, and onCreateViewHolder converts it back
 * to a Type. createItemView then cuts the matching subview out of a freshly inflated shared
 * layout. SEARCH rows get a text holder and every other type gets a common holder with a
 * NumberFormat supplied by the delegate. Binding only assigns the SettingInfo to the holder, and
 * holders also receive the delegate for click callbacks.
 */
package fcl.garnetec.setting.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import fcl.garnetec.R
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SettingInfo.Type
import fcl.garnetec.setting.holder.FenvoZaViewHolder
import fcl.garnetec.setting.holder.SubChartCommonSettingViewHolder
import fcl.garnetec.setting.holder.SubChartTextSettingViewHolder

import java.text.NumberFormat

open class SubFenvoZaViewAdapter(
    val settingInfoList : List<SettingInfo>,
    val delegate: Delegate,
) : RecyclerView.Adapter<FenvoZaViewHolder<SettingInfo>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenvoZaViewHolder<SettingInfo> {
        // Reverses getItemViewType: the ordinal indexes Type.values(), so both sides rely on the
        // same enum order.
        val type = Type.values()[viewType]
        val context = parent.context
        val itemView = createItemView(context, type)
        val numberFormat = delegate.getNumberFormat(type)
        return if (type == Type.SEARCH) {
            SubChartTextSettingViewHolder(itemView, delegate)
        } else {
            SubChartCommonSettingViewHolder(itemView, numberFormat, delegate)
        }
    }

    override fun getItemCount(): Int {
        return settingInfoList.size
    }

    /**
     * Rows are not checked against their type here; the view type chosen from the same list
     * position keeps holder and item matched.
     */
    override fun onBindViewHolder(holder: FenvoZaViewHolder<SettingInfo>, position: Int) {
        holder.item = settingInfoList[position]
    }

    override fun getItemViewType(position: Int): Int {
        return settingInfoList[position].type.ordinal
    }

    // Inflates the shared item layout and detaches the child view matching the given type
    protected fun createItemView(context : Context, type : Type) : ViewGroup {
        var itemView : ViewGroup? = null
        // Inflating with a null root on each call gives every holder its own copy of the layout.
        // The resource id is chosen at run time by ChartGlobalSetting.
        val container = View.inflate(context, ChartGlobalSetting.getSubFenvoZaItemViewResourceId(), null) as ViewGroup
        // VALUE_FLOAT shares the VALUE subview, and VALUE_FLOAT_COLOR_CHECK shares
        // VALUE_COLOR_CHECK. Any type not listed falls to null.
        itemView = when (type) {
            Type.COLOR -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_color)
            Type.SEARCH -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_search)
            Type.COLOR_CHECK -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_color_check)
            Type.VALUE_COLOR -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value_color)
            Type.VALUE_LINE -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value_line)
            Type.MODE -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_mode)
            Type.VALUE -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value)
            Type.LINE -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_line)
            Type.VALUE_COLOR_CHECK -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value_color_check)
            Type.CHECK -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_check)
            Type.VALUE_LINE_CHECK -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value_line_check)
            Type.LINE_CHECK -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_line_check)
            Type.VALUE_FLOAT -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value)
            Type.VALUE_FLOAT_COLOR_CHECK -> container.findViewById<ViewGroup>(R.id.chart_setting_sub_item_view_value_color_check)
            else -> null
        }
        // A null result comes either from an unlisted type or from a layout without that id, and
        // both end in an empty LinearLayout.
        return if (itemView == null) {
            LinearLayout(context)
        } else {
            // A view that still has a parent cannot be added to the RecyclerView, so it is
            // detached from the inflated container first.
            container.removeView(itemView)
            itemView
        }
    }

    /**
     * Supplies per-type number formats and receives the color and search row clicks that holders
     * pass on.
     */
    interface Delegate
    {
        fun getNumberFormat(type : Type) : NumberFormat

        fun onClickColorSettingView(item : SettingInfo)

        fun onClickSearchView(item : SettingInfo)
    }
}
