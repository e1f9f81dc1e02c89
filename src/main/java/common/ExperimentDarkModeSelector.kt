/*
 * Draws a horizontal row of equal-width cards, one for each UI mode, with an icon above a label,
 * and reports a tap on a card through onModeSelected. The card whose mode equals selectedMode gets
 * a 1 dp border in the card content colour. A null selectedMode leaves every card without a
 * border. The function keeps no state of its own, so the caller must pass the chosen mode back in
 * as selectedMode for the border to move.
 */
package common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as Text

@Composable
fun ExperimentDarkModeSelector(
    selectedMode: UiMode?,
    hideDeviceSetting: Boolean = false,
    onModeSelected: (UiMode) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 28.dp,
                ).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Without the device setting option only light and dark are offered
        val modes = if (hideDeviceSetting) listOf(UiMode.LIGHT, UiMode.DARK) else UiMode.entries
        // The index is used only to decide where the gaps between cards go.
        modes.forEachIndexed { index, mode ->
            val (label, iconRes) =
                when (mode) {
                    // Because the when produces a value, every UiMode constant needs a branch
                    // here, so a new enum constant must also get a label and an icon.
                    UiMode.DARK -> "다크" to AppColors.Drawables.darkMode
                    UiMode.LIGHT -> "라이트" to AppColors.Drawables.lightMode
                    UiMode.DEVICE_SETTING -> "기기 설정값" to AppColors.Drawables.deviceSettingMode
                }
            // A null selectedMode never equals a mode, so no card is marked.
            val isSelected = selectedMode == mode
            val shape = RoundedCornerShape(8.dp)
            // Every card has weight 1f, so the cards share evenly the width left after the padding
            // and the 16 dp gaps. With three modes, each card takes a third of that width. The
            // clip comes before clickable, so the touch highlight follows the rounded corners.
            val commonModifier =
                Modifier
                    .weight(1f)
                    .height(88.dp)
                    .clip(shape)
                    .clickable { onModeSelected(mode) }
            // A null stroke makes the Card draw no border, so only the selected card is outlined.
            val borderStroke =
                if (isSelected) {
                    BorderStroke(
                        1.dp,
                        colorResource(
                            AppColors.Colors.cardContent,
                        ),
                    )
                } else {
                    null
                }

            Card(
                modifier = commonModifier,
                shape = shape,
                backgroundColor =
                    colorResource(
                        AppColors.Colors.cardBackground,
                    ),
                border = borderStroke,
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The label below already names the mode, so the icon has no content
                    // description.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(29.dp),
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = label,
                        style = AppTypo.Body3Short,
                        color =
                            colorResource(
                                AppColors.Colors.cardContent,
                            ),
                    )
                }
            }

            // Gaps go only between cards. With three modes, indexes 0 and 1 add a spacer and index
            // 2 does not, which gives two 16 dp gaps.
            if (index < modes.size - 1) {
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}
