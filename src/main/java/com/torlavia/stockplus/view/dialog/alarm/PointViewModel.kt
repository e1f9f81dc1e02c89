/*
 * Runs the add-alarm request on the view model's coroutine scope and reports the outcome through a
 * shared flow. A non-null result updates the repository's counts, shows a toast with the submitted
 * point and emits SuccessAddPoint with the same three numbers. A null result emits NoAlarm.
 * Callers collect pointEvents.
 */
package com.torlavia.stockplus.view.dialog.alarm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.AlarmPointRepository
import o.ContextProvider
import javax.inject.Inject as InjectConstructor
import o.ToastHelper as Toaster

class PointViewModel @InjectConstructor constructor(
    private val repository: AlarmPointRepository,
    private val toaster: Toaster
) : ViewModel() {

    /**
     * There is no replay or buffer, so emit waits for each active collector, and an event emitted
     * while nothing collects is lost.
     */
    private val _pointEvents = MutableSharedFlow<PointEvent>()
    @JvmField
    val pointEvents: SharedFlow<PointEvent> = _pointEvents.asSharedFlow()

    fun addPointAlarm() {
        viewModelScope.launch {
            repository.requestAddAlarm()
                ?.let {
                    repository.updateAlarmCounts(
                        it.availableAlarmsCount,
                        it.registeredAlarmsCount,
                        it.usablePoint
                    )
                    // The format argument is read before the context is looked up
                    val submittedPoint = repository.getSubmittedPoint()
                    // If no context is available, an empty string is toasted instead of the toast
                    // being skipped.
                    toaster.showToast(
                        ContextProvider.getContext()
                            ?.getString(R.string.submit_point_for_add_alarm, submittedPoint) ?: "",
                        android.widget.Toast.LENGTH_SHORT,
                        true
                    )

                    _pointEvents.emit(
                        PointEvent.SuccessAddPoint(
                            availableAlarmsCount = it.availableAlarmsCount,
                            registeredAlarmsCount = it.registeredAlarmsCount,
                            usablePoint = it.usablePoint
                        )
                    )
                } ?: kotlin.run {
                // Reached only when requestAddAlarm returns null. After a success, the let block
                // yields emit's Unit, which is non-null, so this branch does not run.
                _pointEvents.emit(PointEvent.NoAlarm)
            }
        }
    }

    sealed interface PointEvent {
        object NoAlarm : PointEvent {
            override fun toString(): String = "isValidPerfMetric"

            /**
             * Any NoAlarm counts as equal, not only this exact reference.
             */
            override fun equals(other: Any?): Boolean = this === other || other is NoAlarm

            override fun hashCode(): Int = 1001473001
        }

        data class SuccessAddPoint(
            @JvmField val availableAlarmsCount: Int,
            @JvmField val registeredAlarmsCount: Int,
            @JvmField val usablePoint: Int
        ) : PointEvent
    }
}
