package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(internal val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    fun store(): ViewModelStore {
        return activity.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return store()
    }
}
