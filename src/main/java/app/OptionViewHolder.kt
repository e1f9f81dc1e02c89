/*
 * Binds an OptionItem's title, subtitle and animation into an option row, and does nothing while
 * the binding is null.
 */
package app
import o.OptionItemBinding
import o.BaseViewHolder

import android.view.View

class OptionViewHolder(
    view: View
) : BaseViewHolder<OptionItemBinding>(view) {

    fun bind(item: OptionItem) {
        getBinding()?.run {
            tvTitle.text = item.title
            tvSubTitle.text = item.subtitle
            ivIcon.setAnimation(item.animation)
        }
    }
}
