/*
 * Wraps the shared TypoRowLambda instance as an untracked composable lambda under the same key its
 * content uses for tracing; rowLambda returns that stored field.
 */
package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object TypoRowLambdas {
  @JvmField
  var composableLambda: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -151545067,
    tracked = false,
    block = TypoRowLambda.instance,
  ) as Function3<RowScope, Composer, Int, Unit>

  @JvmStatic
  fun rowLambda(): Function3<RowScope, Composer, Int, Unit> = composableLambda
}
