/*
 * Supplies the activity's default ViewModel factory on demand; each call reads the property again
 * rather than caching it.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CaptureChartViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
