package o

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.plugins.RxJavaPlugins

/**
 * The app's handle on RxJava's assembly hook: the hook set through RxJavaPlugins, and applying it
 * to a stream that was assembled by hand (RxJavaPlugins keeps both of these private).
 */
object StreamHooks {

    /** The hook RxJavaPlugins runs on every assembled Observable; null when none is set. */
    @JvmStatic
    val onAssembly: Function<in Observable<*>, out Observable<*>>?
        @Suppress("UNCHECKED_CAST")
        get() = RxJavaPlugins.getOnObservableAssembly() as Function<in Observable<*>, out Observable<*>>?

    /** The same hook under RxJavaPlugins' name (screens that read it so). */
    val onObservableAssembly: Function<in Observable<*>, out Observable<*>>?
        get() = onAssembly

    /** Runs [hook] on [value]; a checked exception from the hook comes back wrapped, as RxJava does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(hook: Function<*, *>, value: Any): Any? = try {
        (hook as Function<Any?, Any?>).apply(value)
    } catch (e: Throwable) {
        throw ExceptionHelper.wrapOrThrow(e)
    }
}
