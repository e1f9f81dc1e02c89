package o

/** Hands a section the id of the user whose list it shows, read when a row is tapped. */
fun interface IdProvider {
    fun userId(): Long
}
