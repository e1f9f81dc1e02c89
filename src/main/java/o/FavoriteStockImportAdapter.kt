package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.friend.FavoriteStockImportItem
import com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel

/**
 * The favourites import's groups, one row each (its title, its stock count and whether it is
 * picked); a tap on a row goes to the view model, which toggles it.
 */
class FavoriteStockImportAdapter(
    private val viewModel: FavoriteStockImportViewModel,
) : RecyclerView.Adapter<FavoriteStockImportAdapter.RowHolder>() {

    private val items = ArrayList<FavoriteStockImportItem>()

    fun setItems(items: List<FavoriteStockImportItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_favorite_stock_import_item, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding.setVariable(VARIABLE_VIEW_MODEL, viewModel)
        holder.binding.setVariable(VARIABLE_ITEM, items[position])
        holder.binding.executePendingBindings()
    }

    class RowHolder(val binding: FavoriteStockImportItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        // The row binding's variable ids (ViewholderFavoriteStockImportItemBinding).
        const val VARIABLE_VIEW_MODEL = 37
        const val VARIABLE_ITEM = 83
    }
}
