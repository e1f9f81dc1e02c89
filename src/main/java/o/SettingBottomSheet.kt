package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A settings sheet: [stockName] as the headline with a close button that calls [onNextAction],
 * [title] below it, then the caller's [contentSlot].
 */
@Composable
fun SettingBottomSheet(
    stockName: String,
    title: String,
    onNextAction: () -> Unit,
    contentSlot: @Composable ColumnScope.() -> Unit = {},
) {
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bg_content_elevated),
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            )
            .padding(bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 24.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stockName,
                typo = AppTypo.Title4,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickable(onClick = onNextAction),
                contentAlignment = Alignment.Center
            ) {
                BottomSheetIcons.closeIcon()()
            }
        }
        Text(
            text = title,
            typo = AppTypo.Body2,
            color = colorResource(R.color.g60),
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)
        )
        contentSlot()
    }
}

/**
 * The brand-coloured full-width button: [text] in white, after an optional [prefixIcon] tinted
 * with [prefixIconTint].
 */
@Composable
fun BrandButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    prefixIcon: Int? = null,
    prefixIconTint: Color = Color.White,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 13.dp)
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.btn_brand))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (prefixIcon != null) {
            Icon(painter = painterResource(prefixIcon), contentDescription = null, tint = prefixIconTint)
            Spacer(Modifier.width(4.dp))
        }
        Text(text = text, typo = AppTypo.Body1, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
