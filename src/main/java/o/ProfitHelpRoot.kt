/*
 * Builds scrollable help content. The string from R.string.league_profit_help is the receiver of
 * ProfitHelpSheet, and its trailing lambda supplies the body: a top-aligned Column of text blocks,
 * a tinted illustration, three icon-and-caption rows and a final underlined line. Two callbacks
 * link it to the caller. Scroll offsets go out through onScrollValueChange from an effect that
 * watches the scroll state, and taps on the last line call onHelpClick. The only state kept here
 * is the remembered scroll position.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ProfitHelpRoot(
    onScrollValueChange: (Int) -> Unit,
    onHelpClick: () -> Unit,
) {

    stringResource(id = R.string.league_profit_help).ProfitHelpSheet {

        // The scroll state is created inside the sheet's content lambda, so it belongs to that
        // content and keeps its value across recompositions. The Column below and the effect both
        // read this same object.
        val scrollState = rememberScrollState()

        // Reports every scroll position change to the caller.
        LaunchedEffect(key1 = scrollState) {
            // snapshotFlow emits again only when the offset in pixels changes to a different
            // value, so repeated reads of the same position are not reported twice. The effect is
            // keyed on the scroll state, so it restarts only if that state object is replaced.
            // Because the handler is synchronous, collectLatest has nothing to cancel and each
            // emitted value reaches the caller.
            snapshotFlow { scrollState.value }.collectLatest {
                onScrollValueChange(it)
            }
        }

        // verticalScroll is given the same state the effect watches, so any drag of this Column
        // moves the offsets that are reported. Every child gets 13.dp of horizontal padding so
        // that all blocks line up at one left edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))


            TypoText(
                stringResource(id = R.string.league_help_return_1),
                modifier = Modifier.padding(horizontal = 13.dp),
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g90)
            )

            Spacer(modifier = Modifier.height(20.dp))


            TypoText(
                stringResource(id = R.string.league_help_return_2_1),
                modifier = Modifier.padding(horizontal = 13.dp),
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g90)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The drawable is drawn at a fixed 334 by 38 dp. It is tinted with g90, the same
            // colour as the text around it. A null contentDescription means accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.img_ranking_algorithm_01),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 13.dp)
                    .size(334.dp, 38.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.g90))
            )

            Spacer(modifier = Modifier.height(16.dp))


            // Each of the three rows pairs a small tinted icon with a caption placed 5.dp after
            // it, centred vertically. This row's icon is 25 dp wide, while the icons in the next
            // two rows are 12 dp wide.
            Row(
                modifier = Modifier.padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_ranking_algorithm_02),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp, 15.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.g90))
                )
                TypoText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(id = R.string.league_help_return_2_2),
                    style = AppTypo.Body3,
                    color = colorResource(id = R.color.g90)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_ranking_algorithm_03),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp, 15.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.g90))
                )
                TypoText(
                    text = stringResource(id = R.string.league_help_return_2_3),
                    modifier = Modifier.padding(start = 5.dp),
                    style = AppTypo.Body3,
                    color = colorResource(id = R.color.g90)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_ranking_algorithm_04),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp, 15.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.g90))
                )
                TypoText(
                    modifier = Modifier.padding(start = 5.dp),
                    text = stringResource(id = R.string.league_help_return_2_4),
                    style = AppTypo.Body3,
                    color = colorResource(id = R.color.g90)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // This note uses colour g50 and style Body2, unlike the g90 paragraphs above.
            TypoText(
                modifier = Modifier.padding(horizontal = 13.dp),
                text = stringResource(id = R.string.league_help_return_3),
                style = AppTypo.Body2,
                color = colorResource(id = R.color.g50)
            )

            // Padding comes before clickable in the chain, so the 13.dp side margins lie outside
            // the tap area. Only the text's own bounds call onHelpClick. The underline and the
            // decrease colour set this line apart from the note above it.
            TypoText(
                modifier = Modifier
                    .padding(horizontal = 13.dp)
                    .clickable(onClick = onHelpClick),
                text = stringResource(id = R.string.league_help_return_4),
                style = AppTypo.Body2,
                textDecoration = TextDecoration.Underline,
                color = colorResource(id = R.color.decrease)
            )

            // This spacer ends the scrollable content, so the last line has 28 dp of room below it
            // at full scroll.
            Spacer(modifier = Modifier.height(28.dp))

        }

    }
}
