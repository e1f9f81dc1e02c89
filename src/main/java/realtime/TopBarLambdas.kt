/*
 * Holds top-bar action contents as composable lambdas that run in a RowScope, so a caller can hand
 * one to a bar as its row of actions. One slot draws nothing. Every other slot draws an add icon
 * button followed by a text button, both tinted with the top_bar_action color.
 */
package realtime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource

object TopBarLambdas {
    /**
     * Emits no children, so the row stays empty.
     */
    val emptySlot1: @Composable (RowScope.() -> Unit) = {

    }

    /**
     * The icon button is emitted before the text button, so the icon comes first in the row's
     * order.
     */
    val addButtonSlot2: @Composable (RowScope.() -> Unit) = {
        TopBarIconButton(rememberVectorPainter(Icons.Default.Add), null, colorResource(R.color.top_bar_action), { })
        TopBarTextButton("등록", colorResource(R.color.top_bar_action), { })
    }
    /**
     * Has the same content as addButtonSlot2 but is a separate lambda instance.
     */
    val addButtonSlot3: @Composable (RowScope.() -> Unit) = {
        TopBarIconButton(rememberVectorPainter(Icons.Default.Add), null, colorResource(R.color.top_bar_action), { })
        TopBarTextButton("등록", colorResource(R.color.top_bar_action), { })
    }

    /**
     * colorResource is resolved during composition, so the tint follows the current
     * configuration's resources.
     */
    val addButtonSlot4: @Composable (RowScope.() -> Unit) = {
        TopBarIconButton(rememberVectorPainter(Icons.Default.Add), null, colorResource(R.color.top_bar_action), { })
        TopBarTextButton("등록", colorResource(R.color.top_bar_action), { })
    }

    val addButtonSlot5: @Composable (RowScope.() -> Unit) = {
        TopBarIconButton(rememberVectorPainter(Icons.Default.Add), null, colorResource(R.color.top_bar_action), { })
        TopBarTextButton("등록", colorResource(R.color.top_bar_action), { })
    }

    val addButtonSlot6: @Composable (RowScope.() -> Unit) = {
        TopBarIconButton(rememberVectorPainter(Icons.Default.Add), null, colorResource(R.color.top_bar_action), { })
        TopBarTextButton("등록", colorResource(R.color.top_bar_action), { })
    }
}
