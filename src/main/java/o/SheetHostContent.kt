/*
 * Wraps the sheet body in AppTheme so the theme's colors and type apply.
 */
package o

import common.AppTheme

import androidx.compose.runtime.Composable

@Composable
internal fun SheetHostContent(
    dialog: SheetDialog,
    table: SheetContent?,
) {
    AppTheme {
        SheetBodyContent(dialog, table)
    }
}
