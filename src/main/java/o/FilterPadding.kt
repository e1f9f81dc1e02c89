/*
 * Holds shared padding: the horizontal inset comes from Spacing, with no vertical padding.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object FilterPadding {
    val padding: PaddingValues = PaddingValues(
        horizontal = Spacing.horizontalPadding(),
        vertical = 0.dp
    )
}
