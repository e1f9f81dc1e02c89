package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * What the feature modules ask of the app: connectivity and notification state, sharing and
 * links, push-token registration, dialogs and views the app draws for them, and the post zoom
 * level setting. FeatureModuleDependencyBridgeImpl is the app's implementation; callers reach it
 * through AppInitializerAccess.Provider.
 */
interface AppInitializer {
    fun isNetworkConnected(): Boolean

    fun areNotificationsEnabled(): Boolean

    fun isFeatureEnabled(): Boolean

    fun shareLink(title: String, content: String, imageURL: String?, linkURL: String?)

    fun registerPushToken(fcmToken: String, source: String?)

    /** Suspends while the login token is refreshed; false when it could not be. */
    suspend fun isServiceTimeAvailable(): Boolean

    fun getName(): String

    fun performDefaultBackLongClick(context: Context)

    /** The app screen a link opens; null when no screen takes it. */
    suspend fun resolveIntentAsync(context: Context, intentUri: Uri, fallback: Boolean): Intent?

    fun createCommunityFollowHelpDialog(showTradeKey: Boolean, imageUrl: String?, link: String): DialogFragment

    fun showInstallAppDialog(isUstock: Boolean, context: Context, fragmentManager: FragmentManager)

    fun openLink(link: String?)

    fun getPostZoomLevel(): Int

    fun setPostZoomLevel(zoomLevel: Int)

    fun addFavoriteGroup(
        currFavoriteGroupSeq: Long,
        pushKey: String,
        onAddFavoriteGroup: (name: String?, isAlreadyExists: Boolean) -> Unit
    )

    fun createRowView(context: Context, title: String, investmentLevel: String, amount: Long): View
}
