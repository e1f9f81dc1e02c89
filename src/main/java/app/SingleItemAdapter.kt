/*
 * Shows exactly one row built from SingleItemBinding and passes callback on to its holder.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleItemAdapter(private val callback: SingleItemCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater =
            LayoutInflater.from(parent.context)
        val binding: SingleItemBinding = SingleItemBinding.inflate(inflater, parent)

        return SingleItemViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SingleItemViewHolder. bind
        // takes no position since there is a single row.
        val item = holder as SingleItemViewHolder
        item.bind()
    }

    override fun getItemCount() = 1
}
