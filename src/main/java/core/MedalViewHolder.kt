/*
 * Binds a MedalBinding's root view as a RecyclerView row holder.
 */
package core

import androidx.recyclerview.widget.RecyclerView
import o.MedalBinding

internal class MedalViewHolder(internal val binding: MedalBinding) : RecyclerView.ViewHolder(binding.root)
