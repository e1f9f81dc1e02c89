/*
 * Wraps an AssetItemBinding and uses its root as the RecyclerView item view.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import o.AssetItemBinding

class AssetItemViewHolder(internal val binding: AssetItemBinding) : RecyclerView.ViewHolder(binding.root)
