package o

/**
 * Supplies the ViewModelStoreOwner returned by the wrapped provider.
 */
class ViewModelStoreOwnerProvider(private val provider: () -> androidx.lifecycle.ViewModelStoreOwner) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return provider()
    }
}
