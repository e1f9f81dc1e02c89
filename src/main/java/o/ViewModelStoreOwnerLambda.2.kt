package o

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(private val viewModelStoreOwner: Function0<*>) : Lambda<ViewModelStoreOwner?>(0),
    Function0<ViewModelStoreOwner?> {

    override fun invoke(): ViewModelStoreOwner? {
        return viewModelStoreOwner.invoke() as ViewModelStoreOwner?
    }
}
