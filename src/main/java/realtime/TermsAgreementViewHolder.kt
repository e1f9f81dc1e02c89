package realtime

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import common.WebIntentFactory

/**
 * One term of the sign-up terms list (layout viewholder_signup_terms_agreement_item): its check box,
 * its title marked required or optional, and an arrow that opens the term's page when it has one.
 * Ticking reports the item to [listener], which refreshes the row and the totals.
 */
class TermsAgreementViewHolder(
    view: View,
    private val listener: ItemListener,
) : RecyclerView.ViewHolder(view) {

    interface ItemListener {
        fun onItemChanged(item: TermsAgreementItem, position: Int)
    }

    private val checkBox: CompoundButton = view.findViewById(R.id.check_box)
    private val titleText: TextView = view.findViewById(R.id.title_text)
    private val arrowImage: ImageView = view.findViewById(R.id.arrow_image)

    private var item: TermsAgreementItem? = null

    init {
        view.setOnClickListener { checkBox.toggle() }
        checkBox.setOnCheckedChangeListener { _, checked ->
            val current = item ?: return@setOnCheckedChangeListener
            if (current.checked == checked) return@setOnCheckedChangeListener
            current.checked = checked
            listener.onItemChanged(current, bindingAdapterPosition)
        }
        arrowImage.setOnClickListener {
            val term = item?.term ?: return@setOnClickListener
            val url = term.termsUrl
            if (!url.isNullOrEmpty()) {
                itemView.context.startActivity(WebIntentFactory.newIntent(itemView.context, term.title, url))
            }
        }
    }

    fun bind(item: TermsAgreementItem) {
        this.item = item
        checkBox.isChecked = item.checked
        titleText.text = if (item.term.required) "(필수) ${item.term.title}" else "(선택) ${item.term.title}"
        arrowImage.isVisible = !item.term.termsUrl.isNullOrEmpty()
    }
}
