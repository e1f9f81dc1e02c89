/*
 * Wraps a market trend row binding so a RecyclerView adapter can hold it.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class MarketTrendViewHolder(val binding: MarketTrendItemBinding) : RecyclerView.ViewHolder(binding.root)
