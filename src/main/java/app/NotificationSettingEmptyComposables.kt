/*
 * Holds a padded Compose text label for registering stock alerts, styled with Body2 and the g50
 * color.
 */
package app

import o.Text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

object NotificationSettingEmptyComposables {

  /**
   * Returns whatever lambda the property currently holds.
   */
  fun registerStockAlertLabel(): @Composable () -> Unit {
    return registerStockAlertLabel
  }

    
  /**
   * Because this is a var, reassigning it changes what later calls to the getter return.
   */
  var registerStockAlertLabel: @Composable () -> Unit =
    {
      val modifier = Modifier
        .padding(horizontal = 12.dp, vertical = 8.dp)
      Text(
        text = "종목알림 등록하기",
        style = AppTypo.Body2,
        color = colorResource(id = R.color.g50),
        modifier = modifier
      )
    }
}
