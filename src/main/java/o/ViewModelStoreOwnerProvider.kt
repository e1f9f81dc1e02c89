/*
 * Wraps a function that returns a ViewModelStoreOwner; provideOwner and invoke both call it again
 * on every use, so nothing is cached here.
 */
package o

/**
 * Supplies the ViewModelStoreOwner returned by the wrapped provider.
 */
class ViewModelStoreOwnerProvider(private val provider: () -> androidx.lifecycle.ViewModelStoreOwner) : () -> androidx.lifecycle.ViewModelStoreOwner {

    public fun provideOwner(): androidx.lifecycle.ViewModelStoreOwner {
        return provider.invoke()
    }

    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return provider()
    }
}
