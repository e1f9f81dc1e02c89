package realtime

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

/** The follower list's row when the user has no followers. */
object EmptyFollowerItem {
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.follow_empty_follower),
            modifier = Modifier.fillMaxWidth().padding(vertical = 80.dp),
            color = colorResource(R.color.g60),
            textAlign = TextAlign.Center
        )
    }
}
