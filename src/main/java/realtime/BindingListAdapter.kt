/*
 * Shows a list in a RecyclerView through data binding: the view type from getViewType is used as
 * the layout id to inflate, and the subclass wraps that binding in a holder, which must be a
 * BindableViewHolder because binding casts to it and passes the item.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<T>()

    abstract fun getViewType(item: T): Int
    abstract fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return createViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { (holder as BindableViewHolder<T>).bind(it) }
    }

    override fun getItemViewType(position: Int): Int = getViewType(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Equal items, or items whose hashes collide, get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    fun replaceItems(list: List<T>?) {
        items.clear()
        if (!list.isNullOrEmpty())
            items.addAll(list)
        notifyDataSetChanged()
    }
}
