/*
 * Builds the app's navigation graph by registering nine composable destinations on the
 * NavGraphBuilder it is given. Each destination pairs a route string from a NavRoute entry with a
 * screen lambda constructed with the same AppNavHost. Because the host is captured once here and
 * handed to every destination, state those lambdas set through it is shared by all screens.
 */
package o

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.jvm.internal.Lambda

/**
 * The arity of 1 matches the single NavGraphBuilder argument the navigation DSL passes, and the
 * host is the only state held.
 */
internal class NavGraphRoutesLambda(private val host: AppNavHost) : Lambda<Unit>(1), Function1<NavGraphBuilder, Unit> {

    override fun invoke(builder: NavGraphBuilder) {
        // Each content lambda is wrapped by composableLambdaInstance with a fixed integer key and
        // tracking on, so Compose can recompose it in place; the key for the last route,
        // -582726240, is the same one ScreenContentLambda passes to traceEventStart.
        builder.composable(NavRoute.navigationContent.getRoute(), content = composableLambdaInstance(-1380929634, true, NavigationComposableContent(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.graphRoute3.getRoute(), content = composableLambdaInstance(892414663, true, NavGraphRoutesLambda3(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.animatedNavContent.getRoute(), content = composableLambdaInstance(-1772586778, true, AnimatedNavContentLambda(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.graphRoute1.getRoute(), content = composableLambdaInstance(-142620923, true, NavGraphRoutesLambda1(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.appSwitchNavContent.getRoute(), content = composableLambdaInstance(1487344932, true, AppSwitchNavContent(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.content.getRoute(), content = composableLambdaInstance(-1177656509, true, ContentLambda(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.graphRoute7.getRoute(), content = composableLambdaInstance(452309346, true, NavGraphRoutesLambda7(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.appSwitchContent.getRoute(), content = composableLambdaInstance(2082275201, true, AppSwitchContentLambda(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        builder.composable(NavRoute.screenContent.getRoute(), content = composableLambdaInstance(-582726240, true, ScreenContentLambda(host)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
