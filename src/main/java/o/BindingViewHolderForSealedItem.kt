/*
 * Holds RecyclerView view holders that show a SealedItem through a data-binding layout. The base
 * bind stores the item in binding variable 56 and flushes the binding at once, and each subclass
 * only fixes the binding type. PriceHolder runs that base step first, then colours four texts from
 * the item's ask and bid flags.
 */
package o

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

abstract class BindingViewHolderForSealedItem(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    open fun bind(sealedItem: SealedItem) {
        // Flushing now, rather than on the next frame, stops a recycled row from briefly showing
        // the previous item.
        viewBinding.setVariable(56, sealedItem)
        viewBinding.executePendingBindings()
    }

    class FrameHolder(binding: FrameItemBinding) : BindingViewHolderForSealedItem(binding)

    class ElementHolder(binding: ElementItemBinding) : BindingViewHolderForSealedItem(binding)

    class PriceHolder(binding: PriceBinding) : BindingViewHolderForSealedItem(binding) {
        override fun bind(sealedItem: SealedItem) {
            super.bind(sealedItem)
            // This check smart-casts the stable viewBinding val so the typed text fields can be
            // used.
            if (viewBinding !is PriceBinding) return
            // Items other than Data keep whatever text colours the row already had.
            if (sealedItem !is SealedItem.Data) return

            // The first and second texts follow ask. They take the BidColors colour for askBid
            // only when ask.flag is set, and otherwise fall back to g90.
            viewBinding.firstText.setTextColor(
                if (sealedItem.ask.flag)
                    BidColors.colorFor(sealedItem.ask.askBid, itemView.context)
                else
                    ContextCompat.getColor(itemView.context, R.color.g90)
            )

            viewBinding.secondText.setTextColor(
                if (sealedItem.ask.flag)
                    BidColors.colorFor(sealedItem.ask.askBid, itemView.context)
                else
                    ContextCompat.getColor(itemView.context, R.color.g90)
            )


            // The third and fourth texts apply the same rule to bid instead of ask.
            viewBinding.thirdText.setTextColor(
                if (sealedItem.bid.flag)
                    BidColors.colorFor(sealedItem.bid.askBid, itemView.context)
                else
                    ContextCompat.getColor(itemView.context, R.color.g90)
            )

            viewBinding.fourthText.setTextColor(
                if (sealedItem.bid.flag)
                    BidColors.colorFor(sealedItem.bid.askBid, itemView.context)
                else
                    ContextCompat.getColor(itemView.context, R.color.g90)
            )
        }
    }
}
