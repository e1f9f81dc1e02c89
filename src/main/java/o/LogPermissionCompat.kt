package o

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that prepares the task setup and then runs a [DelegateContextCallback]
 * on the delegate's context.
 */
internal fun createLogTask(
    delegate: PermissionCompatDelegate,
    valueRef: Ref.ObjectRef<Int>,
    text: String
): suspend CoroutineScope.() -> Unit = {
    TaskSetup.prepare()
    ContextTasks.run(delegate as Context, DelegateContextCallback(valueRef, delegate, text))
}
