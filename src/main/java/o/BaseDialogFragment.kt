/*
 * A base dialog fragment whose shared services come lazily from ServiceLocator, so each is
 * resolved only on first access by a subclass. It applies the dialog theme in onCreate and
 * releases its own ResourcesProvider in onDestroy.
 */
package o

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.uber.autodispose.ScopeProvider

open class BaseDialogFragment : DialogFragment() {
    val navController: AppNavigator by lazy {
        ServiceLocator.provideNavigator()
    }

    protected val coroutineScope: ScopeProvider by lazy {
        ServiceLocator.provideScopeProvider()
    }

    internal val pref: PreferenceStore by lazy {
        ServiceLocator.providePreferenceStore()
    }

    protected val setupDialogView: DialogSetup.Config by lazy {
        ServiceLocator.provideDialogConfig()
    }

    val handler: EventHandler by lazy {
        ServiceLocator.provideEventHandler()
    }

    protected val resourcesProvider: ResourcesProvider by lazy {
        ResourcesProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DialogRes.style.dialogTheme)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because resourcesProvider is lazy, this line creates a provider if the subclass never
        // touched one, and then releases it at once.
        resourcesProvider.release()
    }
}
