package realtime

import android.content.SharedPreferences
import app.PreferenceSource
import com.torlavia.stockplus.KSApp
import o.DaggerApplicationComponent

/** The app's dependency component as the shared singletons ([AppSingletons]) reach it. */
typealias AppComponent = DaggerApplicationComponent.ApplicationComponentImpl

/** The app's component, reached through the app object. */
fun KSApp.appComponent(): AppComponent = KSApp.component()

private val appPreferences: Lazy<SharedPreferences> = lazy { PreferenceSource(KSApp.appContext()).cachedPreferences }

/** The app-wide (default) preference file, opened once on first use. */
val AppComponent.preferences: Lazy<SharedPreferences>
    get() = appPreferences
