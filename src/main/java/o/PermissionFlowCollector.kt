/*
 * Collects a flow of numbers and, for each nonzero one, registers an ActivityResultLambda with the
 * controller. It does so only while predefinedCategories holds exactly false, so a null value
 * registers nothing.
 */
package o

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionFlowCollector(
    private val lambda: CategoryController,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Number throws ClassCastException. Fractions are truncated, so 0.7
        // becomes 0 and is ignored.
        checkPermission((value as Number).toInt())
    }

    suspend fun checkPermission(i: Int) {
        // Both sides are always evaluated
        if ((i != 0) and (lambda.predefinedCategories.value == false)) {
            lambda.registerCallback(ActivityResultLambda(launcher, context))
        }
    }
}
