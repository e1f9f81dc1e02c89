/*
 * Holds the binding publicly so callers can reach its views directly.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class HoldingGroupSyncViewHolder(
    val binding: HoldingGroupSyncBinding
) : RecyclerView.ViewHolder(binding.root)
