package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The design-system common dialog. */
class CommonDialog {

    companion object {
        /**
         * A dialog body on the rounded dialog surface: [title], then [content] (indented by
         * [horizontalPadding]), then the [rightBtnText] button, which calls [onRightBtnClick].
         */
        @Composable
        fun DialogButtons(
            title: String,
            rightBtnText: String,
            onRightBtnClick: () -> Unit,
            horizontalPadding: Dp = 20.dp,
            content: @Composable () -> Unit,
        ) {
            DialogContainer {
                Column(modifier = Modifier.padding(vertical = 24.dp)) {
                    Text(
                        text = title,
                        style = AppTypo.Body1,
                        color = colorResource(id = R.color.g90),
                        modifier = Modifier.padding(horizontal = 20.dp),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                        content()
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Button(
                        text = rightBtnText,
                        backgroundColor = colorResource(id = R.color.btn_brand),
                        onClick = onRightBtnClick,
                        modifier = Modifier.padding(horizontal = 20.dp),
                    )
                }
            }
        }
    }
}
