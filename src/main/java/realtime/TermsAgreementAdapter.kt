/*
 * Shows terms-agreement items in a RecyclerView and tells a listener whether all items, and
 * whether all required items, are checked. Each view holder reports a change back to the adapter,
 * which redraws that row and recomputes both flags from the shared items list. setAllChecked
 * toggles every row but does not call the listener.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class TermsAgreementAdapter(private val listener: TermsAgreementListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly, so they must issue their own notify call after changing it.
     */
    val items = mutableListOf<TermsAgreementItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds TermsAgreementViewHolder.
        val termsAgreementViewHolder = holder as TermsAgreementViewHolder
        termsAgreementViewHolder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_signup_terms_agreement_item, parent, false)
        return TermsAgreementViewHolder(view, object : TermsAgreementViewHolder.ItemListener {
            override fun onItemChanged(item: TermsAgreementItem, position: Int) {
                notifyItemChanged(position)
                // An empty list gives 0 == 0, so true is reported.
                listener.onAllCheckedChanged(items.filter { it.checked }.size == items.size)
                // True when every required term is checked
                listener.onRequiredCheckedChanged(
                    items.filter { it.term.required }.size == items.filter { it.term.required && it.checked }.size)
            }
        })

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setAllChecked(checked: Boolean) {
        items.forEach { it.checked = checked }
        // Redraws rows 0 through size-1, for example 0 to 2 for three items.
        notifyItemRangeChanged(0, items.size)
    }

    interface TermsAgreementListener {
        fun onRequiredCheckedChanged(checked: Boolean)
        fun onAllCheckedChanged(checked: Boolean)
    }
}
