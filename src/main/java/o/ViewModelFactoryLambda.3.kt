package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading lazyOwner.value here initializes the owner on first factory request.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultFactory != null) {
            hasDefaultFactory.defaultViewModelProviderFactory
        } else {
            // Falls back to the fragment's own default factory when the owner lacks one.
            fragment.defaultViewModelProviderFactory
        }
    }
}
