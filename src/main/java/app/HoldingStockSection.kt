/*
 * Shows holding-stock items as a RecyclerView section, with the item and header layouts fixed in
 * its companion. The controller decides whether rows are shown and is passed to both the item and
 * header holders. Each item holder is bound to one item plus a flag marking the last row, and the
 * header holder is bound with the whole list.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.widget.adapter.Section
import java.util.ArrayList

class HoldingStockSection(
    val items: List<HoldingStockItem> = ArrayList(),
    private val controller: HoldingSectionController,
) :
    Section(createSectionMetric()) {

    private companion object {
        fun createSectionMetric(): SectionParams =
            SectionParams(SectionParams.Builder().apply {
                itemLayoutId = R.layout.viewholder_user_home_return_holding_stock
                headerLayoutId =
                    R.layout.viewholder_user_home_return_opened_header
            })
    }

    /**
     * Reports rows only when the controller says the section is opened or always shown. Example:
     * with five items, closed and not always shown, the count is 0.
     */
    override fun getItemCount(): Int {
        return if (!controller.isOpened() && !controller.isAlwaysShown()
        ) {
            0
        } else {
            items.size
        }
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        // Every item holder is created in the default mode and shares this section's controller.
        return HoldingStockViewHolder(view, HoldingStockViewHolder.defaultMode(), controller)
    }

    override fun getHeaderViewHolder2(view: View): RecyclerView.ViewHolder {
        return HoldingStockHeaderViewHolder(view, controller)
    }

    /**
     * Holders come from createViewHolder, so the cast holds; position items.size - 1 is flagged as
     * the last row.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HoldingStockViewHolder).bind(
            items[position],
            position == items.size - 1
        )
    }

    override fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HoldingStockHeaderViewHolder).bind(items)
    }
}
