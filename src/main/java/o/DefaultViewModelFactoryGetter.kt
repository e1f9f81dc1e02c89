/*
 * Wraps an activity as a zero-argument function that returns its default
 * ViewModelProvider.Factory; invoke() delegates to defaultFactory(), which reads the activity
 * property on each call.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryGetter(internal val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return defaultFactory()
    }

    fun defaultFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
