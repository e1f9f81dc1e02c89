/*
 * Binds a SettingInfo item to a row whose title, value, color and line-width views are each
 * optional. Value and color clicks hand the current item to the delegate, while width changes
 * write straight into the item. updateView copies the item's fields into whichever views exist.
 */
package fcl.garnetec.setting.holder

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import fcl.garnetec.R
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.adapter.SubFenvoZaViewAdapter
import fcl.garnetec.setting.view.ColorSettingSpinner
import fcl.garnetec.setting.view.LineWidthSettingSpinner

open class SubChartTextSettingViewHolder(itemView: ViewGroup,
                                         val delegate: SubFenvoZaViewAdapter.Delegate) : FenvoZaViewHolder<SettingInfo>(itemView) {

    /**
     * Nullable because the layout may lack any of them; each use is a safe call.
     */
    protected val titleTextView : TextView?
    protected val valueEditText : EditText?
    protected val colorSettingSpinner : ColorSettingSpinner?
    protected val lineWidthSettingSpinner : LineWidthSettingSpinner?


    init {
        this.titleTextView = itemView.findViewById(R.id.chart_setting_sub_item_title)
        this.valueEditText = itemView.findViewById(R.id.chart_setting_sub_item_value)
        this.colorSettingSpinner = itemView.findViewById(R.id.chart_setting_sub_item_color)
        this.lineWidthSettingSpinner = itemView.findViewById(R.id.chart_setting_sub_item_width)

        this.valueEditText?.apply {
            // The value is picked through the delegate, not typed in
            this.isFocusable = false
            this.setOnClickListener {
                // The item is read at click time, so a click before an item is set does nothing.
                item?.also {
                    delegate.onClickSearchView(it)
                }
            }
        }

        this.colorSettingSpinner?.apply {
            this.setOnClickListener {
                item?.also {
                    delegate.onClickColorSettingView(it)
                }
            }
        }

        // Updates the item directly, not via the delegate.
        this.lineWidthSettingSpinner?.listener = {
            item?.width = it.lineWidth
        }
    }

    override fun updateView() {
        // With no item set, the views are left unchanged.
        item?.let {
            titleTextView?.text = it.title

            valueEditText?.setText(it.text)

            colorSettingSpinner?.setColor(it.color)

            lineWidthSettingSpinner?.lineWidth = it.width
        }
    }
}
