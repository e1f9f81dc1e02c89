package o

/**
 * A chosen group of codes: the two codes (name and id, source and target), the key of the selection it
 * replaces, its label, the listed items it came from (if any) and the kind of source it was picked from.
 */
data class CodeGroup(
    val first: String?,
    val second: String?,
    val key: String,
    val label: String?,
    val items: List<ListItem>?,
    val kind: Int,
)
