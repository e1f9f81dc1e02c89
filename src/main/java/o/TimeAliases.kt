package o

// java.time types under the names the recent-record check, the search start screen and the
// membership events call them by.

/** A point on the time line (epoch based). */
typealias TimePoint = java.time.Instant

/** A date and time in a time zone. */
typealias ZonedTime = java.time.ZonedDateTime

/** An amount of time between two points. */
typealias TimeSpan = java.time.Duration

/** The app's market time zone (Asia/Seoul): DateUtils.zoneId(). */
typealias AppTimeZone = DateUtils
