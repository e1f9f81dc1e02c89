package core

import androidx.recyclerview.widget.RecyclerView

internal class MedalViewHolder(internal val binding: MedalBinding) : RecyclerView.ViewHolder(binding.root)
