package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The sheet's full-width action button ([realtime.ActionButton]) under the names the o sheets use. */
@Composable
fun ActionButton(
    moduleTxt: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onEventClick: () -> Unit,
) {
    realtime.ActionButton(
        text = moduleTxt,
        containerColor = backgroundColor,
        isEnabled = enabled,
        modifier = modifier,
        onClick = onEventClick,
    )
}

/**
 * The back button at the top of a level header: the back icon, dark while [selected] (the header
 * is expanded), grey otherwise; a tap calls [onclick].
 */
@Composable
fun ActionButton(
    selected: Boolean,
    onclick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Icon(
            painter = painterResource(id = R.drawable.icon_back),
            contentDescription = null,
            tint = colorResource(id = if (selected) R.color.g90 else R.color.g50),
            modifier = Modifier
                .clickable(onClick = onclick)
                .padding(13.dp)
                .size(24.dp),
        )
    }
}
