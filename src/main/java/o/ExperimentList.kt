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
    item: ExperimentUiState.DarkModeItem,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .throttleClickable {
                onClick()
            }
            .background(color = colorResource(id = ReflectionUtils.color.experiment_item_background))
            .padding(horizontal = 13.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TypoText(
                text = stringResource(id = darkMode.titleResId),
                style = AppTypo.Body1,
                color = colorResource(id = ReflectionUtils.color.experiment_title)
            )
            TypoText(
                text = stringResource(id = darkMode.descriptionResId),
                style = AppTypo.Body3,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = colorResource(id = ReflectionUtils.color.experiment_description)
            )
        }
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TypoText(
                text = stringResource(
                    id = when (item.uiMode) {
                        UiMode.LIGHT -> ReflectionUtils.string.ui_mode_light
                        UiMode.DARK -> ReflectionUtils.string.ui_mode_dark
                        else -> ReflectionUtils.string.ui_mode_default
                    }
                ),
                style = AppTypo.Body2,
                color = colorResource(id = ReflectionUtils.color.experiment_value)
            )
            Icon(
                painter = painterResource(id = ReflectionUtils.drawable.experiment_item_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                tint = colorResource(id = ReflectionUtils.color.experiment_icon_tint)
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
            .background(color = colorResource(id = ReflectionUtils.color.experiment_item_background))
            .padding(horizontal = 13.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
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
                color = colorResource(id = ReflectionUtils.color.experiment_title)
            )
            TypoText(
                text = stringResource(id = description),
                style = AppTypo.Body3,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = colorResource(id = ReflectionUtils.color.experiment_description)
            )
        }
        Row {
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
        val annotatedText = buildAnnotatedString {
            append("실험실 기능은 갑자기 사라지거나 변경될 수 있어요.\n궁금한 부분이 있다면 ")
            pushStringAnnotation(tag = "", annotation = "CMeYdriYfnoHNxm2Hfy2YE5YJjmPuJ")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("")
            }
            pop()
            append("에서 도와드릴게요.")
        }
        ClickableText(
            text = annotatedText,
            style = TextStyle(
                color = colorResource(id = ReflectionUtils.color.experiment_description),
                fontSize = 13.dp.textSize,
                lineHeight = 20.dp.textSize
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
