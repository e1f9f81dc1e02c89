/*
 * Shows stock rows and footer rows in a RecyclerView, and ListAdapter diffs each submitted list
 * with the callback given here. getItemViewType picks one of three view types from the item's
 * class and, for footers, the expanded flag. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. The same ItemActions object goes to every holder, and binding a row
 * near the end calls onLoadMore.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import o.StockListItem as ListItem
import o.StockItemRowBinding as ItemFavoriteGroupBinding
import o.RoundImageOptions as ImageRequestOptions
import o.StockItemFooterViewHolder as FooterViewHolder
import o.StockItemRowViewHolder as StockViewHolder

class StockItemAdapter(
	private val actions: ItemActions,
	private val onLoadMore: () -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(
	object : DiffUtil.ItemCallback<ListItem>() {
		override fun areContentsTheSame(
			oldItem: ListItem,
			newItem: ListItem,
		): Boolean {
			// Decides whether a row matched by areItemsTheSame needs rebinding, using ListItem
			// equality.
			return oldItem == newItem
		}

		override fun areItemsTheSame(
			oldItem: ListItem,
			newItem: ListItem,
		): Boolean {
			// Because && binds tighter than ||, any two Stock items match, while two Footer items
			// match only when their content ids are equal.
			return oldItem is ListItem.Stock && newItem is ListItem.Stock ||
				oldItem is ListItem.Footer && newItem is ListItem.Footer &&
				oldItem.content.id == newItem.content.id
		}
	},
) {

	// Extends FooterActions so one object handles clicks for both stock rows and footers.
	interface ItemActions : FooterViewHolder.FooterActions {
		fun onItemClick(item: ListItem.Stock)
		fun onItemClick()

		fun onItemLongClick(item: ListItem.Stock)
		fun onItemLongClick()
		fun onActionClick()
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		return when (viewType) {
			VIEW_TYPE_STOCK -> StockViewHolder(
				ItemFavoriteGroupBinding.inflate(
					LayoutInflater.from(
						parent.context,
					),
					parent,
				),
				actions,
			)
			VIEW_TYPE_FOOTER_NORMAL ->
				FooterViewHolder.create(parent, actions)
			VIEW_TYPE_FOOTER_TEXT ->
				FooterViewHolder.createWithLayout(parent, actions, hasText = true)
			else -> throw IllegalStateException("invalid view type)")
		}
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
	) {
		if (holder is StockViewHolder) {
			// Only Stock items get VIEW_TYPE_STOCK, so this holder always receives a Stock item
			// here.
			val item = getItem(position) as ListItem.Stock
			holder.item = item
			Glide.with(holder.binding.image)
				.load(item.imageUrl)
				.placeholder(R.drawable.man)
				.error(R.drawable.man)
				.apply(
					ImageRequestOptions.sharedOptions ?: ImageRequestOptions().transformed()
						.locked().also {
							ImageRequestOptions.sharedOptions = it
						},
				)
				.into(
					holder.binding.image,
				)
			holder.binding.title.text = item.title
			holder.binding.selected.isSelected = item.selected
			holder.binding.actionContainer.isVisible = item.actionText.isNotEmpty()
			// A non-empty link text makes the action container clickable and adds the end arrow.
			val isClickable = !item.linkText.isNullOrEmpty()
			holder.binding.actionContainer.isClickable = isClickable
			holder.binding.actionText.text = item.actionText
			holder.binding.actionText.setStartEndDrawables(
				end = if (isClickable) R.drawable.ic16_m_arrow_right else 0,
			)
			holder.binding.subtitleContainer.isVisible = item.actionText.isNotEmpty()
			holder.binding.badge.isVisible = item.showBadge
			holder.binding.feedLayout.setFeedLayout(item.feedLayout)
		} else if (holder is FooterViewHolder) {
			val item = getItem(position) as ListItem.Footer
			holder.bind(item.content)
		}
		// Asks for the next page once one of the last few rows is bound.
		if (position > itemCount - 5) {
			// With 20 items, binding positions 16 to 19 calls this once per bind, so one page can
			// trigger several calls.
			onLoadMore()
		}
	}

	override fun getItemViewType(position: Int): Int {
		return when (val item = getItem(position)) {
			is ListItem.Stock -> VIEW_TYPE_STOCK
			is ListItem.Footer -> {
				if (item.expanded) {
					VIEW_TYPE_FOOTER_TEXT
				} else {
					VIEW_TYPE_FOOTER_NORMAL
				}
			}
		}
	}

	companion object {
		private const val VIEW_TYPE_STOCK = 0
		private const val VIEW_TYPE_FOOTER_NORMAL = 1
		private const val VIEW_TYPE_FOOTER_TEXT = 2
	}
}
