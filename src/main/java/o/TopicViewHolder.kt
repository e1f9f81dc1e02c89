/*
 * Binds one theme search result into a list row and opens the theme detail screen when the row is
 * tapped. The row shows a thumbnail loaded through Glide, the name, a stock summary and the change
 * rate, and it shows or hides a divider. The theme name passed to the detail screen comes from the
 * ThemeNameProvider given at construction, and it is read when the row is tapped rather than when
 * it is bound.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.search.TopicEntity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity

class TopicViewHolder(private val binding: ThemeItemViewHolderBinding, private val themeNameProvider: ThemeNameProvider) : RecyclerView.ViewHolder(binding.root) {
    fun bind(entity: TopicEntity, isNeedDivider: Boolean) {
        (Glide.with(itemView.context) as ImageRequestManager)
            .load(entity.smallImageUrl)
            .placeholder(R.drawable.default_placeholder_m)
            .applyImageOptions()
            .into(binding.thumbnail)

        binding.name.text = entity.name
        // With no stocks the label is empty and with one it shows that name; with more it shows
        // the first name plus a count of the rest, so three stocks give "A 외 2개".
        if (entity.topicStocks.isEmpty()) {
            binding.stockName.text = ""
        } else if (entity.topicStocks.size == 1) {
            binding.stockName.text = entity.topicStocks[0].shareName
        } else {
            binding.stockName.text = entity.topicStocks[0].shareName + " 외 " + (entity.topicStocks.size - 1) + "개"
        }
        TextViewFormatter.setChangeRate(binding.rate, entity.topicRate, false, null, 4)

        if (isNeedDivider) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a recycled holder opens only the entity it
        // was last bound to.
        binding.root.setOnClickListener {
            openTheme(this, entity)
        }
    }

    interface ThemeNameProvider {
        fun themeName(): String
    }

    companion object {
        private fun openTheme(holder: TopicViewHolder, entity: TopicEntity) {
            val context = holder.itemView.context
            val intent = ThemeDetailActivity.createIntent(context, entity.id, holder.themeNameProvider.themeName())
            holder.itemView.context.startActivity(intent)
        }
    }
}
