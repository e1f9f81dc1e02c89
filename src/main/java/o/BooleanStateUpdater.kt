/*
 * Passes the fragment's controller and current checked flag to a dispatcher, then invokes a static
 * method loaded by reflection. Finally it submits the view model's selection through the
 * controller in default mode, with the enabled flag and a callback bound to the view model. All
 * steps run synchronously in invoke, in this fixed order.
 */
package o

import app.CallDispatcher

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.compose.runtime.State
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class BooleanStateUpdater(private val variable: ControlsFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        update()
    }

    fun update() {
        val args = arrayOfNulls<Any>(2)
        args[0] = ControlsFragment.getController(variable)
        val result = args[0] as ActionController
        args[1] = (ControlsFragment.getViewModel(variable).checkedState as State<*>).value as Boolean
        CallDispatcher.dispatch(args, 1137032480, -1137032476, System.identityHashCode(result))
        val viewModel = ControlsFragment.getViewModel(variable)
        try {
            val callArgs = arrayOf<Any?>(null)
            // The first call loads the class and resolves the method, then caches it under this
            // id, so later calls skip both lookups.
            var method: Any? = RuntimeLinker.methodCache.get(1874403345)
            if (method == null) {
                method = (RuntimeLinker.loadClass(
                    (50161 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    TextUtils.indexOf("", '0') + 28,
                    Drawable.resolveOpacity(0, 0) + 228
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", Any::class.java)
                RuntimeLinker.methodCache.put(1874403345, method)
            }
            (method as Method).invoke(null, *callArgs)
        } catch (e: Throwable) {
            // Reflection wraps the target's own exceptions in InvocationTargetException, so
            // rethrowing the cause surfaces the real error to the caller.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        (viewModel.controller.value as ActionController).submit(
            viewModel.selection,
            ActionController.Mode.DEFAULT,
            (viewModel.enabledState as State<*>).value as Boolean,
            ControlsViewModel.ResultCallback(viewModel)
        )
    }
}
