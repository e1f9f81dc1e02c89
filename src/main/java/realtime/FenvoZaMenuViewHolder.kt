/*
 * Wraps a menu row binding so that tapping the row's root view passes the currently bound menu
 * item to the supplied callback.
 */
package realtime

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.fenvoza.FenvoZaMenuItem

class FenvoZaMenuViewHolder(
    val binding: FenvoZaMenuItemBinding,
    private val onClick: (FenvoZaMenuItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // 바인딩된 항목이 있을 때만 클릭 콜백에 전달합니다.
        internal fun FenvoZaMenuViewHolder.onItemClicked() {
            item?.let { onClick(it) }
        }
    }

    /**
     * Read at tap time, so each bind must update it; while it is null, taps do nothing.
     */
    var item: FenvoZaMenuItem? = null

    init {
        itemView.setOnClickListener {
            onItemClicked()
        }
    }
}
