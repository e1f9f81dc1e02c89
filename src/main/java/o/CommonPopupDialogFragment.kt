/*
 * Builds the body of a popup dialog: the title, the two action labels and their click handlers go
 * straight to Popup, while its content lambda stacks the message, an optional extra button and an
 * optional description in that order. Each optional part is drawn only when its text is non-null,
 * so passing null removes both the part and its 20 dp top gap. Every text part uses the same 20 dp
 * horizontal padding.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

/**
 * Holds no remembered state, so each recomposition redraws from the arguments alone, and the
 * caller decides which parts show and what each click does.
 */
@Composable
fun Root(
    title: String?,
    message: String,
    primaryActionText: String?,
    secondaryActionText: String?,
    extraButtonText: String?,
    isMessageCentered: Boolean,
    description: String?,
    useArgbColorText: Boolean,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    onExtraButtonClick: () -> Unit,
) {
    Popup(
        title = title,
        primaryActionText = primaryActionText,
        secondaryActionText = secondaryActionText,
        onPrimaryActionClick = onPrimaryActionClick,
        onSecondaryActionClick = onSecondaryActionClick,
    ) {
        // The message text is drawn either with an ARGB color int or with the design system text.
        if (useArgbColorText) {
            // Resolves the same color resource as the other branch but passes it on as an ARGB
            // int.
            ArgbColorText(
                message,
                Modifier
                    .padding(horizontal = 20.dp)
                    .align(if (isMessageCentered) Alignment.CenterHorizontally else Alignment.Start),
                colorResource(id = R.color.popupMessageText).toArgb(),
            )
        } else {
            Text(
                text = message,
                style = AppTypo.Body1,
                color = colorResource(id = R.color.popupMessageText),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(if (isMessageCentered) Alignment.CenterHorizontally else Alignment.Start),
            )
        }

        // Tapping this button runs only onExtraButtonClick, never the primary or secondary
        // handler.
        if (extraButtonText != null) {
            // Padding comes before height, background and clickable, so the 44 dp rounded fill and
            // its tap area both sit inside 20 dp side margins and below a 20 dp gap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp)
                    .height(44.dp)
                    .background(colorResource(id = R.color.popupExtraButtonBackground), RoundedCornerShape(4.dp))
                    .clickable { onExtraButtonClick() },
            ) {
                Text(
                    text = extraButtonText,
                    style = AppTypo.Body1,
                    color = colorResource(id = R.color.popupExtraButtonText),
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        // The description uses Body3 and its own color resource, unlike the Body1 message.
        if (description != null) {
            Text(
                text = description,
                style = AppTypo.Body3,
                color = colorResource(id = R.color.popupDescriptionText),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp),
            )
        }
    }
}
