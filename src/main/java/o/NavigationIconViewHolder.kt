package o

/**
 * Adds no members; binding behaviour comes entirely from BindingViewHolder.
 */
class NavigationIconViewHolder(
    binding: NavigationIconBinding
) : BindingViewHolder<NavigationIconBinding, NavigationIconModel>(binding) {
}
