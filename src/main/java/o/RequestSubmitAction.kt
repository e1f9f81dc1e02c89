/*
 * Submits the request screen in three steps. It invokes a static method resolved by reflection
 * with a single null argument, then dispatches on the current view model, and finally calls submit
 * with the trimmed input text, both option flags, and result and event handlers bound to the
 * screen state.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class RequestSubmitAction(
    private val host: DialogHost
) : Function0<Unit> {
    /**
     * Runs the request input submission.
     */
    override fun invoke() {
        val request = DialogHost.getScreenState(host)
        try {
            val args = arrayOf<Any?>(null)
            // The Method is looked up once and kept in ActionClassRegistry.methodCache under a
            // fixed key.
            var method = ActionClassRegistry.methodCache.get(1874403345)
            if (method == null) {
                val c = (50161 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ActionClassRegistry.findClass(
                    c,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                    View.MeasureSpec.getSize(0) + 228
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", Any::class.java)
                ActionClassRegistry.methodCache.put(1874403345, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause ?: e
        }
        val current = request.viewModel.value
        RequestViewModel.dispatch(
            arrayOf<Any?>(current),
            2070727936,
            -2070727918,
            System.identityHashCode(current)
        )
        // The view model is read again instead of reusing current, so submit goes to whatever
        // instance the state holds after the dispatch.
        val viewModel = request.viewModel.value
        viewModel.submit(
            request.inputText.value?.trim { it <= ' ' },
            request.isFirstOptionChecked.value,
            request.isSecondOptionChecked.value,
            RequestScreenState.ResultHandler(request),
            RequestScreenState.EventHandler(request)
        )
    }
}
