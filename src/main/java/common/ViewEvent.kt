package common

/** A one-shot screen event: a value is handed to one observer once (see realtime.SingleLiveEvent). */
typealias ViewEvent<T> = realtime.SingleLiveEvent<T>
