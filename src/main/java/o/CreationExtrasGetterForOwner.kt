/*
 * Supplies CreationExtras for creating view models, taken from the lazily resolved store owner
 * when it offers defaults.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasGetterForOwner(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProvider: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // Reading owner.value resolves the lazy owner. Only an owner that implements
        // HasDefaultViewModelProviderFactory contributes its default extras; any other owner
        // yields CreationExtras.Empty.
        return extrasProvider?.invoke() ?: ((owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
