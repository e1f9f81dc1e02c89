/*
 * Holds the selectable range and the selected date for a date-picker bottom sheet, read from the
 * saved-state keys start_date, end_date and default_date. The state flow starts from those values,
 * then init runs updateDate on the default year and month to narrow the month and day bounds. Each
 * later year or month change goes through updateDate, which recomputes those bounds and moves the
 * selected date inside them. Year bounds are set only at creation.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import common.PickedDate as CalendarDate
import realtime.DateAdjuster
import common.Injected as Inject

class DatePickerBottomSheetViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // A missing start falls back to CalendarDate.MIN; a missing end or default falls back to
    // now().
    private val startDate = savedStateHandle.get<CalendarDate>("start_date") ?: CalendarDate.MIN
    private val endDate = savedStateHandle.get<CalendarDate>("end_date") ?: CalendarDate.now()
    private val defaultDate = savedStateHandle.get<CalendarDate>("default_date") ?: CalendarDate.now()

    // Until init runs, the month and day bounds come straight from the start and end dates.
    internal val uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            maxYear = endDate.year,
            maxMonth = endDate.month,
            maxDay = endDate.day,
            minYear = startDate.year,
            minMonth = startDate.month,
            minDay = startDate.day,
            selectedDate = defaultDate
        )
    )

    init {
        updateDate(
            year = defaultDate.year,
            month = defaultDate.month
        )
    }

    /** The sheet's year or month change: [updateDate] under the name the sheet calls. */
    internal fun updateYearMonth(year: Int, month: Int) = updateDate(year, month)

    // Clamps month and day into the start/end range and moves the selected date there.
    internal fun updateDate(
        year: Int,
        month: Int
    ) {
        // Read once, before update, so the lambda below builds from this snapshot rather than from
        // its own argument.
        val currentSelectedDate = uiState.value.selectedDate

        // With start 2020-03-15 and end 2024-08-10, year 2020 allows months 3..12, year 2024
        // allows 1..8, and year 2022 allows 1..12.
        val minMonth = when (year == startDate.year) {
            true -> startDate.month
            else -> 1
        }
        val maxMonth = when (year == endDate.year) {
            true -> endDate.month
            else -> 12
        }
        // Month 1 in 2020 becomes 3.
        val validMonth = when {
            month > maxMonth -> maxMonth
            month < minMonth -> minMonth
            else -> month
        }
        // The day floor rises only in the start month, so March 2020 gives 15.
        val minDate = when (year == startDate.year && validMonth == startDate.month) {
            true -> startDate.day
            else -> 1
        }
        // Last selectable date of the month: the end date itself or the month's last day
        val maxDate = when (year == endDate.year && validMonth == endDate.month) {
            true -> endDate
            else -> DateAdjuster().adjustInto(CalendarDate.of(year, validMonth, 1)) as CalendarDate
        }
        val maxDay = maxDate.day

        // A selected day of 31 with maxDay 10 becomes 10.
        val newSelectedDay = when {
            currentSelectedDate.day > maxDay -> maxDay
            currentSelectedDate.day < minDate -> minDate
            else -> currentSelectedDate.day
        }

        // The year is not clamped and is applied as given.
        uiState.update {
            val newSelectedDate = currentSelectedDate.run {
                when {
                    this.year != year -> this.withYear(year)
                    else -> this
                }
            }.run {
                when {
                    this.month != validMonth -> this.withMonth(validMonth)
                    else -> this
                }
            }.run {
                when {
                    // A new date is built only when the day has to move.
                    this.day == newSelectedDay -> this
                    else -> CalendarDate.of(this.year, this.month, newSelectedDay)
                }
            }

            // maxYear and minYear are carried over unchanged.
            it.copy(
                maxMonth = maxMonth,
                maxDay = maxDay,
                minMonth = minMonth,
                minDay = minDate,
                selectedDate = newSelectedDate
            )
        }
    }

    data class UiState(
        val maxYear: Int,
        val maxMonth: Int,
        val maxDay: Int,
        val minYear: Int,
        val minMonth: Int,
        val minDay: Int,
        val selectedDate: CalendarDate
    ) {
        // The bounds under the names the sheet reads them by.
        val yearMin: Int get() = minYear
        val yearMax: Int get() = maxYear
        val monthMin: Int get() = minMonth
        val monthMax: Int get() = maxMonth
        val dayMin: Int get() = minDay
        val dayMax: Int get() = maxDay
    }
}
