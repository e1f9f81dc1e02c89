/*
 * Binds one asset row in a RecyclerView and, on a tap anywhere in the row, opens DetailActivity
 * for the code held in assetCode. The constructor sets the spacer width by screen class and hides
 * the text view once, so every bind reuses that layout. The adapter must set assetCode when
 * binding; a tap while it is null does nothing.
 */
package o

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.view.activity.detail.DetailActivity

class AssetItemViewHolderForDetail(private val binding: AssetItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val assetIcon by lazy {
        ContextCompat.getDrawable(
            itemView.context,
            AssetItemViewState.iconResId()
        )
    }

    var assetCode: String? = null

    init {
        with(binding.spacer) {
            val params = layoutParams as ViewGroup.LayoutParams
            params.width = when (ActivityResolver.isCompactScreen(itemView.context)) {
                true -> dpToPx(8f)
                false -> dpToPx(13f)
            }
            // Reassigning layoutParams makes the view apply and lay out the new width; changing
            // the params object alone does not request a layout.
            layoutParams = params
        }

        with(binding.textView) {
            visibility = View.GONE
        }

        binding.root.setOnClickListener {
            openDetail(this)
        }
    }

    companion object {
        /**
         * Reads assetCode at tap time, so a recycled holder opens the code it was most recently
         * given.
         */
        fun openDetail(identity: AssetItemViewHolderForDetail) {
            identity.assetCode?.also { stockCode ->
                identity.itemView.context.startActivity(
                    DetailActivity.createIntent(
                        identity.itemView.context,
                        stockCode
                    )
                )
            }
        }
    }

}
