/*
 * Exposes a component activity's default view model factory as a zero-argument function. invoke
 * reads it through provideFactory at each call instead of capturing it when constructed.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the default view model factory of [activity].
 */
class DefaultViewModelFactoryLambda(
    private val activity: ComponentActivity
)  : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = provideFactory()
        return factory
    }

    fun provideFactory(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
