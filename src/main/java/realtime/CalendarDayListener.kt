package realtime

/** The calendar adapter's day listener: the calendar view's day selection. */
typealias CalendarDayListener = o.OnDaySelectedListener
