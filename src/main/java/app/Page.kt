package app

/** The screen an option picker is opened from (passed to its dialog, e.g. for logging). */
data class Page(val name: String)
