package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R

class SimpleForeignCalculatorGridItemContent(private val list: List<CalculatorKey>, private val model: SimpleForeignCalculatorViewModel) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, i: Int) {
        val it = list[i]
        Box(
            modifier = Modifier
                .height(55.dp)
                .clickAction(
                    CategoryActionRunner(
                        resources = it,
                        model = model,
                    ))
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // A key without a label but with a drawable is shown as an icon
            if (it.label() == null && it.iconRes() != null) {
                Icon(
                    painter = painterResource(id = it.iconRes()!!),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = colorResource(id = it.iconTintRes() ?: R.color.key_icon_tint),
                )
                return@Box
            }
            when (it.ordinal) {
                // Keys at these positions use the tab typography and their own text color
                10, 15 -> {
                    val mText = it.label() ?: ""
                    val mTextColor = colorResource(id = R.color.key_text_alt)
                    TextComposables.TypoText(
                        text = mText,
                        textColor = mTextColor,
                        typo = AppTypo.Tab2,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center)
                }
                else -> {
                    val mText = it.label() ?: ""
                    val mTextColor = colorResource(id = R.color.key_text)
                    TextComposables.TypoText(
                        text = mText,
                        textColor = mTextColor,
                        typo = AppTypo.Title5Short,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center)
                }
            }
        }
    }
}
