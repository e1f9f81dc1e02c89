package app

/**
 * A row model that a [BindingViewHolder] can bind; each holder checks for the item types it
 * renders.
 */
interface BindableItem
