package o

/** A point in time as epoch milliseconds (the server's createdAt values). */
class DateTimeInstant private constructor(val epochMillis: Long) {
    companion object {
        @JvmStatic
        fun from(epochMillis: Long): DateTimeInstant = DateTimeInstant(epochMillis)
    }
}
