/*
 * Lays out a bottom sheet of string-resource texts: an intro message, two bulleted notes, a
 * smaller warning and a row of two equal-width buttons. Root keeps no state of its own; the left
 * button calls onNext, the right one calls onUse, and no other element in the sheet responds to
 * taps.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText as AppText
import o.BottomSheet as BottomSheetContainer

/**
 * Both callbacks run directly from click handlers, so the caller decides whether the sheet closes
 * afterwards.
 */
@Composable
fun Root(onNext: () -> Unit, onUse: () -> Unit) {
    // Everything below is passed as the container's trailing content lambda, in top-to-bottom
    // order.
    BottomSheetContainer(
        title = stringResource(R.string.holding_stock_password),
    ) {
        Spacer(Modifier.height(16.dp))

        AppText(
            modifier = Modifier.padding(horizontal = 13.dp),
            text = stringResource(R.string.settings_hold_stock_password_message),
            typo = AppTypo.Body1,
            color = colorResource(R.color.g90)
        )

        Spacer(Modifier.height(20.dp))

        // Top alignment keeps the bullet beside the first line of the note even when the text
        // wraps to several lines.
        Row(
            modifier = Modifier.padding(horizontal = 13.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The 4 by 24 dp slot puts the centred 4 dp dot 10 dp from the top and 10 dp from the
            // bottom of the slot.
            Box(
                Modifier
                    .size(4.dp, 24.dp)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(4.dp)
                        .background(
                            colorResource(R.color.g60),
                            CircleShape
                        )
                )
            }

            // fillMaxWidth takes the space left after the 4 dp bullet slot, so long notes wrap
            // instead of overflowing the row.
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp),
                text = stringResource(R.string.settings_hold_stock_password_message_1),
                typo = AppTypo.Body1,
                color = colorResource(R.color.g60)
            )
        }

        Spacer(Modifier.height(8.dp))

        // Same bullet-and-text layout as the first note; a change to one row's spacing or colours
        // has to be copied here to keep them matching.
        Row(
            modifier = Modifier.padding(horizontal = 13.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                Modifier
                    .size(4.dp, 24.dp)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(4.dp)
                        .background(
                            colorResource(R.color.g60),
                            CircleShape
                        )
                )
            }

            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp),
                text = stringResource(R.string.settings_hold_stock_password_message_2),
                typo = AppTypo.Body1,
                color = colorResource(R.color.g60)
            )
        }

        Spacer(Modifier.height(20.dp))

        // Body3 and the g50 colour set this warning apart from the Body1 text above it.
        AppText(
            modifier = Modifier.padding(horizontal = 13.dp),
            text = stringResource(R.string.settings_hold_stock_password_warning),
            typo = AppTypo.Body3,
            color = colorResource(R.color.g50)
        )

        Spacer(Modifier.height(28.dp))

        // This row and the buttons have no horizontal padding, so the buttons span the full width
        // of the sheet content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            // weight(1f) on both boxes splits the row width equally, so a 360 dp wide row gives
            // each button 180 dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .clickable {
                        onNext.invoke()
                    }
                    .background(colorResource(id = R.color.btn_normal)),
            ) {
                // g00_fixed is used for the label on both the btn_normal and btn_brand
                // backgrounds.
                AppText(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.certification_bottom_sheet_next),
                    typo = AppTypo.Body1,
                    color = colorResource(R.color.g00_fixed)
                )
            }

            // The right button has the same size and layout as the left one and differs only in
            // its background, label and callback.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .clickable {
                        onUse.invoke()
                    }
                    .background(colorResource(id = R.color.btn_brand)),
            ) {
                AppText(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.do_use),
                    typo = AppTypo.Body1,
                    color = colorResource(R.color.g00_fixed)
                )
            }
        }
    }
}
