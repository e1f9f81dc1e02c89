/*
 * Lays out the sheet body in a padded column. When the content has a body, it shows each item 8dp
 * apart and then the optional description; otherwise only the spacers appear. Below the column
 * sits a full-width, 50dp-high rectangular confirm button whose click handler is remembered per
 * dialog.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

@Composable
internal fun SheetButtonColumn(
    dialog: SheetDialog,
    table: SheetContent?,
) {
    Column(modifier = Modifier.padding(horizontal = 13.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        // table may be null; then the column holds only the 16dp and 28dp spacers.
        val body = table?.getBody()
        if (body != null) {
            for (item in body.getItems()) {
                SheetItem(item)
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
            val description = body.getDescription()
            // The description is optional and uses Body3 type with the sheet description color.
            if (description != null) {
                SheetText(
                    description,
                    AppTypo.Body3,
                    color = colorResource(R.color.sheetDescriptionText),
                )
            }
        }
        Spacer(modifier = Modifier.height(28.dp))
    }
    // Remembered per dialog; a click closes the sheet before running onConfirm.
    val onConfirmClick = remember(dialog) { ConfirmClickAction(dialog) }
    Button(
        onClick = onConfirmClick,
        modifier = Modifier.height(50.dp).fillMaxWidth(),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.sheetButtonBackground),
        ),
        content = SheetButtonContents.confirmContent(),
    )
}
