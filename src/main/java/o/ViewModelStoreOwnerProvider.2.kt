package o

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    public fun provideOwner(): ViewModelStoreOwner {
        return provider.invoke()
    }

    public override operator fun invoke(): ViewModelStoreOwner {
        return provideOwner()
    }

}
