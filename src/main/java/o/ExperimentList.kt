/*
 * Renders rows for a screen of experimental settings: a tappable row that shows the current
 * display mode, a row with a switch, and a footer note with one tappable span. Both rows share one
 * layout: a 13 dp padded band on the item background, with a Body1 title over a Body3 description
 * on the left and a control on the right. None of the composables holds state. Callers pass in the
 * current values, read back changes through the callbacks, and recompose with new values.
 */
package o

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.feature.experiment.ExperimentUiState
import com.torlavia.stockplus.R

@Composable
fun ExperimentListDarkMode(
    darkMode: ExperimentUiState.ExperimentComponent.DarkMode,
    item: ExperimentUiState.DarkModeSelector?,
    onClick: () -> Unit
) {
    // SpaceBetween pushes the title column to the start and the mode label with its arrow to the
    // end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                // The whole row is the tap target. The mode itself is not changed here; the
                // caller's onClick decides what happens next.
                onClick()
            }
            .background(color = colorResource(id = R.color.item_background))
            .padding(horizontal = 13.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TypoText(
                text = stringResource(id = darkMode.titleRes),
                style = AppTypo.Body1,
                color = colorResource(id = R.color.item_text)
            )
            TypoText(
                text = stringResource(id = darkMode.descriptionRes),
                style = AppTypo.Body3,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = colorResource(id = R.color.description_text)
            )
        }
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TypoText(
                text = stringResource(
                    id = when (item?.mode) {
                        UiMode.LIGHT -> R.string.experiment_light
                        UiMode.DARK -> R.string.experiment_dark
                        else -> R.string.experiment_device_setting
                    }
                ),
                style = AppTypo.Body2,
                color = colorResource(id = R.color.item_text)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                tint = colorResource(id = R.color.icon_tint)
            )
        }
    }
}

@Composable
fun ExperimentListSwitch(
    checked: Boolean,
    @StringRes title: Int,
    @StringRes description: Int,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.item_background))
            .padding(horizontal = 13.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the switch does not use. Long titles then
        // wrap rather than pushing the switch off the row, and the 12 dp end padding keeps a gap
        // before it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TypoText(
                text = stringResource(id = title),
                style = AppTypo.Body1,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.item_text)
            )
            TypoText(
                text = stringResource(id = description),
                style = AppTypo.Body3,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = colorResource(id = R.color.description_text)
            )
        }
        Row {
            // The toggle shows only the checked value passed in. It reports the new value through
            // onCheckedChange and waits for the caller to pass back the updated state.
            SwitchToggle(
                checked = checked,
                onCheckedChange = {
                    onCheckedChange(it)
                }
            )
        }
    }
}

@Composable
fun ExperimentListFooter(
    onResultClick: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 13.dp, vertical = 13.dp)
    ) {
        // The annotation pushed before the underlined span and popped after it covers only the
        // characters appended between the two calls. The plain text before and after carries no
        // annotation.
        val annotatedText = buildAnnotatedString {
            append("실험실 기능은 갑자기 사라지거나 변경될 수 있어요.\n궁금한 부분이 있다면 ")
            pushStringAnnotation(tag = "", annotation = "CMeYdriYfnoHNxm2Hfy2YE5YJjmPuJ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("")
            }
            pop()
            append("에서 도와드릴게요.")
        }
        // The click handler asks for annotations with this same tag whose range contains the
        // tapped offset, because start and end are both that offset. A tap outside the annotated
        // range returns an empty list, firstOrNull gives null, and no callback runs. A tap inside
        // passes the stored annotation string to onResultClick.
        ClickableText(
            text = annotatedText,
            style = TextStyle(
                color = colorResource(id = R.color.description_text),
                fontSize = 13.dp.text,
                lineHeight = 20.dp.text
            ),
            onClick = { offset ->
                annotatedText.getStringAnnotations(
                    tag = "",
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let { result ->
                    onResultClick(result.item)
                }
            },
        )
    }
}
