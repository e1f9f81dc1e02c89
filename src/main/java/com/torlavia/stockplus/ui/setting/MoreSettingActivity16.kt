/*
 * Supplies the activity's ViewModelStore on demand, so any view model obtained through it lives in
 * that activity's store.
 */
package com.torlavia.stockplus.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MoreSettingActivity16(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
