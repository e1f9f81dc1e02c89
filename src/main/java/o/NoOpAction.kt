package o

/**
 * An empty function, for places where a callback is required but nothing should happen.
 */
private val NoOpAction: () -> Unit = {}
