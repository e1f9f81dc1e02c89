/*
 * List adapter base for ListItem rows that hands out its ItemBinder.
 */
package app

abstract class BaseItemAdapter<VH : BindingViewHolder<*, ListItem>>(
    private val binding: ItemBinder
) : BaseListAdapter<ListItem, VH>() {

    fun itemBinder() = binding
}
