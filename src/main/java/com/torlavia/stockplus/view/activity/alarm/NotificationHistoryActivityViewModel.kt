/*
 * Holds the tab kind the history screen last reselected, as LiveData that stays null until a tab
 * is reselected.
 */
package com.torlavia.stockplus.view.activity.alarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import java.util.HashMap
import javax.inject.Inject

class NotificationHistoryActivityViewModel @Inject constructor() : ViewModel() {

    private val lastVisitedAt = HashMap<AlarmKind, Long>()
    @JvmField
    val selectedKind = MutableLiveData<AlarmKind?>(null)
}
