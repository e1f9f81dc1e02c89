package app

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * What the web feature's screens (StockPlusWebViewActivity, StockPlusWebViewFragment) need from
 * the app beyond [AppInitializer]; the app's FeatureModuleDependencyBridgeImpl is its implementation.
 */
interface FeatureModuleDependencyBridge : AppInitializer {
    /** Whether web screens keep the display on (the app's screen setting). */
    fun shouldKeepScreenOn(): Boolean

    /** Opens the app feature a page asked for. */
    fun show(context: Context)

    /** A card view with the shared text, its title and time, drawn into the shared image. */
    fun createShareCardView(context: Context, content: String, title: String, timestamp: Long): View

    /** Shares [bitmap] as an image through the system share sheet. */
    fun shareImage(context: Context, bitmap: Bitmap)

    fun createDialog(title: String, message: String, payload: String?): DialogFragment
}
