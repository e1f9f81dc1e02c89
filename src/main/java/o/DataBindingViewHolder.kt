/*
 * View holder that pairs a ListItemBinding with ListItem data, adding nothing to
 * BaseBindingViewHolder.
 */
package o

class DataBindingViewHolder(binding: ListItemBinding) :
    BaseBindingViewHolder<ListItemBinding, ListItem>(binding)
