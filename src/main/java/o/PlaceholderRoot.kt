/*
 * Draws a full-screen placeholder: a small logo image with a two-line message below it, grouped in
 * a column that sits in the middle of the screen.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
internal fun PlaceholderRoot() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the logo as decorative.
            Image(
                painter = painterResource(R.drawable.stocklogo_mini_placeholder_icon),
                contentDescription = null
            )

            // The \n breaks the message into two lines, and TextAlign.Center centers each line
            // under the logo.
            Text(
                text = "모든 투자 정보를\n한 곳에서 확인하세요!",
                style = AppTypo.Body1,
                color = colorResource(R.color.g50),
                textAlign = TextAlign.Center
            )
        }
    }
}
