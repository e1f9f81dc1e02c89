/*
 * Holds a ListItemBinding for a ListItem row; all behaviour comes from BaseBindingViewHolder.
 */
package app

import o.ListItemBinding

import androidx.databinding.ViewDataBinding

class ListItemViewHolder(binding: ListItemBinding) : BaseBindingViewHolder<ListItemBinding, ListItem>(binding as ViewDataBinding)
