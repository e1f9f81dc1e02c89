/*
 * Holds a composable lambda that draws the error drawable as an icon, tinted with the Error color
 * resource.
 */
package o

import com.torlavia.stockplus.R

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

public val BottomSheetIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.error),
        contentDescription = null,
        tint = colorResource(id = R.color.Error)
    )
}
