package o

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R

/** The loading spinner of the compose screens, in the brand colour. */
@Composable
fun Progress(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = colorResource(R.color.brand))
}
