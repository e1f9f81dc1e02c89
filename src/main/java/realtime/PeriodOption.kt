package realtime

/** A chart period choice: the label shown and the period value sent to the server ("DAY_1" ...). */
data class PeriodOption(val label: String, val value: String)
