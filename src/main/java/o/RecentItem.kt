package o

/** A stock the user opened lately: its short code and the kind of asset (the caller's type number). */
data class RecentItem(
    val code: String,
    val type: Int = 0,
)
