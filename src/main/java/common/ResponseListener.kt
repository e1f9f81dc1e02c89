package common

/** A ResponseCallback tied to the sink of the call that it answers. */
abstract class ResponseListener<T>(val sink: ResultSink<Any>) : ResponseCallback {
    /** The answer's result as this listener's result type. */
    @Suppress("UNCHECKED_CAST")
    val ApiResponse.Payload.data: T get() = result as T
}
