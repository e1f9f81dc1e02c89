/*
 * Reacts to ScreenEvent values emitted by a flow by calling into its HostFragment: closing it,
 * showing an error, navigating back, or refreshing or resetting its controller. READY acts only
 * while the fragment is resumed. It first runs a reflectively looked-up static method, then starts
 * the controller if EnvironmentCheck passes for the fragment's context. Otherwise it launches
 * ResumedCheckBlock on the main dispatcher in the view lifecycle scope.
 */
package app
import o.ScreenController

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import o.ReflectionRegistry
import ui.ScreenEvent

class SessionCollector<T>(private val init: HostFragment) : FlowCollector<ScreenEvent> {

    override suspend fun emit(value: ScreenEvent) {
        when (value) {
            ScreenEvent.CLOSE -> init.close()
            ScreenEvent.FAILED, ScreenEvent.TIMED_OUT -> {
                // FAILED and TIMED_OUT share one path, and showError runs only when isErrorShown
                // reports false for this fragment.
                if (!HostFragment.isErrorShown(init)) {
                    init.showError()
                }
            }
            ScreenEvent.BACK -> init.navigateBack()
            ScreenEvent.READY -> {
                if (init.isResumed) {
                    // Runs a reflectively loaded routine before deciding how to continue.
                    try {
                        // On a cache miss, the class is loaded through ReflectionRegistry from
                        // computed arguments, and the named no-parameter method is stored under
                        // the fixed key before being invoked statically.
                        var method = ReflectionRegistry.methodCache.get(910132071)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 50161).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 27,
                                View.getDefaultSize(0, 0) + 228
                            ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                            ReflectionRegistry.methodCache.put(910132071, method)
                        }
                        (method as Method).invoke(null)
                    } catch (e: Throwable) {
                        // Exceptions from the invoked method arrive wrapped, so the cause is
                        // rethrown when present.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val context = init.requireContext()
                    if (!EnvironmentCheck.isOk(context)) {
                        // The coroutine is tied to the view lifecycle's scope, so it is cancelled
                        // when the fragment's view is destroyed.
                        init.viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.Main,
                            block = ResumedCheckBlock(init, null) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        (init.controller.value as ScreenController).start()
                    }
                }
            }
            // REFRESH only refreshes, while RESET refreshes first and then calls updateState.
            ScreenEvent.REFRESH -> (init.controller.value as ScreenController).refresh()
            ScreenEvent.RESET -> {
                (init.controller.value as ScreenController).refresh()
                init.updateState()
            }
            else -> {}
        }
    }
}
