// Stand-in for androidx.hilt.navigation.compose (hilt-navigation-compose, not on the build's
// classpath): hiltViewModel, the view model of the current owner made by Hilt. For a navigation
// back stack entry Hilt's factory is built around the entry; other owners (an activity or
// fragment marked for Hilt) already hand out Hilt's factory by default.
package androidx.hilt.navigation.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, createHiltViewModelFactory(viewModelStoreOwner))

@Composable
@PublishedApi
internal fun createHiltViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    if (owner is NavBackStackEntry) {
        HiltViewModelFactory.createInternal(LocalContext.current.findActivity(), owner.defaultViewModelProviderFactory)
    } else {
        null
    }

private fun Context.findActivity(): Activity {
    var c: Context = this
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $this")
}
