/*
 * Renders the given title as InfoText with the default style.
 */
package app

import androidx.compose.runtime.Composable

@Composable
fun Root(title: String) {
    InfoText(text = title, style = InfoTextStyle.Default)
}
