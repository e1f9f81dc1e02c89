package o

/** A one-shot signal to the screen (each value is handed to the observer once). */
typealias RefreshSignal<T> = realtime.SingleLiveEvent<T>
