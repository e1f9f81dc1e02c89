/*
 * Holds one composable lambda that fills the space it is given with a scrollable, top-aligned
 * column on the content background colour, showing the foreign disclaimer string as padded body
 * text.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

object ForeignDisclaimerComposables {

    /**
     * Kept as a value rather than a function, so callers can pass it where a content slot of type
     * (PaddingValues) -> Unit is expected.
     */
    val foreignDisclaimerLambda: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.bg_content))
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column scrolls vertically, so long disclaimer text can run past the screen
            // height. The 10 dp padding sits inside the scrolling area.
            Text(
                text = stringResource(R.string.settings_foreign_disclaimer),
                modifier = Modifier.padding(10.dp),
                style = AppTypo.Body2Short,
                color = colorResource(R.color.g90),
            )
        }
    }
}
