package o

import android.content.Context
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import org.greenrobot.eventbus.EventBus

/* The services BaseDialogFragment takes from ServiceLocator; each call builds a fresh one. */

fun ServiceLocator.provideNavigator(): AppNavigator = AppNavigator()

/** Dialogs that don't bind a lifecycle get the unbound scope: subscriptions run until disposed. */
fun ServiceLocator.provideScopeProvider(): ScopeProvider = ScopeProvider { Completable.never() }

/** The app's default preferences file; the app must be up (its context is read here). */
internal fun ServiceLocator.providePreferenceStore(): PreferenceStore {
    val context: Context = checkNotNull(ContextProvider.getContext()) { "providePreferenceStore: the application is not up" }
    return object : PreferenceStore(context) {
        override fun describe(): String = context.packageName + "_preferences"
    }
}

fun ServiceLocator.provideDialogConfig(): DialogSetup.Config =
    DialogSetup.Config(DialogRes.style.dialogTheme, DialogRes.dimen.dialogWidth)

/** Posts each event to the app's EventBus; a null event is dropped. */
fun ServiceLocator.provideEventHandler(): EventHandler = EventHandler { event ->
    if (event != null) EventBus.getDefault().post(event)
}
