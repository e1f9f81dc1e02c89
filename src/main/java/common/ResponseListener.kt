package common

/** A ResponseCallback tied to the sink of the call that it answers. */
abstract class ResponseListener<T>(val sink: ResultSink<Any>) : ResponseCallback
