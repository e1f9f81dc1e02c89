/*
 * Shows a help bottom sheet with a fixed title, the caller's message and two buttons side by side
 * below it. The left button reports through onDismiss and the right through onConfirm, so the
 * caller decides what each choice does.
 */
package app
import o.HelpBottomSheet

import o.Text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

object CommunityFollowHelpBottomSheet {
    @Composable
    fun Root(
        text: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        HelpBottomSheet(title = "안내") {
            Spacer(modifier = Modifier.height(16.dp))
            // Horizontal padding applies to both sides, so the body text sits 13dp in from each
            // edge of the sheet content and wraps within that narrower width.
            Text(text, typo = AppTypo.Body1, modifier = Modifier.padding(horizontal = 13.dp), color = colorResource(
                R.color.g90
            ))
            Spacer(modifier = Modifier.height(28.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                // weight(1f) on both buttons splits the row width evenly; a 320dp row gives each
                // button 160dp. Since the weights take all the space, the Start arrangement leaves
                // nothing to place.
                AppButton(
                    modifier = Modifier.weight(1f),
                    text = "알림 받지 않기",
                    color = colorResource(R.color.btn_normal),
                    onClick = onDismiss
                )
                AppButton(
                    modifier = Modifier.weight(1f),
                    text = "알림 받기",
                    color = colorResource(R.color.btn_brand),
                    onClick = onConfirm
                )
            }
        }
    }
}
