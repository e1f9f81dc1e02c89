package realtime

/**
 * Names the key under which a field is written to and read from a serialized payload.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PayloadKey(val name: String)
