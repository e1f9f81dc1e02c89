package realtime

/**
 * Marks a module's provide method whose result the app component keeps as one shared instance.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ScopedProvider
