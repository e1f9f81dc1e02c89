package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.community.league.help.LeagueHelpViewModel
import o.TypoText as AppText

/**
 * Row for one help entry; title and description are string resource IDs resolved here, so they
 * must be valid resource IDs. The default onClick does nothing, so a row stays clickable even when
 * no handler is passed.
 */
@Composable
fun LeagueHelpItemView(
    item: LeagueHelpViewModel.LeagueHelpItemData,
    onClick: (LeagueHelpViewModel.LeagueHelpItemData) -> Unit = {}
) {
    // Background is applied before clickable, so the ripple and the touch area cover the whole
    // full-width row, padding included.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg_content))
            .clickable(onClick = {
                onClick(item)
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding sits on the inner Column, so taps on the 13dp margin still reach the Box's click
        // handler.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource(id = item.title),
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g90)
            )
            // The 5dp top padding is the only gap between title and description, since the Column
            // uses Arrangement.Top with no spacing.
            AppText(
                text = stringResource(id = item.description),
                style = AppTypo.Body3,
                modifier = Modifier
                    .padding(top = 5.dp),
                color = colorResource(id = R.color.g50)
            )
        }
    }
}
