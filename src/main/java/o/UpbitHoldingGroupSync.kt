/*
 * A composable draws a card whose whole content switches on one flag, isUnlink, which picks the
 * title, description, button label and button color from either the link or the unlink resource
 * set. A Column stacks the logo, title, description and a button from top to bottom. In link mode
 * the description is an annotated string, with one highlight substring inside it drawn in the
 * brand color. The composable keeps no state of its own, so the caller decides what a click on the
 * button does through onClickSync.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

@Composable
fun UpbitHoldingGroupSync(
    isUnlink: Boolean = false,
    onClickSync: () -> Unit = {},
) {
    // One radius is applied to the top two corners only, so the bottom corners of the background
    // stay square.
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.bg_content_elevated),
                RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Image(
            painter = painterResource(R.drawable.img_logo_upbit),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 13.dp)
                .padding(vertical = 12.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The title resource is chosen from isUnlink, so both modes share the same layout and
        // style.
        val title = stringResource(
            if (isUnlink) {
                R.string.confirm_upbit_unlink_title
            } else {
                R.string.confirm_upbit_link_title
            }
        )
        TypoText(
            text = title,
            style = AppTypo.Title5,
            modifier = Modifier.padding(horizontal = 13.dp),
            color = colorResource(R.color.g90),
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Unlink mode shows the description as a plain string, and link mode builds an annotated
        // string for it.
        if (isUnlink) {
            // desc
            TypoText(
                text = stringResource(R.string.confirm_upbit_unlink_desc),
                style = AppTypo.Body3,
                modifier = Modifier.padding(horizontal = 13.dp),
                color = colorResource(R.color.g50),
            )
        } else {
            // desc, with the highlighted part drawn in the brand color
            val descSpannable = buildAnnotatedString {
                // buildAnnotatedString is inline, so its builder runs during composition and can
                // call stringResource.
                val desc = stringResource(R.string.confirm_upbit_link_desc)
                append(desc)
                val groupNames = stringResource(R.string.confirm_upbit_link_desc_highlight)
                // Only the first match is styled. With the description "Sync A and B now" and the
                // highlight "A and B", startIndex is 5 and endIndex is 12.
                val startIndex = desc.indexOf(groupNames)
                val endIndex = startIndex + groupNames.length
                // indexOf returns -1 when the highlight text does not appear, for example in a
                // translation that words it differently. The style is then skipped and the text
                // shows without any color.
                if (startIndex != -1) {
                    addStyle(
                        SpanStyle(
                            color = colorResource(R.color.brand),
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                }
            }

            TypoText(
                text = descSpannable,
                style = AppTypo.Body3,
                modifier = Modifier.padding(horizontal = 13.dp),
                color = colorResource(R.color.g50),
            )
        }

        Spacer(modifier = Modifier.height(28.dp))

        val buttonText1 = stringResource(
            if (isUnlink) {
                R.string.unlink_upbit
            } else {
                R.string.link_upbit
            }
        )
        // Unlink mode uses the normal button color, and link mode uses the brand color.
        val buttonColor = colorResource(
            if (isUnlink) {
                R.color.btn_normal
            } else {
                R.color.btn_brand
            }
        )

        // The click handler only forwards to onClickSync, and the default onClickSync does nothing.
        Button(
            text = buttonText1,
            backgroundColor = buttonColor,
            onClick = { onClickSync.invoke() },
        )
    }
}
