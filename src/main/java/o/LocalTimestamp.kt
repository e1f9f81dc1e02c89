package o

import java.time.LocalDate
import java.time.LocalTime

/** A date and a time of day without a zone, as the holiday work schedule moves them. */
class LocalTimestamp(val date: LocalDate, val time: LocalTime)
