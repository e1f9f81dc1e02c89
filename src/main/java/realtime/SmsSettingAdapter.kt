package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import common.SmsSettingFirmItem

/**
 * The brokers of the league join page's conclusion message settings, one row each: a tap on a
 * broker whose messages are on turns them off, on any other broker it turns them on.
 */
class SmsSettingAdapter(private val listener: SmsSettingListener) :
    ListAdapter<SmsSettingFirmItem, SmsSettingAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sms_firm, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.nameText?.text = item.name
        holder.itemView.isSelected = item.isActive
        holder.itemView.setOnClickListener {
            if (item.isActive) listener.onUnsubscribeClicked(item) else listener.onJoinClicked(item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView? = view.findViewById(R.id.textView)
    }

    private object Diff : DiffUtil.ItemCallback<SmsSettingFirmItem>() {
        override fun areItemsTheSame(oldItem: SmsSettingFirmItem, newItem: SmsSettingFirmItem) =
            oldItem.securityFirmKey == newItem.securityFirmKey

        override fun areContentsTheSame(oldItem: SmsSettingFirmItem, newItem: SmsSettingFirmItem) = oldItem == newItem
    }
}
