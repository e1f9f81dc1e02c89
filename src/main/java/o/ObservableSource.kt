package o

/** A source that hands its values to one listener; [listener] is null until someone subscribes. */
open class ObservableSource<T> {

    @JvmField
    var listener: Observer<in T>? = null

    open fun subscribe(observer: Observer<in T>) {
        listener = observer
    }
}
