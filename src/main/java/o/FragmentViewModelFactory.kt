/*
 * Produces a ViewModelProvider.Factory on demand. When invoked, it resolves the lazy store owner
 * and uses that owner's default factory if it offers one; otherwise it uses the fragment's own
 * default factory.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0) ,Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val storeProducer = lazy.value
        return  if(storeProducer is HasDefaultViewModelProviderFactory){
            // A null default from the owner also falls back to the fragment's factory.
            storeProducer.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }else{
            fragment.defaultViewModelProviderFactory
        }
    }
}
