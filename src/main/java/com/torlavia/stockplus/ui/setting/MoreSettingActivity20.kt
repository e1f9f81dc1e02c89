/*
 * Supplies CreationExtras for view model creation. It returns extrasProducer's result when that
 * producer is set and gives a non-null value, and otherwise returns the activity's
 * defaultViewModelCreationExtras.
 */
package com.torlavia.stockplus.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MoreSettingActivity20(private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        return function0?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
