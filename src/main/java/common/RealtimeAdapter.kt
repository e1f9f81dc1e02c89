package common

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The realtime list of the investment recommendation tab: one row per item of [submitList]; a tap
 * on a row hands its item to [listener]. [fragmentManager] is the one the rows' dialogs are shown
 * with.
 */
class RealtimeAdapter(
    private val listener: OnItemClickListener,
    val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<RealtimeAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Any)
    }

    class ViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    private val items = ArrayList<Any>()

    /** Replaces the rows with [newItems]. */
    fun submitList(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.container.setOnClickListener { listener.onItemClick(item) }
    }
}
