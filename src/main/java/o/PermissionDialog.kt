package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A permission request sheet: [message] as the headline with a close button that calls
 * [onClickClose], then the caller's [content] (the permission rows and the confirm button).
 */
@Composable
fun PermissionDialog(
    message: String,
    onClickClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bg_content_elevated),
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            )
            .padding(start = 20.dp, top = 24.dp, end = 8.dp, bottom = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = message,
                typo = AppTypo.Title4,
                color = colorResource(R.color.g90),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickable(onClick = onClickClose),
                contentAlignment = Alignment.Center
            ) {
                BottomSheetIcons.closeIcon()()
            }
        }
        Column(modifier = Modifier.padding(end = 12.dp), content = content)
    }
}

/** One setting row: [icon], then [name] over its [description]. */
@Composable
fun SettingItemRow(
    icon: Painter,
    name: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = icon, contentDescription = null, tint = colorResource(R.color.g90))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(text = name, typo = AppTypo.Body1, color = colorResource(R.color.g90), fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(2.dp))
            Text(text = description, typo = AppTypo.Body2, color = colorResource(R.color.g60))
        }
    }
}

/** The full-width confirm button: [content] in white on [color]. */
@Composable
fun ConfirmButton(
    content: String,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(text = content, backgroundColor = color, onClick = onClick, modifier = modifier)
}
