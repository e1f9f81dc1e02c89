package shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import o.Button

/**
 * The two equal buttons closing a guide sheet: [messageLeft] runs [dismissFunc], [messageRight]
 * (in the brand colour) runs [confirmFunc].
 */
@Composable
fun ActionDialog(
    messageLeft: String,
    messageRight: String,
    dismissFunc: () -> Unit,
    confirmFunc: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp),
    ) {
        Button(
            text = messageLeft,
            backgroundColor = colorResource(R.color.btn_normal),
            onClick = dismissFunc,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Button(
            text = messageRight,
            backgroundColor = colorResource(R.color.btn_brand),
            onClick = confirmFunc,
            modifier = Modifier.weight(1f),
        )
    }
}
