/*
 * Provides one shared composable lambda for row content. It is built once from RowTextLambda under
 * key -1060783315 and exposed both as a JVM static field and through a static getter.
 */
package app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public class RowTextComposables {
    public companion object {
        @JvmField
        public val INSTANCE: RowTextComposables = RowTextComposables()

        /**
         * The field is a var, so getRowContent returns whatever lambda was last assigned. The
         * false argument creates the lambda untracked.
         */
        @JvmField
        public var rowContent: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -1060783315,
            false,
            RowTextLambda,
        ) as Function3<RowScope, Composer, Int, Unit>

        @JvmStatic
        public fun getRowContent(): Function3<RowScope, Composer, Int, Unit> {
            return rowContent
        }
    }
}
