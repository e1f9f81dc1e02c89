package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/**
 * The brokers of the conclusion message settings, one row each: a tap on a broker whose messages
 * are on turns them off, on any other broker it turns them on.
 */
class SmsListAdapter(private val listener: BindingListener<*>) :
    ListAdapter<SmsRequestItem, SmsListAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sms_firm, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.nameText?.text = item.name
        holder.itemView.isSelected = item.isActive
        holder.itemView.setOnClickListener {
            if (item.isActive) listener.onItemClick(item) else listener.onAgreementClick(item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView? = view.findViewById(R.id.textView)
    }

    private object Diff : DiffUtil.ItemCallback<SmsRequestItem>() {
        override fun areItemsTheSame(oldItem: SmsRequestItem, newItem: SmsRequestItem) =
            oldItem.securityFirmKey == newItem.securityFirmKey

        override fun areContentsTheSame(oldItem: SmsRequestItem, newItem: SmsRequestItem) = oldItem == newItem
    }
}
