package o

/**
 * The two faces of [RealtimeViewModel] that its screen holds: the loader (load, handle) and the
 * listener (emit). Its callers use no member beyond the types.
 */
interface RealtimeContract {

    interface Loader

    interface Listener
}
