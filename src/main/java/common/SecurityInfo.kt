package common

/** What the screens know of one security: its code and the name they show. */
open class SecurityInfo(
    val code: String,
    val name: String,
)
