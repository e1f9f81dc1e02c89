package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * [ComponentActivity.getDefaultViewModelProviderFactory]를 위한 팩토리 Lambda
 */
class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }

    fun factory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
