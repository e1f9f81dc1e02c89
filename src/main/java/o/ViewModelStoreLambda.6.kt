package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [ComponentActivity.getViewModelStore]를 위한 스토어 Lambda
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return store()
    }

    fun store(): ViewModelStore {
        return activity.viewModelStore
    }
}
