/*
 * Builds a reusable Compose section explaining profit-evaluation settings: Korean text listing
 * four items viewable in real time, then a table illustration inside a rounded, elevated box. The
 * content is a ColumnScope receiver lambda, so callers invoke it inside a Column, which stacks its
 * spacers and inner column vertically.
 */
package setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.TypoText as AppText

object ProfitEvaluationComposables {
  val profitEvaluationContent: @Composable ColumnScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.fillMaxWidth(),
    ) {
      // The 13dp horizontal padding matches the box below, so the text and the image box share the
      // same left and right edges.
      AppText(
        text = "설정에 따라 아래의 항목을 실시간으로 확인 가능합니다.\n\n" +
            "1. 보유현황\n" +
            "2. 수익률/수익금\n" +
            "3. 보유 수량/매수 평균가\n" +
            "4. 보유 비율/평가금",
        typo = AppTypo.Body1,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 13.dp, vertical = 0.dp),
        color = colorResource(R.color.g90),
      )
      Spacer(modifier = Modifier.height(20.dp))
      ConstraintLayout(
        modifier =
        Modifier
          .padding(horizontal = 13.dp, vertical = 0.dp)
          .fillMaxWidth()
          .background(color = colorResource(R.color.g10_elevated), shape = RoundedCornerShape(8.dp)),
      ) {
        // Only the image is constrained, so one reference is destructured from createRefs.
        val (imageRef) = createRefs()
        Image(
          painter = painterResource(R.drawable.img_retention_status_table),
          contentDescription = null,
          contentScale = ContentScale.Inside,
          modifier =
          Modifier.padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp).constrainAs(imageRef) {
            // Linking start and end centers the image horizontally. The bottom link combined with
            // the 20dp top padding leaves space above the image, while its lower edge sits flush
            // with the box.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
          },
        )
      }
    }
    Spacer(modifier = Modifier.height(28.dp))
  }
}
