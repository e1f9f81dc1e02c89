package o

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.model.data.markettrend.CollectionItem

/**
 *   @param view -> viewHolder view
 */
abstract class CollectionItemViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * view bind
     *
     *   @param item -> collectionItem
     */
    abstract fun bind(item : CollectionItem)
}
