package o

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Resolves the view model store owner from its producer. */
internal class ViewModelOwnerProviderLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invocation; no caching happens here.
     */
    override fun invoke() = ownerProducer.invoke()
}
