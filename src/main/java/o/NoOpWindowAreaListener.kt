package o

/** A confirm action that does nothing: the dialog only closes. */
class NoOpWindowAreaListener : () -> Unit {
    override fun invoke() {}
}
