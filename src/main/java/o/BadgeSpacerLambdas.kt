/*
 * Wraps both spacer objects as LazyItemScope receiver lambdas, so each can be passed straight in
 * as item content.
 */
package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private object BadgeSpacerLambdas {
    val badgeSpacer28: @Composable LazyItemScope.() -> Unit = { BadgeSpacer28Lambda(this) }
    val badgeSpacer32: @Composable LazyItemScope.() -> Unit = { BadgeSpacer32Lambda(this) }
}
