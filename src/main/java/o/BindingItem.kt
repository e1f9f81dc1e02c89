package o

/**
 * An item that a [BindingViewHolderTyped] binds to its data-binding variable.
 */
interface BindingItem
