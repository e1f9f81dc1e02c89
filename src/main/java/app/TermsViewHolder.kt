/*
 * Shows one term as a list row whose checked state the user can toggle. Click handlers are
 * attached once in init and read the item field, so bind must set that field before any tap. A row
 * tap flips checked on the shared item and reports the item with its adapter position to the
 * listener; the checkbox view only changes on the next bind.
 */
package app

import android.view.View
import o.TermsBinding
import o.TermsItem
import o.BindingViewHolder2

class TermsViewHolder(
    view: View, private val listener: TermsListener
) :
    BindingViewHolder2<TermsBinding>(view) {
    /**
     * Reading this before bind throws UninitializedPropertyAccessException.
     */
    lateinit var item: TermsItem

    init {
        // With a null binding, no handlers are attached and bind changes nothing.
        binding?.let { b ->
            // Tapping the row toggles the term and reports it to the listener
            b.root.setOnClickListener {
                item.checked = !item.checked
                listener.onTermChecked(item, bindingAdapterPosition)
            }
            // The icon opens the terms page when the term has a URL
            b.termsIcon.setOnClickListener {
                if (!item.term.termsUrl.isNullOrEmpty()) {
                    itemView.context.startActivity(
                        WebIntents.newIntentWithFlag(
                            itemView.context,
                            item.term.title,
                            item.term.termsUrl,
                            true
                        )
                    )
                }
            }
        }
    }

    fun bind(item: TermsItem) {
        this.item = item
        binding?.let { b ->
            b.checkBox.isSelected = item.checked
            // The title gets one prefix for required terms and another for optional ones.
            if (item.term.required) {
                b.titleText.text = "(필수) ${item.term.title}"
            } else {
                b.titleText.text = "(선택) ${item.term.title}"
            }
            // GONE takes the icon out of the layout, and it uses the same null-or-empty test as
            // the icon's click guard.
            if (item.term.termsUrl.isNullOrEmpty()) {
                b.termsIcon.visibility = View.GONE
            } else {
                b.termsIcon.visibility = View.VISIBLE
            }
        }
    }

    interface TermsListener {
        fun onTermChecked(item: TermsItem, position: Int)
    }
}
