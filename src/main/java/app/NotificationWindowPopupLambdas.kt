/*
 * Composable lambdas render the content of a price notice and a fixed caption, and two further
 * lambdas pass hard-coded sample PriceNoticeItem values to NoticeItem. NoticeItemContentLambda
 * reads assetName, price, priceArrivedTime and memo from the item it receives. The two samples
 * differ only in asset-name length, the second positional argument (1 or 0) and shouldShowCaption.
 */
package app

import o.Text

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.alarm.PriceNoticeItem
import com.torlavia.stockplus.designsystem.typo.AppTypo

// Animated content of a price notice: asset name with the reached price, then time and memo.
internal val NoticeItemContentLambda: @Composable AnimatedContentScope.(PriceNoticeItem) -> Unit = {
  Column(
    modifier = Modifier,
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Center
  ) {
    // The name and price share this row, which keeps 8dp free at its end.
    Row(
      modifier = Modifier.padding(end = 8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // weight(1f, fill = false) measures the price text first and gives the name only the width
      // that is left, without stretching it. With maxLines 1 and Ellipsis, a long name such as the
      // one in LongTitleNoticeLambda is cut off with an ellipsis while the price stays whole.
      Text(
        text = it.assetName,
        style = AppTypo.Body2,
        modifier = Modifier.weight(1.0F, false).padding(bottom = 1.dp),
        color = colorResource(R.color.g00_fixed),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
      )
      // This text has no weight, so it always keeps its full width. The leading space separates it
      // from the name; for price "73000" it begins " 73000 " and then the fixed suffix.
      Text(
        text = " ${it.price} \ub3c4\ub2ec!",
        style = AppTypo.Body2,
        color = colorResource(R.color.g00_fixed)
      )
    }
    // A 1dp gap separates the name row from the time line.
    Spacer(modifier = Modifier.height(1.dp))
    // An empty memo shows only the time, for example "09:20". Otherwise the time and memo are
    // joined by a middle dot, as "09:20 · " followed by the memo.
    Text(
      text = if (it.memo.isNotEmpty())
      		"${it.priceArrivedTime} \u00b7 ${it.memo}"
      	else it.priceArrivedTime,
      style = AppTypo.CaptionShort,
      color = colorResource(R.color.g40_fixed)
    )
  }
}

/**
 * A fixed caption string, padded 12dp horizontally and 4dp vertically.
 */
internal val MessageCaptionLambda: @Composable () -> Unit = {
  Text(
    text = "\ud558\ub2e8\uc5d0 \uba54\uc2dc\uc9c0 \ud31d\uc5c5\uc744 \ub744\uc6cc\ub4dc\ub824\uc694!",
    style = AppTypo.Caption,
    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
    color = colorResource(R.color.g00_fixed)
  )
}

// Sample notice whose asset name is long enough to be cut off.
internal val LongTitleNoticeLambda: @Composable () -> Unit = {
  NoticeItem(
    item = PriceNoticeItem(
    		id = -1L,
    		toastId = "",
    		isPending = false,
    		assetName = "Sample Corp Sample Corp Sample Corp Sample Corp Sample Corp Sample Corp\uc774\ub984\uc774 \uae38\uc5b4\uc9c8\ub54c\uc785\ub2c8\ub2e4.",
    		price = "73000",
    		priceArrivedTime = "09:20",
    		memo = "\ubaa9\ud45c\uac00",
    		landingUrl = "example://viewStock?code=A136480",
    		stockCode = "",
    		prevActionButtonClickTime = ""
    	),
    1,
    shouldShowCaption = false,
    false
  )
}

// Sample notice with a short asset name and the caption shown.
internal val SampleNoticeWindowLambda: @Composable () -> Unit = {
  NoticeItem(
    item = PriceNoticeItem(
    		id = -1L,
    		toastId = "",
    		isPending = false,
    		assetName = "Sample Corp",
    		price = "73000",
    		priceArrivedTime = "09:20",
    		memo = "\ubaa9\ud45c\uac00",
    		landingUrl = "example://viewStock?code=A136480",
    		stockCode = "",
    		prevActionButtonClickTime = ""
    	),
    0,
    shouldShowCaption = true,
    false
  )
}
