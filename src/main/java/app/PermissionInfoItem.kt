package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.Text

/** One permission row of the permission info sheet: its icon, then its title over its description. */
@Composable
fun PermissionInfoItem(
    modifier: Modifier,
    icon: Painter,
    title: String,
    description: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                typo = AppTypo.Body1,
                color = colorResource(R.color.bottomSheetTitle),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = description,
                typo = AppTypo.Body2,
                color = colorResource(R.color.bottomSheetSubtitle)
            )
        }
    }
}
