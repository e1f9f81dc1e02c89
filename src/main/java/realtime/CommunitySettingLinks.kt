package realtime

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.LayoutDirection
import o.PostNavigation

/** The post list of a hashtag: the community's tag page, in the web view. */
object TagPostListActivity {
    @JvmStatic
    fun getIntent(context: Context, hashTagEngName: String): Intent = PostNavigation.tagPostListIntent(context, hashTagEngName)
}

/**
 * The device's notification settings of the app, opened from a notification settings tab
 * ([deviceNotificationKind] names the tab, e.g. "community"): the system screen where the app's
 * notifications are turned on.
 */
object NotificationSettingDeviceSettingActivity {
    @JvmStatic
    fun getIntent(context: Context, deviceNotificationKind: String): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}

/** Lays [content] out in the layout direction of the view hosting the composition. */
@Composable
fun setViewLayoutDirection(content: @Composable () -> Unit) {
    val direction = if (LocalView.current.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction, content = content)
}
