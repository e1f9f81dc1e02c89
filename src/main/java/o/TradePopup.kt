/*
 * Builds a 300dp-wide popup as one column: a 68dp title band, the caller's content with 20dp side
 * padding, an optional notice strip, then a 50dp button row. Each optional part is drawn only when
 * its text is neither null nor empty. The cancel and OK callbacks default to no-ops, so a caller
 * can show a button without handling its click.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.PopupButton as DialogButton

/**
 * The content lambda runs with a BoxScope receiver, so the caller can use align inside the padded
 * box.
 */
@Composable
fun TradePopup(
    title : String,
    okText: String? = null,
    cancelText : String? = null,
    iconMessage: String? = null,
    cancelClick: () -> Unit = {},
    okClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.popup_background))
            .width(300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            modifier = Modifier.fillMaxWidth().height(68.dp),
            propagateMinConstraints = false,
            contentAlignment = Alignment.TopStart,
        ){
            // The title is centred by align on the Text itself, which overrides the box's TopStart
            // alignment.
            Text(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 13.dp, vertical = 0.dp),
                text = title,
                color = colorResource(id = R.color.popup_highlight),
                style = AppTypo.Title4,
            )
        }

        Box(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
            propagateMinConstraints = false,
            contentAlignment = Alignment.TopStart,
        ){
            content()
        }

        // This uses the same tests as the two buttons below, so the 24dp gap appears only when at
        // least one button will render. For example, cancelText "" with okText "OK" still gets the
        // gap.
        if ((cancelText != null && cancelText.isNotEmpty()) || (okText != null && okText.isNotEmpty())){
            Spacer(modifier = Modifier.height(24.dp))
        }

        if (iconMessage != null && iconMessage.isNotEmpty()){
            Row(
                modifier = Modifier
                    .background(colorResource(id = R.color.popup_highlight))
                    .fillMaxWidth()
                    .height(36.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_popup_notice),
                     contentDescription = null,
                    tint = colorResource(id = R.color.popup_notice)
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = iconMessage,
                    style = AppTypo.Body3Short,
                    color = colorResource(id = R.color.popup_notice)
                )
            }
        }
        // The row keeps its 50dp height even when neither button is shown.
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (cancelText != null && cancelText.isNotEmpty()){
                DialogButton(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    text = cancelText,
                    onClick = cancelClick
                )
                // The divider follows only the cancel button. With both buttons it sits between
                // them, and with cancel alone it ends the row.
                Divider(
                    modifier = Modifier.fillMaxHeight().width(1.dp),
                    color = colorResource(id = R.color.popup_divider)
                )
            }

            if (okText != null && okText.isNotEmpty()){
                // Both buttons use weight 1f. Two buttons split the 299dp left after the divider
                // into 149.5dp each, and a lone OK button fills the whole row.
                DialogButton(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    text = okText,
                    onClick = okClick
                )
            }
        }

    }
}
