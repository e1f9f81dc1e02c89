/*
 * Renders the given string unchanged as body-style text with 16 dp of vertical padding, coloured
 * with the gray_85898d color resource.
 */
package o

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
fun DecodedTextLabel(obfuscatedText: String) {
    Text(text = obfuscatedText, style = AppTypo.Body2, modifier = Modifier.padding(vertical = 16.dp), color = colorResource(R.color.gray_85898d))
}
