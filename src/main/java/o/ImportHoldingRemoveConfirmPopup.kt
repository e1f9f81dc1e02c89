/*
 * Hands the title, both button texts and both callbacks straight to DialogButtons, and fills its
 * trailing content lambda with a start-aligned column of two texts separated by a fixed gap. The
 * confirm and dismiss lambdas are passed on unwrapped, so the caller's code runs as given on the
 * positive or negative click.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
private fun ImportHoldingRemoveConfirmPopup(
    dialogTitle: String,
    firstText: String,
    firstTextStyle: Int,
    secondText: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    DialogButtons(
        dialogTitle = dialogTitle,
        positiveButtonText = confirmText,
        negButtonText = dismissText,
        onPositiveClick = onConfirm,
        onNegativeClick = onDismiss,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both texts use the same 20 dp horizontal padding and start alignment so their left
            // edges line up. Only this first text's style comes from the caller, as an Int.
            DescriptionText(
                text = firstText,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Start),
                textStyle = firstTextStyle
            )

            Spacer(
                modifier = Modifier.height(20.dp)
            )

            // The second text's typography, g50 colour and 13 dp radius are fixed here and cannot
            // be changed by the caller.
            TypoText(
                text = secondText,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Start),
                typo = AppTypo.Body3,
                textColor = colorResource(id = R.color.g50),
                radius = rememberCornerRadius(13.dp),
            )
        }
    }
}
