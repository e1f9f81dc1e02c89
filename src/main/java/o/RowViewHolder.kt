/*
 * Row holder that keeps a row's binding together with its delegate.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class RowViewHolder(
    val binding: RowBinding,
    val delegate: RowDelegate,
) : RecyclerView.ViewHolder(binding.root)
