/*
 * Returns the activity's view model store each time it is invoked, read at call time.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ExperimentViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
