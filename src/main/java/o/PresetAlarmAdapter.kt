package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import common.SignalItem
import databinding.ViewholderPresetAlarmItemBinding

/**
 * The market alarms offered on the intro preset: one row per signal (icon, name, summary); a tap
 * picks or unpicks the signal, which its check mark shows.
 */
class PresetAlarmAdapter : RecyclerView.Adapter<PresetAlarmAdapter.ViewHolder>() {

    val items: MutableList<SignalItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewholderPresetAlarmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            Glide.with(imageIcon).load(item.avatarUrl).into(imageIcon)
            textAlarmTitle.text = item.name
            textAlarmDesc.text = item.summary.ifEmpty { item.description }
            imageAlarm.isSelected = item.subscribed
            root.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                items[index].subscribed = !items[index].subscribed
                notifyItemChanged(index)
            }
        }
    }

    class ViewHolder(val binding: ViewholderPresetAlarmItemBinding) : RecyclerView.ViewHolder(binding.root)
}
