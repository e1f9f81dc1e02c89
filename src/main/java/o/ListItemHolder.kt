/*
 * Item holder that ties a ListItemBinding to ListItemModel through BaseBindingItem.
 */
package o

class ListItemHolder(
    callbackProto: ListItemBinding,
) : BaseBindingItem<ListItemBinding, ListItemModel>(callbackProto)
