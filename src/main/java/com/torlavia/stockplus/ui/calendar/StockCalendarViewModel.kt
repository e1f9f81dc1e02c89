/*
 * Builds a five-week grid of stock calendar events centred on today and exposes it to the UI as a
 * state flow. A load starts at construction. Later, visibility changes or refresh calls either
 * force a reload or reload only after the refresh interval has passed since the last fetch
 * started. One job guards fetching, so a new load is skipped while another runs. selectDay moves
 * the selection within the existing grid without fetching.
 */
package com.torlavia.stockplus.ui.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.repository.calendar.CalendarRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StockCalendarViewModel @Inject constructor(
    private val repository: CalendarRepository
) : ViewModel() {

    /**
     * Most recent load. Its isActive state decides whether another load may start or a timed
     * refresh may run.
     */
    private var fetchJob: Job? = null
    /**
     * The "today" from the previous fetch. It starts as null, so the first load never keeps a
     * requested day.
     */
    private var currentDate: LocalDate? = null
    /**
     * Start time in milliseconds of the latest load. 0 means no load has run yet.
     */
    private val lastFetchTime = AtomicLong(0L)

    private val _calendar = MutableStateFlow<StockCalendar?>(null)
    val calendar: StateFlow<StockCalendar?> = _calendar.asStateFlow()

    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    init {
        loadCalendar(resetSelection = true, isForced = false)
    }

    /**
     * Cancelling makes the job inactive at once, so the forced load passes loadCalendar's guard.
     * When hidden, a null job also returns early.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            fetchJob?.cancel()
            loadCalendar(resetSelection = true, isForced = true)
            return
        }

        // Only refresh after an earlier load has finished
        if (fetchJob?.isActive != false) return

        // Example: last fetch at 1,000,000 ms. At 1,059,999 ms the gap is 59,999, so nothing
        // happens. At 1,060,000 ms it reloads and keeps the selected day.
        val shouldRefresh = lastFetchTime.get() == 0L ||
            System.currentTimeMillis() - lastFetchTime.get() >= LIST_REFRESH_INTERVAL
        if (shouldRefresh) {
            loadCalendar(resetSelection = false, isForced = false)
        }
    }

    /** [force]: reload now (swipe refresh); otherwise reload only once the refresh interval passed. */
    fun refresh(force: Boolean) = onVisibilityChanged(force)

    private fun loadCalendar(resetSelection: Boolean, isForced: Boolean) {
        // Skips overlapping loads instead of queueing them.
        if (fetchJob?.isActive == true) return

        fetchJob = viewModelScope.launch {
            // Stamped when the load starts, not when it finishes, so the interval counts from the
            // request.
            lastFetchTime.set(System.currentTimeMillis())
            _calendar.update {
                // On reset, no day is requested, so a new default day is picked.
                val requestedDate = if (resetSelection) null else calendar.value?.selectedDay?.date
                fetchCalendar(requestedDate = requestedDate, isForced = isForced)
            }
        }
    }

    private suspend fun fetchCalendar(
        requestedDate: LocalDate?,
        isForced: Boolean
    ): StockCalendar {
        // Any repository failure other than cancellation becomes a null response. The grid is still built, from the device
        // date, with no events.
        val response = runCatching {
            // Requests every category and priority, as comma-joined enum names, three months
            // ahead.
            repository.getCalendarEvents(
                category = StockCalendar.Category.entries.joinToString(","),
                priority = StockCalendar.Priority.entries.joinToString(","),
                futureMonths = 3
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()?.data

        // The response's date, in yyyy-MM-dd form, takes precedence over the device clock.
        val today = response?.currentDate?.let {
            LocalDate.parse(it, dateFormat)
        } ?: LocalDate.now()

        val eventsByDate = response?.dates?.associate { it.date to it.events }.orEmpty()
        // Keep the requested day only while "today" is unchanged; otherwise pick the first upcoming day with events
        val selectedDate = requestedDate.takeIf { today == currentDate } ?: response?.dates.orEmpty()
            .firstOrNull { it.date >= today.format(dateFormat) && it.events.isNotEmpty() }
            ?.let { LocalDate.parse(it.date, dateFormat) }
            ?: today
        // Set only after the selection is chosen, so the comparison above uses the previous
        // fetch's date.
        currentDate = today

        // Monday of today's week minus 14 days ((5 - 1) / 2 = 2 weeks), which puts today's week in
        // the middle row. The grid then covers 35 days.
        val firstDate = today
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .minusDays((((5 - 1) / 2) * 7).toLong())
        // Stays null when the chosen date falls outside the 35-day grid.
        var selectedDay: StockCalendar.Day? = null
        val weeks = List(5) { week ->
            val days = List(7) { day ->
                val date = firstDate.plusDays((week * 7 + day).toLong())
                // Looked up by formatted string. yyyy-MM-dd strings sort like dates, which the
                // string comparison in the selection step relies on.
                val events = eventsByDate[date.format(dateFormat)].orEmpty().mapNotNull { event ->
                    val category = runCatching { StockCalendar.Category.valueOf(event.category) }.getOrNull()
                        ?: return@mapNotNull null
                    // Events whose category or priority names match no enum entry are dropped.
                    // Only HIGH counts as major.
                    val priority = runCatching { StockCalendar.Priority.valueOf(event.priority) }.getOrNull()
                        ?: return@mapNotNull null
                    StockCalendar.Event(
                        id = event.id,
                        category = category,
                        title = event.name,
                        desc = event.desc,
                        isMajor = priority == StockCalendar.Priority.HIGH
                    )
                }
                // Index 6 is Sunday because rows start on Monday.
                StockCalendar.Day(
                    date = date,
                    events = events,
                    isToday = date == today,
                    isSelected = date == selectedDate,
                    isLastDayOfWeek = day == 6
                ).also { currentDay ->
                    if (date == selectedDate) selectedDay = currentDay
                }
            }
            StockCalendar.Week(startDate = days.first().date, days = days)
        }

        // isEmpty is true only when no date list arrived, not when the list is empty. Expanded and
        // compact flags reset on every load.
        return StockCalendar(
            weeks = weeks,
            month = today,
            selectedDay = selectedDay,
            isExpanded = false,
            isCompact = false,
            isRefresh = isForced,
            isEmpty = response?.dates == null
        )
    }

    /**
     * Does nothing before the first load or when the day is already selected. It rebuilds every
     * day's isSelected flag.
     */
    fun selectDay(day: StockCalendar.Day, isRefresh: Boolean) {
        val currentCalendar = _calendar.value ?: return
        if (day.date == currentCalendar.selectedDay?.date) return

        val weeks = currentCalendar.weeks.map { week ->
            week.copy(days = week.days.map { it.copy(isSelected = it.date == day.date) })
        }
        _calendar.update {
            it?.copy(
                weeks = weeks,
                selectedDay = day,
                isRefresh = isRefresh
            )
        }
    }

    private companion object {
        /**
         * One minute.
         */
        private const val LIST_REFRESH_INTERVAL = 60_000L
    }
}
