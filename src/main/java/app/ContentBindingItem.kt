/*
 * Subclasses BindingItem for ItemContentBinding with a ResourceLoader and adds nothing.
 */
package app
import o.BindingItem

import common.ResourceLoader

class ContentBindingItem(obj: ItemContentBinding, resLoader: ResourceLoader) : BindingItem<ItemContentBinding>(obj, resLoader)
