package o

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Colour of the loading indicators in the given theme colours: the theme's primary colour.
 */
fun progressColor(colors: Colors): Color = colors.primary
