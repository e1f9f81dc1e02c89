package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.AppTheme

/** The rounded surface, in the app theme, that a dialog fragment's composable content sits on. */
@Composable
fun DialogContainer(content: @Composable () -> Unit) {
    AppTheme {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(id = R.color.g00)),
        ) {
            content()
        }
    }
}

/** The design-system dialog bodies. */
object DialogComponents {

    /** A message with one confirm button: [title], then [confirmText], which calls [onConfirm]. */
    @Composable
    fun ConfirmDialog(title: String, confirmText: String, onConfirm: () -> Unit) {
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)) {
            Text(text = title, style = AppTypo.Body1, color = colorResource(id = R.color.g90))
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                text = confirmText,
                backgroundColor = colorResource(id = R.color.btn_brand),
                onClick = onConfirm,
            )
        }
    }
}
