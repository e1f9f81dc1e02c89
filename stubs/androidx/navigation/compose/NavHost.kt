// Stand-in for androidx.navigation.compose (navigation-compose, not served): composable
// destinations on navigation-runtime's NavController. rememberNavController makes a controller
// that knows composable destinations; NavHost builds the graph and shows the top destination of
// the back stack, each with its own lifecycle, view models and saved state.
package androidx.navigation.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    internal val backStack get() = state.backStack

    override fun createDestination() = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    class Destination(
        navigator: ComposeNavigator,
        internal val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator)
}

/** Adds a composable destination at [route]. */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    addDestination(
        ComposeNavigator.Destination(provider[ComposeNavigator::class], content).apply {
            this.route = route
            arguments.forEach { addArgument(it.name, it.argument) }
            deepLinks.forEach { addDeepLink(it) }
        }
    )
}

@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    fun create() = NavHostController(context).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
    return rememberSaveable(
        saver = Saver<NavHostController, android.os.Bundle>(
            save = { it.saveState() },
            restore = { saved -> create().apply { restoreState(saved) } },
        )
    ) { create() }
}

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) { "NavHost needs a ViewModelStoreOwner" }
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(storeOwner.viewModelStore)
    LocalOnBackPressedDispatcherOwner.current?.let {
        navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher)
    }
    navController.graph = remember(route, startDestination, builder) {
        navController.createGraph(startDestination, route, builder)
    }
    val navigator = navController.navigatorProvider.get<ComposeNavigator>("composable")
    val backStack by navigator.backStack.collectAsState()
    val entry = backStack.lastOrNull() ?: return
    val stateHolder = rememberSaveableStateHolder()
    AnimatedContent(
        entry,
        modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { it.id },
        label = "NavHost",
    ) { shown ->
        val destination = shown.destination as ComposeNavigator.Destination
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides shown,
            LocalLifecycleOwner provides shown,
            LocalSavedStateRegistryOwner provides shown,
        ) {
            stateHolder.SaveableStateProvider(shown.id) { destination.content(this, shown) }
        }
    }
}
