package support

/** The day of the week; Weekday.of(1) is Monday and Weekday.of(7) is Sunday. */
typealias Weekday = java.time.DayOfWeek
