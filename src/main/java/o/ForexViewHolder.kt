package o

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment

/** A forex list row; [type] says whether it shows a day's date or a tick's time. */
class ForexViewHolder(val binding: ForexItemBinding, val type: DetailForexFragment.Type) :
    RecyclerView.ViewHolder(binding.root)
