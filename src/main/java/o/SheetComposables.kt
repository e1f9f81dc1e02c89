package o

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The sheet frame of [SheetDialog]: the design-system bottom sheet with its title and close button. */
@Composable
internal fun SheetScaffold(
    title: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    BottomSheet(title = title, onClose = onClose, content = content)
}

/** One item line of the sheet body, led by a bullet. */
@Composable
internal fun SheetItem(item: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Text(text = "•", typo = AppTypo.Body2, color = colorResource(R.color.g90))
        Text(
            text = item,
            typo = AppTypo.Body2,
            modifier = Modifier.padding(start = 6.dp),
            color = colorResource(R.color.g90),
        )
    }
}

/** A text of the sheet in one design-system type size. */
@Composable
internal fun SheetText(text: String, typo: AppTypo, color: Color = Color.Unspecified) {
    Text(text = text, typo = typo, color = color)
}

/** Contents of the sheet's buttons. */
internal object SheetButtonContents {

    /** The confirm button's label. */
    fun confirmContent(): @Composable RowScope.() -> Unit = {
        Text(
            text = "확인",
            typo = AppTypo.Body1,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(R.color.alwaysLight),
        )
    }
}
