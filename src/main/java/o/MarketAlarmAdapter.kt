/*
 * Shows market alarms as icon-and-title rows. In plain mode the rows are the list itself; when
 * circular, they form a long strip that repeats the list and use displayName instead of
 * detailDisplay as the title.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.torlavia.stockplus.util.MarketAlarm

class MarketAlarmAdapter : Adapter<ViewHolder>() {
    private val alarms = mutableListOf<MarketAlarm>()
    var circular: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemBindingBase.inflate(LayoutInflater.from(parent.context), parent)
        return MarketAlarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The modulo wraps large circular positions back into the list. getItemCount returns 0 for
        // an empty list, so this line never runs with a size of zero.
        val alarm = alarms[position % alarms.size]
        val binding = (holder as MarketAlarmViewHolder).binding
        binding.icon.setImageResource(alarm.drawableRes)
        binding.title.text = if (circular) alarm.displayName else alarm.detailDisplay
    }

    // 순환 모드에서는 목록 크기의 배수인 큰 값을 돌려 끝없이 스크롤되게 한다
    override fun getItemCount(): Int {
        if (circular && alarms.size > 1) {
            // For 3 alarms, 2147483647 % 3 is 1, so the count is 2147483646, an exact multiple of
            // 3.
            return Int.MAX_VALUE - (Int.MAX_VALUE % alarms.size)
        }
        return alarms.size
    }

    fun setAlarms(list: List<MarketAlarm>) {
        alarms.clear()
        alarms.addAll(list)
        notifyDataSetChanged()
    }
}
