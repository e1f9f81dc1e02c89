package model

/**
 * Something a price alarm can be set on. displayName is the name shown to the user for it.
 */
interface AlarmTarget {
    fun displayName(): String
}

/** A target whose alarm levels use the narrow or the wide scale, as isNarrow says. */
interface SelectableTarget : AlarmTarget {
    val isNarrow: Boolean
}

/** A target whose alarm levels always use the narrow scale. */
interface NarrowTarget : AlarmTarget

/** A target whose alarm levels always use the wide scale. */
interface WideTarget : AlarmTarget
