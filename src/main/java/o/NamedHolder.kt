package o

/** A named value, with its label. */
data class NamedHolder(val name: String?, val value: String?, val label: String?)
