package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The text sizes and colours of a settings guide sheet. */
class SettingGuideStyle(
    val titleTypo: AppTypo,
    val descriptionTypo: AppTypo,
    val titleColor: Int,
    val descriptionColor: Int,
)

object SettingGuideStyles {
    /** An information guide: a bold headline over grey body text. */
    val infoStyle = SettingGuideStyle(AppTypo.Title4, AppTypo.Body2, R.color.g90, R.color.g60)
}

/**
 * A settings guide bottom sheet: the title, the description below it and a confirm button that
 * calls [onDismiss].
 */
@Composable
fun SettingGuideBottomSheetContent(
    title: String,
    description: String,
    onDismiss: () -> Unit,
    style: SettingGuideStyle = SettingGuideStyles.infoStyle,
) {
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bg_content_elevated),
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            )
            .padding(horizontal = 20.dp, vertical = 24.dp)
    ) {
        Text(
            text = title,
            typo = style.titleTypo,
            color = colorResource(style.titleColor),
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = description,
            typo = style.descriptionTypo,
            color = colorResource(style.descriptionColor)
        )
        Spacer(Modifier.height(24.dp))
        Button(
            text = "확인",
            backgroundColor = colorResource(R.color.btn_brand),
            onClick = onDismiss
        )
    }
}
