/*
 * Defines the abstract holder base whose bound item pairs a tool's draw info with one item type.
 */
package fcl.garnetec.setting.holder

import android.view.ViewGroup

import fcl.garnetec.tool.ToolDrawInfo

abstract class ChartToolSettingViewHolder(itemView: ViewGroup) : FenvoZaViewHolder<ChartToolSettingViewHolder.Item>(itemView) {
    data class Item(val info: ToolDrawInfo,
                    val type: ToolDrawInfo.ItemType)

}
