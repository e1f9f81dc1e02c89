package o

/** The firms of one section of the holding sync screen (domestic, foreign or crypto), in order. */
data class SecurityFirmList(val items: List<SecurityFirmItem>)
