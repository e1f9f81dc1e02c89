/*
 * ViewHolder that binds ItemData through an ItemBinding, handed to its base class as a
 * ViewDataBinding.
 */
package app

import androidx.databinding.ViewDataBinding
import o.ItemBinding

public class ItemDataViewHolder(item: ItemBinding) : BindingViewHolder<ItemBinding, ItemData>(`item` as ViewDataBinding)
