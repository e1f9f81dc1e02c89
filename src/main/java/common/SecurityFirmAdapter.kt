/*
 * Lists securities firms from a public mutable list. Each row is inflated from one layout and
 * bound by a SecurityFirmViewHolder that shares the adapter's listener. Callers who edit items
 * must notify the adapter themselves.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/**
 * 증권사 목록
 */
class SecurityFirmAdapter(private val listener: SecurityFirmViewHolder.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain field to Java callers, who fill it directly.
     */
    @JvmField
    val items: MutableList<SecurityFirm> = arrayListOf()


    /**
     * The cast holds because onCreateViewHolder builds only SecurityFirmViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as SecurityFirmViewHolder).bind(items[i])
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return SecurityFirmViewHolder(
            LayoutInflater.from(group.context)
                .inflate(R.layout.viewholder_security_firm_item, group, false),
            listener
        )
    }

    override fun getItemCount(): Int = items.size
}
