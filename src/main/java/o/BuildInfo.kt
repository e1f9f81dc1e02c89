package o

/**
 * Build facts that go into the app's user agent.
 */
object BuildInfo {
    /** Build number of this release, the same one the app's own user agent carries. */
    const val buildNumber: Int = 968
}
