package app

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as an icon image. */
@Composable
fun IconImage(iconRes: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(painter = painterResource(id = iconRes), contentDescription = contentDescription, modifier = modifier)
}
