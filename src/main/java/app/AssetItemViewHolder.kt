package app

import androidx.recyclerview.widget.RecyclerView

class AssetItemViewHolder(internal val binding: AssetItemBinding) : RecyclerView.ViewHolder(binding.root)
