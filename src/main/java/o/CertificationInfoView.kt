/*
 * Draws one 44dp bordered row with a stock icon, a brand-tinted confirmation badge over its
 * corner, and then either a fixed label or a price and change-rate line. The label in the increase
 * color appears only when both price and changeRate are null. Otherwise a text color is chosen
 * (neutral when there is no rate, else from the rate's Change classification), and an annotated
 * string is built from whichever values are present, with only the rate part styled in that color.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.formatDecimal

@Composable
fun CertificationInfoView(
    price: Double?,
    changeRate: Double?,
    iconUrl: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .border(1.dp, colorResource(id = R.color.line_light))
            .padding(horizontal = 16.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box is 4dp wider than the 24dp icon, so the badge aligned to BottomEnd overlaps the
        // icon's lower right and spills into that extra space.
        Box(modifier = Modifier.size(28.dp, 24.dp), contentAlignment = Alignment.TopStart) {
            StockIcon(modifier = Modifier.size(24.dp), iconUrl = iconUrl)
            // Confirmation badge over the bottom-end corner of the icon
            Icon(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .background(colorResource(id = R.color.bg_content), CircleShape),
                painter = painterResource(R.drawable.ic12_s_confirm_fill),
                contentDescription = null,
                tint = colorResource(id = R.color.brand),
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The fixed label is used only when neither value exists; a single present value takes the
        // else branch.
        if (price == null && changeRate == null) {
            TypoText(
                "주주",
                style = AppTypo.Body2,
                color = colorResource(id = R.color.increase)
            )
        } else {
            // With no rate there is nothing to classify, so a neutral color is used; otherwise
            // Change.fromRate maps the rate to a category whose color resource is resolved here.
            val color: Color = if (changeRate == null) {
                colorResource(id = R.color.g90)
            } else {
                colorResource(id = (Change.fromRate(changeRate)).getColorRes())
            }
            // Rebuilt only when the values change, not when the color does
            val text = remember(price, changeRate) {
                buildAnnotatedString {
                    if (price != null) {
                        // The price is formatted with 8 as the precision argument and padZeros
                        // off, then suffixed with a unit character.
                        append(formatDecimal(price, 8, padZeros = false) + "주")
                    }
                    if (changeRate != null) {
                        // The separator goes in only when a price came before, so a rate-only line
                        // starts directly with the sign or digit.
                        if (price != null) {
                            append(" ")
                        }
                        withStyle(SpanStyle(color)) {
                            // The plus sign is added only for a strictly positive rate; a zero
                            // rate gets no sign, and a negative one shows whatever sign
                            // formatDecimal produces.
                            if (changeRate > 0) {
                                append("+")
                            }
                            append(formatDecimal(changeRate, 2) + "%")
                        }
                    }
                }
            }
            TypoText(
                text,
                style = AppTypo.Body2,
                color = color,
            )
        }
    }
}
