/*
 * Exposes the activity's view-model store as a function, read fresh on each call.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    (() -> ViewModelStore)
{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
