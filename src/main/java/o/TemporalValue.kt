package o

/** A date value a finance date formatter can print. */
typealias TemporalValue = java.time.temporal.TemporalAccessor
