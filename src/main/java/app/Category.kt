package app

/** The category of options a picker shows (passed to its dialog together with the [Page]). */
data class Category(val name: String)
