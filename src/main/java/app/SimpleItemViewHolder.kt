/*
 * Holder whose item view is the binding root; the binding is kept privately.
 */
package app

import androidx.recyclerview.widget.RecyclerView

class SimpleItemViewHolder(private val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root)
