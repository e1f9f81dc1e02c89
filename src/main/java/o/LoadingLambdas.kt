/*
 * Holds two composable lambda singletons, each wrapped once by composableLambdaInstance under a
 * fixed key, and exposes them through JvmStatic getters for Java callers.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the composable lambdas of the loading content.
object LoadingLambdas {

    @JvmStatic
    fun centeredColumn(): Function2<Composer, Int, Unit> = lambdaCenteredColumn

    @JvmStatic
    fun content(): Function2<Composer, Int, Unit> = lambdaContent

    /**
     * Key 1153219909 matches the trace key in CenteredColumnLambda.render; false is the tracked
     * flag.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambdaCenteredColumn: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1153219909, false, CenteredColumnLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambdaContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1407068411, false, ContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
