package com.torlavia.stockplus.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import javax.inject.Inject as InjectConstructor

/**
 * Holds the alarm kind selected on the notification settings screen; starts as null until one is
 * chosen.
 */
class NotificationSettingViewModel @InjectConstructor constructor() : ViewModel() {
    internal val _alarmKind = MutableLiveData<AlarmKind?>(null)
    /**
     * Read-only view of _alarmKind, so observers cannot change the selection.
     */
    val alarmKind: LiveData<AlarmKind?> = _alarmKind

    /** The settings state the tabs follow: the selected alarm kind (null until one is chosen). */
    val settings: LiveData<AlarmKind?> get() = alarmKind
}
