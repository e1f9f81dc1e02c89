package o

/**
 * Adds no members; binding behaviour comes entirely from BindingViewHolderTyped.
 */
class NavigationIconViewHolder(
    binding: NavigationIconBinding
) : BindingViewHolderTyped<NavigationIconBinding, NavigationIconModel>(binding) {
}
