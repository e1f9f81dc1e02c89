/*
 * Holds a reassignable composable that draws the success drawable tinted with the green color
 * resource.
 */
package app

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

object SuccessIconLambdas {

    // Tinted success icon without a content description.
    var successIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.success),
            contentDescription = null,
            tint = colorResource(R.color.green)
        )
    }

}
