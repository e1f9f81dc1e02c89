/*
 * Holds two composable lambdas for lazy list items, one drawing a fixed vertical gap and one
 * drawing nothing, each created once and shared through its getter.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerContent {
    /**
     * Each call adds a spacer 20 dp tall.
     */
    private val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }
    
    private val lazyItemLambda: @Composable LazyItemScope.() -> Unit = {

    }

    fun getSpacerLambda() = spacerLambda

    fun getLazyItemLambda() = lazyItemLambda
}
