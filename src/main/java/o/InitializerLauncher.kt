/*
 * Reports the certification initialize event, then passes the owner's state to a static method
 * found by reflection. Only after that call returns does it launch StateLoader in the state's
 * viewModelScope. A failure in the reflective step propagates, so the loader is never started.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.viewModelScope

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

internal class InitializerLauncher(
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        EventReporter.reporter().report(ReportPage.CERTIFICATION, ReportSection.MAIN, ReportAction.INITIALIZE)

        val state = owner.stateOf()
        try {
            // Resolves the target method once, caches it and calls it with the view model
            var method = ReflectionCache.methodCache.get(1874403345)
            // On first use, the declaring class is resolved from computed arguments and the found
            // method is stored under the same key, so later invocations skip the lookup.
            if (method == null) {
                val c = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50161).toChar()
                val i = TextUtils.getOffsetAfter("", 0) + 27
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.resolveClass(c, i, packedPositionForChild.compareTo(0L) + 229) as Class<*>)
                    .getMethod("ProtoBufTypeBuilder", Any::class.java)
                ReflectionCache.methodCache.put(1874403345, method)
            }
            (method as Method).invoke(null, state)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause surfaces the real exception, while a throwable without a cause
            // is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        state.viewModelScope.launch(block = CertificationViewModel.StateLoader(state, null))
    }
}
