package common

/**
 * An index's latest investor net purchases (foreign, institution, individual); [isBeforeOpen] is
 * true while the day's trading has not started (the entry's time is 000000).
 */
data class Summary(
    val foreign: Double?,
    val institution: Double?,
    val individual: Double?,
    val isBeforeOpen: Boolean,
)
