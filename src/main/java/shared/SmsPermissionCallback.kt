package shared

import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.view.activity.ConclusionTextSendingActivity
import o.ActivityFinishCallback

/** The SMS permission result of the resend screen: a refusal closes the screen (ActivityFinishCallback). */
@Suppress("FunctionName")
fun SmsPermissionCallback(activity: ConclusionTextSendingActivity): (AppPermission.Runtime, Boolean) -> Unit {
    val callback = ActivityFinishCallback(activity)
    return { permission, granted -> callback.invoke(permission, granted) }
}
